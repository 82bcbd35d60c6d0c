// Stand-in for play-services-ads' internal MobileAds setting manager (renamed): initialization completes at once, no network, no adapters.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import adsinternal.AdapterCreator;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();
    public final Object initLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> initListeners = new ArrayList<>();
    public final SettingsManager settingsManager = new SettingsManager();

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public InitializationStatus getInitializationStatus() {
        return new InitializationStatus();
    }

    public void connect(Context context) throws RemoteException {
    }

    public void initialize(Context context) {
        synchronized (initLock) {
            initializing = false;
            initialized = true;
            for (OnInitializationCompleteListener listener : initListeners) listener.onInitializationComplete(getInitializationStatus());
            initListeners.clear();
        }
    }

    public static final class SettingsManager {
        public void registerInitCallback(InitCallback callback) throws RemoteException {
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
        }
    }
}
