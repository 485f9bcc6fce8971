/*
 * Shows the purchase screen for one product key passed in the launching intent. It reads the
 * intent extras and looks up that product's purchase package and optional sale data. It then fills
 * the image gallery, button text and colours, action bar title and description, preferring the
 * sale's texts and falling back to the product type's resources. A timer advances the gallery
 * every five seconds, and a manual page change replaces that timer so rotation continues from the
 * chosen page. Every page shown is logged to analytics. The activity registers itself with the
 * product purchase helper in onCreate and unregisters in onDestroy, while the IPurchaseListener
 * callbacks clear the button's progress state and close the screen on a finished or already-owned
 * purchase.
 */
package ice.lenor.nicewordplacer.app;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import android_ext.ActivityBase;

import sollanex.LayoutHelpers;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ice.lenor.nicewordplacer.app.PurchaseHelpers.PurchaseSettingsBase;
import ice.lenor.nicewordplacer.app.PurchaseHelpers.PurchaseSettingsProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import gartevio.IProductTypePurchaseManager;
import gartevio.IPurchaseListener;
import gartevio.PurchasePackage;
import gartevio.PurchaseStatus;

import peldedex.Sale;

import dorvomex.StringHelpers;
import dorvomex.WordShapePackage;

public class PurchaseActivity extends ActivityBase implements IPurchaseListener {

	/**
	 * Keys for extras on the launching intent; onCreate reads each of them, and only PURCHASE_TYPE
	 * is required for the screen to stay open.
	 */
	public static final String SOURCE_FOR_ANALYTICS = "SourceForAnalytics";
	public static final String PURCHASE_TYPE = "PurchaseType";
	public static final String PRICE = "Price";
	public static final String PRICE_MICROS = "PriceMicros";
	public static final String PRICE_CURRENCY = "PriceCurrency";
	public static final String WHICH_EXTRA_TEXTS = "WhichExtraTexts";

	/**
	 * Used as both the initial delay and the repeat period of the rotation timer, in milliseconds.
	 */
	public static final int PURCHASE_IMAGE_ROTATE_TIMEOUT = 5000; // 5 seconds

	/**
	 * Drawable resource ids shown by the gallery, filled once in onCreate; its size is the divisor
	 * in analyticsView, so an empty list makes that method throw, and the exception is caught and
	 * recorded there.
	 */
	final ArrayList<Integer> mImages = new ArrayList<>();
	private ViewPager mViewPager;
	private MaterialButton mPurchaseButton;
	TextView mPurchaseDescriptionTextView;
	private ImageAdapter mAdapter;
	private String mSourceForAnalytics;
	private String mPurchaseType;
	private String mPrice;
	private long mPriceMicros;
	private String mPriceCurrency;
	private String mWhichExtraTexts;
	/**
	 * Only one rotation timer is live at a time: scheduleImageRotatingTimer cancels the previous
	 * one before replacing it, and onDestroy cancels the last.
	 */
	private Timer mImageRotatingTimer;
	/**
	 * Image indices already shown; set to null once every image has been seen, so the view-all
	 * event fires at most once per activity instance.
	 */
	private Set<Integer> mViewedImages = new HashSet<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		//Inflate the main layout
		setContentView(R.layout.activity_purchase);

		// Without extras there is no product key, so the screen closes after logging the saved
		// state for diagnosis.
		Bundle content = getIntent().getExtras();
		if (content == null) {
			FirebaseCrashlytics.getInstance().log("PA: int null");
			FirebaseCrashlytics.getInstance().log("PA: " + debugLogBundle(savedInstanceState));
			finish();
			return;
		}

		// Defaults to an empty string so the analytics bundles always carry a source value.
		mSourceForAnalytics = content.getString(SOURCE_FOR_ANALYTICS, "");

		mPurchaseType = content.getString(PURCHASE_TYPE);
		if (mPurchaseType == null) {
			FirebaseCrashlytics.getInstance().log("PA: mpt null");
			FirebaseCrashlytics.getInstance().log("PA: " + debugLogBundle(savedInstanceState));
			finish();
			return;
		}
		mWhichExtraTexts = content.getString(WHICH_EXTRA_TEXTS);

		FirebaseCrashlytics.getInstance().log("purchase activity on open: " + content.keySet() + "; " + mPurchaseType);

		mPrice = content.getString(PRICE);
		// getLong yields 0 when the extra is absent.
		mPriceMicros = content.getLong(PRICE_MICROS);
		mPriceCurrency = content.getString(PRICE_CURRENCY);

		mPurchaseButton = findViewById(R.id.button_purchase);

		mPurchaseDescriptionTextView = findViewById(R.id.text_purchase_description);

		PurchaseSettingsBase purchaseType = new PurchaseSettingsProvider()
				.getPurchaseType(mPurchaseType);

