// Stand-in for UMP's internal name (e8.b_2) of ConsentForm.OnConsentFormDismissedListener.
package e8;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public interface b_2 extends ConsentForm.OnConsentFormDismissedListener {
    void a(g_2 error);

    @Override
    default void onConsentFormDismissed(FormError error) {
        a(g_2.of(error));
    }
}
