/*
 * Reads key, then value, from the parcel and builds the pair from them; the parcel must be
 * non-null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instantiates StringPair instances from Parcels.
 */
public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        String key = parcel.readString();
        String value = parcel.readString();
        // If either string is missing, the result is null rather than a pair.
        if (key == null || value == null) {
            return null;
        }
        return new StringPair(key, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}
