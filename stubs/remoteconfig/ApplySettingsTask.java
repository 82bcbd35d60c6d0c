// Stand-in for firebase-config's internal set-config-settings task (renamed): there is no server to apply the settings to.
package remoteconfig;

import java.util.concurrent.Callable;

public final class ApplySettingsTask implements Callable<Void> {
    public ApplySettingsTask(RemoteConfig remoteConfig, RemoteConfigSettings settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
