// Stand-in for UMP (user-messaging-platform) ConsentInformation: no network. An update marks consent
// as required until the consent form is shown (ConsentForm.show), which obtains it for this process.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    static int status = ConsentStatus.UNKNOWN;

    public int getConsentStatus() {
        return status;
    }

    public boolean canRequestAds() {
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (status == ConsentStatus.UNKNOWN) status = ConsentStatus.REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
