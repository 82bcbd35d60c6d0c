// Stand-in for a play-services-ads internal tag key type (renamed; no member is used).
package adsinternal;

public class TagKey {
}
