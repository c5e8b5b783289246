// Stand-in for androidx.room.IMultiInstanceInvalidationService: register a callback for a database name, and broadcast
// the tables a client changed (ServiceCallbackStub.Proxy = the Binder proxy of a service in another process).
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Room's service interface also has an unregister call, which this stub lacks.
 */
public interface RemoteService extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";

    int register(InvalidationCallback callback, String name) throws RemoteException;

    void broadcastChange(int clientId, String[] tables) throws RemoteException;

    /**
     * Room's Stub extends Binder and offers asInterface; this holder is neither a Binder nor a
     * factory, and only holds the Proxy.
     */
    final class ServiceCallbackStub {
        public static final int TRANSACTION = IBinder.FIRST_CALL_TRANSACTION;

        private ServiceCallbackStub() {
        }

        public static final class Proxy implements RemoteService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int register(InvalidationCallback callback, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(name);
                    remote.transact(TRANSACTION, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void broadcastChange(int clientId, String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(clientId);
                    data.writeStringArray(tables);
                    remote.transact(TRANSACTION + 2, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
