// Stand-in for the play-services-ads internal video event dispatcher (renamed); events are dropped.
package adsinternal;

public class VideoEventDispatcher implements VideoEventListener {
    public void dispatch(String event, String... params) {
    }
}
