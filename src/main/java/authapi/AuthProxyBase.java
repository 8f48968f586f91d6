/*
 * Subclasses make each call by taking a parcel from obtainParcel, writing their arguments after
 * the token, and passing it to transact with a transaction code.
 */
package authapi;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Caller side of a binder interface: each call is one transaction whose data starts with the
 * interface name, as the remote stub expects.
 */
public abstract class AuthProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected AuthProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the call and recycles its data; an exception the remote side reports is thrown here. */
    protected final void transact(int code, Parcel data) {
        // Flag 0 makes the call synchronous, so when transact returns, the reply already holds the
        // remote result or exception.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // This rethrows whatever the stub recorded; AuthStubBase writes a no-exception header
            // on success, so this line then passes.
            reply.readException();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            // The data parcel is recycled here, so callers must not touch it after transact.
            data.recycle();
            reply.recycle();
        }
    }
}
