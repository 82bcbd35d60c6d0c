// Stand-in for the play-services-ads internal flag registry (renamed): defaults only.
package adsinternal;

import android.content.Context;

public final class FlagRegistry {
    public static final Flag asyncInitEnabled = new Flag(false);

    public static void initialize(Context context) {
    }
}
