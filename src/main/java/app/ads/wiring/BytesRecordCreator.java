/*
 * Rebuilds a BytesRecord from a parcel laid out as a header followed by tagged fields, where field
 * 1 holds an int and field 2 a byte array, and other fields are skipped. Reading stops at the end
 * position the header gives, and checkEnd then verifies it.
 */
package app.ads.wiring;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class BytesRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[] bytes = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, which carry the field id;
            // the full header is still passed to the readers.
            switch ((char) header) {
                case 1:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    bytes = ParcelReader.readByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // A missing field leaves its default, so a parcel with neither field gives a value of 0
        // and null bytes.
        return new BytesRecord(value, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BytesRecord[i];
    }
}
