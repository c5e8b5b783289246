/*
 * Callback run when a weights file finishes downloading. It parses the file into named float
 * tensors, renames keys through ModelWeights.KEY_ALIASES, builds a ModelWeights, and then, for
 * each task in files, either completes it at once with a local file or starts a download. Any
 * parse, rename or build failure yields a null model, and then no task is processed. Parsing runs
 * behind the crash shield for ModelFiles, and exceptions inside it are swallowed.
 */
package app.dispatch;

import app.util.AppUtils;

import com.facebook.appevents.internal.FileDownloadTask;

import app.guide2.ListenerDispatcher;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import app.ml.ModelFiles;
import com.facebook.appevents.ml.ModelManager;
import app.ml.ModelWeights;
import app.ml.Tensor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModelFileLoader implements FileDownloadTask.Callback {
    /**
     * Task descriptions whose model files are handled once the weights load; onComplete is the
     * only method that reads the list.
     */
    public final List files;

    public ModelFileLoader(ArrayList arrayList) {
        this.files = arrayList;
    }

    @Override
    public final void onComplete(File file) {
        List<ModelManager.TaskInfo> list = this.files;
        Intrinsics.checkNotNullParameter(list, AppUtils.decodeBase64Utf8(""));
        Intrinsics.checkNotNullParameter(file, AppUtils.decodeBase64Utf8(""));
        HashMap aliases = ModelWeights.KEY_ALIASES;
        AppUtils.decodeBase64Utf8("");
        ModelFiles modelFiles = ModelFiles.INSTANCE;
        HashMap weights;
        // Layout: 4-byte little-endian header length, a JSON header mapping each
        // weight name to its shape, then the float data in sorted name order.
        parse:
        {
            if (!CrashShieldHandler.isObjectCrashing(ModelFiles.class)) {
                try {
                    AppUtils.decodeBase64Utf8("");
                    try {
                        // available() is taken as the whole file length; the byte array is sized
                        // from it and readFully fills exactly that many bytes.
                        InputStream fileInputStream = new FileInputStream(file);
                        int available = fileInputStream.available();
                        DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                        byte[] bytes = new byte[available];
                        dataInputStream.readFully(bytes);
                        dataInputStream.close();
                        // A file shorter than 4 bytes has no header length and falls through to a
                        // null result.
                        if (available >= 4) {
                            ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                            headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            // Example: leading bytes 10 00 00 00 give headerLength 10, so the JSON
                            // spans bytes 4 to 13 and tensor data starts at offset 14.
                            int headerLength = headerBuffer.getInt();
                            int offset = headerLength + 4;
                            // If the file ends before the header does, nothing is parsed and the
                            // result is null.
                            if (available >= offset) {
                                JSONObject header = new JSONObject(new String(bytes, 4, headerLength, Charsets.UTF_8));
                                JSONArray nameArray = header.names();
                                int length = nameArray.length();
                                String[] names = new String[length];
                                int lastIndex = length - 1;
                                if (lastIndex >= 0) {
                                    int index = 0;
                                    while (true) {
                                        int next = index + 1;
                                        names[index] = nameArray.getString(index);
                                        if (next > lastIndex) {
                                            break;
                                        } else {
                                            index = next;
                                        }
                                    }
                                }
                                AppUtils.decodeBase64Utf8("");
                                // Sorting puts names in the order the data was written, so each
                                // tensor's bytes follow the previous one's; the JSON key order is
                                // not relied on.
                                if (length > 1) {
                                    Arrays.sort(names);
                                }
                                weights = new HashMap();
                                int nameIndex = 0;
                                while (true) {
                                    // Leaving through break parse skips the null assignment at the
                                    // end of the block, so only a fully read file keeps its
                                    // weights.
                                    if (nameIndex >= length) {
                                        break parse;
                                    }
                                    String name = names[nameIndex];
                                    nameIndex++;
                                    if (name == null) {
                                        continue;
                                    }
                                    JSONArray shapeArray = header.getJSONArray(name);
                                    int dimensions = shapeArray.length();
                                    int[] shape = new int[dimensions];
                                    int lastDimension = dimensions - 1;
                                    // count ends as the product of the dimensions; an empty shape
                                    // leaves it at 1, a single value.
                                    int count = 1;
                                    if (lastDimension >= 0) {
                                        int dimension = 0;
                                        while (true) {
                                            int nextDimension = dimension + 1;
                                            int size = shapeArray.getInt(dimension);
                                            shape[dimension] = size;
                                            count *= size;
                                            if (nextDimension > lastDimension) {
                                                break;
                                            } else {
                                                dimension = nextDimension;
                                            }
                                        }
                                    }
                                    // Each float takes 4 bytes; shape [3, 4] gives count 12 and
                                    // byteCount 48, so the next tensor starts 48 bytes after this
                                    // one.
                                    int byteCount = count * 4;
                                    int end = offset + byteCount;
                                    // A tensor running past the end of the file stops the loop;
                                    // control then falls through to weights = null, dropping
                                    // tensors already read.
                                    if (end > available) {
                                        break;
                                    }
                                    ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                    dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                    Tensor tensor = new Tensor(shape);
                                    // Copies count floats, read little-endian, into tensor.data
                                    // starting at index 0.
                                    dataBuffer.asFloatBuffer().get(tensor.data, 0, count);
                                    weights.put(name, tensor);
                                    offset = end;
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, ModelFiles.class);
                }
            }
            // Reached on each failure path: crash-flagged class, swallowed exception, short file,
            // short header or truncated tensor.
            weights = null;
        }
        HashMap renamed;
        remap:
        {
            if (weights != null) {
                renamed = new HashMap();
                Map aliasMap = null;
                if (!CrashShieldHandler.isObjectCrashing(ModelWeights.class)) {
                    try {
                        aliasMap = ModelWeights.KEY_ALIASES;
                    } catch (Throwable th2) {
                        CrashShieldHandler.handleThrowable(th2, ModelWeights.class);
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                    String key = (String) entry.getKey();
                    // A key listed in the alias map is replaced by its alias; keys not listed keep
                    // their name.
                    if (aliasMap.containsKey(entry.getKey())) {
                        key = (String) aliasMap.get(entry.getKey());
                        // A key whose alias is null abandons the whole remap with a null result,
                        // so no model is built.
                        if (key == null) {
                            renamed = null;
                            break remap;
                        }
                    }
                    renamed.put(key, entry.getValue());
                }
                break remap;
            }
            renamed = null;
        }
        ModelWeights model;
        if (renamed != null) {
            try {
                // A constructor exception gives a null model instead of propagating, and the task
                // loop is then skipped.
                model = new ModelWeights(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelManager.TaskInfo task : list) {
                // The file name is the task name followed directly by its version and a fixed
                // suffix.
                String fileName = task.name + "" + task.version + AppUtils.decodeBase64Utf8("");
                String url = task.url;
                // The dispatcher holds the task and the loaded model and serves as the completion
                // callback for both the local and the downloaded file.
                ListenerDispatcher listenerDispatcher = new ListenerDispatcher(task, 1, model);
                File modelFile = new File(ModelFiles.getDirectory(), fileName);
                // A task with no URL, or whose file already exists, completes at once with that
                // file; otherwise FileDownloadTask fetches it into modelFile first.
                if (url == null || modelFile.exists()) {
                    listenerDispatcher.onComplete(modelFile);
                } else {
                    new FileDownloadTask(url, modelFile, listenerDispatcher).execute(new String[0]);
                }
            }
        }
    }
}
