package ice.lenor.nicewordplacer.app;

import account.AccountManager;
import account.StoredCloudsManager;

import android.app.Application;

import android_ext.DrawAsyncTask;
import android_ext.MainActivityBase;
import android_ext.TypefaceFactory;
import android_ext.WordDrawer;

import com.amplifyframework.core.Amplify;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import ice.lenor.nicewordplacer.app.PurchaseHelpers.ImageSizePurchaseManager;
import ice.lenor.nicewordplacer.app.PurchaseHelpers.PurchaseSettingsProvider;
import ice.lenor.nicewordplacer.app.PurchaseHelpers.ShapePurchaseManager;

import quatevan.LetterShapeHelpers;
import quatevan.WordShape;

import java.util.HashMap;
import java.util.UUID;

import peldedex.Sales;

import fentania.AdsManager;

import gartevio.IProductTypePurchaseManager;
import gartevio.MyBillingImpl;
import gartevio.ProductPurchaseHelper;

import dorvomex.WordShapeGroup;
import dorvomex.WordShapePackage;
import dorvomex.WordShapes;
import dorvomex.WordShapesProvider;

/**
 * Holds the app-wide state that activities and fragments share. Everything is ready once onCreate
 * has run, before the first activity starts.
 */
public class ApplicationExtended extends Application {
    public static StoredCloudsManager StoredCloudsManager;
    public static AccountManager AccountManager;
    public static FirebaseAnalytics sFirebaseAnalytics;
    public static WordShapesProvider mShapesProvider;
    public static Sales mSales;
    public static AdsManager mAdsManager;
    public static ShapePurchaseManager mShapePurchaseManager;
    public static ImageSizePurchaseManager mImageSizePurchaseManager;
    public static ProductPurchaseHelper mStaticProductPurchaseHelper;
    public static MyBillingImpl mStaticPurchaseHelper;
    public static TypefaceFactory mTypefaceFactory;
    /**
     * The drawer and the task are shared by every WordCanvasView; mTask must exist before the
     * first view is inflated.
     */
    public static WordDrawer mDrawer;
    public static DrawAsyncTask mTask;
    /**
     * File names the next uploaded shape and background image are copied to.
     */
    public static String mShapeFileName;
    public static String mBackgroundImageFileName;

    private static final HashMap<UUID, WordDrawer.RedrawMode> sRedrawModes = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Amplify.configure(this);

        mTypefaceFactory = new TypefaceFactory(getAssets());
        LetterShapeHelpers.Init(mTypefaceFactory);
        mTask = new DrawAsyncTask(null);

        AccountManager = new AccountManager();
        StoredCloudsManager = new StoredCloudsManager(this);

        mShapesProvider = new WordShapesProvider();
        for (WordShapeGroup group : WordShapes.getFreeShapeGroups()) {
            mShapesProvider.addShapePackage(new WordShapePackage(group));
        }
        mAdsManager = new AdsManager();

        initPurchases();

        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(task -> {
                    mSales = ExperimentHelpers.getPurchasesValue();
                    DialogWordPresets.loadPresets();
                });
    }

    /**
     * Each SKU gets its manager; the billing connection then restores what the user owns.
     */
    private void initPurchases() {
        PurchaseSettingsProvider purchaseSettingsProvider = new PurchaseSettingsProvider();
        mShapePurchaseManager = new ShapePurchaseManager(purchaseSettingsProvider, mShapesProvider);
        mImageSizePurchaseManager = new ImageSizePurchaseManager();

        HashMap<String, IProductTypePurchaseManager> purchaseManagers = new HashMap<>();
        purchaseManagers.put(ImageSizePurchaseManager.SKU, mImageSizePurchaseManager);
        for (String sku : PurchaseSettingsProvider.PossiblePurchases) {
            if (purchaseSettingsProvider.getShapeGroup(sku) != null)
                purchaseManagers.put(sku, mShapePurchaseManager);
        }

        mStaticPurchaseHelper = new MyBillingImpl(this);
        mStaticProductPurchaseHelper = new ProductPurchaseHelper(
                mStaticPurchaseHelper,
                sFirebaseAnalytics,
                getSharedPreferences(MainActivityBase.SPECIAL_PREFERENCES, MODE_PRIVATE),
                purchaseManagers,
                purchaseSettingsProvider,
                mAdsManager,
                this,
                () -> FirebaseCrashlytics.getInstance().log("purchases set up"));
        mStaticPurchaseHelper.startConnection(mStaticProductPurchaseHelper);
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return sFirebaseAnalytics;
    }

    /**
     * The mode the next draw of this cloud uses. Until one is set it is Recreate, which draws the
     * stored placement again.
     */
    public static WordDrawer.RedrawMode getRedrawMode(UUID localCacheId) {
        WordDrawer.RedrawMode mode = sRedrawModes.get(localCacheId);
        return mode != null ? mode : WordDrawer.RedrawMode.Recreate;
    }

    /**
     * Edits made before the next draw add up: the strongest mode asked for is kept until the draw
     * resets it.
     */
    public static void setRedrawMode(UUID localCacheId, WordDrawer.RedrawMode mode) {
        WordDrawer.RedrawMode pending = sRedrawModes.get(localCacheId);
        if (pending == null || mode.ordinal() > pending.ordinal()) {
            sRedrawModes.put(localCacheId, mode);
        }
    }

    public static void resetRedrawMode(UUID localCacheId) {
        sRedrawModes.remove(localCacheId);
    }

    /**
     * Recounts the new-items flag of every shape group the provider offers.
     */
    public static void updateShapesHasNewItems() {
        for (WordShapePackage shapePackage : mShapesProvider.getShapePackages()) {
            WordShapeGroup group = shapePackage.getShapeGroup();
            for (WordShape shape : group.getShapes()) {
                group.setIsNew(shape, shape.isNew());
            }
        }
    }
}
