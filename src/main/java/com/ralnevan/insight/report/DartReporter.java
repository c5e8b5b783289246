/*
 * Records a DART-type crash from a log string on a ThreadExecutor thread and writes it through
 * ReportWriter. The shorter overloads pass null for the missing maps and callback and end in the
 * five-argument one. Each optional map is merged into a JSON object under a decoded key: the
 * existing object is used when present, otherwise a new one. The callback then receives whether
 * the write succeeded.
 */
package com.ralnevan.insight.report;

import android.content.Context;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ResultCallback;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.runtime.ThreadExecutor;
import com.ralnevan.insight.runtime.crash.CrashEntityFactory;
import com.ralnevan.insight.upload.ReportWriter;

import app.util.AppUtils;

import java.util.Map;

import org.json.JSONObject;

public class DartReporter {
    public static void reportDart(final String log){
        reportDart(log, null, null , null );
    }

    public static void reportDart(final String log , Map<? extends String,? extends  String> logTypeInfo ,
                                  Map<String,String> header , final ResultCallback callback){
        reportDart(log, logTypeInfo, header, null, callback);
    }

    public static void reportDart(final String log , Map<? extends String,? extends  String> logTypeInfo ,
                                  Map<String,String> header , Map<String,String> eventfilters, final ResultCallback callback){
        // The time is taken on the calling thread before queuing, so the record keeps the call
        // time and not the time the task runs.
        final long time = System.currentTimeMillis();
        try {
            ThreadExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // ok stays false if anything throws before writeDump returns, and the callback
                    // then receives false.
                    boolean ok = false;
                    try {
                        Context context = AppContext2.getContext();
                        CrashEntity crash = CrashEntity.newInstance(time, context , log);
                        crash = CrashEntityFactory.getInstance().create(CrashType.DART, crash);

                        if (logTypeInfo != null) {
                            JSONObject logObj = crash.getJson().optJSONObject(AppUtils.decodeBase64Utf8(""));
                            if (logObj == null) {
                                logObj = new JSONObject();
                            }
                            CrashEntity.putAll(logObj, logTypeInfo);
                            crash.put(AppUtils.decodeBase64Utf8(""), logObj);
                        }

                        if (header != null) {
                            JSONObject headerObj = crash.getJson().optJSONObject(AppUtils.decodeBase64Utf8(""));
                            if (headerObj == null) {
                                headerObj = new JSONObject();
                            }
                            CrashEntity.putAll(headerObj, header);
                            crash.put(AppUtils.decodeBase64Utf8(""), headerObj);
                        }
                        if (eventfilters != null) {
                            // Unlike the two blocks above, a new filter object is stored before it
                            // is filled. This works because org.json keeps a reference to the
                            // object, so the entries added afterwards appear in the crash JSON.
                            JSONObject filterObj = crash.getJson().optJSONObject(AppUtils.decodeBase64Utf8(""));
                            if (filterObj == null) {
                                filterObj = new JSONObject();
                                crash.put(AppUtils.decodeBase64Utf8(""), filterObj);
                            }
                            CrashEntity.putAll(filterObj, eventfilters);
                        }
                        ok = ReportWriter.getInstance().writeDump(time, crash.getJson());
                    } catch (Throwable e) {  }

                    if (callback != null) {
                        // Exceptions thrown by the callback are swallowed so they cannot escape
                        // the worker thread.
                        try { callback.onResult(ok); } catch (Throwable t2) {}
                    }
                }
            });
        }catch (Throwable e){}
    }
}
