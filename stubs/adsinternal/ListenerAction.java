// Stand-in for a play-services-ads internal listener interface (renamed; no member is used).
package adsinternal;

public interface ListenerAction {
}
