// Stand-in for androidx.room.IMultiInstanceInvalidationCallback: the remote service calls onTablesChanged over Binder.
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void onTablesChanged(String[] tables) throws RemoteException;

    abstract class Stub extends Binder implements InvalidationCallback {
        public static final int TRANSACTION_onTablesChanged = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onTablesChanged) {
                data.enforceInterface(DESCRIPTOR);
                onTablesChanged(data.createStringArray());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
