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
                // The request bundle goes into data and the result is read from reply. reply is
                // recycled only after the Bundle has been created from it.
                Parcel data = obtainData();
                Parcels.writeParcelable(data, bundle);
                Parcel reply = transact(data);
                Bundle bundle2 = Parcels.createParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return bundle2;
            }
        }

        public static InstallReferrerService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // This descriptor must match the interface token of the remote service. A local object
            // registered under it is used directly; any other binder is wrapped in Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            return queryLocalInterface instanceof InstallReferrerService ? (InstallReferrerService) queryLocalInterface : new Proxy(iBinder);
        }

        // transaction code 1 is the only supported call: getInstallReferrer
        @Override
        public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
            if (i != 1) {
                return false;
            }
            Bundle install_referrer = getInstallReferrer(Parcels.createParcelable(parcel, Bundle.CREATOR));
            // writeNoException must precede the result, matching the reply layout that binder
            // callers read.
            parcel2.writeNoException();
            Parcels.writeReturnValue(parcel2, install_referrer);
            return true;
        }
    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
