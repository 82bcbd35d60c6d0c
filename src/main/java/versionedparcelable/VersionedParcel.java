package versionedparcelable;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of a parcel that writes and reads fields by id: the caches it shares with its sub-parcels,
 * and the reads and writes each kind of parcel gives.
 */
public abstract class VersionedParcel {
    /**
     * a is the read cache, b the write cache and c the class cache, in constructor order.
     */
    public final ArrayMap<String, Method> a;
    public final ArrayMap<String, Method> b;
    public final ArrayMap<String, Class> c;

    /**
     * The maps are kept by reference, so every parcel built over the same maps fills one shared
     * cache.
     */
    public VersionedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> classCache) {
        this.a = readCache;
        this.b = writeCache;
        this.c = classCache;
    }

    /** A parcel for a nested object, sharing these caches. */
    public abstract VersionedParcel a();

    public abstract boolean e();

    public abstract byte[] f();

    public abstract CharSequence g();

    /** Moves to the field with this id; false when the parcel has none. */
    public abstract boolean h(int fieldId);

    public abstract int i();

    public abstract <T extends Parcelable> T k();

    public abstract String l();

    /** Starts writing the field with this id. */
    public abstract void n(int fieldId);

    public abstract void o(boolean value);

    public abstract void p(byte[] value);

    public abstract void q(CharSequence value);

    public abstract void r(int value);

    public abstract void t(Parcelable value);

    public abstract void u(String value);
}
