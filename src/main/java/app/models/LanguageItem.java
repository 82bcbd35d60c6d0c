package app.models;

/**
 * One entry of the language picker: display name, locale code and whether it is chosen.
 */
public final class LanguageItem {
    public final String name;
    public final String code;
    /**
     * The only mutable field, so a selection change updates the item in place.
     */
    public boolean selected;

    public LanguageItem(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }
}
