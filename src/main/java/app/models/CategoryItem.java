package app.models;

/**
 * One row of the blood pressure category legend: its colour, name and range text.
 */
public final class CategoryItem {
    /**
     * A colour resource id, not an ARGB value.
     */
    public final int colorRes;
    public final String title;
    public final String detail;

    public CategoryItem(int colorRes, String title, String detail) {
        this.colorRes = colorRes;
        this.title = title;
        this.detail = detail;
    }
}
