// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder, shaded in play-services-ads (renamed).
package adsinternal;

public class ValueHolder {
    public ValueHolder next;
    public Object value;
}
