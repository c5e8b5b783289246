/*
 * Holds one record's sequence, name, count, value, offset, size, flags, state, tag and path, and
 * turns a list of records into newline-separated text. Records come from the seven-argument
 * constructor or the no-argument one. Every setter and getter is private, so code outside the
 * class can set values only through the constructor.
 */
package com.anythink.expressad.foundation.model;

import static app.util.AppUtils.decodeBase64Utf8;

import java.util.List;

public final class TrackRecord {

    /**
     * Eleven string constants, each decoded once when the class is first initialized.
     */
    public static final String presetK = decodeBase64Utf8("");
    public static final String presetD = decodeBase64Utf8("");
    public static final String presetB = decodeBase64Utf8("");
    public static final String presetI = decodeBase64Utf8("");
    public static final String presetC = decodeBase64Utf8("");
    public static final String presetE = decodeBase64Utf8("");
    public static final String presetH = decodeBase64Utf8("");
    public static final String presetA = decodeBase64Utf8("");
    public static final String presetJ = decodeBase64Utf8("");
    public static final String presetF = decodeBase64Utf8("");
    public static final String presetG = decodeBase64Utf8("");
    private String path;
    /**
     * Neither constructor sets state, so it stays 0 unless setState is called; serialize adds an
     * extra segment only when state is 1.
     */
    private int state;
    private int size;
    private int sequence;
    private String tag;
    private String name;
    private int count;
    private String value;
    private int offset;
    private int flags;

    /**
     * Sets seven of the fields; state keeps its default of 0, and tag and path keep their default
     * of null.
     */
    private TrackRecord(int sequence, String name, int count, String value,
                        int offset, int size, int flags) {
        this.sequence = sequence;
        this.name = name;
        this.count = count;
        this.value = value;
        this.offset = offset;
        this.size = size;
        this.flags = flags;

    }

    /**
     * Builds one line per record, each ending in a newline, from decoded separators followed by
     * sequence, name, count, value, offset and size; tag, path and flags are not written. A null
     * or empty list gives null rather than an empty string. Example: two records, one of them with
     * state 1, give two lines, and only that record's line has the extra segment before size.
     */
    private static String serialize(List<TrackRecord> records) {
        if (records != null && records.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (TrackRecord trackRecord : records) {
                buffer.append(decodeBase64Utf8("") + trackRecord.sequence);
                buffer.append(decodeBase64Utf8("") + trackRecord.name);
                buffer.append(decodeBase64Utf8("") + trackRecord.count);
                buffer.append(decodeBase64Utf8("") + trackRecord.value);
                buffer.append(decodeBase64Utf8(""));
                buffer.append(decodeBase64Utf8("") + trackRecord.offset);
                if (trackRecord.state == 1) {
                    buffer.append(decodeBase64Utf8(""));
                }
                buffer.append(decodeBase64Utf8("") + trackRecord.size + "\n");
            }
            return buffer.toString();
        } else {
            return null;
        }

    }

    public TrackRecord() {
    }

    private void setSequence(int sequence) {
        this.sequence = sequence;
    }

    private void setTag(String tag) {
        this.tag = tag;
    }

    private void setName(String name) {
        this.name = name;
    }

    private void setCount(int count) {
        this.count = count;
    }

    private void setValue(String value) {
        this.value = value;
    }

    private void setOffset(int offset) {
        this.offset = offset;
    }

    private void setPath(String path) {
        this.path = path;
    }

    private void setSize(int size) {
        this.size = size;
    }

    private void setFlags(int flags) {
        this.flags = flags;
    }

    private int getSequence() {
        return sequence;
    }

    private String getName() {
        return name;
    }

    private int getCount() {
        return count;
    }

    private String getValue() {
        return value;
    }

    private int getOffset() {
        return offset;
    }

    private String getPath() {
        return path;
    }

    private int getState() {
        return state;
    }

    private void setState(int state) {
        this.state = state;
    }

    private int getSize() {
        return size;
    }

    private int getFlags() {
        return flags;
    }

    private String getTag() {
        return tag;
    }

}
