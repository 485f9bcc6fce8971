/*
 * Robolectric tests for how the app sells its products. They open the purchase screen from the
 * image-size button and from each locked shape pack, and check that a buy there ends unpaid. They
 * also check that an owned purchase with a signature from an unknown key stays locked, that
 * `Security.verifyPurchase` accepts only a matching signature, that a remote-config sale changes
 * the banner and the purchase screen, and that a promo link opens the purchase screen. The tests
 * share static state: the billing client's owned purchases, the Firebase Remote Config defaults
 * and the helpers on `ApplicationExtended`. The two `ApplicationExtended` subclasses seed that
 * state before the app starts, and `resetStandIns` clears it after each test.
 */
package ice.lenor.nicewordplacer.app;

import static ice.lenor.nicewordplacer.app.AppTestSupport.idle;
import static ice.lenor.nicewordplacer.app.AppTestSupport.openEditor;
import static ice.lenor.nicewordplacer.app.AppTestSupport.storedCloud;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;

import android_ext.DefaultViewHolder;
import android_ext.ImageButtonWithCustomLabel;
import android_ext.ShapeGroupListAdapter;
import android_ext.SmallIconType;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import ice.lenor.nicewordplacer.app.PurchaseHelpers.PurchaseSettingsBase;
import ice.lenor.nicewordplacer.app.PurchaseHelpers.PurchaseSettingsProvider;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;

import gartevio.PurchaseStatus;
import gartevio.util.Security;

