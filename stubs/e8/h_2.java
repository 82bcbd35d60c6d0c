// Stand-in for UMP's internal name (e8.h_2) of UserMessagingPlatform.OnConsentFormLoadFailureListener.
package e8;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public interface h_2 extends UserMessagingPlatform.OnConsentFormLoadFailureListener {
    void b(g_2 error);

    @Override
    default void onConsentFormLoadFailure(FormError error) {
        b(g_2.of(error));
    }
}
