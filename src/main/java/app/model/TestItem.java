package app.model;

/**
 * One row of the self-test list: title, subtitle, duration, question count and image.
 */
public final class TestItem {
    public final String title;
    public final String subtitle;
    /**
     * time and questionCount are display strings, not numbers.
     */
    public final String time;
    public final String questionCount;
    public final int imageResId;

    public TestItem(String title, String subtitle, String time, String questionCount, int imageResId) {
        this.title = title;
        this.subtitle = subtitle;
        this.time = time;
        this.questionCount = questionCount;
        this.imageResId = imageResId;
    }
}
