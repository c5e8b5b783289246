/*
 * Forwards every IMultiProDataProvider call to a wrapped CacheProvider, so callers can hold this
 * adapter even when no real provider exists. With a null delegate, update and delete answer 0,
 * query, insert, getAuthority and getType answer null, and init does nothing.
 */
package com.bytedance.sdk.openadsdk.stats;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.sdk.component.cache.provider.CacheProvider;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.multipro.IMultiProDataProvider;

import app.util.AppUtils;

public class DelegatingProvider implements IMultiProDataProvider {

    /**
     * Set only through the constructor and may be null, which every method checks before
     * forwarding.
     */
    private CacheProvider delegate;

    public DelegatingProvider(CacheProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (delegate != null) {
            return delegate.update(uri, values, selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (delegate != null) {
            return delegate.delete(uri, selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (delegate != null) {
            return delegate.query(uri, projection, selection, selectionArgs, sortOrder);
        }
        // Without a delegate no cursor exists, so callers must check for null before reading rows.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (delegate != null) {
            return delegate.insert(uri, values);
        }
        return null;
    }

    @Override
    public String getAuthority() {
        if (delegate != null) {
            return delegate.getAuthority();
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // The log call comes before the null check, so it runs on every getType call, with or
        // without a delegate.
        Logger2.log(AppUtils.decodeBase64Utf8(""));
        if (delegate != null) {
            return delegate.getType(uri);
        }
        return null;
    }

    @Override
    public void init() {
        if (delegate != null) {
            delegate.init();
        }
    }
}