		// A missing package is logged but not fatal: the screen still shows with the product
		// type's default texts and a visible buy button.
		PurchasePackage purchasePackage =
				ApplicationExtended.mStaticProductPurchaseHelper.getPurchasePackage(mPurchaseType);

		if (purchasePackage == null) {
			logFirebasePurchaseException();
		}

		Sale sale = null;
		if (purchasePackage != null) {
			sale = purchasePackage.getSale();
		}

		int[] sellingImages = purchaseType.getSellingImages();
		// Sale image names are resolved to drawables by name; getIdentifier returns 0 for unknown
		// names, which are skipped, and if none resolve the list stays empty and the product
		// type's images are used instead.
		if (sale != null && sale.images != null && sale.images.length > 0) {
			for (String image : sale.images) {
				int r = getResources().getIdentifier(image, "drawable", getPackageName());
				if (r > 0) {
					mImages.add(r);
				}
			}
		}

		if (mImages.size() == 0 && sellingImages != null) {
			for (int img : sellingImages) {
				mImages.add(img);
			}
		}

		FirebaseCrashlytics.getInstance().log("PurchaseActivity.onCreate: getPurchasePackage " + mPurchaseType);

		View text_purchase_header = findViewById(R.id.text_purchase_header);
		View text_purchase_thanks = findViewById(R.id.text_purchase_thanks);

		// An already valid purchase hides the buy button and shows the header and thanks texts;
		// any other state, including a missing package, does the reverse. Both texts are optional
		// in the layout.
		if (purchasePackage != null && purchasePackage.purchaseStatus() == PurchaseStatus.Valid) {
			mPurchaseButton.setVisibility(View.GONE);
			if (text_purchase_header != null) {
				text_purchase_header.setVisibility(View.VISIBLE);
			}
			if (text_purchase_thanks != null) {
				text_purchase_thanks.setVisibility(View.VISIBLE);
			}
		} else {
			mPurchaseButton.setVisibility(View.VISIBLE);
			if (text_purchase_header != null) {
				text_purchase_header.setVisibility(View.GONE);
			}
			if (text_purchase_thanks != null) {
				text_purchase_thanks.setVisibility(View.GONE);
			}
		}

