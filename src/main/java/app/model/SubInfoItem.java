package app.model;

/**
 * One topic card of the info section: image, title colour, title and subtitle.
 */
public final class SubInfoItem {
    public final int imageResId;
    /**
     * A colour resource id for the title, resolved through a Context, not an ARGB value.
     */
    public final int colorResId;
    public final String title;
    public final String subtitle;

    public SubInfoItem(int imageResId, int colorResId, String title, String subtitle) {
        this.imageResId = imageResId;
        this.colorResId = colorResId;
        this.title = title;
        this.subtitle = subtitle;
    }
}