import dorvomex.WordShapeGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    /**
     * Purchase data that is signed and then verified as the same string, so any change to it
     * breaks its signature.
     */
    private static final String LOVE_JSON = "{\"productId\":\"sku_shapes_love\",\"purchaseState\":0}";
    /**
     * Sale config: `ad_text` and `ad_sku` drive the banner button, and the single `purchases`
     * entry supplies the texts the sale test expects on the purchase screen, with the `top_ad`
     * header as its title.
     */
    private static final String SALE = "{\"ad_text\":\"Love shapes -50%\",\"ad_sku\":\"sku_shapes_love\",\"purchases\":[{"
            + "\"sku\":\"sku_shapes_love\",\"header\":\"Love sale\",\"description\":\"Half price today\","
            + "\"button_text\":\"Buy for less\",\"extra_texts\":{\"top_ad\":{\"header\":\"From the banner\"}}}]}";

    /**
     * The app as it starts for a user who owns the love pack, by a purchase signed with a key
     * that is not the app's.
     */
    public static class OwnsAForeignSignedLovePack extends ApplicationExtended {
        @Override
        public void onCreate() {
            // Seeded before `super.onCreate()` so the app's startup sees the purchase as owned.
            // The key pair is made here and then dropped, so nothing else holds the public half
            // that would verify this signature.
            BillingClient.addOwnedPurchaseForTest(new Purchase("sku_shapes_love", Purchase.PurchaseState.PURCHASED,
                    "love-token", false, LOVE_JSON, sign(generateKeyPair(), LOVE_JSON)));
            super.onCreate();
        }
    }

    /**
     * The app as it starts when remote config carries a sale.
     */
    public static class WithASale extends ApplicationExtended {
        @Override
        public void onCreate() {
            // Set before `super.onCreate()` so the app reads the sale from `purchase_info` at
            // startup.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("purchase_info", SALE));
            super.onCreate();
        }
    }

    @After
    public void resetStandIns() {
        // Consumes the love token seeded by `OwnsAForeignSignedLovePack`, so a later test does not
        // start already owning it; the result callback is ignored.
        ApplicationExtended.mStaticPurchaseHelper.consumeAsync(
                new Purchase("sku_shapes_love", 0, "love-token", false, null, null), (result, token) -> { });
        // Overwrites the sale default that `WithASale` put under `purchase_info`.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("purchase_info", ""));
    }

    /**
     * Makes a new 2048-bit RSA pair on each call, so two calls never share a key; checked
     * exceptions are rethrown unchecked so callers need no throws clause.
     */
    private static KeyPair generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Signs the UTF-8 bytes with SHA1withRSA and Base64-encodes the result with `NO_WRAP`, so the
     * signature is one line with no line breaks; `verifyPurchase` accepts it with the matching
     * public key.
     */
    private static String sign(KeyPair keyPair, String data) {
        try {
            Signature signer = Signature.getInstance("SHA1withRSA");
            signer.initSign(keyPair.getPrivate());
            signer.update(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static SavedListActivity startList(Intent intent) {
        // `setup()` drives the activity through create, start and resume; `idle()` then runs
        // whatever those steps posted to the main looper.
        SavedListActivity activity = Robolectric.buildActivity(SavedListActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The purchase screen the activity started last, opened.
     */
    private static ActivityController<PurchaseActivity> purchaseScreenStartedBy(Activity activity, String sku) {
        // Takes the most recently started intent and checks that it targets `PurchaseActivity` for
        // this SKU before a real screen is built from it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(sku, intent.getStringExtra(PurchaseActivity.PURCHASE_TYPE));
        ActivityController<PurchaseActivity> controller = Robolectric.buildActivity(PurchaseActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Compares the screen with the `PurchaseSettingsProvider` settings for the SKU: title, button
     * text, the first of `getSellingTexts2()`, and the image list. It then taps buy and expects
     * the `purchase_failed` toast, a button enabled again, a screen still open and an Invalid
     * status. Destroying the controller afterwards leaves nothing open for the next screen.
     */
    private static void assertShowsItsSettingsAndBuyingEndsUnpaid(ActivityController<PurchaseActivity> controller, String sku) {
        PurchaseActivity screen = controller.get();
        PurchaseSettingsBase settings = new PurchaseSettingsProvider().getPurchaseType(sku);
        assertEquals(screen.getString(settings.getSellingActivityCaption()), screen.getSupportActionBar().getTitle());
        assertEquals(screen.getString(settings.getSellingButtonText()), text(screen, R.id.button_purchase));
        assertEquals(screen.getString(settings.getSellingTexts2()[0]), text(screen, R.id.text_purchase_description));
        ArrayList<Integer> images = new ArrayList<>();
        // Boxes the `int[]` into a list so `equals` can compare it with `mImages`.
        for (int image : settings.getSellingImages()) images.add(image);
        assertEquals(images, screen.mImages);

        screen.findViewById(R.id.button_purchase).performClick();
        idle();
        assertEquals(screen.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.button_purchase).isEnabled());
        assertFalse(screen.isFinishing());
        assertEquals(PurchaseStatus.Invalid, ApplicationExtended.mStaticProductPurchaseHelper.getPurchasePackage(sku).purchaseStatus());
        controller.pause().stop().destroy();
    }

    @Test
    public void opensForTheImageSizeAndEachLockedShapePackAndABuyEndsUnpaid() {
        MainActivity editor = openEditor(storedCloud("sun", "sea", "sand"));
        editor.findViewById(R.id.edit_image_size).performClick();
        // The image-size button is checked first; the loop below then covers the shape packs.
        assertShowsItsSettingsAndBuyingEndsUnpaid(purchaseScreenStartedBy(editor, "sku_image_size"), "sku_image_size");

        editor.findViewById(R.id.edit_shapes).performClick();
        idle();
        ShapesFragment shapes = editor.getOptionsFragment(ShapesFragment.class);
        WordShapeGroup shownGroup = shapes.getShapeGroup();
        RecyclerView strip = editor.findViewById(R.id.shape_groups_list);
        ShapeGroupListAdapter adapter = (ShapeGroupListAdapter) strip.getAdapter();
        int packs = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            String sku = adapter.getPackage(i).getPurchaseKey();
            // Packs whose key lacks the shape prefix are not counted.
            if (!sku.startsWith("sku_shapes_")) continue;
            // A holder is created and bound for position `i` directly, so every position is
            // reached whether or not the strip has laid it out.
            DefaultViewHolder holder = adapter.createViewHolder(strip, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(SmallIconType.PurchaseIcon, ((ImageButtonWithCustomLabel) holder.mView).getSmallIcon());
            holder.mView.performClick();
            assertShowsItsSettingsAndBuyingEndsUnpaid(purchaseScreenStartedBy(editor, sku), sku);
            // Tapping a locked pack opens the sale but must not switch the group the grid shows.
            assertEquals(shownGroup, shapes.getShapeGroup());
            packs++;
        }
        // The counted packs plus the image-size screen make up `PossiblePurchases.length`.
        assertEquals(PurchaseSettingsProvider.PossiblePurchases.length - 1, packs);
    }

    @Test
    @Config(application = OwnsAForeignSignedLovePack.class)
    public void anOwnedPurchaseIsRestoredThroughTheChecksAndAForeignSignatureStaysLocked() {
        SavedListActivity list = startList(new Intent());

        ArrayList<Purchase> owned = new ArrayList<>();
        // The test reads `owned` right after this call, so it relies on the callback running
        // before the call returns.
        ApplicationExtended.mStaticPurchaseHelper.queryPurchasesAsync((result, purchases) -> owned.addAll(purchases));
        assertEquals("sku_shapes_love", owned.get(0).getSkus().get(0));
        // The validator, the shapes provider and `isAnythingPurchased` all keep the pack unpaid,
        // and the ad replacement stays visible.
        assertEquals(PurchaseStatus.Invalid, ApplicationExtended.mStaticProductPurchaseHelper.mValidator.getPurchaseStatus("sku_shapes_love"));
        assertEquals(PurchaseStatus.Invalid, ApplicationExtended.mShapesProvider.getPurchasePackageByKey("sku_shapes_love").purchaseStatus());
        assertFalse(ApplicationExtended.mStaticProductPurchaseHelper.isAnythingPurchased());
        assertTrue(list.findViewById(R.id.adReplacementView).isShown());
    }

    @Test
    public void theSignatureCheckAcceptsOnlyTheKeysOwnSignatureOfTheSameData() {
        KeyPair keyPair = generateKeyPair();
        // The public key is passed as Base64 of its standard X.509 encoding, with no line breaks.
        String publicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
        String signature = sign(keyPair, LOVE_JSON);

        assertTrue(Security.verifyPurchase(publicKey, LOVE_JSON, signature));
        // Changing "love" to "baby" in the data breaks the signature; the next lines reject a
        // signature from another key, text that is not Base64, and an empty signature.
        assertFalse(Security.verifyPurchase(publicKey, LOVE_JSON.replace("love", "baby"), signature));
        assertFalse(Security.verifyPurchase(publicKey, LOVE_JSON, sign(generateKeyPair(), LOVE_JSON)));
        assertFalse(Security.verifyPurchase(publicKey, LOVE_JSON, "not base64!"));
        assertFalse(Security.verifyPurchase(publicKey, LOVE_JSON, ""));
    }

    @Test
    @Config(application = WithASale.class)
    public void aSaleChangesTheBannerButtonAndThePurchaseScreen() {
        SavedListActivity list = startList(new Intent());
        Button replacement = list.findViewById(R.id.adReplacementView);
        // The ad replacement button shows the sale's `ad_text` instead of its usual label.
        assertEquals("Love shapes -50%", replacement.getText().toString());

        replacement.performClick();
        // Tapping the banner opens the purchase screen for `ad_sku`.
        ActivityController<PurchaseActivity> controller = purchaseScreenStartedBy(list, "sku_shapes_love");
        PurchaseActivity screen = controller.get();
        // The title comes from the sale's `top_ad` extra texts; the description and button text
        // come from its `purchases` entry.
        assertEquals("From the banner", screen.getSupportActionBar().getTitle());
        assertEquals("Half price today", text(screen, R.id.text_purchase_description));
        assertEquals("Buy for less", text(screen, R.id.button_purchase));
        controller.pause().stop().destroy();
    }

    @Test
    public void aPromoLinkOpensThePurchaseScreenForItsProduct() {
        // A view intent whose last path segment is `shapes_halloween` is expected to open the
        // purchase screen for that product with the `startup` extra texts.
        SavedListActivity list = startList(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/promo/shapes_halloween")));

        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("sku_shapes_halloween", intent.getStringExtra(PurchaseActivity.PURCHASE_TYPE));
        assertEquals("startup", intent.getStringExtra(PurchaseActivity.WHICH_EXTRA_TEXTS));
    }
}
