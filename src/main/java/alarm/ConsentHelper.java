package alarm;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * UMP consent flow for Splash: updates the consent info, then loads and shows the form; the
 * listeners in this package report each step to listener.
 */
public final class ConsentHelper {
    public final Activity activity;
    public final ConsentInformation consentInformation;
    public ConsentController listener;

    public ConsentHelper(Activity activity) {
        this.activity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void setListener(ConsentController listener) {
        this.listener = listener;
    }

    public void showConsent() {
        // listener must be set with setListener first; showConsent and check both call it without
        // a null check. The start is reported before the request, and the result comes back
        // through ConsentInitListener or InitErrorListener.
        listener.onConsentInfoUpdateStarted();
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                new ConsentInitListener(this), new InitErrorListener(this));
    }

    /**
     * Reads the consent status again and reports it.
     */
    public void check() {
        switch (consentInformation.getConsentStatus()) {
            case ConsentInformation.ConsentStatus.REQUIRED -> listener.updateStatus(ConsentStatus.REQUIRED);
            case ConsentInformation.ConsentStatus.NOT_REQUIRED -> listener.updateStatus(ConsentStatus.NOT_REQUIRED);
            case ConsentInformation.ConsentStatus.OBTAINED -> listener.updateStatus(ConsentStatus.OBTAINED);
            // Any other status value is reported as UNKNOWN.
            default -> listener.updateStatus(ConsentStatus.UNKNOWN);
        }
    }
}
