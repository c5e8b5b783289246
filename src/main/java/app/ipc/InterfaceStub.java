/*
 * Server-side binder base keyed by a descriptor; onTransact validates each call, then passes it to
 * handleTransaction.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String targetClass) {
        // queryLocalInterface with this descriptor then returns this object directly to in-process
        // callers.
        attachInterface(this, targetClass);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes above LAST_CALL_TRANSACTION try Binder's default handling first; any it
        // does not consume still reach handleTransaction.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException unless the parcel's interface token matches this
            // descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);
    }

    // Handles one transaction; returns false when the code is not handled
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
