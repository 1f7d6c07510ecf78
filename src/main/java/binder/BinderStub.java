package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of the install-referrer binder interface: registers itself under the interface
 * descriptor and hands each call, once its token is checked, to dispatchTransaction.
 */
public abstract class BinderStub extends Binder implements IInterface {

    protected BinderStub() {
        attachInterface(this, BinderProxy.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System transactions (ping, dump, interface query) are answered by Binder itself.
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(BinderProxy.DESCRIPTOR);
        }
        return dispatchTransaction(code, data, reply);
    }

    /**
     * Returns false for a code the interface does not know.
     */
    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;
}
