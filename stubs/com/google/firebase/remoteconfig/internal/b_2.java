// Stand-in for firebase-config's internal ConfigFetchHandler (minified name as the code uses it): back-off minutes and FetchResponse.
package com.google.firebase.remoteconfig.internal;

public final class b_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public static final class a_2 {
    }
}
