// Stand-in for com.ralnevan.insight.entity.CrashEntity (ironSource SDK internal).
package com.ralnevan.insight.entity;

import android.content.Context;
import com.ralnevan.insight.CrashType;
import java.util.Map;
import org.json.JSONObject;

public class CrashEntity {
    public CrashEntity(JSONObject jSONObject) {
    }
    public CrashEntity() {
    }
    public static Object putNested(JSONObject jSONObject, String s, String s2, String s3) {
        return null;
    }
    public JSONObject getJson() {
        return null;
    }
    public void put(String s, String s2) {
    }
    public void put(String s, boolean b) {
    }
    public JSONObject getData() {
        return null;
    }
    public static Object putField(JSONObject jSONObject, String s, String s2, String s3) {
        return null;
    }
    public void mergeData(JSONObject jSONObject) {
    }
    public void setHeader(JSONObject jSONObject) {
    }
    public void put(String s, long l) {
    }
    public void put(String s, int i) {
    }
    public void put(String s, JSONObject jSONObject) {
    }
    public void putString(String s, String s2) {
    }
    public void put(String s, Integer integer) {
    }
    public void put(String s, Long l) {
    }
    public void addDeviceInfo(JSONObject jSONObject) {
    }
    public void put(String s, Boolean b) {
    }
    public Object toJson() {
        return null;
    }
    public Object getLaunchState() {
        return null;
    }
    public Object getProcessState() {
        return null;
    }
    public Object getMemoryState() {
        return null;
    }
    public Object getStorageState() {
        return null;
    }
    public Object getSessionState() {
        return null;
    }
    public Object getHeader() {
        return null;
    }
    public static CrashEntity newInstance(long l, Context context, String s) {
        return null;
    }
    public static void putAll(JSONObject jSONObject, Map<String,String> map) {
    }
    public void putExtra(String s, String s2) {
    }
    public static CrashEntity create(long l, Context context, Object o, Throwable throwable) {
        return null;
    }
    public void record(String s, String s2) {
    }
    public static Object putFilter(JSONObject jSONObject, String s, String s2, String s3) {
        return null;
    }
    public static Object getSessionState(String s) {
        return null;
    }
    public static Object getSessionCount(String s) {
        return null;
    }
    public static Object getSessionFlag(String s) {
        return null;
    }
    public static Object getSessionTag(String s) {
        return null;
    }
    public static void putContextInfo(JSONObject jSONObject, Object o) {
    }
    public void put(String s, CrashType crashType) {
    }
}
