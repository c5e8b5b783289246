/*
 * Converts an object to a string and back through Java serialization, turning the serialized bytes
 * into text with a named charset. Both methods are private and log failures instead of throwing.
 */
package com.anythink.expressad.foundation.util2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;


/**
 * Converts objects to and from strings with Java serialization.
 */
public final class ObjectSerializer {
	private static final String TAG = app.util.AppUtils.decodeBase64Utf8("");


	@SuppressWarnings("unused")
	private static Object deserialize(String data) {
		try {
			byte[] bufferBytes = data.getBytes(app.util.AppUtils.decodeBase64Utf8(""));
			ByteArrayInputStream bais = new ByteArrayInputStream(bufferBytes);
			ObjectInputStream ois = new ObjectInputStream(bais);
			Object obj = ois.readObject();
			ois.close();
			bais.close();
			return obj;
		} catch (Exception e) {
			AdLog.logInfoWithError(TAG, app.util.AppUtils.decodeBase64Utf8(""), e);
		}
		return null;
	}


	@SuppressWarnings("unused")
	private static String serialize(Object obj) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(obj);
			byte[] returnBytes = baos.toByteArray();
			oos.flush();
			oos.close();
			String returnStr = new String(returnBytes, app.util.AppUtils.decodeBase64Utf8(""));
			return returnStr;
		} catch (IOException e) {
			AdLog.logInfoWithError(TAG, app.util.AppUtils.decodeBase64Utf8(""), e);
		}
		return "";
	}

}
