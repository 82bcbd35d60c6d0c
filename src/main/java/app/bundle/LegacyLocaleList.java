/*
 * Wraps a plain Locale array so that printing, equality and hashing all work on its elements, in
 * order.
 */
package app.bundle;

import java.util.Arrays;
import java.util.Locale;

/** A locale list kept as an array, for platforms without android.os.LocaleList. */
final class LegacyLocaleList implements LocaleListBase {
    private final Locale[] list;

    LegacyLocaleList(Locale[] list) {
        // The array is stored as passed, not copied, so later changes to it change equality and
        // the hash.
        this.list = list;
    }

    @Override
    public String toString() {
        return Arrays.toString(list);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LegacyLocaleList && Arrays.equals(list, ((LegacyLocaleList) other).list);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(list);
    }
}
