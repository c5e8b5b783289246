package com.anythink.expressad.foundation.network.body;

import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * UploadPart 表示多部分 HTTP 请求正文中的单个部分。
 */
public final class UploadPart implements Serializable {
    private String encoding = AppUtils.decodeBase64Utf8("");
    private String name;
    private String contentType;
    private InputStream stream;
    private byte[] bytes;
    private long length;
    private File file;

    /**
     * 构造一个 UploadPart 实例。
     *
     * @param name 部分的名称（表单字段名）。
     * @param file 要上传的文件。
     * @param contentType MIME 内容类型。
     * @param encoding 编码方式，为 null 时使用默认值。
     */
    public UploadPart(String name, File file, String contentType, String encoding) {
        this.name = name;
        this.contentType = contentType;
        try {
            this.stream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.length = file.length();
        if (encoding != null) {
            this.encoding = encoding;
        }
        this.file = file;
    }

    /**
     * 构造一个 UploadPart 实例。
     *
     * @param name 部分的名称（表单字段名）。
     * @param bytes 字节数组形式的内容。
     * @param length 字节数组的长度。
     * @param contentType MIME 内容类型。
     * @param encoding 编码方式，为 null 时使用默认值。
     */
    private UploadPart(String name, byte[] bytes, long length, String contentType, String encoding) {
        this.name = name;
        this.contentType = contentType;
        this.bytes = bytes;
        this.length = length;
        if (encoding != null) {
            this.encoding = encoding;
        }
    }

    /**
     * 构造一个 UploadPart 实例。
     *
     * @param stream 输入流。
     * @param length 流的长度。
     * @param name 部分的名称（表单字段名）。
     * @param contentType MIME 内容类型。
     * @param encoding 编码方式。
     */
    private UploadPart(InputStream stream, int length, String name, String contentType,
            String encoding) {
        this.name = name;
        this.contentType = contentType;
        this.stream = stream;
        this.length = length;
        this.encoding = encoding;
    }

    private void setName(String name) {
        this.name = name;
    }

    private void setContentType(String contentType) {
        this.contentType = contentType;
    }

    private void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * 获取部件的长度。
     *
     * @return 部件的长度。
     */
    public final long getLength() {
        return length;
    }

    /**
     * 获取文件内容（如果适用）。
     *
     * @return File 对象，如果部件是流或字节数组则返回 null。
     */
    public final File getFile() {
        return file;
    }

    /**
     * 获取流内容（如果适用）。
     *
     * @return InputStream，如果部件是字节数组则返回 null。
     */
    public final InputStream getStream() {
        return stream;
    }

    /**
     * 获取字节数组内容（如果适用）。
     *
     * @return 字节数组，如果部件是文件或流则返回 null。
     */
    public final byte[] getBytes() {
        return bytes;
    }

    /**
     * 获取部件的名称。
     *
     * @return 部件的名称。
     */
    public final String getName() {
        return name;
    }

    /**
     * 获取部件的 MIME 内容类型。
     *
     * @return 部件的 MIME 内容类型。
     */
    public final String getContentType() {
        return contentType;
    }

    /**
     * 获取部件内容的编码。
     *
     * @return 部件内容的编码。
     */
    public final String getEncoding() {
        return encoding;
    }
}
