/*
 * Subclasses implement dispatchTransaction to read the arguments from data and write the results
 * to reply.
 */
package authapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of a binder interface: checks the interface name at the start of each call and
 * hands the call to dispatchTransaction, which returns false for a code it does not know.
 */
public abstract class AuthStubBase extends Binder implements IInterface {
    protected AuthStubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system codes, such as interface queries and pings,
        // so Binder handles them unchanged.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller's token differs from the descriptor registered
        // through attachInterface.
        data.enforceInterface(getInterfaceDescriptor());
        if (!dispatchTransaction(code, data, reply, flags)) {
            return false;
        }
        if (reply != null) {
            // reply is null for one-way calls; otherwise the empty exception header lets the
            // proxy's readException pass.
            reply.writeNoException();
        }
        return true;
    }

    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
