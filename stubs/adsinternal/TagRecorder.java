// Stand-in for a play-services-ads internal tag recorder (renamed); tags are dropped.
package adsinternal;

public class TagRecorder {
    public void putTag(TagKey key, String value) {
    }
}
