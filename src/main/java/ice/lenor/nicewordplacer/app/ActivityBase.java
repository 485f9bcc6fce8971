/*
 * Base activity that sets up analytics, in-app billing and an optional ad banner for the
 * activities built on it. onCreate gets the application's tracker and installs an exception
 * reporter as the default uncaught handler, but only if one is not already installed. It then
 * builds the billing helper with the key from generatePublicKeyForInAppPurchases and starts its
 * setup. Only a successful setup reaches the onPurchaseSetupFinished hook that subclasses
 * override. onResume reports a screen view named after the concrete class, onDestroy disposes of
 * the billing helper and drops it, and enableAds shows or hides the banner area.
 */
package ice.lenor.nicewordplacer.app;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ice.lenor.nicewordplacer.app.PurchaseHelpers.ProductPurchaseHelper;
import ice.lenor.nicewordplacer.app.PurchaseHelpers.PurchaseSettingsProvider;
import ice.lenor.nicewordplacer.app.PurchaseHelpers.PurchaseValidator;
import ice.lenor.nicewordplacer.app.util.IabHelper;
import ice.lenor.nicewordplacer.app.util.IabResult;

public class ActivityBase extends AppCompatActivity {
    /**
     * Last key fragment, reversed before it is appended at the end of the assembled key.
     */
    private String keyPart8 = "BAQADIwN/NfhHxH2A";
    /**
     * Created in onCreate and set to null in onDestroy, so callers of getPurchaseHelper can get
     * null outside that window.
     */
    protected IabHelper mPurchaseHelper;
    protected Tracker mGaTracker;

    public IabHelper getPurchaseHelper() { return mPurchaseHelper; }
    public Tracker getGaTracker() { return mGaTracker; }

    /**
     * Does nothing unless the layout has both the container and an AdView under the expected ids.
     * Disabling only hides the container and does not touch the banner or its listener.
     */
    public void enableAds(boolean enable){
        final View adContainerView = findViewById(R.id.adContainerView);
        View adViewTemp = findViewById(R.id.adView);
        if (adContainerView != null && adViewTemp != null && adViewTemp instanceof AdView) {
            final AdView adView = (AdView) adViewTemp;
            if (enable) {
                adContainerView.setVisibility(View.VISIBLE);
                MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
                final View adReplacementView = findViewById(R.id.adReplacementView);
                adView.setVisibility(View.VISIBLE);
                // Each load outcome picks the view to show. A loaded ad hides the optional
                // replacement view and shows the banner. A failed load shows the replacement and
                // hides the banner.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (null != adReplacementView) {
                            adReplacementView.setVisibility(View.GONE);
                        }
                        adView.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        if (null != adReplacementView) {
                            adReplacementView.setVisibility(View.VISIBLE);
                        }
                        adView.setVisibility(View.GONE);
                    }
                });
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
            else{
                adContainerView.setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationExtended application = (ApplicationExtended) getApplication();
        mGaTracker = application.getDefaultTracker();
        mGaTracker.enableExceptionReporting(true);
        mGaTracker.enableAutoActivityTracking(true);
        // The default handler is process-wide, so this check stops a second reporter from wrapping
        // the first when another derived activity is created.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionReporter)) {
            ExceptionReporter exceptionReporter = new ExceptionReporter(mGaTracker,
                    Thread.getDefaultUncaughtExceptionHandler(), getApplicationContext());
            Thread.setDefaultUncaughtExceptionHandler(exceptionReporter);
        }

        // The key must exist before setup starts. Setup finishes asynchronously through the
        // listener below.
        mPurchaseHelper = new IabHelper(this, generatePublicKeyForInAppPurchases());
        mPurchaseHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                // On failure a non-fatal exception hit and a log entry are written and the hook is
                // skipped, so subclasses get no setup callback in that case.
                if (!result.isSuccess()) {
                    mGaTracker.send(new HitBuilders.ExceptionBuilder()
                            .setDescription("Purchase setup failed: " + result.getMessage() + "; " + result.getResponse())
                            .setFatal(false)
                            .build());

                    Log.e("Purchase setup","Purchase setup failed + " + result.getMessage());
                    return;
                }

                onPurchaseSetupFinished();
            }
        });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null)
            actionBar.setElevation(0);

    }
    /**
     * Runs only after billing setup succeeds. It is empty here so that subclasses can start their
     * purchase queries from it.
     */
    protected void onPurchaseSetupFinished() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions from dispose are caught and ignored, so destruction goes on and the field is
        // still cleared.
        if (mPurchaseHelper!=null) {
            try {
                mPurchaseHelper.dispose();
            } catch (IabHelper.IabAsyncInProgressException ex) {
            } catch (Exception e) {
            }
        }
        mPurchaseHelper = null;

    }
    @Override
    protected void onResume() {
        super.onResume();

        // The runtime subclass name is used, so each derived screen is reported under its own
        // name.
        final String name = getClass().getSimpleName();
        mGaTracker.setScreenName(name);
        mGaTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
    /**
     * Builds the billing key by transforming eight fragments and joining them in order 1 to 8.
     * Some fragments are kept here and some in three other classes. Parts 1, 3 and 8 are reversed,
     * part 6 goes through unhashString, and part 7 loses every '0'. Parts 2, 4 and 5 are used as
     * stored. Changing any fragment or the order changes the key given to the billing helper.
     */
    protected String generatePublicKeyForInAppPurchases(){
        String keyPart1 = "GikhqkgBNAjIBIIM";
        String keyPart5 = "jyjhgfPj5LX5aY3eeNIAMKJPEhwfz7F1lUfis";
        String keyPart6 = "bnw45ac,KQ2DpF:lwLjD1`7QPl8&G?xqHS8q2Fr]gfnFo`XLVmZIXuIb\\SDgic:.3+xz0";

        keyPart1 = StringHelpers.reverseString(keyPart1);
        String keyPart2 = PurchaseValidator.PublicKeyPart2;
        String keyPart3 = StringHelpers.reverseString(PurchaseValidator.PublicKeyPart3);
        String keyPart4 = ProductPurchaseHelper.PublicKeyPart4;
        keyPart6 = StringHelpers.unhashString(keyPart6);
        String keyPart7 = StringHelpers.removeChars(PurchaseSettingsProvider.PublicKeyPart7, '0');
        // This local shadows the field, and this.keyPart8 reads the field.
        String keyPart8 = StringHelpers.reverseString(this.keyPart8);

        return keyPart1+
                keyPart2+
                keyPart3+
                keyPart4+
                keyPart5+
                keyPart6+
                keyPart7+
                keyPart8;
    }

}
