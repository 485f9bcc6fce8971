/*
 * Options panel with a word-rotation toggle and an image-size button that is gated by a purchase.
 * The button's click action and icon depend on the image-size package's PurchaseStatus. Invalid
 * starts the purchase flow, Tentative shows a pending-validation message, and any other status
 * opens a dialog of square canvas sizes. Each change is written into the shared WordContent and
 * followed by MainActivity.onWordContentChanged with FullChange. onImageSizePackageChange lets the
 * activity re-run this setup when the purchase status changes.
 */
package ice.lenor.nicewordplacer.app;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ToggleButton;

import android_ext.ButtonWithCustomLabel;
import android_ext.SmallIconType;
import android_ext.WordContent;
import android_ext.WordDrawer;

import com.google.firebase.analytics.FirebaseAnalytics;

import gartevio.PurchasePackage;
import gartevio.PurchaseStatus;

public class OtherOptionsFragment extends ScrollableFragment {

    WordContent mContent;
    MainActivity mMainActivity;
    private ButtonWithCustomLabel mImageSizeButton;
    Toast mImageSizeToast;

    /**
     * The button is null until onCreateView has run, so calls made before that do nothing.
     */
    private void initImageSizeButton(PurchaseStatus purchaseStatus) {

        if(mImageSizeButton==null)
            return;

        PurchasePackage purchasePackage = ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage();

        // Invalid and Tentative both show a sale or purchase icon and differ only in the click
        // action.
        if(purchaseStatus== PurchaseStatus.Invalid) {
            mImageSizeButton.setSmallIcon(purchasePackage.isSale() ? SmallIconType.SaleIcon : SmallIconType.PurchaseIcon);
            mImageSizeButton.setOnClickListener(view -> {
                startPurchaseActivity();
            });
        }else if(purchaseStatus== PurchaseStatus.Tentative) {
            mImageSizeButton.setSmallIcon(purchasePackage.isSale() ? SmallIconType.SaleIcon : SmallIconType.PurchaseIcon);
            mImageSizeButton.setOnClickListener(view -> {
                mMainActivity.showMessagePurchaseBeingValidated(purchasePackage);
            });
        }else{
            mImageSizeButton.setSmallIcon(SmallIconType.None);
            mImageSizeButton.setOnClickListener(view -> {
                // Only the canvas height is compared. If it matches none of the sizes, selected
                // stays -1 and the dialog opens with no item checked.
                int ORIG_SIZE=1200;
                int sizes[] = {600,ORIG_SIZE,2000,2500,3000,3500,4000};

                String caption[] = new String[sizes.length];
                int selected =-1;
                for(int i=0;i<caption.length;i++) {
                    caption[i] = sizes[i] + "x" + sizes[i];
                    if (mContent.getCanvasHeight()==sizes[i]) {
                        selected =i;
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.action_set_image_size);
                builder.setSingleChoiceItems(caption, selected, (d,index)-> {

                    int newSize = sizes[index];
                    int width=mContent.getCanvasWidth(), height=mContent.getCanvasHeight();
                    // Choosing the current square size only closes the dialog, with no toast, log
                    // or redraw.
                    if(width==newSize && height==newSize)
                    {
                        d.dismiss();
                    }else {
                        // Any earlier toast is cancelled so repeated changes don't queue several
                        // messages.
                        if (mImageSizeToast != null) {
                            mImageSizeToast.cancel();
                            mImageSizeToast = null;
                        }

                        // The integer thresholds are 1200*5/3 = 2000 and 1200*2/3 = 800. That
                        // gives 2500 to 4000 the big-size message, 600 the small-size message, and
                        // 1200 or 2000 the plain one.
                        if (newSize > ORIG_SIZE * 5 / 3)
                            mImageSizeToast = Toast.makeText(getActivity(), getString(R.string.notification_image_size_changed_big), Toast.LENGTH_LONG);
                        else if (newSize < ORIG_SIZE * 2 / 3)
                            mImageSizeToast = Toast.makeText(getActivity(), getString(R.string.notification_image_size_changed_small), Toast.LENGTH_LONG);
                        else
                            mImageSizeToast = Toast.makeText(getActivity(), getString(R.string.notification_image_size_changed), Toast.LENGTH_LONG);

                        if (mImageSizeToast != null)
                            mImageSizeToast.show();

                        // The canvas is resized before the full redraw is requested, so the redraw
                        // uses the new size.
                        mContent.setImageSize(newSize, newSize);
                        d.dismiss();

                        Bundle bundle = new Bundle();
                        bundle.putString("canvas_size", newSize + "x" + newSize);
                        mFirebaseAnalytics.logEvent("image_size_change", bundle);

                        mMainActivity.onWordContentChanged(WordDrawer.RedrawMode.FullChange);
                    }
                });

                builder.show();
            });
            mImageSizeButton.invalidate();
        }
    }

    /**
     * Content and activity are set as fields, not as arguments. setRetainInstance(true) keeps this
     * same instance, with these fields, across configuration changes.
     */
    public static OtherOptionsFragment newInstance(WordContent content, MainActivity mainActivity) {
        OtherOptionsFragment fragment = new OtherOptionsFragment();
        fragment.setRetainInstance(true);
        fragment.setArguments(new Bundle());
        fragment.mContent = content;
        fragment.mMainActivity=mainActivity;
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_options_other, container, false);

        updateViewLayout(view);

        final ToggleButton switchButton = (ToggleButton)view.findViewById(R.id.options_allow_vertical_button);
        // The toggle starts from the content's current rotation flag. Each change writes it back
        // and forces a full redraw.
        switchButton.setChecked(mContent.getRotation());
        switchButton.setOnCheckedChangeListener((btn, b)-> {
                mContent.setRotation(b);
                Bundle bundle = new Bundle();
                bundle.putBoolean("value",b);
                mFirebaseAnalytics.logEvent("word_rotation_change", bundle);

                mMainActivity.onWordContentChanged(WordDrawer.RedrawMode.FullChange);
            });

        mImageSizeButton = (ButtonWithCustomLabel)view.findViewById(R.id.options_size_image);
        if(mImageSizeButton!=null) {
            PurchasePackage imageSize = ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage();
            // If there is no image-size package, the button is hidden and disabled.
            if(imageSize!=null) {
                initImageSizeButton(imageSize.purchaseStatus());
            }
            else {
                mImageSizeButton.setVisibility(View.GONE);
                mImageSizeButton.setEnabled(false);
            }
        }
        return view;
    }

    /**
     * After re-initialising the button for the new status, asks its parent to bring it into focus
     * and plays the purchased animation on it.
     */
    public void onImageSizePackageChange(PurchaseStatus purchaseStatus) {
        initImageSizeButton(purchaseStatus);
        if(mImageSizeButton!=null) {
            mImageSizeButton.getParent().requestChildFocus(mImageSizeButton, mImageSizeButton);
            new PurchasedViewAnimator().startAnimation(mImageSizeButton);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this.getClass().getSimpleName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Logs the package key and sale flag, then hands the package and a source label to
     * MainActivity to start the purchase.
     */
    void startPurchaseActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("sku", ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage().getPurchaseKey());
        bundle.putBoolean("sale", ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage().isSale());
        mFirebaseAnalytics.logEvent("purchase_image_size_click", bundle);
        mMainActivity.startPurchaseActivity(ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage(), "image size button");
    }
}
