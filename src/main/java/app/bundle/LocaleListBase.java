package app.bundle;

/** The list of locales behind a LocaleListCompat. */
public interface LocaleListBase {
}
