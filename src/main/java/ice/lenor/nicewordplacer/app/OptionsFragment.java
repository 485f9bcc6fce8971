/*
 * Shows the options menu, whose buttons open the words, palette, fonts, shapes, image-size and
 * background screens. Each opener logs an analytics event, then swaps a reused or new fragment
 * into the large options container and puts it on the back stack. The shapes and image-size
 * buttons carry small icons and click actions that follow purchase status read from
 * ApplicationExtended. Purchase callbacks may arrive on any thread, so they post to the UI thread
 * to refresh those buttons, return home if needed and open or highlight the unlocked feature. The
 * two button fields exist only after onCreateView, so the refresh methods return early while they
 * are null.
 */
package ice.lenor.nicewordplacer.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import android_ext.ButtonWithCustomLabel;
import android_ext.SmallIconType;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import gartevio.PurchasePackage;
import gartevio.PurchaseStatus;

import dorvomex.WordShapeGroup;
import dorvomex.WordShapePackage;
import dorvomex.WordShapes;

public class OptionsFragment extends FragmentBase {
    /**
     * The cast assumes the host activity is a MainActivity; any other host throws
     * ClassCastException here.
     */
    private MainActivity getMainActivity() {
        return ((MainActivity) getActivity());
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment Options.
     */
    public static OptionsFragment newInstance() {
        OptionsFragment fragment = new OptionsFragment();
        // Retaining the instance keeps this fragment and its fields across configuration changes;
        // the arguments bundle is empty.
        fragment.setRetainInstance(true);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These stay null until onCreateView runs, which is why the update methods check them before
     * use.
     */
    private ButtonWithCustomLabel mEditShapesButton;
    private ButtonWithCustomLabel mImageSizeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_options, container, false);

        rootView.findViewById(R.id.edit_text).setOnClickListener(clicked -> EditWords());
        rootView.findViewById(R.id.edit_palette).setOnClickListener(clicked -> EditPalette());
        rootView.findViewById(R.id.edit_fonts).setOnClickListener(clicked -> EditFonts());

        mEditShapesButton = (ButtonWithCustomLabel) rootView.findViewById(R.id.edit_shapes);
        mEditShapesButton.setOnClickListener(clicked -> EditShapes());
        // This must follow the assignment above, or the null check in updateShapesButton makes it
        // do nothing.
        updateShapesButton();

        mImageSizeButton = (ButtonWithCustomLabel) rootView.findViewById(R.id.edit_image_size);
        // initImageSizeButton dereferences mImageSizeButton without checking it, so it must run
        // after the assignment.
        initImageSizeButton();

        return rootView;
    }

    /**
     * The status picks the click action. Invalid starts a purchase, Tentative shows a "being
     * validated" message, and any other status opens the image-size editor. The first two cases
     * dereference purchasePackage, so callers must ensure a package exists, as initImageSizeButton
     * does.
     */
    private void updateImageSizeButton(PurchaseStatus purchaseStatus){
        if(mImageSizeButton==null)
            return;
        PurchasePackage purchasePackage = ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage();
        if(purchaseStatus == PurchaseStatus.Invalid) {
            // A package on sale shows the sale icon instead of the plain purchase icon; the same
            // choice is made for Tentative.
            mImageSizeButton.setSmallIcon(purchasePackage.isSale() ? SmallIconType.SaleIcon : SmallIconType.PurchaseIcon);
            mImageSizeButton.setOnClickListener(view -> startPurchaseActivity());
            mImageSizeButton.invalidate();
        }
        else if(purchaseStatus == PurchaseStatus.Tentative){
            mImageSizeButton.setSmallIcon(purchasePackage.isSale() ? SmallIconType.SaleIcon : SmallIconType.PurchaseIcon);
            mImageSizeButton.setOnClickListener(view ->
                    getMainActivity().showMessagePurchaseBeingValidated(purchasePackage));
            mImageSizeButton.invalidate();
        }
        else {
            // Every status other than Invalid and Tentative lands here and removes the icon, so
            // editImageSize does its own Valid check.
            mImageSizeButton.setSmallIcon(SmallIconType.None);
            mImageSizeButton.setOnClickListener(view -> editImageSize());
            mImageSizeButton.invalidate();
        }
    }

    /**
     * With no purchase package, the button is hidden and disabled. Otherwise it is shown, enabled,
     * and configured for the package's current status.
     */
    private void initImageSizeButton(){
        PurchasePackage purchasePackage =
                ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage();
        if(purchasePackage != null) {
            mImageSizeButton.setVisibility(View.VISIBLE);
            mImageSizeButton.setEnabled(true);
            updateImageSizeButton(purchasePackage.purchaseStatus());
        }
        else {
            mImageSizeButton.setVisibility(View.GONE);
            mImageSizeButton.setEnabled(false);
        }
    }

