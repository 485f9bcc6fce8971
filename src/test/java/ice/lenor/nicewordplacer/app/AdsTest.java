package ice.lenor.nicewordplacer.app;

import static ice.lenor.nicewordplacer.app.AppTestSupport.idle;
import static ice.lenor.nicewordplacer.app.AppTestSupport.openEditor;
import static ice.lenor.nicewordplacer.app.AppTestSupport.storedCloud;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import fentania.RewardedAdsManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void resetTheReward() {
        RewardedAdsManager.sRewardedAdsCounter.consumeReward("upload_shape", "reward-1");
        ApplicationExtended.mShapeFileName = null;
    }

    @Test
    public void withoutABannerTheReplacementButtonOpensTheImageSizePurchase() {
        SavedListActivity list = Robolectric.buildActivity(SavedListActivity.class).setup().get();
        idle();

        Button replacement = list.findViewById(R.id.adReplacementView);
        assertTrue(replacement.isShown());
        assertEquals(list.getString(R.string.title_ads_replacer), replacement.getText().toString());
        replacement.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("sku_image_size", intent.getStringExtra(PurchaseActivity.PURCHASE_TYPE));
        assertEquals("top_ad", intent.getStringExtra(PurchaseActivity.WHICH_EXTRA_TEXTS));
    }

    @Test
    public void anUploadWaitsForARewardAndGoesOnOnceOneIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity editor = openEditor(storedCloud("sun", "sea", "sand"));
        editor.findViewById(R.id.edit_shapes).performClick();
        idle();

        editor.findViewById(R.id.upload_shape_button).performClick();
        idle();
        assertEquals(editor.getString(R.string.upload_image_ad_failure), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.findViewById(R.id.upload_shape_button).isEnabled());
        assertNull(shadowOf(editor).getNextStartedActivity());

        RewardedAdsManager.sRewardedAdsCounter.addReward("upload_shape", "reward-1");
        editor.findViewById(R.id.upload_shape_button).performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("image/svg+xml", picker.intent.getType());
        assertEquals(600, picker.requestCode);
        assertEquals("reward-1", ApplicationExtended.mShapeFileName);
    }
}
