/*
 * Dispatches numbered calls to reflected methods kept in a SparseArray by type, invoking them on
 * the held target, or statically when the target is a Class.
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;

import app.util.AppUtils;

import com.bytedance.sdk.component.utils.Logger2;

import java.lang.reflect.Method;

public abstract class MethodBridge implements Bridge {
  private Object target;
  private SparseArray<Method> methods;

  public abstract String getTag();

  @Override
  public <T> T invoke(int type, Object... args) {
    Method method = this.methods.get(type);
    // A missing method or target is logged with the type and gives null rather than throwing.
    if (method == null || this.target == null) {
      Logger2.d(this.getTag(), AppUtils.decodeBase64Utf8("") + type + AppUtils.decodeBase64Utf8(""));
      return null;
    } else {
      try {
        // A Class target means the methods are static
        return this.target instanceof Class ? (T) method.invoke(null, args) : (T) method.invoke(this.target, args);
      } catch (Throwable e) {
        // Any failure, including an exception thrown by the invoked method, is logged with its
        // message and becomes a null result.
        Logger2.d(this.getTag(), AppUtils.decodeBase64Utf8("") + type + AppUtils.decodeBase64Utf8("") + e.getMessage());
        return null;
      }
    }
  }
}
