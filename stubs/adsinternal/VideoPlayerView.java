// Stand-in for the play-services-ads internal ExoPlayer video view (renamed).
package adsinternal;

public class VideoPlayerView {
    public VideoEventListener eventListener;
}
