/*
 * Checks two ad paths. Without a banner, the list shows a replacement button that opens the
 * image-size purchase. A shape upload shows a rewarded ad before the file picker and keeps the
 * reward if the pick is cancelled. The reward lives in the static
 * RewardedAdsManager.sRewardedAdsCounter and the pending name in
 * ApplicationExtended.mShapeFileName. Both outlive a test, so the @After step consumes the reward
 * and clears the name.
 */
package ice.lenor.nicewordplacer.app;

import static ice.lenor.nicewordplacer.app.AppTestSupport.idle;
import static ice.lenor.nicewordplacer.app.AppTestSupport.openEditor;
import static ice.lenor.nicewordplacer.app.AppTestSupport.storedCloud;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import fentania.RewardedAdsManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void dropTheReward() {
        RewardedAdsManager.sRewardedAdsCounter.consumeReward("upload_shape", ApplicationExtended.mShapeFileName);
        ApplicationExtended.mShapeFileName = null;
    }

    @Test
    public void withoutABannerTheReplacementButtonOpensTheImageSizePurchase() {
        SavedListActivity list = Robolectric.buildActivity(SavedListActivity.class).setup().get();
        // The test expects the replacement button to be shown once the main looper has been idled.
        idle();

        Button replacement = list.findViewById(R.id.adReplacementView);
        assertTrue(replacement.isShown());
        assertEquals(list.getString(R.string.title_ads_replacer), replacement.getText().toString());
        replacement.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("sku_image_size", intent.getStringExtra(PurchaseActivity.PURCHASE_TYPE));
        // The extras name the product and the text set, top_ad, that the purchase screen shows.
        assertEquals("top_ad", intent.getStringExtra(PurchaseActivity.WHICH_EXTRA_TEXTS));
    }

    @Test
    public void anUploadShowsTheRewardedAdFirstAndAnUnusedRewardIsHandedOutAgain() {
        // Granted up front so the tap goes straight to the picker instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity editor = openEditor(storedCloud("sun", "sea", "sand"));
        editor.findViewById(R.id.edit_shapes).performClick();
        idle();

        editor.findViewById(R.id.upload_shape_button).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("image/svg+xml", picker.intent.getType());
        assertEquals(600, picker.requestCode);
        // The reward id is the name the uploaded shape will get; the button stays disabled while
        // the picker is open.
        String reward = ApplicationExtended.mShapeFileName;
        assertEquals(reward, RewardedAdsManager.sRewardedAdsCounter.getRewardIdIfAvailable("upload_shape"));
        assertFalse(editor.findViewById(R.id.upload_shape_button).isEnabled());

        // The pick is cancelled: the button is free again and the next tap reuses the reward.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertTrue(editor.findViewById(R.id.upload_shape_button).isEnabled());
        editor.findViewById(R.id.upload_shape_button).performClick();
        assertEquals(600, shadowOf(editor).getNextStartedActivityForResult().requestCode);
        // Reuse shows as another picker request with code 600 and an unchanged pending name.
        assertEquals(reward, ApplicationExtended.mShapeFileName);
    }
}
