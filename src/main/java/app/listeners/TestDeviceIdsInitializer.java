package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener of the Mobile Ads initialization started by AppClass; it logs completion.
 */
public final class TestDeviceIdsInitializer implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Logged on every completion; the per-adapter states in status are never read.
        Log.d("LogIdTrack", "Mobile Ads initialized");
    }
}