		// Button text comes from the sale's variant chosen by mWhichExtraTexts, else from the
		// product type's resource; any failure is recorded and the layout's text stays.
		try {
			String button = null;
			if (sale != null) {
				button = sale.getButtonText(mWhichExtraTexts);
			}
			if (button == null) {
				button = getResources().getString(
						purchaseType.getSellingButtonText()
				);
			}
			if (button != null) {
				mPurchaseButton.setText(button);
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		try {
			// Color.parseColor throws on a malformed value; because both colours share one try
			// block, a bad background colour also leaves the text colour unset.
			if (sale != null && !StringHelpers.isNullOrEmpty(sale.button_background_color)) {
				mPurchaseButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(sale.button_background_color)));
			}
			if (sale != null && !StringHelpers.isNullOrEmpty(sale.button_text_color)) {
				mPurchaseButton.setTextColor(Color.parseColor(sale.button_text_color));
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		try {

			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null) {
				String caption = null;
				if (sale != null) {
					caption = sale.getHeader(mWhichExtraTexts);
				}
				if (caption == null) {
					caption = getResources().getString(purchaseType.getSellingActivityCaption());
				}

				if (caption != null) {
					actionBar.setTitle(caption);
				}
			}

		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		try {

			mPurchaseDescriptionTextView.setLineSpacing(0, 1.5f);

			// The cast assumes the view sits in a layout with margin parameters; a failure here is
			// caught and skips the description too.
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mPurchaseDescriptionTextView.getLayoutParams();
			layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.options_margin_vertical_twice);
			layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.options_margin_vertical_twice);

			String description = null;
			if (sale != null) {
				description = sale.getDescription(mWhichExtraTexts);
			}

			if (description == null) {
				// Only the first entry of the product type's second text array is used as the
				// fallback description.
				if (purchaseType.getSellingTexts2() != null && purchaseType.getSellingTexts2().length > 0) {
					description = getResources().getString(purchaseType.getSellingTexts2()[0]);
				}
			}

			if (description != null) {
				mPurchaseDescriptionTextView.setText(description);
			}

		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		mViewPager = findViewById(R.id.view_pager_purchase_image_gallery);
		mAdapter = new ImageAdapter(PurchaseActivity.this, mImages);
		mViewPager.setAdapter(mAdapter);
		// The gallery opens at the adapter's chosen start position, the rotation timer starts from
		// it with selling-text page 0, and that first page counts as viewed.
		mViewPager.setCurrentItem(mAdapter.getNiceStartPosition());
		scheduleImageRotatingTimer(mViewPager.getCurrentItem(), 0);

		analyticsView(mViewPager.getCurrentItem());

		mPurchaseButton.setOnClickListener(v -> launchPurchase());

		Bundle bundle = new Bundle();
		bundle.putString("sku", mPurchaseType);
		bundle.putString("source", mSourceForAnalytics);
		if (purchasePackage != null) {
			bundle.putBoolean("sale", purchasePackage.isSale());
		}
		mFirebaseAnalytics.logEvent("purchase_screen_open", bundle);

		// Registration is undone in onDestroy so the helper does not keep this destroyed activity.
		if (ApplicationExtended.mStaticProductPurchaseHelper != null) {
			ApplicationExtended.mStaticProductPurchaseHelper.setPurchaseActivity(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Without the purchase helper the purchase flow cannot start, so the screen closes
		// whenever it resumes while the helper is null.
		if (ApplicationExtended.mStaticPurchaseHelper == null) {
			finish();
		}
	}

	@Override
	public void onDestroy() {
		// Cancelling the timer stops further ticks from posting page changes to a destroyed view
		// pager.
		if (ApplicationExtended.mStaticProductPurchaseHelper != null) {
			ApplicationExtended.mStaticProductPurchaseHelper.setPurchaseActivity(null);
		}
		super.onDestroy();
		if (mImageRotatingTimer != null) {
			mImageRotatingTimer.cancel();
			mImageRotatingTimer = null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's Up button simply closes the screen.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Puts a progress state on the button, logs the click and starts the billing flow; the
	 * progress is removed by one of the purchase callbacks, or below if the launch itself throws.
	 */
	private void launchPurchase() {

		// With no purchase helper the flow cannot run, so the user is told and the screen closes.
		if (ApplicationExtended.mStaticPurchaseHelper == null) {

			Toast.makeText(PurchaseActivity.this, R.string.purchase_activity_failed, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		LayoutHelpers.setProgressOnButton(mPurchaseButton);

		Bundle bundle = new Bundle();
		bundle.putString("sku", mPurchaseType);
		bundle.putString("source", mSourceForAnalytics);

		FirebaseCrashlytics.getInstance().log("PurchaseActivity.launchPurchase: getPurchasePackage " + mPurchaseType);
		PurchasePackage purchasePackage =
				ApplicationExtended.mStaticProductPurchaseHelper.getPurchasePackage(mPurchaseType);
		if (purchasePackage != null) {
			bundle.putBoolean("sale", purchasePackage.isSale());
		} else {
			logFirebasePurchaseException();
		}

		mFirebaseAnalytics.logEvent("purchase_button_click", bundle);

		// A synchronous failure shows a toast, records the error and restores the button so the
		// user can try again.
		try {
			ApplicationExtended.mStaticPurchaseHelper.launchPurchaseFlow(PurchaseActivity.this, mPurchaseType);
		} catch (Exception e) {
			Toast.makeText(PurchaseActivity.this, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
			FirebaseCrashlytics.getInstance().log("sku:" + mPurchaseType + "; reason:" + getResources().getString(R.string.purchase_failed));
			FirebaseCrashlytics.getInstance().recordException(e);

			LayoutHelpers.removeProgressFromButton(mPurchaseButton);
		}
	}

	/**
	 * Maps the pager position onto an image index by modulo, so with 3 images position 7 logs pos
	 * 1; an empty image list divides by zero, which the catch below records.
	 */
	private void analyticsView(int position) {
		try {
			FirebaseCrashlytics.getInstance().log("PurchaseActivity.analyticsView: getPurchasePackage " + mPurchaseType);
			PurchasePackage purchasePackage =
					ApplicationExtended.mStaticProductPurchaseHelper.getPurchasePackage(mPurchaseType);

			int pos = position % mImages.size();

			if (mViewedImages != null) {
				mViewedImages.add(pos);
				// Once the set holds as many distinct indices as there are images, the view-all
				// event is logged and the set dropped.
				if (mViewedImages.size() == mImages.size()) {
					Bundle bundle = new Bundle();
					bundle.putString("sku", mPurchaseType);
					bundle.putString("source", mSourceForAnalytics);
					bundle.putInt("quantity", mImages.size());

					if (purchasePackage != null) {
						bundle.putBoolean("sale", purchasePackage.isSale());
					} else {
						logFirebasePurchaseException();
					}
					mFirebaseAnalytics.logEvent("selling_image_view_all", bundle);

					mViewedImages = null;
				}
			}

			// Logged on every call, including the one that completed the set above.
			Bundle bundle = new Bundle();
			bundle.putString("sku", mPurchaseType);
			bundle.putString("source", mSourceForAnalytics);
			bundle.putInt("quantity", mImages.size());
			bundle.putInt("pos", pos);

			if (purchasePackage != null) {
				bundle.putBoolean("sale", purchasePackage.isSale());
			} else {
				logFirebasePurchaseException();
			}
			mFirebaseAnalytics.logEvent("selling_image_view", bundle);
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().log("sku:" + mPurchaseType);
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	/**
	 * Records a non-fatal report listing whether a manager exists for this key plus the key and
	 * status of every shape package and of the image-size package, to show which products were
	 * available.
	 */
	private void logFirebasePurchaseException() {
		FirebaseCrashlytics.getInstance().log("sku:" + mPurchaseType + "; can't find purchase package");

		IProductTypePurchaseManager manager = ApplicationExtended.mStaticProductPurchaseHelper.getPurchaseManager(mPurchaseType);

		String avsp = "can't find purchase package: " + mPurchaseType
				+ "; manager=" + ((manager != null) ? "found" : "NOT FOUND")
				+ "; available purchases: ";
		for (WordShapePackage wsp : ApplicationExtended.mShapesProvider.getShapePackages()) {
			avsp += wsp.getPurchaseKey() + "-" + wsp.purchaseStatus() + "; ";
		}

		PurchasePackage pp = ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage();
		if (pp != null) {
			avsp += pp.getPurchaseKey() + "-" + pp.purchaseStatus() + "; ";
		} else {
			avsp += "sku_image_size-NOT FOUND";
		}

		FirebaseCrashlytics.getInstance().recordException(new FirebasePurchaseException(avsp));
	}

	/**
	 * Any previous timer is cancelled first, and the new task registers its own page listener, so
	 * only one task drives the pager; the first tick comes after the full timeout.
	 */
	private void scheduleImageRotatingTimer(int imagePage, int sellingTextPage) {
		if (mImageRotatingTimer != null) {
			mImageRotatingTimer.cancel();
		}

		mImageRotatingTimer = new Timer();
		mImageRotatingTimer.scheduleAtFixedRate(new ImageRotatingTask(imagePage, sellingTextPage), PURCHASE_IMAGE_ROTATE_TIMEOUT, PURCHASE_IMAGE_ROTATE_TIMEOUT);
	}

	/**
	 * A completed purchase closes the screen; the isFinishing check avoids a second finish call.
	 */
	@Override
	public void onPurchaseFinished(Purchase purchase) {
		LayoutHelpers.removeProgressFromButton(mPurchaseButton);
		if (!isFinishing()) {
			finish();
		}
	}

	/**
	 * A pending purchase only restores the button and keeps the screen open.
	 */
	@Override
	public void onPurchaseTentative(Purchase purchase) {
		LayoutHelpers.removeProgressFromButton(mPurchaseButton);
	}

	@Override
	public void onPurchaseAlreadyOwned() {
		LayoutHelpers.removeProgressFromButton(mPurchaseButton);
		if (!isFinishing()) {
			finish();
		}
	}

	/**
	 * A failed purchase restores the button and keeps the screen open so the user can retry.
	 */
	@Override
	public void onPurchaseFailed(BillingResult result, String skuName) {
		LayoutHelpers.removeProgressFromButton(mPurchaseButton);
	}

	/**
	 * Advances the gallery one page per tick and wraps to 0 at the adapter count, so with 4 pages
	 * page 3 is followed by 0. Its page listener tells a user swipe apart from its own moves by
	 * comparing the new position with mImagePage, and hands control to a fresh task started at
	 * that page.
	 */
	class ImageRotatingTask extends TimerTask {

		private final ViewPager.OnPageChangeListener mListener;
		private int mImagePage;
		private int mSellingTextPage;

		public ImageRotatingTask(int imagePage, int sellingTextPage) {
			mImagePage = imagePage;
			mSellingTextPage = sellingTextPage;

			mListener = new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageSelected(int position) {
					// The task's own setCurrentItem selects mImagePage, so that change is ignored
					// here.
					if (mImagePage == position) {
						return;
					}

					// The old listener is removed because the new task adds its own; rescheduling
					// also cancels this task's timer.
					mViewPager.removeOnPageChangeListener(ImageRotatingTask.this.mListener);
					scheduleImageRotatingTimer(position, mSellingTextPage);
					analyticsView(position);
				}

				@Override
				public void onPageScrollStateChanged(int state) {
				}
			};

			mViewPager.addOnPageChangeListener(mListener);
		}

		public void run() {
			// Timer ticks run on a background thread, so the page change and logging are posted to
			// the UI thread.
			runOnUiThread(() -> {
				mImagePage++;
				if (mImagePage >= mAdapter.getCount()) {
					mImagePage = 0;
				}
				mViewPager.setCurrentItem(mImagePage);
				analyticsView(mImagePage);
			});
		}
	}

	/**
	 * Carries the diagnostic text built in logFirebasePurchaseException so Crashlytics records it
	 * as a non-fatal exception.
	 */
	static class FirebasePurchaseException extends Exception {
		public FirebasePurchaseException(String message) {
			super(message);
		}
	}
}
