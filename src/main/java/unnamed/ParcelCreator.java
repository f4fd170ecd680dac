/*
 * Rebuilds a ParcelData from a parcel. The object header gives the end offset, and field headers
 * are read until that offset: field 1 as an int, field 2 as a string, and other ids skipped.
 * Fields that are absent keep 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String text = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 65535 & header;
            // A repeated id overwrites the value read earlier.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    text = ParcelReader.createString(parcel, header);
                }
            } else {
                i = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelData(i, text);
    }

    public final Object[] newArray(int i) {
        return new ParcelData[i];
    }
}
