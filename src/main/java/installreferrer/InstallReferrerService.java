/*
 * Defines a Binder interface with a single call that sends a Bundle and gets a Bundle back.
 * asInterface returns the local implementation when the binder lives in the same process;
 * otherwise it wraps the binder in Proxy, which writes the argument into a parcel, transacts and
 * reads the reply. A concrete Stub subclass supplies getInstallReferrer, and dispatchTransaction
 * turns incoming parcels into calls to it.
 */
package installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import binder.BinderStub;
import binder.Parcels;

public interface InstallReferrerService extends IInterface {
    public abstract class Stub extends BinderStub implements InstallReferrerService {
        public static class Proxy extends BinderProxy implements InstallReferrerService {
            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = obtainData();
                Parcels.writeParcelable(data, bundle);
                Parcel reply = transact(data);
                Bundle result = Parcels.createParcelable(reply, Bundle.CREATOR);
                // The reply parcel is recycled only after the Bundle has been read out of it.
                reply.recycle();
                return result;
            }
        }

        public static InstallReferrerService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                // A null binder gives null rather than a Proxy, so callers must check the result.
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(BinderProxy.DESCRIPTOR);
            // A same-process match is used directly and skips marshalling; any other binder is
            // treated as remote.
            return queryLocalInterface instanceof InstallReferrerService ? (InstallReferrerService) queryLocalInterface : new Proxy(iBinder);
        }

        // transaction code 1 is the only supported call: getInstallReferrer
        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
            if (code != 1) {
                return false;
            }
            Bundle installReferrer = getInstallReferrer(Parcels.createParcelable(data, Bundle.CREATOR));
            // The no-exception marker is written before the return value, which is the layout a
            // remote caller reads back.
            reply.writeNoException();
            Parcels.writeReturnValue(reply, installReferrer);
            return true;
        }
    }

    /**
     * Takes a request Bundle and returns the referrer Bundle; a remote call can fail with
     * RemoteException.
     */
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
