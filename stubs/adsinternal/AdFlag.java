// Stand-in for a play-services-ads internal flag type (renamed; no member is used).
package adsinternal;

public class AdFlag {
}
