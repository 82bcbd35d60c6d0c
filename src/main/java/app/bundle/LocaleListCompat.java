package app.bundle;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Wrapper around a locale list implementation; the platform LocaleList is used on API 24 and
 * above.
 */
public final class LocaleListCompat {
  public final LocaleListBase impl;

  public static final int NONE;

  static {
    // Only API 24 and above use the platform LocaleList; older versions fall back to the legacy
    // list.
    NONE = 0;
    // Builds an empty list at class load; the result is not kept.
    Locale[] locales = new Locale[0];
    // The empty list built here is thrown away; only the construction runs at class load.
    if (Build.VERSION.SDK_INT >= 24) {
      LocaleListApi.create(locales);
    } else {
      new LegacyLocaleList(locales);
    }
  }

  public LocaleListCompat(LocaleListBase impl) {
    this.impl = impl;
  }

  @Override
  public final String toString() {
    return impl.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof LocaleListCompat) {
      final LocaleListCompat otherLocales = (LocaleListCompat) other;
      return impl.equals(otherLocales.impl);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return impl.hashCode();
  }

  public static final class LocaleListApi {
    public static LocaleList getAdjustedDefault() {
      return LocaleList.getAdjustedDefault();
    }

    public static LocaleList getDefault() {
      return LocaleList.getDefault();
    }

    public static LocaleList create(Locale... list) {
      return new LocaleList(list);
    }
  }
}
