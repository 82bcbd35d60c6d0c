package app.model;

/**
 * One row of the article list: title, subtitle and image (a drawable id, loaded through Glide).
 */
public final class ArticleItem {
    public final String title;
    public final String subtitle;
    /**
     * Despite the name, a drawable resource id, not a URL.
     */
    public final int imageUrl;

    public ArticleItem(String title, String subtitle, int imageUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }
}
