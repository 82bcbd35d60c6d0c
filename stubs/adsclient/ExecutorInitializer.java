// Stand-in for play-services-ads' internal initializer run on the secondary executor (renamed).
package adsclient;

import android.content.Context;

public final class ExecutorInitializer extends BackgroundInitializer {
    public ExecutorInitializer(MobileAdsSettingManager manager, Context context) {
        super(manager, context);
    }
}
