// Stand-in for a play-services-ads internal key/value pair (renamed).
package adsinternal;

public class KeyedValue {
    public Object key;
    public String value;
}
