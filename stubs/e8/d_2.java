// Stand-in for UMP's internal name (e8.d_2) of ConsentInformation.OnConsentInfoUpdateSuccessListener.
package e8;

import com.google.android.ump.ConsentInformation;

public interface d_2 extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
}