    void startPurchaseActivity(){
        Bundle bundle = new Bundle();
        // The SKU and sale flag are logged before the package is handed to the activity's purchase
        // flow with the "image size button" source label.
        bundle.putString("sku", ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage().getPurchaseKey());
        bundle.putBoolean("sale", ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage().isSale());
        mFirebaseAnalytics.logEvent("purchase_image_size_click", bundle);

        getMainActivity().startPurchaseActivity(ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage(),
                null, "image size button");
    }

    public void onShapePackageChange(String packageKey, boolean valid) {
        // Callbacks can come from a non-UI thread, so all view and fragment work is posted to the
        // UI thread. Any exception is reported to Crashlytics instead of crashing the app.
        getMainActivity().runOnUiThread(() -> {
            try {
            updateShapesButton();
            if(valid) {
                // On a valid purchase, if another options screen is on top, the app returns home
                // first.
                if(!(getMainActivity().getCurrentOptionsFragment() instanceof OptionsFragment))
                    getMainActivity().removeOptionFragmentsGoBackHome();

                // The current fragment is read again because the call above may have changed it.
                Fragment currentOptionsPackage = getMainActivity().getCurrentOptionsFragment();
                if (currentOptionsPackage == null || currentOptionsPackage instanceof OptionsFragment)
                    if (mEditShapesButton != null) {
                        // Clicking the button programmatically opens the shapes screen for the
                        // current shape's group, as a user tap would.
                        mEditShapesButton.performClick();
                    }
            }
            // Any existing ShapesFragment is told of the change, whether or not the purchase is
            // valid.
            ShapesFragment shapes =
                    (ShapesFragment) getMainActivity().getOptionsFragment(ShapesFragment.class);
            if(shapes!=null)
                shapes.onShapePackagePurchased(packageKey, valid);
            }
            catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("purchase_ui_update_shapes");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    public void onImageSizePackageChange(PurchaseStatus purchaseStatus, boolean isValid) {
        getMainActivity().runOnUiThread(() -> {
            try {
            if(isValid) {
                OptionsFragment options =
                        (OptionsFragment) getMainActivity().getOptionsFragment(OptionsFragment.class);
                if(options==null)
                    getMainActivity().removeOptionFragmentsGoBackHome();
            }

            // Re-running the init picks up the new status, so visibility, icon and click action
            // all match it.
            initImageSizeButton();
            if(isValid) {
                if(mImageSizeButton != null) {
                    ViewParent parent = mImageSizeButton.getParent();
                    // Giving the button focus through its parent lets a scrolling container bring
                    // it into view before the purchase animation plays.
                    parent.requestChildFocus(mImageSizeButton, mImageSizeButton);
                    new PurchasedViewAnimator().startAnimation(mImageSizeButton);
                }
            }
            }
            catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("purchase_ui_update_image_size");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    /**
     * Every opener follows the same pattern. It looks up the fragment by its class-name tag,
     * re-initialises it if found and creates it otherwise. It then replaces the container under
     * that same tag, so the next lookup finds the fragment again.
     */
    private void EditPalette() {
        mFirebaseAnalytics.logEvent("palette_open", null);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The four animations are, in order, for enter, exit, pop-enter and pop-exit, so going
        // back reverses the slide.
        ft.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
        PaletteFragment palette = (PaletteFragment)
                fragmentManager.findFragmentByTag(PaletteFragment.class.getName());
        if(palette == null)
            palette = PaletteFragment.newInstance();
        else
            palette.initBeforeShowing();

        ft.replace(R.id.container_large_options, palette, palette.getClass().getName());
        // Naming the back-stack entry after the class lets Back return to the options menu.
        ft.addToBackStack(palette.getClass().getName());
        // commitAllowingStateLoss avoids the exception a plain commit throws after the state is
        // saved. executePendingTransactions then applies the swap before this method returns.
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Public so other code can open the image library; no button in this fragment is wired to it.
     */
    public void EditBackground() {
        mFirebaseAnalytics.logEvent("image_library_open", null);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
        FragmentImageLibrary imgLib = (FragmentImageLibrary)
                fragmentManager.findFragmentByTag(FragmentImageLibrary.class.getName());

        if(imgLib == null)
            imgLib = FragmentImageLibrary.newInstance();
        else
            imgLib.initBeforeShowing();

        ft.replace(R.id.container_large_options, imgLib, imgLib.getClass().getName());
        ft.addToBackStack(imgLib.getClass().getName());
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }


    /**
     * Same open-or-reuse pattern as EditPalette, for the words list.
     */
    private void EditWords() {
        mFirebaseAnalytics.logEvent("words_open", null);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
        WordsFragment wrdLst = (WordsFragment)
                fragmentManager.findFragmentByTag(WordsFragment.class.getName());
        if(wrdLst == null)
            wrdLst = WordsFragment.newInstance();
        else
            wrdLst.initBeforeShowing();

        ft.replace(R.id.container_large_options, wrdLst, wrdLst.getClass().getName());
        ft.addToBackStack(wrdLst.getClass().getName());
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Same open-or-reuse pattern, for fonts.
     */
    private void EditFonts(){
        mFirebaseAnalytics.logEvent("fonts_open", null);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
        FontsFragment fontsFragment =
                (FontsFragment) fragmentManager.findFragmentByTag(FontsFragment.class.getName());

        if (fontsFragment == null)
            fontsFragment = FontsFragment.newInstance();
        else
            fontsFragment.initBeforeShowing();

        ft.replace(R.id.container_large_options, fontsFragment, fontsFragment.getClass().getName());
        ft.addToBackStack(fontsFragment.getClass().getName());
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /*---------------------------------------------------------------------------------------------
    ---------------------------------------------------------------------------------------------
    Shapes
    ---------------------------------------------------------------------------------------------
    --------------------------------------------------------------------------------------------*/

    public void EditShapes(WordShapeGroup shapeSet){
        Bundle bundle = new Bundle();
        // shapeSet is dereferenced here for the analytics name, so a null group throws before any
        // fragment work.
        bundle.putString("item_name", shapeSet.getName());
        mFirebaseAnalytics.logEvent("shapes_open", bundle);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
        ShapesFragment shapesFragment = (ShapesFragment)
                fragmentManager.findFragmentByTag(ShapesFragment.class.getName());
        if (shapesFragment == null)
            shapesFragment = ShapesFragment.newInstance(shapeSet);
        else
            shapesFragment.setShapeGroup(shapeSet, "open_shapes_fragment");

        ft.replace(R.id.container_large_options, shapesFragment, shapesFragment.getClass().getName());
        ft.addToBackStack(shapesFragment.getClass().getName());
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    private void EditShapes(){
        // Opens the group that holds the shape currently used by the main activity's content.
        WordShapeGroup shapeGroup =
                WordShapes.getShapeGroupByShape(getMainActivity().getContent().getShape());
        EditShapes(shapeGroup);
    }

    private void updateShapesButton(){
        //---------------------------------------------------------------------
        // Shapes Button
        //---------------------------------------------------------------------

        if(mEditShapesButton ==null)
            return;

        // isValid stays true only if every package is Valid, so an empty package list gives no
        // icon. The order of priority is sale icon, then new icon, then none. For example, one
        // Valid package plus one Invalid package on sale gives SaleIcon. If both are Valid and one
        // group has new items, the result is NewIcon, because a sale no longer matters once
        // everything is owned.
        boolean hasSale = false;
        boolean isValid = true;
        boolean hasNew = false;
        for(WordShapePackage shapePackage : ApplicationExtended.mShapesProvider.getShapePackages()){
            if(shapePackage.purchaseStatus() != PurchaseStatus.Valid)
                isValid = false;

            // Packages without a shape group are skipped for the "new" check.
            if(shapePackage.getShapeGroup() != null && shapePackage.getShapeGroup().hasNewItems())
                hasNew = true;

            if(shapePackage.isSale())
                hasSale = true;
        }

        if(hasSale && !isValid) {
            mEditShapesButton.setSmallIcon(SmallIconType.SaleIcon);
            mEditShapesButton.invalidate();
        }
        else if(hasNew) {
            mEditShapesButton.setSmallIcon(SmallIconType.NewIcon);
            mEditShapesButton.invalidate();
        }
        else {
            mEditShapesButton.setSmallIcon(SmallIconType.None);
            mEditShapesButton.invalidate();
        }
    }

    private void editImageSize() {
        // This check keeps the editor closed for any status except Valid, even though the click
        // listener from the else branch may have been set for other statuses.
        if(ApplicationExtended.mImageSizePurchaseManager.getPurchasePackage().purchaseStatus()
                != PurchaseStatus.Valid)
            return;

        mFirebaseAnalytics.logEvent("image_size_open", null);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
        ImageSizeFragment imageSize =
                (ImageSizeFragment) fragmentManager.findFragmentByTag(ImageSizeFragment.class.getName());

        if (imageSize == null)
            imageSize = ImageSizeFragment.newInstance();
        else
            imageSize.initBeforeShowing();

        ft.replace(R.id.container_large_options, imageSize, imageSize.getClass().getName());
        ft.addToBackStack(imageSize.getClass().getName());
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }
}
