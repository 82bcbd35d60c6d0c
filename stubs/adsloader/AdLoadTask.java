// Stand-in for a play-services-ads internal ad load task (renamed).
package adsloader;

public class AdLoadTask {
    public Object key;
    public Object config;
    public Object callback;
}
