/*
 * Edits the color palette of the main activity's current word content: up to five word colors,
 * background, background shape fill, border color and width, and a background image with fit/fill
 * mode and transparency, alongside a grid of saved palettes kept in SharedPreferences.
 * onCreateView binds the views, loads the saved palettes and builds the color row through
 * updatePalette. The edit methods store their target in mCurrentEditedColorPosition, either a
 * color index or a negative constant, and open a color picker; onColorSelected later dispatches on
 * that field. Most changes write straight into the content's palette, set a redraw mode through
 * ApplicationExtended and log a Firebase Analytics event.
 */
package ice.lenor.nicewordplacer.app;

import account.BackgroundImageJson;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import android_ext.ColorPaletteAdapter2;
import android_ext.CustomGridView;
import android_ext.FileHelpers;
import android_ext.IPaletteViewContainer;
import android_ext.PaletteItemImageView;
import android_ext.WordContent;
import android_ext.WordDrawer;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import quatevan.ColorHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import mivibex.ColorPalette;

import dorvomex.ColorPalettes;
import dorvomex.WordColor;

public class PaletteFragment extends FragmentBase implements IPaletteViewContainer {
    /**
     * Negative sentinels for mCurrentEditedColorPosition. Word-color indexes are 0 or more, so
     * onColorSelected checks for a non-negative value first and only then compares against these.
     */
    static final int CurrentEditedColorBackground = -1;
    static final int CurrentEditedColorBackgroundShapeFill = -2;
    static final int CurrentEditedColorBorder = -3;

    /**
     * At this count, addColor returns early, addColorControl takes the add button out of the row,
     * and addAddButton skips adding it.
     */
    final static int MAX_COLOR_COUNT = 5;

    private LinearLayout mColorsView;
    private PaletteItemImageView mAddColorButton;
    private PaletteItemImageView mBackgroundView;
    private PaletteItemImageView mBackgroundShapeFillView;
    private PaletteItemImageView mBackgroundShapeFillViewDelete;
    private PaletteItemImageView mBackgroundDummyView;
    private PaletteItemImageView mBorderView;
    private PaletteItemImageView mBackgroundImage;
    private SwitchCompat mBackgroundImageFitOrFillSwitch;
    private View mBackgroundRemoveImageButton;
    private SeekBar mBackgroundImageTransparencySeekbar;
    private View mBackgroundImageTransparencyText;
    private View mRootView;
    private ImageView mBorderViewWidthPlus;
    private ImageView mBorderViewWidthMinus;
    private TextView mBorderViewWidthText;
    private CustomGridView mSavedPalettesView;
    /**
     * Backs the saved-palette grid adapter and is written out whole by savePalettes. Its order
     * depends on how onCreateView merged defaults with the stored list.
     */
    private ArrayList<ColorPalette> mSavedPalettes;

    private SharedPreferences mPreferences;
    private ColorPaletteAdapter2 mPalettesAdapter;
    /**
     * Used only by addColor() to choose between a hue step and the opposite color.
     */
    private Random mRandom = new Random();

    /**
     * Holds either an index into the palette's color list, which matches the child index in
     * mColorsView because controls are added in list order with the add button last, or one of the
     * negative constants. It is set by each edit method before the picker opens and read by
     * onColorSelected when a color comes back.
     */
    private int mCurrentEditedColorPosition = 0;

    /**
     * The arguments bundle is empty. setRetainInstance(true) keeps this instance, and with it
     * fields such as mSavedPalettes and mCurrentEditedColorPosition, across activity re-creation.
     */
    public static PaletteFragment newInstance() {
        PaletteFragment fragment = new PaletteFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.setRetainInstance(true);

        return fragment;
    }

    /**
     * A null activity is only reported to Crashlytics. The null is still returned, and callers in
     * this class use the result directly.
     */
    private MainActivity getMainActivity() {
        MainActivity mainActivity = (MainActivity)getActivity();
        if ( mainActivity == null )
        {
            FirebaseCrashlytics.getInstance().recordException(new Exception("PaletteFragment.getMainActivity: activity is null"));
        }
        return mainActivity;
    }

    /**
     * Records a Crashlytics exception when the activity or its content is missing, then returns
     * the activity's content regardless.
     */
    private WordContent getContent() {
        MainActivity mainActivity = getMainActivity();
        if ( mainActivity == null || mainActivity.getContent() == null )
        {
            FirebaseCrashlytics.getInstance().recordException(new Exception("PaletteFragment.getContent: content is null"));
        }

        return mainActivity.getContent();
    }

