/*
 * Base class for the app's activities. It manages a banner ad slot and its fallback button, opens
 * the purchase screen, follows dynamic deep links, and handles the storage permission round trip.
 * Subclasses call initAds once their layout holds adContainerView and adReplacementView. enableAds
 * then finds those views on the UI thread and, after layout, builds an adaptive AdView sized from
 * the container width. Clicking the replacement button and following a deep link both go through
 * startPurchaseActivity. checkPermission stores two callbacks, and onRequestPermissionsResult runs
 * one of them and then clears both.
 */
package android_ext;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import ice.lenor.nicewordplacer.app.ApplicationExtended;
import ice.lenor.nicewordplacer.app.ExperimentHelpers;
import ice.lenor.nicewordplacer.app.PurchaseActivity;
import ice.lenor.nicewordplacer.app.PurchaseHelpers.PurchaseSettingsProvider;
import ice.lenor.nicewordplacer.app.R;

import gartevio.PurchasePackage;
import gartevio.PurchaseStatus;

import dorvomex.StringHelpers;

public abstract class ActivityBase extends AppCompatActivity {

    /**
     * Request codes for startActivityForResult; of these, only PURCHASE_ACTIVITY_CODE is used
     * within this class.
     */
    public static final int MAIN_ACTIVITY_CODE = 10;
    public static final int PURCHASE_ACTIVITY_CODE = 4;
    public static final int IMAGE_PICKER_ACTIVITY_CODE_SHAPE = 600;
    public static final int IMAGE_PICKER_ACTIVITY_CODE_BACKGROUND = 601;
    public static final int USE_AS_ACTIVITY_CODE = 678;

    // keys for saved preferences:
    public static final String USER_ID = "UserId";
    public static final String USER_NAME = "UserName";
    public static final String USER_FEEDBACK_ID = "UserFeedbackId";
    public static final String FIRST_LAUNCH = "FirstLaunch";
    public static final String IS_LOGGED_IN = "UserIsLoggedIn";

    /**
     * Both storage permissions are requested together, although checkPermission only tests
     * WRITE_EXTERNAL_STORAGE to decide whether to prompt.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * onRequestPermissionsResult matches this code; any other code just clears the pending
     * callbacks.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    protected FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Static, so it is shared by every activity instance in the process: the dynamic link lookup
     * happens only for the first activity that reaches checkForDynamicLinks.
     */
    protected static boolean sFirebaseDynamicLinksAddedListener;

    /**
     * Set by checkPermission only when a prompt is shown, and cleared once the result arrives, so
     * each one runs at most once per request.
     */
    private Runnable mAfterPermissionGranted;
    private Runnable mAfterPermissionNotGranted;

    protected AdView mAdView;
    protected FrameLayout mAdContainerView;
    protected Button mAdReplacementView;

    public static String s8 = "BAQADIwN/NfhHxH2A";

    public FirebaseAnalytics getFirebaseAnalytics(){
        return mFirebaseAnalytics;
    }

    public ApplicationExtended getApplicationExtended() {
        return ((ApplicationExtended) getApplication());
    }


    /**
     * Last value given to enableAds. The posted runnable reads it again, so an enableAds(false)
     * that lands before that runnable executes still hides the ads.
     */
    boolean mAdsEnabled = false;

    /**
     * After one successful load, later load failures no longer bring back the replacement button.
     */
    boolean mAdsHasLoadedAtLeastOnce = false;

    /**
     * Ads are enabled only while nothing has been purchased. The direct initAdReplacementView call
     * returns early if enableAds has not yet looked up the button, so the posted runnable in
     * enableAds repeats it.
     */
    protected void initAds() {
        ApplicationExtended.mAdsManager.registerAdsActivity(this);
        enableAds(!ApplicationExtended.mStaticProductPurchaseHelper.isAnythingPurchased());

        initAdReplacementView();
    }


    /**
     * Picks the button text, icon and sku. The sale branch needs isDisplaySalesInfo plus a
     * non-empty ad_text and ad_sku; otherwise the default title, ic_xxl icon and "sku_image_size"
     * are used. Exceptions are recorded to Crashlytics and not rethrown.
     */
    protected void initAdReplacementView() {

        try {
            if(mAdReplacementView == null) return;

            final String adSku;
            final boolean onSale;
            if (isDisplaySalesInfo() && ApplicationExtended.mSales != null && ApplicationExtended.mSales.ad_text != null && !ApplicationExtended.mSales.ad_text.isEmpty()
                    && ApplicationExtended.mSales.ad_sku != null && !ApplicationExtended.mSales.ad_sku.isEmpty()) {

                // On sale
                mAdReplacementView.setText(ApplicationExtended.mSales.ad_text);
                // getIdentifier looks the drawable up by name and returns 0 when none exists. With
                // a missing or null ad_icon, iconId stays 0 and the button keeps whatever icon it
                // already had.
                int iconId = ApplicationExtended.mSales.ad_icon != null
                        ? getResources().getIdentifier(ApplicationExtended.mSales.ad_icon, "drawable", getPackageName())
                        : 0;
                if (iconId > 0)
                    mAdReplacementView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0);

                adSku = ApplicationExtended.mSales.ad_sku;
                onSale = true;
            } else {
                // Not on sale
                mAdReplacementView.setText(R.string.title_ads_replacer);
                mAdReplacementView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_xxl, 0, 0, 0);

                adSku = "sku_image_size";
                onSale = false;
            }

