/*
 * Nullable Parcelables are prefixed with an int flag, so the writer and reader of a binder call
 * must use these helpers for the same values in the same order.
 */
package binder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nullable Parcelables in binder calls: a 0 marks null, a 1 precedes the object.
 */
public final class Parcels {

    private Parcels() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeReturnValue(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // This flag tells the object it is being written as a call's result.
        value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag counts as present.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
