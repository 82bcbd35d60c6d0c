/*
 * Paywall screen that starts a subscription purchase through the Play Billing client, acknowledges
 * completed purchases and sends the user onward when they leave. Tapping buy asks the shared
 * AppClass.billingClient for details of one subscription product, builds BillingFlowParams from
 * the first result, and runs the launch steps inline: a readiness check, capability checks, a
 * buy-intent bundle, a time-limited buy-intent call, then ProxyBillingActivity. onPurchaseUpdate
 * handles billing results while the activity is in AppClass.purchaseListeners; onCreate adds it to
 * that list and onDestroy removes it. A successful or restored purchase saves the purchase
 * preference and offers a restart from Splash. Closing through either close view or back opens
 * SelectLangaugeNew while the FirstInAppX preference is still true and WelcomeActivity after that,
 * showing a cached interstitial or splash ad first when one exists.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdManager;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import billing.BuyIntentCallable;
import billing.BuyIntentExtraParamsCallable;
import app.billing.PurchaseHistoryListener;
import app.billing.PurchaseUpdateListener;
import app.billing.TokenHolder;

import billingevents.BillingEvents;

import billinginternal.BillingLog;
import billinginternal.BillingLogEvent;
import billinginternal.ReadOnlyList;
import billinginternal.RegularReadOnlyList;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.listeners.PurchaseListener;
import app.listeners.UtilsKt;

import org.json.JSONObject;

import prefs.PrefEvents;

public class InappActivity extends BaseActivity implements PurchaseUpdateListener {


    /**
     * Set from AppClass.billingClient when the class loads; onCreate may replace it with a client
     * bound to this activity.
     */
    public static BillingClient billingClient= AppClass.billingClient;



    /**
     * Acts only when a() returns 1 and the purchase JSON in c does not report acknowledged;
     * otherwise it returns without a call. It is called for every purchase in a successful or
     * restored update, so purchases already acknowledged are skipped rather than sent again.
     */
    public static void acknowledgePurchase(Purchase purchase) {
        if (purchase.a() == 1) {
            JSONObject jSONObject = purchase.c;
            // A missing acknowledged key counts as true, so only a JSON that explicitly holds
            // false leads to the acknowledge call.
            boolean acknowledged = jSONObject.optBoolean("acknowledged", true);

            if (!acknowledged) {
                TokenHolder.NestedToken nestedToken2 = new TokenHolder.NestedToken();
                JSONObject jSONObject2 = purchase.c;
                // Prefers the token key and falls back to purchaseToken; e.g. a JSON with only
                // purchaseToken set yields that value, and one with both yields token.
                String optString2 = jSONObject2.optString("token", jSONObject2.optString("purchaseToken"));
                nestedToken2.value = optString2;
                if (optString2 == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                TokenHolder tokenHolder = new TokenHolder();

                tokenHolder.token = optString2;
                // The token goes to the shared client's o inside a TokenHolder; the result passed
                // to the lambda is not examined here.
                AppClass.billingClient.o(tokenHolder, result -> {

                });
            }
        }

    }



    /**
     * Wires the legal links, the buy button and the two close views, registers this activity for
     * purchase updates, and passes a BillingConnectionListener for this activity to the shared
     * client's r on every creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innapp);
        Log.d("splash checker", "inApp reached");

        View privacy=findViewById(R.id.privacyPolicy);
        View termCondition=findViewById(R.id.termCondition);
        // Both legal links open in an external viewer through an ACTION_VIEW intent.
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://policy.example/blood-pressure-monitor-bp-tracker.html"));
                startActivity(intent);
            }
        });
        termCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://terms.example/eula/home"));
                startActivity(intent);
            }
        });

            getIntent().getStringExtra("inapp_type");

        // Buy flow: needs a network, logs one of two analytics events, then queries details for
        // the single subscription product and launches the purchase from the query callback.
        findViewById(R.id.buy_now).setOnClickListener(v -> {




            if (UtilsKt.isNetworkAvailable(InappActivity.this)) {

                    // The same PREFERENCE file holds FirstInAppX, which the close handlers and
                    // back read.
                    SharedPreferences sharedPreferences = InappActivity.this.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                    // FirstInAppContinue defaults to true, so the first tap ever logs
                    // FirstInAppContinue and clears the flag; every later tap logs ClickStartSub
                    // instead.
                    boolean firstInline = sharedPreferences.getBoolean("FirstInAppContinue", true);

                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (firstInline) {
                        // apply writes asynchronously but updates the in-memory preferences at
                        // once, so the next tap already reads false.
                        editor.putBoolean("FirstInAppContinue", false).apply();
                        Bundle be = new Bundle();
                        be.putString("FirstInAppContinue", "FirstInAppContinue");
                        AppClass.analytics.logEvent(be, "FirstInAppContinue");
                        Log.d("112233", "FirstInAppContinue");
                    }
                    else {
                        editor.putBoolean("ClickStartSub", false).apply();
                        Bundle be2 = new Bundle();
                        be2.putString("ClickStartSub", "ClickStartSub");
                        AppClass.analytics.logEvent(be2, "ClickStartSub");
                        Log.d("112233", "ClickStartSub");

                    }



                // Details are requested for exactly one product id, AppClass.reminderSchedule,
                // with product type subs.
                SkuDetailsParams.Builder forSubscription2 = new SkuDetailsParams.Builder();
                List<String> productList=new ArrayList<>();
                productList.add(AppClass.reminderSchedule);
                forSubscription2.b = new ArrayList<>(productList);
                forSubscription2.a = "subs";

                SkuDetailsParams subscriptionParams = forSubscription2.a();

                AppClass.billingClient.q(subscriptionParams, new PurchaseHistoryListener() {
                    @Override
                    public void onPurchaseHistory(BillingResult billingResult, ArrayList arrayList) {
                        // Proceeds only when the result field a is 0 and at least one SkuDetails
                        // came back; otherwise the Cannot Remove ads toast is shown. Only the
                        // first entry is used, even if more are returned.
                        if (billingResult.a==0 && !arrayList.isEmpty())
                        {
                            SkuDetails skuDetails=(SkuDetails) arrayList.get(0);

                            // Build the billing flow parameters for the subscription
                            ArrayList<SkuDetails> skuList = new ArrayList<>();
                            skuList.add(skuDetails);
                            // skuList holds exactly one element here, so isEmpty is false and the
                            // multi-SKU checks below are skipped; they apply only when more than
                            // one SKU is present.
                            boolean isEmpty = skuList.isEmpty();
                            if (isEmpty) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            if (skuList.contains(null)) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                            if (skuList.size() > 1) {
                                SkuDetails firstSku = skuList.get(0);
                                String skuType = firstSku.a();
                                int size = skuList.size();
                                int i = 0;
                                while (i < size) {
                                    SkuDetails otherSku = skuList.get(i);
                                    // play_pass_subs on either side counts as matching any type;
                                    // e.g. [subs, inapp] throws, while [subs, play_pass_subs]
                                    // passes. Package names are compared under the same exemption.
                                    if (skuType.equals("play_pass_subs") || otherSku.a().equals("play_pass_subs") || skuType.equals(otherSku.a())) {
                                        i++;
                                    } else {
                                        throw new IllegalArgumentException("SKUs should have the same type.");
                                    }
                                }
                                String optString = firstSku.b.optString("packageName");
                                int size2 = skuList.size();
                                for (int i2 = 0; i2 < size2; i2++) {
                                    SkuDetails otherSku = skuList.get(i2);
                                    if (!skuType.equals("play_pass_subs") && !otherSku.a().equals("play_pass_subs") && !optString.equals(otherSku.b.optString("packageName"))) {
                                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                                    }
                                }
                            }
                            BillingFlowParams flowParams = new BillingFlowParams();
                            // a is true when the first SKU has a non-empty packageName; with b, c
                            // and the update params left empty, this flag alone decides
                            // hasExtraParams below.
                            flowParams.a = !isEmpty && !skuList.get(0).b.optString("packageName").isEmpty();
                            flowParams.b = null;
                            flowParams.c = null;
                            String str = null;
                            // Both old-SKU inputs are null and TextUtils.isEmpty treats null as
                            // empty, so hasOldSku is false; str, the external transaction id, is
                            // null as well, so the conflict exception is not thrown.
                            boolean hasOldSku = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
                            boolean externalIdEmpty = TextUtils.isEmpty(str);
                            if (hasOldSku && !externalIdEmpty) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // No old purchase token, no original transaction id and both proration
                            // values 0, so no prorationMode, oldSkuPurchaseToken or
                            // originalExternalTransactionId reaches the bundle later.
                            BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                            updateParams.a = null;
                            updateParams.c = 0;
                            updateParams.d = 0;
                            updateParams.b = null;
                            flowParams.d = updateParams;
                            flowParams.f = new ArrayList<>(skuList);
                            flowParams.g = false;
                            flowParams.e = RegularReadOnlyList.EMPTY;

                            // Launch the purchase flow
                            BillingClientImpl client = AppClass.billingClient;
                            InappActivity activity = InappActivity.this;
                            BillingResult result;
                            BillingLogEvent event;
                            // A client that is not ready fails at once with e_2.l and event code
                            // 2; both are logged and reported at the end of this callback.
                            if (!client.isReady()) {
                                result = e_2.l;
                                event = BillingEvents.create(2, 2, result);
                            } else {
                                // Works on a copy of f; the first SkuDetails is the primary item
                                // whose productId and type go into the buy intent.
                                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                                skuDetailsList.addAll(flowParams.f);
                                ReadOnlyList productParamsList = flowParams.e;
                                Iterator<SkuDetails> skuIterator = skuDetailsList.iterator();
                                SkuDetails firstDetails = skuIterator.hasNext() ? skuIterator.next() : null;
                                Iterator productIterator = productParamsList.iterator();
                                BillingFlowParams.ProductDetailsParams firstProduct = (BillingFlowParams.ProductDetailsParams) (productIterator.hasNext()
                                        ? productIterator.next() : null);
                                if (firstDetails == null) {
                                    firstProduct.getClass();
                                    throw null;
                                }
                                // productId and skuType of the first SKU identify the purchase for
                                // both kinds of callable.
                                String productId = firstDetails.b.optString("productId");
                                String skuType = firstDetails.a();
                                // Subscriptions continue only when client.z is set; otherwise
                                // control drops past this block to the unsupported-subscriptions
                                // result with event code 9. Types other than subs always continue.
                                if (!skuType.equals("subs") || client.z) {
                                    // Worked case: b, c and d.b are null, d.c and d.d are 0 and g
                                    // is false, so hasExtraParams equals flowParams.a, which is
                                    // true when the SKU has a packageName.
                                    boolean hasExtraParams = !(flowParams.b == null && flowParams.c == null && flowParams.d.b == null
                                            && flowParams.d.c == 0 && flowParams.d.d == 0 && !flowParams.a && !flowParams.g);
                                    int eventCode;
                                    BillingResult failure;
                                    // The checks run in a fixed order and the first failing one
                                    // wins: extra params without client.B gives event 18, more
                                    // than one SKU without client.G gives 19, product params
                                    // without client.H gives 20.
                                    if (hasExtraParams && !client.B) {
                                        BillingLog.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        eventCode = 18;
                                        failure = e_2.h;
                                    } else if (skuDetailsList.size() > 1 && !client.G) {
                                        BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                                        eventCode = 19;
                                        failure = e_2.o;
                                    } else if (productParamsList.isEmpty() || client.H) {
                                        // Each failure inside this block sets eventCode and
                                        // failure and leaves with break launch to reach the shared
                                        // logging after the if-chain; the success and
                                        // error-response paths return instead, so both variables
                                        // are assigned wherever they are read.
                                        launch: {
                                            Callable callable;
                                            // With client.B set, a BuyIntentExtraParamsCallable
                                            // gets a bundle of launch options and a chosen API
                                            // version; otherwise a plain BuyIntentCallable carries
                                            // only the client, productId and skuType.
                                            if (client.B) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("playBillingLibraryVersion", client.s);
                                                BillingFlowParams.SubscriptionUpdateParams update = flowParams.d;
                                                // d takes precedence over c; e.g. d=0 and c=2 sends
                                                // prorationMode 2, while both 0, as in this flow,
                                                // sends nothing.
                                                if (update.d != 0) {
                                                    bundle.putInt("prorationMode", update.d);
                                                } else if (update.c != 0) {
                                                    bundle.putInt("prorationMode", update.c);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.b)) {
                                                    bundle.putString("accountId", flowParams.b);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.c)) {
                                                    bundle.putString("obfuscatedProfileId", flowParams.c);
                                                }
                                                if (flowParams.g) {
                                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                }
                                                // These guards test a null literal, which
                                                // TextUtils.isEmpty treats as empty, so
                                                // skusToReplace, oldSkuPurchaseId,
                                                // paymentsPurchaseParams and later accountName are
                                                // not added.
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putStringArrayList("skusToReplace",
                                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                                }
                                                if (!TextUtils.isEmpty(flowParams.d.a)) {
                                                    bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.d.b)) {
                                                    bundle.putString("originalExternalTransactionId", flowParams.d.b);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("paymentsPurchaseParams", null);
                                                }
                                                // Pending purchases and alternative billing are
                                                // flagged only when the client's C and J flags are
                                                // set.
                                                if (client.C) {
                                                    bundle.putBoolean("enablePendingPurchases", true);
                                                }
                                                if (client.J) {
                                                    bundle.putBoolean("enableAlternativeBilling", true);
                                                }
                                                // SkuDetails path: per-SKU tokens and offer data are
                                                // read from each SKU's JSON in b.
                                                if (!skuDetailsList.isEmpty()) {
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                                    ArrayList<String> offerIds = new ArrayList<>();
                                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                                    boolean hasOfferIdToken = false;
                                                    boolean hasOfferId = false;
                                                    boolean hasOfferType = false;
                                                    boolean hasDocId = false;
                                                    // Offer id tokens, offer ids, offer types and doc
                                                    // ids are added for every SKU even when blank, so
                                                    // each list stays index-aligned with skuDetailsList;
                                                    // the has flags record whether any entry is
                                                    // non-blank.
                                                    for (SkuDetails details : skuDetailsList) {
                                                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                            detailsTokens.add(details.b.optString("skuDetailsToken"));
                                                        }
                                                        String offerIdToken = details.b.optString("offerIdToken");
                                                        // offerIdToken is read first, then offer_id_token
                                                        // when the first is empty.
                                                        if (offerIdToken.isEmpty()) {
                                                            offerIdToken = details.b.optString("offer_id_token");
                                                        }
                                                        String offerId = details.b.optString("offer_id");
                                                        int offerType = details.b.optInt("offer_type");
                                                        String docId = details.b.optString("serializedDocid");
                                                        offerIdTokens.add(offerIdToken);
                                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                        offerIds.add(offerId);
                                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                                        offerTypes.add(Integer.valueOf(offerType));
                                                        hasOfferType |= offerType != 0;
                                                        hasDocId |= !TextUtils.isEmpty(docId);
                                                        serializedDocIds.add(docId);
                                                    }
                                                    // Each list is sent only when at least one entry is
                                                    // non-blank; e.g. offer ids ["", "x"] are sent
                                                    // whole, while ["", ""] are left out.
                                                    if (!detailsTokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    if (hasOfferIdToken) {
                                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                    }
                                                    if (hasOfferId) {
                                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                    }
                                                    if (hasOfferType) {
                                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                    }
                                                    if (hasDocId) {
                                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                    }
                                                    // The first SKU travels as productId, so
                                                    // additionalSkus holds index 1 onward: three SKUs
                                                    // give two extra ids with two matching types.
                                                    if (skuDetailsList.size() > 1) {
                                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                        for (int index = 1; index < skuDetailsList.size(); index++) {
                                                            additionalSkus.add(skuDetailsList.get(index).b.optString("productId"));
                                                            additionalSkuTypes.add(skuDetailsList.get(index).a());
                                                        }
                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                } else {
                                                    // Runs when skuDetailsList is empty;
                                                    // SKU_OFFER_ID_TOKEN_LIST is added on this path even
                                                    // when it has no entries, so the client.E check
                                                    // below always applies to it.
                                                    ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                                    if (productParamsList.size() > 0) {
                                                        ((BillingFlowParams.ProductDetailsParams) productParamsList.get(0)).getClass();
                                                        throw null;
                                                    }
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                    if (!detailsTokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    if (!serializedDocIds.isEmpty()) {
                                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                    }
                                                    if (!additionalSkus.isEmpty()) {
                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                }
                                                // Any bundle carrying SKU_OFFER_ID_TOKEN_LIST needs
                                                // client.E; without it the launch fails with event
                                                // code 21 before the buy-intent call is made.
                                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.E) {
                                                    eventCode = 21;
                                                    failure = e_2.p;
                                                    break launch;
                                                }
                                                boolean hasSkuPackage;
                                                // hasSkuPackage feeds the API version choice below:
                                                // a SKU with a packageName can use version 15.
                                                if (!TextUtils.isEmpty(firstDetails.b.optString("packageName"))) {
                                                    bundle.putString("skuPackageName", firstDetails.b.optString("packageName"));
                                                    hasSkuPackage = true;
                                                } else {
                                                    if (firstProduct != null) {
                                                        throw null;
                                                    }
                                                    hasSkuPackage = false;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("accountName", null);
                                                }
                                                // When this activity's intent has a PROXY_PACKAGE
                                                // extra, that package name and its versionName from
                                                // client.v's package manager are added; a package
                                                // that cannot be found records package not found
                                                // instead of failing the launch.
                                                Intent activityIntent = activity.getIntent();
                                                if (activityIntent == null) {
                                                    BillingLog.warn("BillingClient", "Activity's intent is null.");
                                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                    String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                                    bundle.putString("proxyPackage", proxyPackage);
                                                    try {
                                                        bundle.putString("proxyPackageVersion",
                                                                client.v.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException e2) {
                                                        bundle.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }
                                                // The first matching rule wins: client.H with
                                                // product params gives 17, else client.F with a SKU
                                                // package gives 15, else client.C gives 9, else 6.
                                                // E.g. H false, F true and a packageName gives 15; F
                                                // false and C true gives 9.
                                                int apiVersion = client.H && !productParamsList.isEmpty() ? 17
                                                        : client.F && hasSkuPackage ? 15 : client.C ? 9 : 6;
                                                callable = new BuyIntentExtraParamsCallable(client, apiVersion, productId, skuType, flowParams, bundle);
                                            } else {
                                                callable = new BuyIntentCallable(client, productId, skuType);
                                            }
                                            // The callable is submitted through client.w with a
                                            // 5000 ms limit, and get then blocks this thread for
                                            // at most 5000 ms waiting for the bundle.
                                            Future future = client.w(callable, 5000L, null, client.t);
                                            try {
                                                Bundle buyResult = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                // The response code and debug message are read from
                                                // the returned bundle through the BillingLog helpers
                                                // under the BillingClient tag.
                                                int responseCode = BillingLog.getResponseCode(buyResult, "BillingClient");
                                                String debugMessage = BillingLog.getDebugMessage(buyResult, "BillingClient");
                                                // A non-zero response code is logged with event code
                                                // 3 and passed to client.t with the debug message,
                                                // and handling ends without opening the purchase
                                                // screen.
                                                if (responseCode != 0) {
                                                    BillingLog.warn("BillingClient",
                                                            "Unable to buy item, Error response code: " + responseCode);
                                                    BillingResult errorResult = new BillingResult();
                                                    errorResult.a = responseCode;
                                                    errorResult.b = debugMessage;
                                                    client.w.log(BillingEvents.create(3, 2, errorResult));
                                                    client.t(errorResult);
                                                    return;
                                                }
                                                // The BUY_INTENT PendingIntent from the bundle is
                                                // handed to ProxyBillingActivity, started from this
                                                // activity; the purchase outcome is not known at
                                                // this point.
                                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyResult.getParcelable("BUY_INTENT"));
                                                activity.startActivity(buyIntent);
                                            } catch (TimeoutException | CancellationException e2) {
                                                BillingLog.warnWithError("BillingClient",
                                                        "Time out while launching billing flow. Try to reconnect", e2);
                                                eventCode = 4;
                                                failure = e_2.m;
                                                break launch;
                                            } catch (Exception e2) {
                                                BillingLog.warnWithError("BillingClient",
                                                        "Exception while launching billing flow. Try to reconnect", e2);
                                                eventCode = 5;
                                                failure = e_2.l;
                                                break launch;
                                            }
                                            // Reached only after ProxyBillingActivity starts,
                                            // which skips the failure logging below.
                                            return;
                                        }
                                    } else {
                                        BillingLog.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                        eventCode = 20;
                                        failure = e_2.q;
                                    }
                                    // Shared exit for capability and launch failures: the event is
                                    // logged through client.w and the failure passed to client.t.
                                    client.w.log(BillingEvents.create(eventCode, 2, failure));
                                    client.t(failure);
                                    return;
                                }
                                // Reached only for subs products when client.z is false.
                                BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
                                result = e_2.n;
                                event = BillingEvents.create(9, 2, result);
                            }
                            // Logs and reports the result chosen for a client that is not ready or
                            // lacks subscription support.
                            client.w.log(event);
                            client.t(result);

                        }
                        else {

                            // Shown when the details query fails or returns no product, so no
                            // purchase flow starts.
                            Toast.makeText(InappActivity.this, "Cannot Remove ads", Toast.LENGTH_SHORT).show();

                        }

                    }
                });
            } else {
                // Without a network nothing is queried and no analytics event is logged.
                Toast.makeText(InappActivity.this, "Internet Connection Not Available", Toast.LENGTH_LONG).show();
            }


        });

        // Exactly one of the two close views is visible, chosen by AppClass.showSecondCloseButton;
        // INVISIBLE keeps the hidden view's layout space.
        TextView radioRemoveAds = findViewById(R.id.no1);
        TextView radioRestorePurchase =findViewById(R.id.no2);

        if (AppClass.showSecondCloseButton) {
            radioRestorePurchase.setVisibility(View.VISIBLE);
            radioRemoveAds.setVisibility(View.INVISIBLE);
        }
        else {
            radioRemoveAds.setVisibility(View.VISIBLE);
            radioRestorePurchase.setVisibility(View.INVISIBLE);
        }

        // Close handler: while FirstInAppX is still true the target is SelectLangaugeNew,
        // otherwise WelcomeActivity. A cached interstitial is tried first, then the splash ad;
        // with an ad the handler returns and leaves navigation to the ad callback, without one it
        // starts the target and finishes at once.
        radioRemoveAds.setOnClickListener(v -> {


            SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);




            boolean firstInline = sharedPreferences.getBoolean("FirstInAppX", true);

            // With skipNavigation set, routing is skipped entirely and the activity only finishes.
            if (!AppClass.skipNavigation) {
                Intent intent;
                if (firstInline) {
                    // Taken while FirstInAppX is true; the bundle returned by
                    // PrefEvents.putFlagAndBundle is logged as the FirstInAppX event.
                    Bundle be = PrefEvents.putFlagAndBundle(sharedPreferences, "FirstInAppX", false, "FirstInAppX", "FirstInAppX");
                    AppClass.analytics.logEvent(be, "FirstInAppX");
                    intent = new Intent(InappActivity.this, SelectLangaugeNew.class);


                    if (AppClass.interstitialAd != null) {
                        Log.d("sequence check", "onClick: reached one if");
                        // The ad callback attached by showAdThenOpen starts the destination and
                        // finishes this activity, so this path returns before finish().
                        AppClass.interstitialAd.show(InappActivity.this);
                        showAdThenOpen(AppClass.interstitialAd, SelectLangaugeNew.class);
                        return;
                    }
                    else if (Splash.splashAd != null) {
                        Log.d("sequence check", "onClick: reached one if");
                        Splash.splashAd.show(InappActivity.this);
                        showAdThenOpen(Splash.splashAd, SelectLangaugeNew.class);
                        return;
                    }
                    else {
                        Log.d("sequence check", "onClick: reached one else");
                        startActivity(intent);
                    }
                }
                else

                {
                    // Later closes go to WelcomeActivity with the same ad order.
                    intent = new Intent(InappActivity.this, WelcomeActivity.class);

                    if (AppClass.interstitialAd != null) {
                        Log.d("sequence check", "onClick: reached one if");
                        AppClass.interstitialAd.show(InappActivity.this);
                        showAdThenOpen(AppClass.interstitialAd, WelcomeActivity.class);
                        return;
                    }
                    else if (Splash.splashAd != null) {
                        Log.d("sequence check", "onClick: reached one if");
                        Splash.splashAd.show(InappActivity.this);
                        showAdThenOpen(Splash.splashAd, WelcomeActivity.class);
                        return;
                    }
                    else {
                        Log.d("sequence check", "onClick: reached one else");
                        startActivity(intent);
                    }

                }


            }

            // Runs on the no-ad paths and when skipNavigation is set; ad paths return earlier and
            // finish from the ad callback.
            finish();

        });

        // Same routing as the other close view, for the view shown when showSecondCloseButton is
        // set.
        radioRestorePurchase.setOnClickListener(v -> {
            SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);

            boolean firstInline = sharedPreferences.getBoolean("FirstInAppX", true);

            if (!AppClass.skipNavigation) {
                Intent intent;
                if (firstInline) {
                    Bundle be = PrefEvents.putFlagAndBundle(sharedPreferences, "FirstInAppX", false, "FirstInAppX", "FirstInAppX");
                    AppClass.analytics.logEvent(be, "FirstInAppX");

                    intent = new Intent(InappActivity.this, SelectLangaugeNew.class);

                    if (AppClass.interstitialAd != null) {
                        Log.d("sequence check", "onClick: reached one if");
                        AppClass.interstitialAd.show(InappActivity.this);
                        showAdThenOpen(AppClass.interstitialAd, SelectLangaugeNew.class);
                        return;
                    }
                    else if (Splash.splashAd != null) {
                        Log.d("sequence check", "onClick: reached one if");
                        Splash.splashAd.show(InappActivity.this);
                        showAdThenOpen(Splash.splashAd, SelectLangaugeNew.class);
                        return;
                    }
                    else {
                        Log.d("sequence check", "onClick: reached one else");
                        startActivity(intent);
                    }
                }
                else {
                    intent = new Intent(InappActivity.this, WelcomeActivity.class);

                    if (AppClass.interstitialAd != null) {
                        Log.d("sequence check", "onClick: reached one if");
                        AppClass.interstitialAd.show(InappActivity.this);
                        showAdThenOpen(AppClass.interstitialAd, WelcomeActivity.class);
                        return;
                    }
                    else if (Splash.splashAd != null) {
                        Log.d("sequence check", "onClick: reached one if");
                        Splash.splashAd.show(InappActivity.this);
                        showAdThenOpen(Splash.splashAd, WelcomeActivity.class);
                        return;
                    }
                    else {
                        Log.d("sequence check", "onClick: reached one else");
                        startActivity(intent);
                    }




                }


            }

            finish();
        });


        // The contains check keeps this activity from being added twice to the shared list;
        // onDestroy removes it.
        if (!AppClass.purchaseListeners.contains(this)) {
            AppClass.purchaseListeners.add(this);
        }

        // When the static field holds a client, it is replaced by a new BillingClientImpl built
        // with this activity and a PurchaseListener for it.
        if (billingClient != null) {
            PurchaseListener purchaseListener = new PurchaseListener(this);
            billingClient = new BillingClientImpl(
                    this, purchaseListener
            );
        }
        AppClass.billingClient.r(new BillingConnectionListener(InappActivity.this));

    }



    /**
     * Takes this activity out of AppClass.purchaseListeners, so a destroyed screen does not stay
     * in the shared list whose members show toasts and dialogs.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("destroyer", "onDestroy: InApp");
        AppClass.purchaseListeners.remove(this);
    }


    /**
     * Attaches the navigation callback to an ad: whether the ad is dismissed or fails to show, the
     * destination opens, both cached ads are cleared through their holders and this activity
     * finishes. Only a dismissal also records lastAdShownTime and resets AppClass.adCounter to 0.
     */
    public final void showAdThenOpen(AdManager adManager, Class<?> destination) {
        adManager.setContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Proceed to the destination activity
                ProgressDialog progressDialog = AdHelper.progressDialog;
                AdHelper.lastAdShownTime = System.currentTimeMillis();
                AppClass.adCounter = 0;
                Intent intent = new Intent(InappActivity.this, destination);
                startActivity(intent);
                // Both the interstitial and the splash ad are cleared whichever one was shown, so
                // neither can be shown again from these holders.
                AppClass.AppCompanion.setInterstitialAd(null);
                Splash.SplashAdHolder.setSplashAd(null);
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // On error, proceed to the destination activity
                Intent intent = new Intent(InappActivity.this, destination);
                startActivity(intent);
                AppClass.AppCompanion.setInterstitialAd(null);
                Splash.SplashAdHolder.setSplashAd(null);
                finish();
            }
        });
    }



    /**
     * Back follows the close routing with a different ad order: the first time only the
     * interstitial is tried, later the splash ad is tried before the interstitial.
     * super.onBackPressed is not called; finish() ends the screen instead.
     */
    @Override
    public final void onBackPressed() {
        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);

        boolean firstInline = sharedPreferences.getBoolean("FirstInAppX", true);

        if (!AppClass.skipNavigation) {
            Intent intent;
            if (firstInline) {
                Bundle be = PrefEvents.putFlagAndBundle(sharedPreferences, "FirstInAppX", false, "FirstInAppX", "FirstInAppX");
                AppClass.analytics.logEvent(be, "FirstInAppX");
                Log.d("112233", "FirstInAppX");
                Log.d("sequence check", "sequencer value: ONE");
                Log.d("sequence check", "onClick: reached one");
                intent = new Intent(InappActivity.this, SelectLangaugeNew.class);


                if (AppClass.interstitialAd != null) {
                    Log.d("sequence check", "onClick: reached one if");
                    AppClass.interstitialAd.show(InappActivity.this);
                    showAdThenOpen(AppClass.interstitialAd, SelectLangaugeNew.class);
                    return;
                }
                else {
                    Log.d("sequence check", "onClick: reached one else");
                    startActivity(intent);
                }
            }
            else {
                if (Splash.splashAd != null) {
                    Log.d("sequence check", "1");
                    Splash.splashAd.show(InappActivity.this);
                    showAdThenOpen(Splash.splashAd, WelcomeActivity.class);
                    return;
                } else {
                    intent = new Intent(InappActivity.this, WelcomeActivity.class);

                    if (AppClass.interstitialAd != null) {
                        Log.d("sequence check", "3");
                        AppClass.interstitialAd.show(InappActivity.this);
                        showAdThenOpen(AppClass.interstitialAd, WelcomeActivity.class);
                        return;
                    } else {
                        Log.d("sequence check", "4");
                        startActivity(intent);
                    }

                }
            }


        }

        finish();
    }


    /**
     * Result code 0 acknowledges every purchase, shows the remove_ads text, saves purchase=true
     * and shows the restart dialog; code 7 does the same with a restored message; every other code
     * only shows an error toast.
     */
    @Override
    public final void onPurchaseUpdate(BillingResult billingResult, List<Purchase> purchases) {
        String str2;


        int i = billingResult.a;

        // purchases may be null; then nothing is acknowledged, but the preference is still saved
        // and the dialog shown.
        if (i == 0) {
            if (purchases != null) {
                Iterator<Purchase> it = purchases.iterator();

                while (it.hasNext()) {
                    acknowledgePurchase(it.next());
                }



            }

            str2 = getString(R.string.remove_ads);
            Toast.makeText(this, str2, Toast.LENGTH_LONG).show();
            UtilsKt.savePreference(this, "purchase", Boolean.TRUE);
            showPaymentAlert();
        }
        else {

            // Codes map as -1 disconnected, -3 timeout, 2 service unavailable, 1 not completed, 3
            // billing unavailable, and 6 or any other code the generic error; e.g. code 5 falls to
            // the last else and shows Billing Error..!.
            if (i != 7) {
                if (i != 3) {
                    if (i != 6) {
                        if (i == -1) {
                            str2 = "Service Disconnected..!";
                        } else if (i == -3) {
                            str2 = "Service Timeout..!";
                        } else if (i == 2) {
                            str2 = "Service Unavailable..!";
                        } else if (i == 1) {
                            str2 = "Billing not Completed..!";
                        } else {
                            str2 = "Billing Error..!";
                        }
                    } else {
                        str2 = "Billing Error..!";
                    }
                }
                else {
                    str2 = "Billing Unavailable..!";
                }
                Toast.makeText(this, str2, Toast.LENGTH_SHORT).show();
            } else {
                // Code 7 is handled like a purchase: the listed purchases are acknowledged and
                // purchase=true is saved, with a restored message.
                String str3 = "Purchases Restored...";
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        acknowledgePurchase(purchase);
                    }
                }




                Toast.makeText(this, str3, Toast.LENGTH_LONG).show();
                UtilsKt.savePreference(this, "purchase", Boolean.TRUE);
                showPaymentAlert();
            }
        }
    }

    /**
     * Builds a title-less dialog on a transparent window; cancel dismisses it through
     * DismissListener, and restart reopens Splash and finishes the app's activities.
     */
    public final void showPaymentAlert() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps leave the dialog open; only its two buttons close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.payment_alert_dialog);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView restart_btn = dialog.findViewById(R.id.restart_btn);

        cancel.setOnClickListener(new DismissListener(dialog));

        restart_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // restart the app from the splash screen
                dialog.dismiss();
                Intent intent = new Intent(InappActivity.this, Splash.class);
                // CLEAR_TOP together with finishAffinity finishes this activity and the ones below
                // it in the task, so Splash starts the app afresh.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();



            }
        });


        // A dialog shown for an activity that is already finishing can fail with a bad window
        // token, so the dialog is only shown while the activity is still live.
        if (!isFinishing()) {
            dialog.show();
        }



    }


}
