// Stand-in for play-services-ads MediationNativeListener (renamed; no member is called).
package mediationlistener;

public interface NativeListener {
}
