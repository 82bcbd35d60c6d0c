// Stand-in for UMP's internal main-thread Handler (p6.j0_2.a).
package p6;

import android.os.Handler;
import android.os.Looper;

public final class j0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
