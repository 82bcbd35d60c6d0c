// Stand-in for play-services-ads InitializationStatus (no adapters).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