            // The listener captures adSku and onSale as they were at setup time. It opens the
            // purchase screen only when the helper returns a package whose status is
            // PurchaseStatus.Invalid; a null package or any other status is only logged.
            mAdReplacementView.setOnClickListener(v -> {
                FirebaseCrashlytics.getInstance().log("adClick: getPurchasePackage " + adSku);
                PurchasePackage pp = ApplicationExtended.mStaticProductPurchaseHelper.getPurchasePackage(adSku);
                if (pp != null && pp.purchaseStatus() == PurchaseStatus.Invalid) {
                    FirebaseCrashlytics.getInstance().log("AdReplacementView click: opening PurchaseActivity");
                    Bundle bundle = new Bundle();
                    bundle.putString("sku", pp.getPurchaseKey());
                    bundle.putBoolean("sale", onSale);
                    mFirebaseAnalytics.logEvent("purchase_top_banner_click", bundle);

                    startPurchaseActivity(pp, "top_ad", "ad on top");
                } else
                    FirebaseCrashlytics.getInstance().log("AdReplacementView click: not opening PurchaseActivity for " + adSku);
            });
        }
        catch (Exception e) {FirebaseCrashlytics.getInstance().recordException(e);}
    }

    /**
     * The views are looked up again on every call, inside runOnUiThread. A layout without
     * adContainerView makes the call a no-op. Disabling hides at once; enabling is posted to the
     * container so that it runs after layout.
     */
    public void enableAds(boolean enable) {
        mAdsEnabled = enable;

        runOnUiThread(() -> {
            mAdReplacementView = (Button)findViewById(R.id.adReplacementView);
            mAdContainerView = findViewById(R.id.adContainerView);

            if (mAdContainerView == null) return;

            if (!mAdsEnabled) {
                hideAds();
                return;
            }

            // Posting waits until the container has been measured, so getAdSize usually reads a
            // real width instead of 0.
            mAdContainerView.post(() -> {
                // initAdReplacementView may have been skipped, make sure it is in place
                initAdReplacementView();

                // An existing AdView means the ad was already built, so a second enable adds
                // nothing. mAdsEnabled is checked again because a disable may have run between the
                // post and this point.
                if (mAdView != null) return;
                if (!mAdsEnabled) {
                    hideAds();
                    return;
                }

                MobileAds.initialize(ActivityBase.this);

                mAdView = new AdView(ActivityBase.this);
                mAdView.setAdUnitId(getAdUnitId());

                mAdContainerView.removeAllViews();
                mAdContainerView.addView(mAdView);

                AdSize adSize = getAdSize();
                mAdView.setAdSize(adSize);
                // The adaptive size is in dp, so it is scaled to pixels for the button height. For
                // example, 50 dp at density 2.0 gives 100 px, which keeps the slot the same height
                // whether it shows the ad or the button.
                float scale = mAdReplacementView.getContext().getResources().getDisplayMetrics().density;

                ViewGroup.LayoutParams layoutParams = mAdReplacementView.getLayoutParams();
                layoutParams.height = (int) (adSize.getHeight() * scale);
                mAdReplacementView.setLayoutParams(layoutParams);

                // On failure before the first success, the replacement button is shown. On
                // success, it is made INVISIBLE, which keeps its layout space. In both cases the
                // container becomes visible.
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        if (!mAdsHasLoadedAtLeastOnce) {
                            if (mAdReplacementView != null)
                                mAdReplacementView.setVisibility(View.VISIBLE);
                        }
                        if (mAdContainerView != null)
                            mAdContainerView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdLoaded() {
                        mAdsHasLoadedAtLeastOnce = true;
                        if (mAdContainerView != null) mAdContainerView.setVisibility(View.VISIBLE);
                        if (mAdReplacementView != null)
                            mAdReplacementView.setVisibility(View.INVISIBLE);
                    }
                };
                mAdView.setAdListener(adListener);

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                AdRequest adRequest = adRequestBuilder.build();
                mAdView.loadAd(adRequest);
            });
        });
    }

    /**
     * Collapses the container and button with GONE, then detaches the listener and pauses and
     * destroys any AdView.
     */
    private void hideAds(){
        if(mAdContainerView != null) {
            mAdContainerView.removeCallbacks(null);
            mAdContainerView.setVisibility(View.GONE);
        }
        if(mAdReplacementView != null)
            mAdReplacementView.setVisibility(View.GONE);

        if (mAdView != null) {
            mAdView.setVisibility(View.GONE);
            mAdView.setAdListener(null);
            mAdView.pause();
            mAdView.destroy();
        }
    }


    /**
     * The width in dp is the container's pixel width divided by density. For example, 1080 px at
     * density 2.625 gives 411 dp. If the container has not been laid out, the full screen width is
     * used instead.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = mAdContainerView
                .getWidth();

        // This sometimes happens
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int)(adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Subclasses override this to supply the unit id that is set on each new AdView.
     */
    protected String getAdUnitId() {
        return "";
    }




    // Do a throrough get on the prices/sales details and then open the purchase activity:
    public void startPurchaseActivity(PurchasePackage pp, String whichExtraText, String sourceForAnalytics) {
        // A null package is logged and ignored. The intent carries the sku, the offer's price
        // text, price in micros and currency, and the two text and analytics tags. The result
        // comes back under PURCHASE_ACTIVITY_CODE.
        FirebaseCrashlytics.getInstance().log("open purchase activity 3 (" + sourceForAnalytics + ")");
        if(pp == null) {
            FirebaseCrashlytics.getInstance().log("open purchase activity(" + sourceForAnalytics + "): null purchase package; exiting");
            return;
        }

            Intent intent;
            FirebaseCrashlytics.getInstance().log("open purchase activity(" + sourceForAnalytics + "): purchase package exists for sku=" + pp.getPurchaseKey() + "; status=" + pp.purchaseStatus());

            // pp2 is fetched again by key only for the log line; the intent is built from pp.
            PurchasePackage pp2 = ApplicationExtended.mStaticProductPurchaseHelper.getPurchasePackage(pp.getPurchaseKey());
            FirebaseCrashlytics.getInstance().log("open purchase activity: fetched package test: " + (pp2 != null ? pp2.getPurchaseKey() + ";sale=" + pp2.isSale() : "NULL"));
            intent = new Intent(ActivityBase.this, PurchaseActivity.class);
            intent.putExtra("SourceForAnalytics", sourceForAnalytics);
            intent.putExtra("WhichExtraTexts", whichExtraText);
            intent.putExtra("PurchaseType", pp.getPurchaseKey());
            intent.putExtra("Price", pp.getOffer().getPrice());
            intent.putExtra("PriceMicros", pp.getOffer().getPriceMicros());
            intent.putExtra("PriceCurrency", pp.getOffer().getPriceCurrency());

            startActivityForResult(intent, PURCHASE_ACTIVITY_CODE);
    }


    /**
     * True only when the purchase helper exists, not everything is purchased, and sales data has
     * been loaded.
     */
    protected boolean isDisplaySalesInfo(){
        if (ApplicationExtended.mStaticProductPurchaseHelper != null
                && !ApplicationExtended.mStaticProductPurchaseHelper.isAllPurchased()
                && ApplicationExtended.mSales != null) {

            return true;
        }

        return false;
    }



    /**
     * Analytics comes from the application object. Action bar elevation 0 removes its shadow. The
     * dynamic link check runs on every create, but its static flag makes it effective only once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTitle();
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = ((ApplicationExtended)getApplication()).getFirebaseAnalytics();

        ActionBar ab = getSupportActionBar();
        if (ab != null) ab.setElevation(0);

        checkForDynamicLinks();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }





    /**
     * The link's last path segment is a short sku that maps to a full sku; for example,
     * ".../promo/big" looks up "big". An unknown short sku or a missing purchase package records
     * an exception and stops. Otherwise a purchase_promo_click event is logged with the screen
     * class name and the sale flag, and the purchase screen opens.
     */
    protected void followDeepLink(Uri uri){
        if(uri == null) return;
        String path = uri.getLastPathSegment();
        String sku = PurchaseSettingsProvider.getSkuByShortSku(path);
        if(sku == null){
            FirebaseCrashlytics.getInstance().recordException(new Exception("followDeepLink goes to short sku=" + path + " but it can't find the 'proper' sku?? deep link = " + uri));
            return;
        }
        FirebaseCrashlytics.getInstance().log("followDeepLink: getPurchasePackage " + sku);
        PurchasePackage pp = ApplicationExtended.mStaticProductPurchaseHelper.getPurchasePackage(sku);
        if(pp == null){
            FirebaseCrashlytics.getInstance().recordException(new Exception("followDeepLink goes to sku=" + sku + " but it doesn't have a purchase package (yet?)"));
            return;
        }


        // Log the promo click
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this.getClass().getSimpleName());
        bundle.putString("sku", sku);
        bundle.putBoolean("sale", pp.isSale());


        mFirebaseAnalytics.logEvent("purchase_promo_click", bundle);
        startPurchaseActivity(pp, "startup", "startup_sale_message");

    }

    // Check for dynamic links (and follow if any!).
    protected void checkForDynamicLinks(){
        // The flag is set right after the listeners are attached, not when a result arrives, so a
        // failed lookup is not retried. Listeners are scoped to this activity through the Activity
        // overloads of the Tasks API.
        if(sFirebaseDynamicLinksAddedListener) return;

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null)
                            deepLink = pendingDynamicLinkData.getLink();

                        // Without pending link data or a link in it, nothing happens.
                        if(deepLink == null) return;
                        followDeepLink(deepLink);
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                    }
                });

        sFirebaseDynamicLinksAddedListener = true;
    }


    /**
     * Pops one fragment back-stack entry if there is one and returns true. popBackStack is
     * asynchronous, so the pop happens after this returns. false tells the caller that nothing was
     * popped.
     */
    protected boolean goBackOnStack(){
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Any callbacks from an earlier request are cleared first. When the permission is already
     * granted, it returns true and runs neither callback, so the caller proceeds itself. Otherwise
     * it stores the callbacks, prompts, and returns false, and the outcome arrives in
     * onRequestPermissionsResult. An exception is recorded and yields false.
     */
    public boolean checkPermission(Runnable afterPermissionGranted, Runnable afterPermissionNotGranted) {
        try {
            mAfterPermissionGranted = null;
            mAfterPermissionNotGranted = null;

            int permission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                mAfterPermissionGranted = afterPermissionGranted;
                mAfterPermissionNotGranted = afterPermissionNotGranted;

                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
                return false;
            }
            else return true;
        }
        catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
            {
                try {

                    // Only grantResults[0] decides. An empty array, as for an interrupted request,
                    // counts as a denial.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if(mAfterPermissionGranted != null)
                            mAfterPermissionGranted.run();
                    }
                    else {
                        // On denial, a dialog offers to open this app's system settings page and
                        // cannot be dismissed by touching outside it. The not-granted callback
                        // runs right after show(), without waiting for the user's choice.
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle(R.string.notification_failure_no_permission_header)
                                .setMessage(R.string.notification_failure_no_permission)
                                .setPositiveButton(R.string.button_no_permission_go_to_settings, (dialog, which) -> {
                                    Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    i.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(i);
                                })
                                .setNegativeButton(R.string.close, null)
                                .create();

                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();

                        if(mAfterPermissionNotGranted != null)
                            mAfterPermissionNotGranted.run();
                    }
                }
                catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                finally {
                    // Clearing in finally ensures the stored callbacks cannot fire for a later,
                    // unrelated result.
                    mAfterPermissionGranted = null;
                    mAfterPermissionNotGranted = null;
                }
                break;
            }
            default:
                mAfterPermissionGranted = null;
                mAfterPermissionNotGranted = null;
                break;
        }
    }


    /**
     * Builds "key-value; " for each key in keySet order. For example, a bundle with sku "a" and
     * sale true gives "sku-a; sale-true; ". An empty bundle gives "".
     */
    protected String debugLogBundle(Bundle bundle){
        if(bundle == null) return "null";
        if(bundle.keySet() == null) return "bundle.keySet() is null";
        String result = "";
        for (String key : bundle.keySet()) {
            result += key + "-" + bundle.get(key) + "; ";
        }

        return result;
    }



    /**
     * Appends either "&attribution=false" or the stored feedback id to the URL and opens it in a
     * browser. A missing browser shows its own toast. Any other failure, such as absent user info,
     * shows a generic toast. Both record the URL and the exception.
     */
    protected void openFeedbackForm(){
        String url = ExperimentHelpers.getFeedbackUrl();
        try {
            String feedback_id = ApplicationExtended.StoredCloudsManager.mUserInfoJson.feedback_id;
            if (StringHelpers.isNullOrEmpty(feedback_id))
                url += "&attribution=false";
            else url += "&e=" + feedback_id;

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.feedback_failure_no_browser, Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().log("feedback url: " + url);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        catch (Exception e) {
            Toast.makeText(this, R.string.feedback_failure, Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().log("feedback url: " + url);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
