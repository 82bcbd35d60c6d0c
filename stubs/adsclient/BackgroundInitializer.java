// Stand-in for play-services-ads' internal initializer run on an executor (renamed).
package adsclient;

import android.content.Context;

public class BackgroundInitializer implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public BackgroundInitializer(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