    /**
     * Does nothing until onCreateView has set mRootView, because updatePalette needs the bound
     * views. onCreateView calls this itself once binding is done.
     */
    public void initBeforeShowing(){
        if ( mRootView != null ) {
            updatePalette();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Tells the activity that the word content changed once the fragment detaches, so edits
        // made here are reported when the editor goes away.
        getMainActivity().onWordContentChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflate and return the layout
        mRootView = inflater.inflate(R.layout.fragment_palette, container, false);
        // Overrides whatever layout params the inflated root had so that it fills its parent.
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The same preferences file holds both keys used here: "SavedPalettesList" and
        // "DefaultPalettesVersion".
        mPreferences = getMainActivity().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
        mColorsView = mRootView.findViewById(R.id.colors_view);
        mBackgroundView = mRootView.findViewById(R.id.background_view);
        // The background, shape fill and border views each open the color picker for their own
        // target.
        mBackgroundView.setOnClickListener(v -> {
            editBackground();
        });
        mBackgroundShapeFillView = mRootView.findViewById(R.id.background_shape_fill_view);
        mBackgroundShapeFillView.setOnClickListener(v -> {
            editBackgroundShapeFill();
        });
        mBackgroundShapeFillViewDelete = mRootView.findViewById(R.id.background_shape_fill_view_delete);
        mBackgroundShapeFillViewDelete.setOnClickListener(v -> {
            deleteBackgroundShapeFill();
        });
        mBackgroundDummyView = mRootView.findViewById(R.id.background_dummy_view);
        // The dummy view is a combined preview of background, shape fill and border, drawn without
        // the button border.
        mBackgroundDummyView.setDrawButtonBorder(false);
        mBorderView  = mRootView.findViewById(R.id.border_view);
        mBorderView.setOnClickListener(v -> {
            editBorder();
        });
        mBorderViewWidthText  = mRootView.findViewById(R.id.border_view_width_value);
        mBorderViewWidthPlus  = mRootView.findViewById(R.id.border_view_width_plus);
        mBorderViewWidthPlus.setOnClickListener(v -> {
            // Plus and minus pass the same step with opposite signs. editBorderWidth drops any
            // result that isValidBorderWidth rejects.
            editBorderWidth(ColorPalettes.BorderWidthIncreaseStep);
        });
        mBorderViewWidthMinus  = mRootView.findViewById(R.id.border_view_width_minus);
        mBorderViewWidthMinus.setOnClickListener(v -> {
            editBorderWidth(-ColorPalettes.BorderWidthIncreaseStep);
        });

        mBackgroundImageTransparencyText = mRootView.findViewById(R.id.background_image_transparency_text);
        mBackgroundImageTransparencySeekbar = mRootView.findViewById(R.id.background_image_transparency);
        // seekbar progress 0..90 maps to transparency 10..100
        mBackgroundImageTransparencySeekbar.setMax(90);
        // Set before the listener is attached, so the initial position does not write back or log.
        // Example: stored transparency 35 gives progress 25.
        // Zero is unset and is shown as 100, as updateBackgroundTransparency treats it.
        int storedTransparency = getContent().getBackgroundImageTransparency();
        mBackgroundImageTransparencySeekbar.setProgress((storedTransparency == 0 ? 100 : storedTransparency) - 10);
        mBackgroundImageTransparencySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts progress back to transparency: progress 0 becomes 10 and progress 90
                // becomes 100. fromUser is not checked, so any later programmatic setProgress also
                // writes to the content.
                getContent().setBackgroundImageTransparency(progress + 10);
                updateBackgroundTransparency();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Analytics and the KeepColors redraw mode are set once, when the finger lifts,
                // not on every progress step.
                mFirebaseAnalytics.logEvent("palette_image_edit", null);
                ApplicationExtended.setRedrawMode(getContent().getLocalCacheId(), WordDrawer.RedrawMode.KeepColors);
            }
        });
        mBackgroundImage = mRootView.findViewById(R.id.background_image_preview);
        mBackgroundImage.setOnClickListener(v -> {
           openImageLibrary();
        });

        mBackgroundRemoveImageButton = mRootView.findViewById(R.id.button_remove_background_image);
        mBackgroundRemoveImageButton.setOnClickListener(v -> {
            // Removal is delegated to the activity by passing null as the new image.
            getMainActivity().onBackgroundImageSet(null);
        });

        mBackgroundImageFitOrFillSwitch = mRootView.findViewById(R.id.switch_fit_of_fill);
        // The switch is checked when the content's mode is Fill and unchecked for Fit.
        mBackgroundImageFitOrFillSwitch.setChecked(getContent().getBackgroundImageFitOrFill() == BackgroundImageJson.ImageFit.Fill);
        mBackgroundImageFitOrFillSwitch.setOnClickListener(v -> {
            switchFitOrFill();
        });
        // Shows or hides the image-related controls depending on whether the content has a
        // background image.
        updateBackgroundImageControls();

        // Runs after every view above is bound, because updatePalette and
        // updateBackgroundDummyView touch them.
        initBeforeShowing();

        mSavedPalettesView = mRootView.findViewById(R.id.palette_list);

        // Loading rules: with no stored list, the defaults are used as is. With a stored list and
        // a stored version different from DefaultPalettesVersion, defaults that are not already in
        // the stored list go first, followed by the stored list. For example, defaults A,B,C and
        // stored B,X give A,C,B,X. When the versions match, only the stored list is used.
        ColorPalette[] defaultPalettes = ColorPalettes.getPalettes();
        mSavedPalettes = new ArrayList<>();
        String savedPalettes = mPreferences.getString("SavedPalettesList", null);
        if (savedPalettes == null) {
            Collections.addAll(mSavedPalettes, defaultPalettes);
        } else {
            List<ColorPalette> palettesFromPreferences = ColorPalette.deserializeList(savedPalettes);
            // -1 means the version was never written. Only savePalettes writes it, so until a save
            // or delete happens the merge is repeated on each view creation, in memory only.
            int defaultPalettesVersion = mPreferences.getInt("DefaultPalettesVersion", -1);
            if (defaultPalettesVersion != ColorPalettes.DefaultPalettesVersion) {
                for (ColorPalette p : defaultPalettes) {
                    // add default palettes that are missing from the saved list
                    if (!palettesFromPreferences.contains(p)) {
                        mSavedPalettes.add(p);
                    }
                }
            }
            mSavedPalettes.addAll(palettesFromPreferences);
        }

        // The adapter gets this fragment as its IPaletteViewContainer. Taps and long taps on grid
        // items come back through onPaletteSelected and onPaletteLongSelected.
        mPalettesAdapter = new ColorPaletteAdapter2(this.getContext(), mSavedPalettes, this);

        mSavedPalettesView.setAdapter(mPalettesAdapter);

        return mRootView;
    }

    @Override
    public void onPaletteSelected(ColorPalette selectedPalette) {
        // Sets a new ColorPalette built from the selection rather than the list entry itself.
        // Later edits in this fragment modify the content's palette in place.
        getContent().setColorPalette(new ColorPalette(selectedPalette));
        // Replacing the whole palette uses RandomizeColors, as adding, removing and randomizing
        // do. Single color edits use KeepColors.
        ApplicationExtended.setRedrawMode(getContent().getLocalCacheId(), WordDrawer.RedrawMode.RandomizeColors);
        updatePalette();

        Bundle bundle = new Bundle();
        bundle.putInt("colors_count", selectedPalette.getColors().size());
        // "quantity" is the size of the saved list, not the number of colors.
        bundle.putInt("quantity", mSavedPalettes.size());
        mFirebaseAnalytics.logEvent("palette_select", bundle);
    }

    @Override
    public void onPaletteLongSelected(ColorPalette selectedPalette) {
        // Positive removes the first entry equal to the selection (List.remove by equals),
        // refreshes the grid and persists the list. Negative only closes the dialog.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    mSavedPalettes.remove(selectedPalette);
                    mPalettesAdapter.notifyDataSetChanged();
                    savePalettes();

                    Bundle bundle = new Bundle();
                    bundle.putInt("quantity", mSavedPalettes.size());
                    mFirebaseAnalytics.logEvent("palette_delete", bundle);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        };

        new AlertDialog.Builder(getActivity())
                .setMessage(getResources().getString(R.string.delete_confirmation_palette))
                .setPositiveButton(R.string.delete_confirmation_ok, dialogClickListener)
                .setNegativeButton(R.string.delete_confirmation_cancel, dialogClickListener)
                .show();
    }

    private void addColorControl(int color) {
        // Inflated against mColorsView for its layout params but not attached. The code below
        // decides where it is inserted.
        View oneColorEditAndDeleteContainer = getActivity().getLayoutInflater().inflate(R.layout.one_color_edit_and_delete, mColorsView, false);
        PaletteItemImageView oneColorEdit = oneColorEditAndDeleteContainer.findViewById(R.id.palette_list_item_edit);
        // The edit and delete halves show the same color. setControlColor later updates both
        // through these ids.
        oneColorEdit.setDrawButtonBorder(false);
        oneColorEdit.setRadius(0);
        oneColorEdit.setColorBackground1(color);
        oneColorEdit.setOnClickListener(v -> {
            editColor(oneColorEditAndDeleteContainer);
        });
        PaletteItemImageView oneColorDelete = oneColorEditAndDeleteContainer.findViewById(R.id.palette_list_item_delete);
        oneColorDelete.setDrawButtonBorder(false);
        oneColorDelete.setRadius(0);
        oneColorDelete.setColorBackground1(color);
        oneColorDelete.setOnClickListener(v -> {
            removeColor(oneColorEditAndDeleteContainer);
        });
        // Callers add the color to the model before calling this, so reaching the cap here means
        // this is the last allowed color: the add button is dropped and the control appended.
        // Otherwise, if the add button is currently last, the control is inserted just before it
        // so the button stays at the end. In any other case, such as while updatePalette rebuilds
        // the row before adding the button, it is appended.
        if ( getContent().getColorPalette().getColors().size() >= MAX_COLOR_COUNT ) {
            mColorsView.removeView(mAddColorButton);
            mColorsView.addView(oneColorEditAndDeleteContainer);
        }
        else if ( mColorsView.getChildAt(mColorsView.getChildCount() - 1) == mAddColorButton ) {
            mColorsView.addView(oneColorEditAndDeleteContainer, mColorsView.getChildCount() - 1);
        }
        else {
            mColorsView.addView(oneColorEditAndDeleteContainer);
        }
    }

    /**
     * Clears the highlight on every row item, including PaletteItemImageViews nested one level
     * inside color containers, and on the three special views. Each edit method calls this first
     * so only its own target ends up active.
     */
    private void setAllInactive(){
        for ( int i = 0; i < mColorsView.getChildCount(); i++ ) {
            View child = mColorsView.getChildAt(i);
            if ( child instanceof  PaletteItemImageView ) {
                ((PaletteItemImageView) child).setActive(false);
            } else if ( child instanceof  LinearLayout ) {
                LinearLayout container = (LinearLayout)child;
                for ( int j = 0; j < container.getChildCount(); j++ ) {
                    View grandchild = container.getChildAt(j);
                    if ( grandchild instanceof PaletteItemImageView ) {
                        ((PaletteItemImageView)grandchild).setActive(false);
                    }
                }
            }
        }

        mBackgroundView.setActive(false);
        mBackgroundShapeFillView.setActive(false);
        mBorderView.setActive(false);
    }

    private void setControlColor(int position, int color) {
        // position is a child index in mColorsView and is assumed to equal the color's index in
        // the palette list.
        View oneColorEditAndDeleteContainer = mColorsView.getChildAt(position);
        PaletteItemImageView edit = oneColorEditAndDeleteContainer.findViewById(R.id.palette_list_item_edit);
        edit.setColorBackground1(color);
        PaletteItemImageView delete = oneColorEditAndDeleteContainer.findViewById(R.id.palette_list_item_delete);
        delete.setColorBackground1(color);
    }

    private void updateControlColorBackground() {
        int color = getContent().getColorPalette().getBackground().getColor();
        mBackgroundView.setColorBackground1(color);
        updateBackgroundDummyView();
    }

    /**
     * Every update method ends here so the combined preview and the add button's two background
     * colors follow background, shape fill, border color and border width.
     */
    private void updateBackgroundDummyView() {
        mBackgroundDummyView.setColorBackground1(getContent().getColorPalette().getBackground().getColor());
        mBackgroundDummyView.setColorBackground2(getContent().getColorPalette().getBackgroundShapeFill().getColor());
        mAddColorButton.setColorBackground1(getContent().getColorPalette().getBackground().getColor());
        mAddColorButton.setColorBackground2(getContent().getColorPalette().getBackgroundShapeFill().getColor());
        mBackgroundDummyView.setBorderColor(getContent().getColorPalette().getBorderColor().getColor());
        mBackgroundDummyView.setBorderWidth(getContent().getColorPalette().getBorderWidth());
    }

    private void updateControlColorBackgroundShapeFill() {
        mBackgroundShapeFillView.setColorBackground1(getContent().getColorPalette().getBackgroundShapeFill().getColor());
        mBackgroundShapeFillViewDelete.setColorBackground1(getContent().getColorPalette().getBackgroundShapeFill().getColor());
        updateBackgroundDummyView();
    }

    private void updateControlColorBorder() {
        int color = getContent().getColorPalette().getBorderColor().getColor();
        mBorderView.setColorBackground1(color);
        updateBackgroundDummyView();
    }

    private void updateControlBorderWidth() {
        int width = getContent().getColorPalette().getBorderWidth();
        // Border width is formatted as a plain integer with the default locale's digits.
        mBorderViewWidthText.setText(String.format(Locale.getDefault(), "%d", width));
        updateBackgroundDummyView();
    }

    private void editColor(View oneColorEditAndDeleteContainer){
        // indexOfChild returns -1 for a view that is no longer in the row, and editColor(int) maps
        // that to the first color.
        int position = mColorsView.indexOfChild(oneColorEditAndDeleteContainer);
        editColor(position);
    }

    private void editColor(int position){
        setAllInactive();

        // Any out-of-range index falls back to 0. For example, -1 from a detached container edits
        // the first color.
        if ( position < 0 || position >= getContent().getColorPalette().getColors().size() )
        {
            position = 0;
        }
        mCurrentEditedColorPosition = position;
        int color = getContent().getColorPalette().getColors().get(mCurrentEditedColorPosition).getColor();
        View oneColorEditAndDeleteContainer = mColorsView.getChildAt(position);
        PaletteItemImageView edit = oneColorEditAndDeleteContainer.findViewById(R.id.palette_list_item_edit);
        edit.setActive(true);
        // Every picker here uses dialog id 1, so which value gets changed is decided only by
        // mCurrentEditedColorPosition when onColorSelected runs.
        ColorPickerDialogFragmentWithHexRgb.newInstance(1, null, null, color, true)
                .show(getParentFragmentManager(), "colorpicker");
    }

    private void openImageLibrary(){
        // Picking a background image is handled by the activity's options fragment.
        getMainActivity().mOptionsFragment.EditBackground();
    }

    public void updateBackgroundImageControls(){
        // No-op before the view exists. A null image path resets the controls. Otherwise a 200x200
        // centerInside thumbnail loads with a placeholder, and the image controls are shown even
        // if the Picasso call throws, since that exception is only logged. Any exception from the
        // outer steps is logged and the controls are reset.
        try {
            if ( mRootView == null ) {
                return;
            }
            String backgroundImage = getContent().getBackgroundImage();
            if (backgroundImage == null) {
                removeBackgroundImageControls();
                return;
            }

            try {
                Picasso.get()
                        .load(FileHelpers.getFileUri(backgroundImage))
                        .resize(200, 200)
                        .centerInside()
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(mBackgroundImage);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            updateScaleType();
            mBackgroundRemoveImageButton.setVisibility(View.VISIBLE);
            mBackgroundImageTransparencySeekbar.setVisibility(View.VISIBLE);
            mBackgroundImageTransparencyText.setVisibility(View.VISIBLE);
            mBackgroundImageFitOrFillSwitch.setVisibility(View.VISIBLE);

            // The "new image" icon is shown only while no image is set.
            mRootView.findViewById(R.id.background_image_icon_new).setVisibility(View.GONE);

            updateBackgroundTransparency();
        } catch (SecurityException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            removeBackgroundImageControls();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            removeBackgroundImageControls();
        }
    }

    private void removeBackgroundImageControls() {
        if ( mRootView == null ) {
            return;
        }
        // Clears the loaded thumbnail first so the add icon is not hidden under it, and restores
        // full opacity that updateBackgroundTransparency may have lowered.
        mBackgroundImage.setImageBitmap(null);
        mBackgroundImage.setImageResource(R.drawable.ic_add_palette_item);
        mBackgroundImage.setScaleType(ImageView.ScaleType.CENTER);
        mBackgroundImage.setAlpha(1.0f);
        mBackgroundImageFitOrFillSwitch.setVisibility(View.GONE);
        mBackgroundRemoveImageButton.setVisibility(View.GONE);
        mBackgroundImageTransparencySeekbar.setVisibility(View.GONE);
        mBackgroundImageTransparencyText.setVisibility(View.GONE);

        mRootView.findViewById(R.id.background_image_icon_new).setVisibility(View.VISIBLE);
    }

    /**
     * Toggles between Fit and Fill in the content. The switch widget flips its own checked state
     * on click, so only the preview scale type is updated here.
     */
    private void switchFitOrFill(){
        if ( getContent().getBackgroundImageFitOrFill() == BackgroundImageJson.ImageFit.Fit ) {
            getContent().setBackgroundImageFitOrFill(BackgroundImageJson.ImageFit.Fill);
        } else {
            getContent().setBackgroundImageFitOrFill(BackgroundImageJson.ImageFit.Fit);
        }
        ApplicationExtended.setRedrawMode(getContent().getLocalCacheId(), WordDrawer.RedrawMode.KeepColors);

        updateScaleType();

        mFirebaseAnalytics.logEvent("palette_image_edit", null);
    }

    private void updateScaleType() {
        if ( mRootView == null ) {
            return;
        }
        // Fit shows the whole image with FIT_CENTER. Any other mode, meaning Fill, crops with
        // CENTER_CROP.
        if ( getContent().getBackgroundImageFitOrFill() == BackgroundImageJson.ImageFit.Fit ) {
            mBackgroundImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            mBackgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    private void updateBackgroundTransparency(){
        // A transparency of 0 counts as unset and is replaced by 100 in the content itself. Alpha
        // is then value/100, so 35 gives 0.35f and 100 gives full opacity.
        if ( getContent().getBackgroundImageTransparency() == 0 ) {
            getContent().setBackgroundImageTransparency(100);
        }

        float transparency = getContent().getBackgroundImageTransparency();
        transparency = transparency / 100.0f;
        mBackgroundImage.setAlpha(transparency);
    }

    private void editBackground(){
        setAllInactive();

        mBackgroundView.setActive(true);
        mCurrentEditedColorPosition = CurrentEditedColorBackground;
        int color = getContent().getColorPalette().getBackground().getColor();
        ColorPickerDialogFragmentWithHexRgb.newInstance(1, null, null, color, true)
                .show(getParentFragmentManager(), "colorpickerbackground");
    }

    private void editBackgroundShapeFill(){
        setAllInactive();

        mBackgroundShapeFillView.setActive(true);
        mCurrentEditedColorPosition = CurrentEditedColorBackgroundShapeFill;
        int color = getContent().getColorPalette().getBackgroundShapeFill().getColor();
        // A transparent shape fill counts as no fill, so the picker starts from the background
        // color instead.
        if ( color == Color.TRANSPARENT ) {
            color = getContent().getColorPalette().getBackground().getColor();
        }
        ColorPickerDialogFragmentWithHexRgb.newInstance(1, null, null, color, true)
                .show(getParentFragmentManager(), "colorpickerbackgroundshape");
    }

    private void deleteBackgroundShapeFill(){
        setAllInactive();

        // Deleting sets the fill to Color.TRANSPARENT, the same value editBackgroundShapeFill
        // treats as no fill.
        getContent().getColorPalette().updateBackgroundShapeFillColor(Color.TRANSPARENT);
        updateControlColorBackgroundShapeFill();
        ApplicationExtended.setRedrawMode(getContent().getLocalCacheId(), WordDrawer.RedrawMode.KeepColors);

        mFirebaseAnalytics.logEvent("palette_edit_manual", null);
    }

    private void editBorder(){
        setAllInactive();

        mBorderView.setActive(true);
        mCurrentEditedColorPosition = CurrentEditedColorBorder;
        int color = getContent().getColorPalette().getBorderColor().getColor();
        ColorPickerDialogFragmentWithHexRgb.newInstance(1, null, null, color, true)
                .show(getParentFragmentManager(), "colorpickerborder");
    }

    /**
     * Adds the signed step to the current width. If isValidBorderWidth rejects the result, nothing
     * changes and nothing is logged.
     */
    private void editBorderWidth(int difference){
        int borderWidth = getContent().getColorPalette().getBorderWidth();
        borderWidth += difference;
        if ( ColorPalettes.isValidBorderWidth(borderWidth)) {
            getContent().getColorPalette().setBorderWidth(borderWidth);
            updateControlBorderWidth();

            mFirebaseAnalytics.logEvent("palette_edit_manual", null);
            ApplicationExtended.setRedrawMode(getContent().getLocalCacheId(), WordDrawer.RedrawMode.KeepColors);
        }
    }

    private void addColor() {
        // The new color comes from the last color in the list, which removeColor keeps non-empty.
        // A coin flip chooses a hue step or the opposite color, and jitter is applied afterwards.
        int seedColor = getContent().getColorPalette().getColors().get(getContent().getColorPalette().getColors().size() - 1).getColor();
        int newColor = mRandom.nextBoolean() ? ColorHelper.getColorStepHue(seedColor) : ColorHelper.getColorOppositeTo(seedColor);
        newColor = ColorHelper.addJitter(newColor);
        addColor(newColor);
        ApplicationExtended.setRedrawMode(getContent().getLocalCacheId(), WordDrawer.RedrawMode.RandomizeColors);
    }

    private void addColor(int color) {
        // Enforces MAX_COLOR_COUNT at the model level. The add button is normally hidden by then
        // anyway.
        if ( getContent().getColorPalette().getColors().size() >= MAX_COLOR_COUNT ) {
            return;
        }

        // The model is updated before addColorControl so that its cap check sees the new count.
        getContent().getColorPalette().getColors().add(new WordColor(color));
        addColorControl(color);
        ApplicationExtended.setRedrawMode(getContent().getLocalCacheId(), WordDrawer.RedrawMode.RandomizeColors);

        Bundle bundle = new Bundle();
        bundle.putInt("colors_count", getContent().getColorPalette().getColors().size());
        mFirebaseAnalytics.logEvent("palette_edit_manual", bundle);
    }

    // container is LinearLayout returned from getActivity().getLayoutInflater().inflate(R.layout.one_color_edit_and_delete, mColorsView, false);
    private boolean removeColor(View oneColorEditAndDeleteContainer) {
        // The palette always keeps at least one color. A false return leaves both model and view
        // unchanged, and the click listener ignores the result.
        if (getContent().getColorPalette().getColors().size() <= 1)
        {
            return false;
        }

        int position = mColorsView.indexOfChild(oneColorEditAndDeleteContainer);
        if ( position < 0 || position >= mColorsView.getChildCount() ) {
            return false;
        }
        mColorsView.removeView(oneColorEditAndDeleteContainer);
        // Removes the model color at the container's child index, which relies on row order
        // matching list order.
        getContent().getColorPalette().getColors().remove(position);
        // If the add button had been dropped at the cap, it is no longer last, so a fresh one is
        // created and appended. For example, with 5 colors, removing one leaves 4 and brings the
        // button back.
        if ( mColorsView.getChildAt(mColorsView.getChildCount() - 1) != mAddColorButton ) {
            addAddButton();
        }
        ApplicationExtended.setRedrawMode(getContent().getLocalCacheId(), WordDrawer.RedrawMode.RandomizeColors);

        Bundle bundle = new Bundle();
        bundle.putInt("colors_count", getContent().getColorPalette().getColors().size());
        mFirebaseAnalytics.logEvent("palette_edit_manual", bundle);
        return true;
    }

    private void setColor(int position, int color) {
        // No redraw mode is set here. onColorSelected sets KeepColors after dispatching.
        getContent().getColorPalette().setColor(position, color);
        setControlColor(position, color);
        mFirebaseAnalytics.logEvent("palette_edit_manual", null);
    }

    private void setBackground(int color) {
        getContent().getColorPalette().updateBackgroundColor(color);
        updateControlColorBackground();

        mFirebaseAnalytics.logEvent("palette_edit_manual", null);
    }

    private void setBackgroundShapeFill(int color) {
        getContent().getColorPalette().updateBackgroundShapeFillColor(color);
        updateControlColorBackgroundShapeFill();

        mFirebaseAnalytics.logEvent("palette_edit_manual", null);
    }

    private void setBorder(int color) {
        getContent().getColorPalette().updateBorderColor(color);
        updateControlColorBorder();

        mFirebaseAnalytics.logEvent("palette_edit_manual", null);
    }

    /**
     * If the last saved palette already equals the current one, the grid only scrolls to it. Only
     * the last entry is compared, so an equal palette elsewhere in the list is saved again.
     */
    public void saveCurrentPalette(){
        int count = mSavedPalettes.size();
        if ( count > 0 && mSavedPalettes.get(count - 1).equals(getContent().getColorPalette()) ) {
            mSavedPalettesView.setSelection(mSavedPalettes.size() - 1);
            return;
        }

        // Saves a new ColorPalette built from the current one, not the content's palette object.
        mSavedPalettes.add(new ColorPalette(getContent().getColorPalette()));
        savePalettes();
        mSavedPalettesView.setSelection(mSavedPalettes.size() - 1);
        Bundle bundle = new Bundle();
        bundle.putInt("colors_count", getContent().getColorPalette().getColors().size());
        bundle.putInt("quantity", mSavedPalettes.size());
        mFirebaseAnalytics.logEvent("palette_save", bundle);
    }

    /**
     * Writes the whole list together with the current defaults version, so later loads skip the
     * default merge. apply() writes asynchronously.
     */
    private void savePalettes() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("SavedPalettesList", ColorPalette.serialize(mSavedPalettes));
        editor.putInt("DefaultPalettesVersion", ColorPalettes.DefaultPalettesVersion);
        editor.apply();

        mPalettesAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the color row from scratch: one control per color, then the add button. The update
     * calls come after addAddButton because updateBackgroundDummyView colors mAddColorButton.
     */
    private void updatePalette() {
        if ( mRootView == null ) {
            return;
        }

        mColorsView.removeAllViews();
        for ( WordColor wc : getContent().getColorPalette().getColors() ) {
            addColorControl(wc.getColor());
        }
        addAddButton();
        updateControlColorBackground();
        updateControlColorBackgroundShapeFill();
        updateControlColorBorder();
        updateControlBorderWidth();
    }

    public void randomizePalette(){
        // A null random palette leaves everything unchanged. Otherwise the current border width is
        // carried over before the palette is replaced.
        ColorPalette randomPalette = ColorHelper.getRandomColorPalette();
        if ( randomPalette != null ) {
            randomPalette.setBorderWidth(getContent().getColorPalette().getBorderWidth());
            getContent().setColorPalette(randomPalette);
            ApplicationExtended.setRedrawMode(getContent().getLocalCacheId(), WordDrawer.RedrawMode.RandomizeColors);

            updatePalette();

            mFirebaseAnalytics.logEvent("palette_randomize", null);
        }
    }

    /**
     * Inflates a new button on every call and stores it in mAddColorButton, whether or not it is
     * added to the row afterwards.
     */
    private void initAddButton(){
        LayoutInflater inflater = getMainActivity().getLayoutInflater();
        PaletteItemImageView addButton = (PaletteItemImageView) inflater.inflate(R.layout.one_color, mColorsView, false);

        addButton.setRadius(0);
        addButton.setOnClickListener(v -> {
            addColor();
        });

        addButton.setDrawButtonBorder(true);
        Drawable drawableIcon = ResourcesCompat.getDrawable(addButton.getResources(), R.drawable.ic_add_palette_item, null);
        addButton.setImageDrawable(drawableIcon);
        int padding = (int)addButton.getResources().getDimension(R.dimen.options_palette_padding);
        addButton.setPadding(padding, padding, padding, padding);
        addButton.setSkipColor(true);

        mAddColorButton = addButton;
    }

    private void addAddButton(){
        // The button is always re-created, but it is attached only while the palette is below
        // MAX_COLOR_COUNT.
        initAddButton();

        if ( getContent().getColorPalette().getColors().size() >= MAX_COLOR_COUNT ) {
            return;
        }

        mColorsView.addView(mAddColorButton);
    }

    public void onColorSelected(int dialogId, int color) {
        // Dispatches on the target chosen by the last edit method: a non-negative value is a color
        // index, and the negative constants select background, shape fill or border. KeepColors is
        // set in every case, including when nothing matched.
        if ( mCurrentEditedColorPosition >= 0 ) {
            setColor(mCurrentEditedColorPosition, color);
        } else if ( mCurrentEditedColorPosition == PaletteFragment.CurrentEditedColorBackground) {
            setBackground(color);
        } else if ( mCurrentEditedColorPosition == PaletteFragment.CurrentEditedColorBackgroundShapeFill) {
            setBackgroundShapeFill(color);
        } else if ( mCurrentEditedColorPosition == PaletteFragment.CurrentEditedColorBorder) {
            setBorder(color);
        }
        ApplicationExtended.setRedrawMode(getContent().getLocalCacheId(), WordDrawer.RedrawMode.KeepColors);
    }

    @Override
    public int getTitle() {
        return R.string.title_activity_edit_palette;
    }
}
