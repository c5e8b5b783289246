/*
 * Stateless helpers that serve three collaborator interfaces: a JSON value parser that delegates
 * to JsonSupport, a cursor converter that joins a blob column across rows into one byte array, and
 * a target SDK provider. Two static helpers look up a view by a transformed resource name and log
 * a throwable's message.
 */
package com.anythink.expressad.video.bt.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;
import android.view.View;

import app.util.AppUtils;
import com.anythink.expressad.foundation.util2.AdLog;
import com.bytedance.sdk.component.utils.t_2;

import sensor.SensorInfo;
import storage.BlobCollector;
import json.JsonSupport;

import java.io.IOException;
import java.util.ArrayList;

public final class BridgeHelper implements SensorInfo.Parser, BlobCollector.Converter, JsonSupport.TargetSdkProvider {
    public static View findViewByName(String resourceName, Activity activity) {
        return activity.findViewById(t_2.e(activity, AppUtils.decodeBase64Utf8(resourceName)));
    }

    public static void appendErrorAndLog(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        AdLog.logVerbose(str, sb.toString());
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        return JsonSupport.readValue(jsonReader);
    }

    @Override
    public Object apply(Object inputValue) {
        // The cast throws ClassCastException for input that is not a Cursor. The cursor is read
        // from its current position to the end and is not closed here.
        Cursor cursor = (Cursor) inputValue;
        // Joins the blob column of every row into one array
        ArrayList<byte[]> chunks = new ArrayList<>();
        // The method makes two passes: it first collects the chunks and sums their lengths, then
        // copies them in order. For example, blobs of 3 and 5 bytes give an 8-byte result with the
        // second chunk at offset 3. A row whose column is null makes blob.length throw.
        int totalLength = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            chunks.add(blob);
            totalLength += blob.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < chunks.size(); index++) {
            byte[] chunk = chunks.get(index);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @Override
    public String getTargetSdk(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK level as a decimal string, or an empty string when the context
        // has no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }
}
