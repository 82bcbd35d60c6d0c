// Stand-in for the play-services-ads internal video player event listener (renamed).
package adsinternal;

public interface VideoEventListener {
}
