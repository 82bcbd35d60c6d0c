/*
 * Reads and writes versioned fields on an Android Parcel. Each field starts with a header of two
 * ints, total length and then field id, followed by its data. n opens a field, and w writes the
 * previous field's length into its header once that field's end is known. When reading, h walks
 * those headers to reach a field id. a creates a nested instance on the same parcel over the
 * current field's range.
 */
package versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public final class VersionedParcelParcel extends VersionedParcel {
    /**
     * End of this instance's range in the parcel; h stops scanning here.
     */
    public final int g;

    public final String h;

    /**
     * Start of the range; a compares j against it to tell whether any header has been read yet.
     */
    public final int f;

    public final Parcel e;

    /**
     * Read side: position where the next field header begins.
     */
    public int j;

    /**
     * Write side: maps each opened field id to its header position.
     */
    public final SparseIntArray d;

    /**
     * Write side: id of the open field, or -1 when no field is open.
     */
    public int i;

    /**
     * Read side: id of the field that h last reached, or -1 before any.
     */
    public int k;

    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(final Parcel parcel, final int startPosition, final int endPosition, final String prefix, final ArrayMap<String, Method> readCache, final ArrayMap<String, Method> writeCache, final ArrayMap<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.d = new SparseIntArray();
        this.i = -1;
        this.k = -1;
        this.e = parcel;
        this.f = startPosition;
        this.g = endPosition;
        this.j = startPosition;
        this.h = prefix;
    }

    // Writes the length of the field that is currently open into its header
    public final void w() {
        final int currentKey = this.i;
        if (currentKey >= 0) {
            final int value = this.d.get(currentKey);
            final int dataPosition = this.e.dataPosition();
            this.e.setDataPosition(value);
            // Example: a header at 100 whose data ends at 124 gets 24, which includes the 8 header
            // bytes; afterwards the position returns to the end so writing can continue.
            this.e.writeInt(dataPosition - value);
            this.e.setDataPosition(dataPosition);
        }
    }

    @Override
    public final boolean e() {
        final int value = this.e.readInt();
        boolean result;
        if (value != 0) {
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final byte[] f() {
        final int length = this.e.readInt();
        byte[] array;
        if (length < 0) {
            array = null;
        }
        else {
            array = new byte[length];
            this.e.readByteArray(array);
        }
        return array;
    }

    @Override
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.e);
    }

    // Skips forward field by field until the requested field id is reached
    @Override
    public final boolean h(final int fieldId) {
        int position;
        while (true) {
            position = this.j;
            if (position >= this.g) {
                break;
            }
            final int currentValue = this.k;
            if (currentValue == fieldId) {
                break;
            }
            // Ids are compared as decimal strings, so the order is textual: a current id of 9
            // against a requested 10 returns false. The starting -1 sorts before any non-negative
            // id.
            final int compareTo = String.valueOf(currentValue).compareTo(String.valueOf(fieldId));
            if (compareTo > 0) {
                return false;
            }
            this.e.setDataPosition(position);
            // After these two reads the parcel sits at the field's data, and j points just past
            // the field.
            this.j = this.e.readInt() + position;
            this.k = this.e.readInt();
        }
        return this.k == fieldId && true;
    }

    @Override
    public final int i() {
        return this.e.readInt();
    }

    @Override
    public final <T extends Parcelable> T k() {
        return this.e.readParcelable(VersionedParcelParcel.class.getClassLoader());
    }

    @Override
    public final String l() {
        return this.e.readString();
    }

    @Override
    public final void n(final int currentKey) {
        this.w();
        this.i = currentKey;
        this.d.put(currentKey, this.e.dataPosition());
        // Placeholder length, which w overwrites when the next field opens.
        this.r(0);
        this.r(currentKey);
    }

    @Override
    public final void o(final boolean b) {
        final Parcel parcel = this.e;
        int value;
        if (b) {
            value = 1;
        }
        else {
            value = 0;
        }
        parcel.writeInt(value);
    }

    @Override
    public final void p(final byte[] array) {
        if (array != null) {
            this.e.writeInt(array.length);
            this.e.writeByteArray(array);
        }
        else {
            this.e.writeInt(-1);
        }
    }

    @Override
    public final void q(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.e, 0);
    }

    @Override
    public final void r(final int i) {
        this.e.writeInt(i);
    }

    @Override
    public final void t(final Parcelable parcelable) {
        this.e.writeParcelable(parcelable, 0);
    }

    @Override
    public final void u(final String s) {
        this.e.writeString(s);
    }

    @Override
    public final VersionedParcelParcel a() {
        final Parcel parcel = this.e;
        final int dataPosition = parcel.dataPosition();
        final int position = this.j;
        int end = this.g;
        // With no header read yet, the child runs to this range's end; otherwise it ends where the
        // current field ends, e.g. data at 108 and j at 124 give a range of 108 to 124.
        if (position != this.f) {
            end = position;
        }
        return new VersionedParcelParcel(parcel, dataPosition, end, this.h + "  ", this.a, this.b, this.c);
    }
}
