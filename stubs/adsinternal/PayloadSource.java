// Stand-in for a play-services-ads internal payload source type (renamed; no member is used).
package adsinternal;

public class PayloadSource {
}
