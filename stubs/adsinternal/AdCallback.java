// Stand-in for a play-services-ads internal ad callback type (renamed; no member is used).
package adsinternal;

public class AdCallback {
}
