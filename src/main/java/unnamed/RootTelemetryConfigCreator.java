/*
 * Parcelable creator that reads tagged fields from a parcel until the object's end position, then
 * builds a g from the values read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RootTelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ArrayList arrayList = null;
        // Field 1 is read as an int and field 2 as a typed list of InvocationRecord; unknown
        // fields are skipped, and absent ones leave 0 and null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            int fieldId = 0xffff & readHeader;
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, readHeader);
            } else {
                arrayList = ParcelReader.createTypedList(parcel, readHeader, InvocationRecord.CREATOR);
            }
        }
        // Completes the read against the end position from validateObjectHeader before the result
        // is built.
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new com.google.android.gms.common.internal.g(i, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots, as Parcelable.Creator requires.
        return new com.google.android.gms.common.internal.g[i];
    }
}
