// Stand-in for play-services-ads AppEventListener (renamed).
package appevent;

public interface AppEventHandler {
    void onAppEvent(String name, String info);
}
