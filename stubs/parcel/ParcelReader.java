// Stands in for the ad SDK's parcel field reader. Each field starts with a header int: its low 16 bits name the
// field, its high 16 bits give the size in bytes of what follows, or are all ones when the size follows as an int.
// An object is a header whose field is the object's whole body.
package parcel;

import android.os.Parcel;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the object's header and returns the data position where the object's fields end. */
    public static int readHeader(Parcel parcel) {
        // Only the size is taken from this header and its field number is not checked, whereas the
        // Play services SafeParcelReader throws a ParseException when the header does not carry
        // the object-header field id.
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Object size " + size + " at " + start + " exceeds the parcel's " + parcel.dataSize() + " bytes");
        }
        return end;
    }

    public static int readInt(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size != 4) {
            throw new ParseException("Field " + (char) header + " holds " + size + " bytes, not an int's 4");
        }
        return parcel.readInt();
    }

    /** A field of size 0 reads as null. */
    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return bytes;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Read stopped at " + parcel.dataPosition() + ", not at the object's end " + end);
        }
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    public static final class ParseException extends RuntimeException {
        ParseException(String message) {
            super(message);
        }
    }
}
