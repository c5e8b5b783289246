/*
 * Defines a Binder interface for remote content operations, along with a server-side Stub and a
 * client-side Proxy2 that carry calls between processes. A caller gets an instance from
 * Stub.asInterface, which returns the local object when the binder is in the same process and a
 * Proxy2 otherwise. Proxy2 writes the interface token and arguments into a parcel, sends it under
 * a fixed transaction code and reads the reply. Stub.onTransact reads the same fields in the same
 * order, calls the matching abstract method and writes the result back. The codes pair as query 1,
 * getType 2, insert 3, delete 4 and update 5, and both sides must keep these codes and field
 * orders identical.
 */
package com.bytedance.sdk.component.cache2;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public interface IRemoteProvider extends IInterface
{

    /**
     * The int result travels back over transaction code 5 and is read with readInt on the client
     * side.
     */
    int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) throws RemoteException;

    // 声明方法
    int delete(Uri uri, String selection, String[] selectionArgs) throws RemoteException;

    /**
     * A null Uri is allowed: it is sent as a lone 0 flag and arrives as null on the receiving
     * side.
     */
    String getType(Uri uri) throws RemoteException;

    // 声明方法
    String insert(Uri uri, ContentValues values) throws RemoteException;

    // 声明方法
    Map query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) throws RemoteException;

    // 抽象类
    public abstract static class Stub extends Binder implements IRemoteProvider
    {
        // 初始化构造方法
        public Stub() {
            // Registers this object under the interface descriptor, so queryLocalInterface with
            // the same descriptor finds it in-process.
            this.attachInterface(this, AppUtils.decodeBase64Utf8(""));
        }

        // 获取默认对象
        public static IRemoteProvider getDefaultImpl() {
            // Returns the static fallback held in Proxy2, which proxy methods use only when
            // transact returns false; as a static field it stays null until something assigns it.
            return Proxy2.sDefaultImpl;
        }

        // 将IBinder对象转换成接口
        public static IRemoteProvider asInterface(final IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            // A matching local object is returned directly, so same-process calls skip parceling
            // entirely.
            final IInterface queryLocalInterface = binder.queryLocalInterface(AppUtils.decodeBase64Utf8(""));
            if (queryLocalInterface != null && queryLocalInterface instanceof IRemoteProvider) {
                return (IRemoteProvider)queryLocalInterface;
            }
            // Any other binder is wrapped, and every call on the wrapper then goes through a
            // Binder transaction.
            return new Proxy2(binder);
        }

        // 重写父类方法
        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, so asInterface on it returns this object.
            return this;
        }

        // 处理事务
        @Override
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            // Each handled branch first checks the caller's token against this descriptor with
            // enforceInterface, which throws on a mismatch before any argument is read.
            final String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
            // Both start null, so a 0 presence flag for a Uri or ContentValues leaves that
            // argument null.
            ContentValues contentValues = null;
            Uri uri = null;
            // The loop body runs once: each handled code returns, and only 1598968902 breaks out
            // to write the descriptor as the reply.
            while (true) {
                if (n != 1) {
                    if (n == 2) {
                        parcel.enforceInterface(decodeBase64Utf8);
                        Uri createFromParcel;
                        // An int flag comes before each nullable parcelable, where non-zero means
                        // the object follows, matching the 1 or 0 that Proxy2 writes.
                        if (parcel.readInt() != 0) {
                            createFromParcel = Uri.CREATOR.createFromParcel(parcel);
                        }
                        else {
                            createFromParcel = uri;
                        }
                        final String type = this.getType(createFromParcel);
                        // The no-exception header goes before the result, so the client's
                        // readException passes and the next read finds the value.
                        parcel2.writeNoException();
                        parcel2.writeString(type);
                        return true;
                    }
                    if (n == 3) {
                        parcel.enforceInterface(decodeBase64Utf8);
                        Uri createFromParcel2;
                        if (parcel.readInt() != 0) {
                            createFromParcel2 = Uri.CREATOR.createFromParcel(parcel);
                        }
                        else {
                            createFromParcel2 = null;
                        }
                        // Insert reads the Uri and then the ContentValues, each behind its own
                        // flag, in the order Proxy2.insert writes them.
                        if (parcel.readInt() != 0) {
                            contentValues = ContentValues.CREATOR.createFromParcel(parcel);
                        }
                        final String insert = this.insert(createFromParcel2, contentValues);
                        parcel2.writeNoException();
                        parcel2.writeString(insert);
                        return true;
                    }
                    if (n == 4) {
                        parcel.enforceInterface(decodeBase64Utf8);
                        Uri createFromParcel3;
                        if (parcel.readInt() != 0) {
                            createFromParcel3 = Uri.CREATOR.createFromParcel(parcel);
                        }
                        else {
                            createFromParcel3 = null;
                        }
                        // Arguments are read inline in call order, the selection string and then
                        // the selection array, which must match the proxy's write order.
                        final int delete = this.delete(createFromParcel3, parcel.readString(), parcel.createStringArray());
                        parcel2.writeNoException();
                        parcel2.writeInt(delete);
                        return true;
                    }
                    if (n == 5) {
                        parcel.enforceInterface(decodeBase64Utf8);
                        Uri createFromParcel4;
                        if (parcel.readInt() != 0) {
                            createFromParcel4 = Uri.CREATOR.createFromParcel(parcel);
                        }
                        else {
                            createFromParcel4 = null;
                        }
                        if (parcel.readInt() != 0) {
                            contentValues = ContentValues.CREATOR.createFromParcel(parcel);
                        }
                        // Update reads the Uri, the ContentValues, the selection and the selection
                        // array, in that order.
                        final int update = this.update(createFromParcel4, contentValues, parcel.readString(), parcel.createStringArray());
                        parcel2.writeNoException();
                        parcel2.writeInt(update);
                        return true;
                    }
                    if (n == 1598968902) {
                        break;
                    }
                    // Codes not handled here fall through to Binder's default handling.
                    return super.onTransact(n, parcel, parcel2, n2);
                }
                else {
                    parcel.enforceInterface(decodeBase64Utf8);
                    Uri createFromParcel5;
                    if (parcel.readInt() != 0) {
                        createFromParcel5 = Uri.CREATOR.createFromParcel(parcel);
                    }
                    else {
                        createFromParcel5 = null;
                    }
                    // Code 1 is query: the projection array, selection, selection array and sort
                    // order are read in that order, and the map is written with writeMap to pair
                    // with the proxy's readHashMap.
                    final Map query = this.query(createFromParcel5, parcel.createStringArray(), parcel.readString(), parcel.createStringArray(), parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeMap(query);
                    return true;
                }
            }
            parcel2.writeString(decodeBase64Utf8);
            return true;
        }

        // 代理类
        public static class Proxy2 implements IRemoteProvider
        {
            // 定义成员变量
            public static IRemoteProvider sDefaultImpl;
            /**
             * The remote binder that every proxied call is sent through.
             */
            private IBinder remote;

            // 初始化有参构造方法
            public Proxy2(final IBinder remote) {
                this.remote = remote;
            }

            // 重写父类方法
            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            // 重写父类方法
            @Override
            public int delete(final Uri uri, final String s, final String[] array) throws RemoteException {
                // obtain2 carries the request and obtain the reply, and the finally block recycles
                // both on every path, including exceptions and the fallback return.
                Parcel obtain2 = Parcel.obtain();
                Parcel obtain = Parcel.obtain();
                try {
                    // The token written first is what Stub.onTransact checks with
                    // enforceInterface.
                    obtain2.writeInterfaceToken(AppUtils.decodeBase64Utf8(""));
                    if (uri != null) {
                        obtain2.writeInt(1);
                        uri.writeToParcel(obtain2, 0);
                    }
                    else {
                        obtain2.writeInt(0);
                    }
                    obtain2.writeString(s);
                    obtain2.writeStringArray(array);
                    // Flag 0 makes transact wait for the reply; a false return with a fallback set
                    // hands the call to it, and without a fallback the reply parcel is read
                    // anyway.
                    if (!this.remote.transact(4, obtain2, obtain, 0) && Stub.getDefaultImpl() != null) {
                        final int delete = Stub.getDefaultImpl().delete(uri, s, array);
                        return delete;
                    }
                    // readException rethrows any exception the remote side wrote; otherwise the
                    // int result follows.
                    obtain.readException();
                    final int int1 = obtain.readInt();
                    return int1;
                }
                finally {
                    obtain.recycle();
                    obtain2.recycle();
                }
            }

            // 重写父类方法
            @Override
            public String getType(final Uri uri) throws RemoteException {
                Parcel obtain2 = Parcel.obtain();
                Parcel obtain = Parcel.obtain();
                try {
                    obtain2.writeInterfaceToken(AppUtils.decodeBase64Utf8(""));
                    if (uri != null) {
                        obtain2.writeInt(1);
                        uri.writeToParcel(obtain2, 0);
                    }
                    else {
                        obtain2.writeInt(0);
                    }
                    // getType uses code 2 and sends only the flagged Uri.
                    if (!this.remote.transact(2, obtain2, obtain, 0) && Stub.getDefaultImpl() != null) {
                        final String type = Stub.getDefaultImpl().getType(uri);
                        return type;
                    }
                    obtain.readException();
                    // The reply holds a single string, which may be null if the remote returned
                    // null.
                    final String string = obtain.readString();
                    return string;
                }
                finally {
                    obtain.recycle();
                    obtain2.recycle();
                }
            }

            // 重写父类方法
            @Override
            public String insert(final Uri uri, final ContentValues contentValues) throws RemoteException {
                Parcel obtain2 = Parcel.obtain();
                Parcel obtain = Parcel.obtain();
                try {
                    obtain2.writeInterfaceToken(AppUtils.decodeBase64Utf8(""));
                    if (uri != null) {
                        obtain2.writeInt(1);
                        uri.writeToParcel(obtain2, 0);
                    }
                    else {
                        obtain2.writeInt(0);
                    }
                    // ContentValues use the same flag scheme as the Uri, so null is sent as a lone
                    // 0.
                    if (contentValues != null) {
                        obtain2.writeInt(1);
                        contentValues.writeToParcel(obtain2, 0);
                    }
                    else {
                        obtain2.writeInt(0);
                    }
                    // Insert uses code 3, with the Uri and values written in the order Stub reads
                    // them.
                    if (!this.remote.transact(3, obtain2, obtain, 0) && Stub.getDefaultImpl() != null) {
                        final String insert = Stub.getDefaultImpl().insert(uri, contentValues);
                        return insert;
                    }
                    obtain.readException();
                    final String string = obtain.readString();
                    return string;
                }
                finally {
                    obtain.recycle();
                    obtain2.recycle();
                }
            }

            // 重写父类方法
            @Override
            public Map query(final Uri uri, final String[] array, final String s, final String[] array2, final String s2) throws RemoteException {
                Parcel obtain2 = Parcel.obtain();
                Parcel obtain = Parcel.obtain();
                try {
                    obtain2.writeInterfaceToken(AppUtils.decodeBase64Utf8(""));
                    if (uri != null) {
                        obtain2.writeInt(1);
                        uri.writeToParcel(obtain2, 0);
                    }
                    else {
                        obtain2.writeInt(0);
                    }
                    // Projection, selection, selection array and sort order follow the Uri in the
                    // exact order the Stub's code-1 branch reads them.
                    obtain2.writeStringArray(array);
                    obtain2.writeString(s);
                    obtain2.writeStringArray(array2);
                    obtain2.writeString(s2);
                    if (!this.remote.transact(1, obtain2, obtain, 0) && Stub.getDefaultImpl() != null) {
                        final Map query = Stub.getDefaultImpl().query(uri, array, s, array2, s2);
                        return query;
                    }
                    obtain.readException();
                    // The reply map is read with this class's class loader, which is used to
                    // resolve any parcelable values it holds.
                    final HashMap hashMap = obtain.readHashMap(this.getClass().getClassLoader());
                    return hashMap;
                }
                finally {
                    obtain.recycle();
                    obtain2.recycle();
                }
            }

            // 重写父类方法
            @Override
            public int update(final Uri uri, final ContentValues contentValues, final String s, final String[] array) throws RemoteException {
                Parcel obtain2 = Parcel.obtain();
                Parcel obtain = Parcel.obtain();
                try {
                    obtain2.writeInterfaceToken(AppUtils.decodeBase64Utf8(""));
                    if (uri != null) {
                        obtain2.writeInt(1);
                        uri.writeToParcel(obtain2, 0);
                    }
                    else {
                        obtain2.writeInt(0);
                    }
                    // Update flags its values the same way, then appends the selection string and
                    // array.
                    if (contentValues != null) {
                        obtain2.writeInt(1);
                        contentValues.writeToParcel(obtain2, 0);
                    }
                    else {
                        obtain2.writeInt(0);
                    }
                    obtain2.writeString(s);
                    obtain2.writeStringArray(array);
                    // Update uses code 5, and on the fallback path the same four arguments go to
                    // the fallback unchanged.
                    if (!this.remote.transact(5, obtain2, obtain, 0) && Stub.getDefaultImpl() != null) {
                        final int update = Stub.getDefaultImpl().update(uri, contentValues, s, array);
                        return update;
                    }
                    obtain.readException();
                    // The updated-row count comes back as a single int after the exception header.
                    final int int1 = obtain.readInt();
                    return int1;
                }
                finally {
                    obtain.recycle();
                    obtain2.recycle();
                }
            }
        }
    }
}
