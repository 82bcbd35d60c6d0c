// Stand-in for the play-services-ads internal ad click listener (renamed).
package click;

public interface AdClickHandler {
    void onAdClicked();
}
