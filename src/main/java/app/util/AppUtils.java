/*
 * Gathers static helpers of several kinds: Base64 text decoding with a key mask, and wrappers that
 * give a socket's streams one shared timeout. Other helpers cache dispatchers in a Room database's
 * backing map, look up views and resolve theme colors, and compute luminance and alpha blending.
 * The rest cover pieces of a UTF-8 decoder, a run-length penalty over a byte grid, and function
 * calls on a script object. The shared INSTANCE also supplies a flag value as a
 * DefaultValueSupplier, and the dispatcher caches are stored in the database passed in.
 */
package app.util;

import app.ads.DbUtil;
import app.ads.MalformedDataException;
import androidx.room.RoomDatabase;
import app.core.SerialTransactionExecutor;

import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import attrs.AttrResolver;

import androidx.core.graphics.ColorUtils;

import androidx.core.content.ContextCompat;

import coroutines.Dispatcher;

import flags.DefaultValueSupplier;
import flags.FlagRegistry;

import interp.ScriptScope;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import matrix.ByteGrid;

import script.ArgChecks;
import script.FlagSource;
import script.FunctionRef;
import script.ScriptFunction;
import script.ScriptObject;
import script.ScriptValue;

import signing.MacFactory;

import stream.BufferedDataSource;
import stream.DataSink;
import stream.DataSource;
import stream.Decoder;
import stream.InvalidationTracker;
import stream.RemoteService;
import stream.SocketTimeout;
import stream.StreamLogging;
import stream.TimeoutSink;
import stream.TimeoutSource;

import text.StringUtils;

public final class AppUtils implements DefaultValueSupplier {
    public static final AppUtils INSTANCE = new AppUtils();

    public AppUtils(){}

    public AppUtils(int i){}

    @Override
    public Object getDefaultValue() {
        List registered = FlagRegistry.registered;
        return FlagSource.instance.getFlags().getValue();
    }

    public static final Decoder createInputDecoder(DataSink sink) {
        Intrinsics.checkNotNullParameter(sink, decodeBase64Utf8(""));
        return new Decoder(sink);
    }

    public static final BufferedDataSource createOutputEncoder(DataSource source) {
        decodeBase64Utf8("");
        return new BufferedDataSource(source);
    }

