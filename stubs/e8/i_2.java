// Stand-in for UMP's internal name (e8.i_2) of UserMessagingPlatform.OnConsentFormLoadSuccessListener,
// handed the internal form (p6.m_2).
package e8;

import com.google.android.ump.UserMessagingPlatform;

public interface i_2 extends UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    void d(p6.m_2 form);
}
