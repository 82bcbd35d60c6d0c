// Stand-in for firebase-config's internal ConfigRealtimeHttpClient (minified name as the code uses it): retry back-off minutes.
package com.google.firebase.remoteconfig.internal;

public final class d_2 {
    public static final int[] p = {2, 4, 8, 16, 32, 64, 128, 256};
}