    /**
     * On the first call for a database, the query executor is wrapped as a dispatcher and stored
     * under the key. Later calls return that same stored object.
     */
    public static final Dispatcher getScope(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, decodeBase64Utf8(""));
        Map map = roomDatabase.backingFieldMap;
        String key = decodeBase64Utf8("");
        Object obj = map.get(key);
        if (obj == null) {
            obj = DbUtil.asDispatcher(roomDatabase.getQueryExecutor());
            map.put(key, obj);
        }
        decodeBase64Utf8("");
        return (Dispatcher) obj;
    }

    public static final Dispatcher getScopeFromOwner(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, decodeBase64Utf8(""));
        Map map = roomDatabase.backingFieldMap;
        String key = decodeBase64Utf8("");
        Object obj = map.get(key);
        if (obj == null) {
            // Same caching as getScope, but built from the transaction executor, which must
            // already be set. The throw null line is never reached because the call above always
            // throws.
            SerialTransactionExecutor transactionExecutor = roomDatabase.transactionExecutor;
            if (transactionExecutor == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeBase64Utf8(""));
                throw null;
            }
            obj = DbUtil.asDispatcher(transactionExecutor);
            map.put(key, obj);
        }
        decodeBase64Utf8("");
        return (Dispatcher) obj;
    }

    /**
     * Returns true only when the error has a cause and a non-null message containing the decoded
     * marker text. An error without a cause is never ignorable, whatever its message says.
     */
    public static final boolean isIgnorableAssertion(AssertionError assertionError) {
        Logger logger = StreamLogging.logger;
        decodeBase64Utf8("");
        Throwable cause = assertionError.getCause();
        if (cause != null) {
            String message = assertionError.getMessage();
            if ((message == null ? false : StringUtils.contains(message, decodeBase64Utf8("") , false))) {
                return true;
            }
        }
        return false;
    }

    /**
     * One SocketTimeout is passed to both the inner InvalidationTracker and the outer TimeoutSink,
     * so both layers share the same timeout object.
     */
    public static final TimeoutSink createSocketWriter(Socket socket) throws IOException {
        Logger logger = StreamLogging.logger;
        decodeBase64Utf8("");
        SocketTimeout timeout = new SocketTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, decodeBase64Utf8(""));
        InvalidationTracker sink = new InvalidationTracker(outputStream, timeout);
        decodeBase64Utf8("");
        return new TimeoutSink(timeout, sink);
    }

    /**
     * Mirrors createSocketWriter for reading, with one SocketTimeout shared by RemoteService and
     * TimeoutSource. Socket.getInputStream throws IOException if the socket is closed or not
     * connected.
     */
    public static final TimeoutSource createSocketReader(Socket socket) throws IOException {
        Logger logger = StreamLogging.logger;
        decodeBase64Utf8("");
        SocketTimeout timeout = new SocketTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, decodeBase64Utf8(""));
        RemoteService source = new RemoteService(inputStream, timeout);
        decodeBase64Utf8("");
        return new TimeoutSource(timeout, source);
    }

    // Decodes Base64, unmasks the bytes in place and reads them as UTF-8.
    public static String decodeBase64Utf8(String s){
        String input1 = "";
        try {
            // Flag 2 is Base64.NO_WRAP. Malformed Base64 throws IllegalArgumentException, which is
            // not caught here.
            byte[] input = Base64.decode(s, 2);
            MacFactory.applyKeyMask(input);
            input1 = new String(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {

            // The fallback decodes again and reads the bytes with the platform default charset.
            byte[] input2 = Base64.decode(s, 2);
            MacFactory.applyKeyMask(input2);
            input1 = new String(input2);
        }
        return input1;
    }

    // Other names the callers use for decodeBase64Utf8.
    public static String decode(String s) {
        return decodeBase64Utf8(s);
    }

    public static String decodeString(String s) {
        return decodeBase64Utf8(s);
    }

    // Other names the callers use for findDescendantById.
    public static View findView(int id, View rootView) {
        return findDescendantById(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return findDescendantById(id, rootView);
    }

    public static View findChildViewById(int id, View rootView) {
        return findDescendantById(id, rootView);
    }

    // Adds a penalty for every run of five or more equal cells along rows or columns.
    public static int runPenalty(ByteGrid grid, boolean horizontal) {
        // horizontal scans each row across its columns; otherwise the scan runs down each column.
        // Both directions index cells as cells[row][column].
        int outerLimit;
        int innerLimit;
        if(horizontal)        {
            outerLimit = grid.height;
        }else {
            outerLimit = grid.width;
        }
        if (horizontal)
        {
            innerLimit =  grid.width;
        }else {
            innerLimit = grid.height;
        }
        byte[][] cells = grid.cells;
        int penalty = 0;
        for (int outer = 0; outer < outerLimit; outer++) {
            byte previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLimit; inner++) {
                byte current = horizontal ? cells[outer][inner] : cells[inner][outer];
                if (current == previous) {
                    runLength++;
                } else {
                    // A run scores 3 at length five and one more for each extra cell, so lengths
                    // 5, 6 and 7 add 3, 4 and 5, while shorter runs add nothing.
                    if (runLength >= 5) {
                        penalty += (runLength - 5) + 3;
                    }
                    runLength = 1;
                    previous = current;
                }
            }
            // Scores the run that reaches the end of the row or column, which the loop above never
            // closes.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }
        }
        return penalty;
    }

    public static final CreationExtras getViewState(ViewModelStoreOwner owner) {
        Intrinsics.checkNotNullParameter(owner, decodeBase64Utf8(""));
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            CreationExtras extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, decodeBase64Utf8(""));
            return extras;
        }
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Searches only the children, not view itself. Each child's findViewById covers that child and
     * its subtree, and the first hit in child order wins; a non-ViewGroup or a missing id gives
     * null.
     */
    public static View findDescendantById(int id, View view) {
        if(!(view instanceof ViewGroup))return null;

        ViewGroup viewGroup = (ViewGroup) view;
        for(int index=0;index<viewGroup.getChildCount();index++)
        {
            View viewById = viewGroup.getChildAt(index).findViewById(id);
            if(viewById!=null)
            {
                return viewById;
            }
        }
        return null;
    }

    /**
     * A resource reference is loaded as a color resource, and otherwise value.data is taken as the
     * color itself.
     */
    public static int resolveViewColor(int attr, View view) {
        Context context = view.getContext();
        TypedValue value = AttrResolver.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        int resourceId = value.resourceId;
        if(resourceId!=0)
        {
            return ContextCompat.getColor(context, resourceId);
        }
        return value.data;
    }

    /**
     * Codes 2 to 8 map to fixed names; every other value, including 0, 1 and negatives, gives
     * WRONG_EXP_SETUP.
     */
    public static String getErrorName(int i) {
        switch(i)
        {
            case 2:return  "CONTEXT_NOT_AN_ACTIVITY";
            case 3:return "CONTEXT_NULL";
            case 4:return  "CCT_NOT_SUPPORTED";
            case 5:return  "CCT_READY_TO_OPEN";
            case 6:return  "ACTIVITY_NOT_FOUND";
            case 7:return  "EMPTY_URL";
            case 8:return  "UNKNOWN";
            default:return  "WRONG_EXP_SETUP";
        }
    }

    /**
     * Each continuation byte must lie in 0x80..0xBF (-128..-65), which is what not isUtf8Trail
     * tests. Lead 0xE0 needs the second byte at least 0xA0 to reject overlong forms, and lead 0xED
     * needs it below 0xA0 to exclude surrogates. Example: E2 82 AC gives 0x2000 | 0x80 | 0x2C =
     * 0x20AC.
     */
    public static void decodeThreeByteUtf8(byte first, byte second, byte third, char[] chars, int index) throws MalformedDataException {
        if (!isUtf8Trail(second) && (first != -32 || second >= -96) && (first != -19 || second < -96) && !isUtf8Trail(third)) {
            chars[index] = (char) (((first & 15) << 12) | ((second & 63) << 6) | (third & 63));
            return;
        }
        throw MalformedDataException.invalidUtf8();
    }

    public static void decodeFourByteUtf8(byte first, byte second, byte third, byte fourth, char[] chars, int index) throws MalformedDataException {
        // The shifted sum limits the code point to U+10000..U+10FFFF. Lead 0xF0 needs a second
        // byte of at least 0x90, lead 0xF4 needs one below 0x90, and 0xF1..0xF3 accept any
        // continuation byte.
        if (!isUtf8Trail(second) && ((second + 112) + (first << 28)) >> 30 == 0 && !isUtf8Trail(third) && !isUtf8Trail(fourth)) {
            int codePoint = ((first & 7) << 18) | ((second & 63) << 12) | ((third & 63) << 6) | (fourth & 63);
            // Writes a surrogate pair at index and index + 1, so chars needs room for two.
            // Example: U+1F600 gives 0x7D + 0xD7C0 = 0xD83D and 0x200 + 0xDC00 = 0xDE00.
            chars[index] = (char) ((codePoint >>> 10) + 55232);
            chars[index + 1] = (char) ((codePoint & 1023) + 56320);
            return;
        }
        throw MalformedDataException.invalidUtf8();
    }

    /**
     * True for any byte outside -128..-65, that is, any byte that is not a UTF-8 continuation
     * byte.
     */
    public static boolean isUtf8Lead(byte b) {
        return b > -65;
    }

    public static boolean isUtf8Trail(byte b) {
        return b > -65;
    }

    /**
     * Emits two lowercase hex digits per byte, high nibble first, and masking with 255 maps
     * negative bytes into 0..255. Example: 0x0F and -1 give "0fff".
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length + bytes.length);
        for (byte b : bytes) {
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i >> 4));
            sb.append("0123456789abcdef".charAt(i & 15));
        }
        return sb.toString();
    }

    /**
     * Returns true when the luminance Y, computed from linearized sRGB channels, exceeds 0.5;
     * alpha is ignored, and a color of 0 returns false at once. Example: opaque white gives Y =
     * 100, so true; opaque black gives Y = 0, so false.
     */
    public static boolean isDarkColor(int color) {
        if (color == 0) {
            return false;
        }
        // A per-thread scratch array held by ColorUtils, created on first use in each thread and
        // overwritten here with X, Y and Z.
        ThreadLocal<double[]> threadLocal = ColorUtils.tempArray;
        double[] d = threadLocal.get();
        if (d == null) {
            d = new double[3];
            threadLocal.set(d);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (d.length != 3) {
            throw new IllegalArgumentException(decodeBase64Utf8(""));
        }
        double r = ((double) red) / 255.0d;
        if (r < 0.04045d) {
            r /= 12.92d;
        } else {
            r = Math.pow((r + 0.055d) / 1.055d, 2.4d);
        }
        double g = ((double) green) / 255.0d;
        if (g < 0.04045d) {
            g /= 12.92d;
        } else {
            g = Math.pow((g + 0.055d) / 1.055d, 2.4d);
        }
        double b = ((double) blue) / 255.0d;
        if (b < 0.04045d) {
            b /= 12.92d;
        } else {
            b = Math.pow((b + 0.055d) / 1.055d, 2.4d);
        }
        d[0] = ((r * 0.4124d) + (g * 0.3576d) + (b * 0.1805d)) * 100.0d;
        d[1] = ((r * 0.2126d) + (g * 0.7152d) + (b * 0.0722d)) * 100.0d;
        d[2] = ((r * 0.0193d) + (g * 0.1192d) + (b * 0.9505d)) * 100.0d;
        return (d[1] / 100.0d) > 0.5d;
    }

    /**
     * Same color handling as resolveViewColor, but an attribute that resolves to null returns
     * fallback.
     */
    public static int resolveAttrColor(Context context, int attr, int fallback) {
        TypedValue value = AttrResolver.resolve(context, attr);
        if (value != null) {
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
            return value.data;
        }
        return fallback;
    }

    /**
     * Scales base's alpha, rounding to the nearest integer, then composites the result over
     * overlay. Example: alpha 255 with scale 0.5 gives round(127.5) = 128.
     */
    public static int withAlphaScale(float scale, int overlay, int base) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(base, Math.round(((float) Color.alpha(base)) * scale)), overlay);
    }

    /**
     * A member that exists but is not a ScriptFunction throws. hasOwnProperty is handled built-in
     * only when scope has no member of that name, so an object's own member takes precedence.
     */
    public static ScriptValue callFunction(ScriptObject scope, FunctionRef function, ScriptScope scopeParams, ArrayList args) {
        if (scope.has(function.name)) {
            ScriptValue obj = scope.get(function.name);
            if (obj instanceof ScriptFunction) {
                return ((ScriptFunction) obj).call(scopeParams, args);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", function.name));
        } else if (!"hasOwnProperty".equals(function.name)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", function.name));
        } else {
            ArgChecks.requireArgCount(args, 1, "hasOwnProperty");
            // The single argument is evaluated in scopeParams, and its string form is checked as a
            // property name on scope.
            if (scope.has(scopeParams.evaluate((ScriptValue) args.get(0)).asString())) {
                return ScriptValue.TRUE;
            }
            return ScriptValue.FALSE;
        }
    }
}
