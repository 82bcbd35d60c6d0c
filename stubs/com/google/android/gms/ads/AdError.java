// Stand-in for play-services-ads AdError (the error given to FullScreenContentCallback).
package com.google.android.gms.ads;

public class AdError {
}
