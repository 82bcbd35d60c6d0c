// Stand-in for UMP's internal name (e8.c_2) of ConsentInformation.OnConsentInfoUpdateFailureListener.
package e8;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public interface c_2 extends ConsentInformation.OnConsentInfoUpdateFailureListener {
    void a(g_2 error);

    @Override
    default void onConsentInfoUpdateFailure(FormError error) {
        a(g_2.of(error));
    }
}
