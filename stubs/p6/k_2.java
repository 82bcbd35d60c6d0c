// Stand-in for UMP's internal lifecycle callbacks (p6.k_2) registered while its form is shown: no-ops.
package p6;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class k_2 implements Application.ActivityLifecycleCallbacks {
    public k_2(m_2 form, Activity activity) {
    }

    public void onActivityCreated(Activity activity, Bundle state) {}
    public void onActivityStarted(Activity activity) {}
    public void onActivityResumed(Activity activity) {}
    public void onActivityPaused(Activity activity) {}
    public void onActivityStopped(Activity activity) {}
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    public void onActivityDestroyed(Activity activity) {}
}
