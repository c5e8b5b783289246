/*
 * Reads the main thread's pending messages without consuming them. It finds the main MessageQueue,
 * reads its head Message by reflection, and follows each message's next link. Up to maxCount
 * messages are turned into JSON objects that carry their position in the queue. The reflected
 * fields and the queue are cached in statics after they are first found. Every reader returns
 * null, an empty array or a partial array on failure instead of throwing.
 */
package com.ralnevan.insight.anr;

import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import app.util.AppUtils;

import com.ralnevan.insight.ErrorLogger;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageQueueReader {

    private static MessageQueue mainQueue;
    private static Field queueHeadField;
    private static Field nextField;

    public static Message getNextMessage(Message msg) {

        // The lookup is cached only once it succeeds. If it throws before the assignment, the
        // field stays null and the next call tries again.
        if (nextField == null) {
            try {

                /* looked up once through reflection, then cached */
                Class cls = Class.forName(AppUtils.decodeBase64Utf8(""));
                nextField = cls.getDeclaredField(AppUtils.decodeBase64Utf8(""));
                nextField.setAccessible(true);
                return (Message) nextField.get(msg);
            } catch (Exception e) {
                return null;
            }
        } else {
            try {
                return (Message) nextField.get(msg);
            } catch (Exception e) {
                return null;
            }
        }

    }

    /**
     * Works like getNextMessage, but reads the first message of the given queue.
     */
    public static Message getQueueHead(MessageQueue queue) {
        if (queueHeadField == null) {
            try {
                Class cls = Class.forName(AppUtils.decodeBase64Utf8(""));
                queueHeadField = cls.getDeclaredField(AppUtils.decodeBase64Utf8(""));
                queueHeadField.setAccessible(true);
                return (Message) queueHeadField.get(queue);
            } catch (Exception e) {
                return null;
            }
        } else {
            try {
                return (Message) queueHeadField.get(queue);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static MessageQueue getMainQueue() {
        // Once found, the queue is cached and every later call returns it directly.
        if (mainQueue == null && Looper.getMainLooper() != null) {
            Looper looper = Looper.getMainLooper();
            // On the main thread, Looper.myQueue gives the queue without reflection.
            if (looper == Looper.myLooper()) {
                mainQueue = Looper.myQueue();
            }

            else if (Build.VERSION.SDK_INT < 23) {
                try {

                    /* read the queue from the looper through reflection */
                    Field field = looper.getClass().getDeclaredField(AppUtils.decodeBase64Utf8(""));
                    field.setAccessible(true);
                    mainQueue = (MessageQueue) field.get(looper);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                mainQueue = looper.getQueue();
            }

        }

        return mainQueue;

    }

    public static JSONArray collectMessages(int maxCount,long dispatchTime){

        MessageQueue queue = MessageQueueReader.getMainQueue();
        JSONArray msgArray = new JSONArray();
        if (queue == null) return msgArray;
        try{
            // MessageQueue also locks its own monitor when it changes its chain, so holding that
            // lock keeps the walk from seeing a half-updated list.
            synchronized (queue){
                Message msg = MessageQueueReader.getQueueHead(queue);
                if (msg == null) return msgArray;
                int count = 0;
                int pos = 0;
                // count and pos always advance together. With maxCount 3 and 5 pending messages,
                // the result has 3 entries at positions 1, 2 and 3.
                while (msg != null && count < maxCount){
                    count++;
                    pos++;
                    // Each message's due time is stored relative to dispatchTime. A message due at
                    // 900 with dispatchTime 1000 gives -100.
                    JSONObject msgInfo = MessageQueueReader.messageToJson(msg, dispatchTime);
                    try{
                        msgInfo.put(AppUtils.decodeBase64Utf8("") , pos);
                    }catch (JSONException ignore){}
                    msgArray.put(msgInfo);
                    msg = MessageQueueReader.getNextMessage(msg);
                }

            }
        }catch (Throwable e){
            // Any failure is logged, and the entries collected so far are still returned.
            ErrorLogger.getInstance().log(AppUtils.decodeBase64Utf8("") , e);
        }
        return msgArray;
    }


    /**
     * A null message yields an empty object. Callback and target are added only when they are
     * non-null, and obj is stored as it is.
     */
    private static JSONObject messageToJson(Message msg ,long start){
        JSONObject jMsg = new JSONObject();
        if (msg == null) return jMsg;
        try {

            jMsg.put(AppUtils.decodeBase64Utf8(""),msg.getWhen() - start);
            if(msg.getCallback()!=null){
                jMsg.put(AppUtils.decodeBase64Utf8(""),String.valueOf(msg.getCallback()));
            }
            jMsg.put(AppUtils.decodeBase64Utf8(""),msg.what);
            if(msg.getTarget()!=null){
                jMsg.put(AppUtils.decodeBase64Utf8(""),String.valueOf(msg.getTarget()));
            }else {
                jMsg.put(AppUtils.decodeBase64Utf8(""),msg.arg1);
            }
            jMsg.put(AppUtils.decodeBase64Utf8(""),msg.arg1);
            jMsg.put(AppUtils.decodeBase64Utf8(""),msg.arg2);
            if(msg.obj!=null){
                jMsg.put(AppUtils.decodeBase64Utf8(""),msg.obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  jMsg;
    }
}
