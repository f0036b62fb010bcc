/*
 * Reads and writes a VersionedParcel over an Android Parcel, mapping each primitive to the
 * matching Parcel call and framing fields with a length-and-key header. On the write side,
 * writeField opens each field and closeField later backpatches its length. On the read side,
 * seekToField walks those headers from position toward end. copy() creates a nested reader over
 * the remaining data that shares the method and class caches.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;


public final class ParcelReader extends VersionedParcel {

    public final Parcel parcel;
    public final int start;
    public final int end;

    /**
     * Maps each field key to the data position of that field's length slot; writeField fills it
     * and closeField reads it.
     */
    public final SparseIntArray positions = new SparseIntArray();

    public final String indent;

    public ParcelReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelReader(Parcel parcel,
                          int start,
                         int end,
                         String indent,
                         ArrayMap<String, Method> readMethods,
                         ArrayMap<String, Method> writeMethods,
                         ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }

    public int position;

    /**
     * Holds the key of the most recently opened field, not a position; -1 means no field is open
     * yet, so closeField does nothing.
     */
    public int lastFieldStart = -1;

    // Writes the size of the field being written at the position where it started.
    public void closeField() {
        if (lastFieldStart >= 0) {
            // The length covers both header and payload. For example, a field opened at 40 with
            // one int payload closes at 52, so 12 is written at 40; the data position is then
            // restored so writing continues after the payload.
            int pos = positions.get(lastFieldStart);
            int current = parcel.dataPosition();
            parcel.setDataPosition(pos);
            parcel.writeInt(current - pos);
            parcel.setDataPosition(current);
        }
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int length = parcel.readInt();
        // A negative length is the marker that writeByteArray writes for a null array, so null
        // round-trips.
        if (length < 0) {
            return null;
        } else {
            byte[] bytes = new byte[length];
            parcel.readByteArray(bytes);
            return bytes;
        }
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    public int currentKey = -1;

    @Override
    public boolean seekToField(int id) {
        // Each step reads the header at position (length, then key) and advances position by
        // length. This leaves the parcel just past the key, so the caller next reads the matched
        // field's payload.
        while (position < end) {
            if (currentKey == id) {
                return true;
            }
            // Field ids are compared by their decimal string form
            if (String.valueOf(currentKey).compareTo(String.valueOf(id)) > 0) {
                return false;
            }
            parcel.setDataPosition(position);
            int length = parcel.readInt();
            currentKey = parcel.readInt();
            position += length;
        }
        return currentKey == id;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelReader.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeField(int key) {
        // The previous field is closed before the new header is written, so the last field keeps
        // length 0 until closeField is called once more.
        closeField();
        lastFieldStart = key;
        positions.put(key, parcel.dataPosition());
        writeInt(0);
        writeInt(key);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public ParcelReader copy() {
        // The copy starts at the parcel's current data position; it ends at this reader's end if
        // no header has been walked yet, and otherwise at position. Its indent grows by two
        // spaces.
        return new ParcelReader(
                this.parcel,
                this.parcel.dataPosition(),
                this.position == start ? end : this.position,
                indent + "  ",
                this.readMethods,
                this.writeMethods,
                this.classes
        );
    }

}
