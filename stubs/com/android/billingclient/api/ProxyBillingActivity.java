// Stand-in for the Play Billing library's ProxyBillingActivity (the stand-in flow never starts it).
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
