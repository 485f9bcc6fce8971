/*
 * Runs a screen for editing a word-color palette: up to five word colors, a background color, an
 * optional background shape fill, a border color and width, and an optional background image with
 * fit/fill and transparency settings. onCreate reads the starting values from the launching
 * intent's extras into fields. Every edit changes those fields and then calls updateIntent, which
 * writes them to both a result intent and the activity's own intent and sets the result. All color
 * edits share one picker dialog, and mCurrentEditedColorPosition tells onColorSelected which
 * target the chosen color belongs to. A grid of saved palettes is stored as one serialized string
 * in SharedPreferences and merged with the predefined palettes.
 */
package ice.lenor.nicewordplacer.app;

import account.BackgroundImageJson;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import android_ext.ActivityBase;
import android_ext.ColorPaletteAdapter2;
import android_ext.CustomGridView;
import android_ext.IPaletteViewContainer;
import android_ext.PaletteItemImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import quatevan.ColorHelper;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import mivibex.ColorPalette;

import dorvomex.ColorPalettes;
import dorvomex.WordColor;

/**
 * Acts as the palette container for the saved-palettes adapter (tap and long-press callbacks) and
 * as the listener for the color picker dialog.
 */
public class PaletteEditActivityWithBackground extends ActivityBase implements IPaletteViewContainer, ColorPickerDialogFragmentWithHexRgb.ColorPickerDialogListener {

    /**
     * Upper limit on word colors: addColor refuses to go past it, and the add button is hidden
     * once it is reached.
     */
    static final int MAX_COLOR_COUNT = 5;
    /**
     * Extra keys, read in onCreate and written back by updateIntent under the same names.
     */
    public final static String PALETTE_STRING = "Drawer";
    public final static String BACKGROUND_IMAGE_URI_STRING = "BackgroundImage";
    public final static String BACKGROUND_IMAGE_FIT_OR_FILL = "BackgroundImageFitOrFill";
    public final static String BACKGROUND_IMAGE_TRANSPARENCY_STRING = "BackgroundImageTransparency";
    public final static String CANVAS_WIDTH = "CanvasWidth";
    public final static String CANVAS_HEIGHT = "CanvasHeight";
    /**
     * Written into the activity's own intent each time a picker opens, and read back in onCreate
     * as the initial edited position.
     */
    static final String CURRENT_COLOR = "CurrentColor";
    /**
     * Sentinels for mCurrentEditedColorPosition. Non-negative values are word-color indices, so
     * these must stay below zero to avoid clashing with a real index.
     */
    static final int CurrentEditedColorBackground = -1;
    static final int CurrentEditedColorBackgroundShapeFill = -2;
    static final int CurrentEditedColorBorder = -3;
    /**
     * Holds one inflated edit/delete row per palette color, in the same order as
     * mPalette.getColors(). The add button may follow as the last child. setColor, editColor and
     * removeColor all rely on child index equalling color index.
     */
    private LinearLayout mColorsView;
    /**
     * Created lazily by initAddButton and reused; setPalette's removeAllViews detaches it so it
     * can be added again.
     */
    private PaletteItemImageView mAddColorButton;

    private PaletteItemImageView mBackgroundView;

    private PaletteItemImageView mBackgroundShapeFillView;
    private PaletteItemImageView mBackgroundShapeFillViewDelete;

    private PaletteItemImageView mBorderView;
    private TextView mBorderViewWidthText;
    private ImageView mBorderViewWidthPlus;
    private ImageView mBorderViewWidthMinus;

    private PaletteItemImageView mBackgroundImage;
    private View mBackgroundRemoveImageButton;
    private SeekBar mBackgroundImageTransparencySeekbar;
    private View mBackgroundImageTransparencyText;
    private SwitchCompat mBackgroundImageFitOrFillSwitch;

    /**
     * Preview that combines background, shape fill, border color and border width.
     * updateBackgroundDummyView refreshes it.
     */
    private PaletteItemImageView mBackgroundDummyView;

    private ColorPalette mPalette;
    private ArrayList<ColorPalette> mSavedPalettes;
    private CustomGridView mSavedPalettesView;
    private SharedPreferences mPreferences;
    private ColorPaletteAdapter2 mPalettesAdapter;
    private Random mRandom;
    /**
     * Target of the open color picker: a word-color index when zero or more, otherwise one of the
     * negative sentinels above.
     */
    private int mCurrentEditedColorPosition = 0;
    /**
     * Passed to setResult. updateIntent refills it after every change, so it always carries the
     * latest state.
     */
    private Intent mResultIntent;
    private int mCanvasWidth;
    private int mCanvasHeight;

    /**
     * String form of the chosen content URI, or null for no image. Null is also what updateIntent
     * writes to the extras.
     */
    private String mBackgroundImageUri;
    /**
     * Null is treated as Fit by updateIntent and as "not Fit" by updateScaleType and
     * switchFitOrFill.
     */
    private BackgroundImageJson.ImageFit mBackgroundImageFitOrFill;
    /**
     * Opacity in percent, kept between 10 and 100 by the seekbar offset; divided by 100 to get the
     * preview alpha.
     */
    private int mBackgroundImageTransparency;

    private Menu mMenu;

    /**
     * Derives the orientation (in degrees) from the orientation metadata of a photo if available and necessary.
     */
    public static int getOrientation(Uri uri, Context context) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            //  this sdk version does not support reading metadata from an Uri object
            return 0;
        }
        try {
            // Try-with-resources closes the stream even when reading the EXIF data throws.
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                ExifInterface exif = new ExifInterface(inputStream);
                // A photo with no orientation tag reads as NORMAL and so maps to 0.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Only the three pure rotations give a non-zero angle. Mirrored orientations
                // return 0, so callers do not swap width and height for them.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            }
        } catch (Exception ignore) {
            return 0;
        }
    }

    /**
     * Rotates or mirrors a bitmap according to the EXIF orientation of the image so it is displayed upright.
     */
    private static Bitmap rotateIfNecessary(Context context, Uri uri, Bitmap bitmap) {
        try {
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                ExifInterface ei = new ExifInterface(inputStream);
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                // Operations are applied in call order: for the combined cases the mirror happens
                // first, then the rotation.
                Matrix matrix = new Matrix();
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        // A turn of -90 degrees is the same as a 270-degree clockwise turn.
                        matrix.postRotate(-90);
                        break;
                    case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                        // Scaling x by -1 around the bitmap's centre mirrors it left to right
                        // without shifting it.
                        matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                        break;
                    case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                        // A horizontal mirror followed by a 180-degree turn gives a top-to-bottom
                        // flip.
                        matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                        matrix.postRotate(180);
                        break;
                    case ExifInterface.ORIENTATION_TRANSPOSE:
                        matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                        matrix.postRotate(270);
                        break;
                    case ExifInterface.ORIENTATION_TRANSVERSE:
                        matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                        matrix.postRotate(90);
                        break;
                    // Normal or unrecognised orientations return the input bitmap itself, not a
                    // new one.
                    default:
                        return bitmap;
                }
                // Builds a transformed bitmap with filtering on. For 90/270 cases its width and
                // height are swapped relative to the input.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return bitmap;
        }
    }

    /**
     * Returns a power-of-two decode divisor. Example: 4000x3000 with desired 200x200 gives halves
     * 2000x1500; the loop doubles 1→2→4→8 and stops at 16 because 1500/16 is 93, below 200. The
     * result is 8, which decodes to 500x375.
     */
    public static int calculateInSampleSize(int width, int height, int desiredWidth, int desiredHeight) {
        // Raw height and width of image
        int inSampleSize = 1;

        // An image already within both bounds keeps a divisor of 1, meaning no downsampling.
        if (height > desiredHeight || width > desiredWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= desiredHeight
                    && (halfWidth / inSampleSize) >= desiredWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static @Nullable
    Bitmap getScaledRotatedBitmap(Uri uri, int maxWidth, int maxHeight, Context context) {
        try {
            // The larger of the two bounds, used as the limit for both sides. The preview call
            // passes 200 and 200.
            int maxSide = Math.max(maxWidth, maxHeight);
            Bitmap result;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // In this bounds-only pass, decodeStream fills outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            // The first stream is used up by the bounds pass, which is why a fresh one is opened
            // before the real decode.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            int actualWidth;
            int actualHeight;
            // Width and height are swapped for 90/270 so the size checks use the upright size the
            // user will see.
            int orientation = getOrientation(uri, context);
            //  rotate effectively by switching width and height if necessary
            if (orientation == 90 || orientation == 270) {
                actualWidth = options.outHeight;
                actualHeight = options.outWidth;
            } else {
                actualWidth = options.outWidth;
                actualHeight = options.outHeight;
            }
            inputStream = context.getContentResolver().openInputStream(uri);
            // Only downsamples when a side exceeds maxSide. Example: 500x375 exceeds 200, so it
            // gets sample size 2 and decodes to 250x187.
            if (actualWidth > maxSide || actualHeight > maxSide) {
                int sampleSize = calculateInSampleSize(actualWidth, actualHeight, maxSide, maxSide);

                options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                // If the data is not a decodable image, decodeStream gives null. That null comes
                // back out of rotateIfNecessary, and setBackgroundImage treats it as an invalid
                // image.
                result = BitmapFactory.decodeStream(inputStream, null, options);
            } else
                result = BitmapFactory.decodeStream(inputStream);

            inputStream.close();

            return rotateIfNecessary(context, uri, result);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Decodes at full resolution, applies the EXIF rotation, then scales so the shorter side
     * equals the smaller bound. Example: a 4000x3000 photo with bounds 200x400 gets scale 200/3000
     * and becomes 266x200.
     */
    public static @Nullable
    Bitmap getScaledRotatedBitmap2(Uri uri, int maxWidth, int maxHeight, Context context) {
        try {
            int minimum = Math.min(maxWidth, maxHeight);
            Bitmap result;
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            result = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            result = rotateIfNecessary(context, uri, result);

            int sourceWidth = result.getWidth();
            int sourceHeight = result.getHeight();
            int sourceMinimum = Math.min(sourceWidth, sourceHeight);
            // An image whose shorter side already fits is returned at its decoded size; it is
            // never enlarged.
            if (sourceMinimum <= minimum)
                return result;
            float scale = (float) minimum / sourceMinimum;
            int width = (int) (sourceWidth * scale);
            int height = (int) (sourceHeight * scale);
            return Bitmap.createScaledBitmap(result, width, height, false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Updates the model and the row at the same index in mColorsView, then publishes the new
     * state.
     */
    private void setColor(int position, int color) {
        mPalette.setColor(position, color);

        View v = mColorsView.getChildAt(position);
        // Both the edit and the delete button of a row are tinted with the color.
        setControlColor(v, color);

        updateIntent(true);
        mFirebaseAnalytics.logEvent("palette_edit_manual", null);
    }

    private void setControlColor(View v, int color) {
        PaletteItemImageView pedit = v.findViewById(R.id.palette_list_item_edit);
        pedit.setColorBackground1(color);
        PaletteItemImageView pdelete = v.findViewById(R.id.palette_list_item_delete);
        pdelete.setColorBackground1(color);
    }

    private void setBackground(int color) {
        mPalette.updateBackgroundColor(color);
        updateControlColorBackground();
        updateIntent(true);

        mFirebaseAnalytics.logEvent("palette_edit_manual", null);
    }

    private void removeBackgroundImage() {
        // With no image set, nothing is published and no analytics event is logged.
        if (mBackgroundImageUri == null) return;

        // Clearing the field is what tells the receiver "no image", because updateIntent writes
        // this null.
        mBackgroundImageUri = null;
        updateIntent(true);
        mFirebaseAnalytics.logEvent("palette_image_remove", null);

        removeBackgroundImageControls();
    }

    /**
     * Resets only the preview widgets, not the fields. onCreate calls it directly when no image
     * URI arrives.
     */
    private void removeBackgroundImageControls() {
        mBackgroundImage.setImageBitmap(null);
        mBackgroundImage.setImageResource(R.drawable.ic_add_palette_item);
        mBackgroundImage.setScaleType(ImageView.ScaleType.CENTER);
        mBackgroundImage.setAlpha(1.0f);

        mBackgroundImageFitOrFillSwitch.setVisibility(View.GONE);
        // The remove button is made INVISIBLE, so it keeps its layout space, while the other image
        // controls collapse with GONE.
        mBackgroundRemoveImageButton.setVisibility(View.INVISIBLE);
        mBackgroundImageTransparencySeekbar.setVisibility(View.GONE);
        mBackgroundImageTransparencyText.setVisibility(View.GONE);
    }

    private void chooseBackgroundImage() {
        //  ACTION_OPEN_DOCUMENT
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 1);
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Request code 1 is the code onActivityResult checks for.
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.background_image_cant_select_failure, Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void editBackground() {
        setAllInactive();
        mBackgroundView.setActive(true);

        // The sentinel must be set before the dialog opens, because onColorSelected reads it to
        // route the chosen color.
        mCurrentEditedColorPosition = CurrentEditedColorBackground;
        // The picker opens with the current background color.
        ColorPickerDialogFragmentWithHexRgb fragment = ColorPickerDialogFragmentWithHexRgb.newInstance(
                1,
                null,
                null,
                mPalette.getBackground().getColor(),
                true
        );
        fragment.show(getFragmentManager(), "colorpickerbackground");
        // Stores the edited target in the activity's own intent extras.
        Intent intent = getIntent();
        intent.putExtra(CURRENT_COLOR, mCurrentEditedColorPosition);
    }

    private void deleteBackgroundShapeFill() {
        setAllInactive();

        // Zero means "no shape fill". editBackgroundShapeFill replaces zero with the background
        // color when it opens the picker.
        mPalette.updateBackgroundShapeFillColor(0);

        updateControlColorBackgroundShapeFill();
        updateIntent(true);

        mFirebaseAnalytics.logEvent("palette_edit_manual", null);
    }

    private void editBackgroundShapeFill() {
        setAllInactive();
        mBackgroundShapeFillView.setActive(true);

        mCurrentEditedColorPosition = CurrentEditedColorBackgroundShapeFill;
        int shapeFillColor = mPalette.getBackgroundShapeFill().getColor();
        // Example: with a fill of 0 and a background of opaque white, the picker opens on white
        // instead of fully transparent black.
        if (shapeFillColor == 0) {
            //  set default color as the background color
            shapeFillColor = mPalette.getBackground().getColor();
        }
        ColorPickerDialogFragmentWithHexRgb fragment = ColorPickerDialogFragmentWithHexRgb.newInstance(
                1,
                null,
                null,
                shapeFillColor,
                true
        );
        fragment.show(getFragmentManager(), "colorpickerbackgroundshape");
        Intent intent = getIntent();
        intent.putExtra(CURRENT_COLOR, mCurrentEditedColorPosition);
    }

    private void editBorder() {
        setAllInactive();
        mBorderView.setActive(true);

        mCurrentEditedColorPosition = CurrentEditedColorBorder;
        ColorPickerDialogFragmentWithHexRgb fragment = ColorPickerDialogFragmentWithHexRgb.newInstance(
                1,
                null,
                null,
                mPalette.getBorderColor().getColor(),
                true
        );
        fragment.show(getFragmentManager(), "colorpickerborder");
        Intent intent = getIntent();
        intent.putExtra(CURRENT_COLOR, mCurrentEditedColorPosition);
    }

    private void editColor(View view) {
        // Looks up the row's current index at click time. A view that is not a child gives -1,
        // which the overload below clamps to 0.
        editColor(mColorsView.indexOfChild(view));
    }

    private void editColor(int position) {
        setAllInactive();

        // Any out-of-range position falls back to the first color.
        if ((position < 0) || (position >= mPalette.getColors().size()))
            position = 0;
        mCurrentEditedColorPosition = position;
        WordColor wordColor = mPalette.getColors().get(position);
        int color = wordColor.getColor();

        View v = mColorsView.getChildAt(position);
        PaletteItemImageView editView = v.findViewById(R.id.palette_list_item_edit);
        editView.setActive(true);

        ColorPickerDialogFragmentWithHexRgb fragment = ColorPickerDialogFragmentWithHexRgb.newInstance(
                1,
                null,
                null,
                color,
                true
        );
        fragment.show(getFragmentManager(), "colorpicker");
        Intent intent = getIntent();
        intent.putExtra(CURRENT_COLOR, mCurrentEditedColorPosition);
    }

    @Override
    public void onDialogDismissed(int i) {
        //  do nothing
    }

    /**
     * Sends the chosen color to whichever target the last edit method recorded. Each branch saves
     * the color and publishes the new state.
     */
    @Override
    public void onColorSelected(int i, @ColorInt int col) {
        if (mCurrentEditedColorPosition >= 0) {
            setColor(mCurrentEditedColorPosition, col);
        } else if (mCurrentEditedColorPosition == CurrentEditedColorBackground) {
            setBackground(col);
        } else if (mCurrentEditedColorPosition == CurrentEditedColorBackgroundShapeFill) {
            setBackgroundShapeFill(col);
        } else if (mCurrentEditedColorPosition == CurrentEditedColorBorder) {
            setBorder(col);
        }
    }

    /**
     * Clears the active highlight on palette item views that are direct children of the color row
     * or one level down inside LinearLayout children, and on the three special swatches.
     */
    private void setAllInactive() {
        for (int i = 0; i < mColorsView.getChildCount(); i++) {
            View view = mColorsView.getChildAt(i);
            if (view instanceof PaletteItemImageView)
                ((PaletteItemImageView) view).setActive(false);
            else if (view instanceof LinearLayout) {
                LinearLayout layout = (LinearLayout) view;
                for (int j = 0; j < layout.getChildCount(); j++) {
                    View view2 = layout.getChildAt(j);
                    if (view2 instanceof PaletteItemImageView)
                        ((PaletteItemImageView) view2).setActive(false);
                }
            }
        }

        mBackgroundView.setActive(false);
        mBackgroundShapeFillView.setActive(false);
        mBorderView.setActive(false);
    }

    private void editBorderWidth(int delta) {
        // The proposed width goes through ColorPalettes.isValidBorderWidth. An invalid width
        // changes nothing and logs no event.
        int borderWidth = mPalette.getBorderWidth() + delta;
        if (!ColorPalettes.isValidBorderWidth(borderWidth))
            return;

        mPalette.setBorderWidth(borderWidth);

        updateControlBorderWidth();
        updateIntent(true);

        mFirebaseAnalytics.logEvent("palette_edit_manual", null);
    }

    /**
     * Writes the same four values to both mResultIntent and the activity's own intent. onCreate
     * passes false, so no result is set before the first edit.
     */
    private void updateIntent(boolean sendResponse) {
        String serializedPalette = ColorPalette.serialize(mPalette);
        mResultIntent.putExtra(PALETTE_STRING, serializedPalette);
        mResultIntent.putExtra(BACKGROUND_IMAGE_URI_STRING, mBackgroundImageUri);
        // Stored as an ordinal, which onCreate turns back into the enum through values(). A null
        // setting is written as Fit.
        mResultIntent.putExtra(BACKGROUND_IMAGE_FIT_OR_FILL, mBackgroundImageFitOrFill == null? BackgroundImageJson.ImageFit.Fit.ordinal(): mBackgroundImageFitOrFill.ordinal());
        mResultIntent.putExtra(BACKGROUND_IMAGE_TRANSPARENCY_STRING, mBackgroundImageTransparency);

        // Keeps getIntent() in step with the latest edit, so later reads of the activity's own
        // extras see current values.
        Intent intent = getIntent();
        intent.putExtra(PALETTE_STRING, serializedPalette);
        intent.putExtra(BACKGROUND_IMAGE_URI_STRING, mBackgroundImageUri);
        intent.putExtra(BACKGROUND_IMAGE_FIT_OR_FILL, mBackgroundImageFitOrFill == null? BackgroundImageJson.ImageFit.Fit.ordinal(): mBackgroundImageFitOrFill.ordinal());
        intent.putExtra(BACKGROUND_IMAGE_TRANSPARENCY_STRING, mBackgroundImageTransparency);

        // Each call replaces the previous result, so the last change wins.
        if (sendResponse)
            setResult(RESULT_OK, mResultIntent);
    }

    private void setBorder(int color) {
        mPalette.updateBorderColor(color);

        updateControlColorBorder();
        updateIntent(true);

        mFirebaseAnalytics.logEvent("palette_edit_manual", null);
    }

    private void setBackgroundShapeFill(int color) {
        mPalette.updateBackgroundShapeFillColor(color);

        updateControlColorBackgroundShapeFill();
        updateIntent(true);

        mFirebaseAnalytics.logEvent("palette_edit_manual", null);
    }

    private void addColor() {
        // The new color is derived from the last color in the palette: either a hue step or the
        // opposite color, chosen at random, then jittered. This needs at least one existing color.
        int color = mPalette.getColors().get(mPalette.getColors().size() - 1).getColor();
        int newColor = mRandom.nextBoolean() ? ColorHelper.getColorStepHue(color) : ColorHelper.getColorOppositeTo(color);
        newColor = ColorHelper.addJitter(newColor);
        // The maximum-count check happens in the overload.
        addColor(newColor);
    }

    /**
     * Also tints the add button with the background and shape fill colors. Every updateControl*
     * method ends here, so the preview follows each change.
     */
    private void updateBackgroundDummyView() {
        mBackgroundDummyView.setColorBackground1(mPalette.getBackground().getColor());
        mBackgroundDummyView.setColorBackground2(mPalette.getBackgroundShapeFill().getColor());

        mAddColorButton.setColorBackground1(mPalette.getBackground().getColor());
        mAddColorButton.setColorBackground2(mPalette.getBackgroundShapeFill().getColor());

        mBackgroundDummyView.setBorderColor(mPalette.getBorderColor().getColor());
        mBackgroundDummyView.setBorderWidth(mPalette.getBorderWidth());
    }

    private void updateControlBorderWidth() {
        int width = mPalette.getBorderWidth();
        mBorderViewWidthText.setText(String.format(Locale.getDefault(), "%d", width));

        updateBackgroundDummyView();
    }

    private void updateControlColorBorder() {
        int color = mPalette.getBorderColor().getColor();

        mBorderView.setColorBackground1(color);

        updateBackgroundDummyView();
    }

    private void updateControlColorBackground() {
        int color = mPalette.getBackground().getColor();

        mBackgroundView.setColorBackground1(color);

        updateBackgroundDummyView();
    }

    private void updateControlColorBackgroundShapeFill() {
        int color = mPalette.getBackgroundShapeFill().getColor();

        mBackgroundShapeFillView.setColorBackground1(color);
        mBackgroundShapeFillViewDelete.setColorBackground1(color);

        updateBackgroundDummyView();
    }

    private void updateScaleType() {
        // Fit uses FIT_CENTER; any other value, including null, uses CENTER_CROP.
        if (mBackgroundImageFitOrFill == BackgroundImageJson.ImageFit.Fit)
            mBackgroundImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        else
            mBackgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    private void setBackgroundImage(Uri uri) {
        try {
            // Loads a small preview only; the image's size is bounded by 200 on each side.
            Bitmap scaledBitmap = getScaledRotatedBitmap(uri, 200, 200, this);
            // An unreadable image falls back to removeBackgroundImage, which clears the stored URI
            // and controls when one was set.
            if (scaledBitmap == null) {
                //  invalid image
                removeBackgroundImage();
                return;
            }

            mBackgroundImage.setImageBitmap(scaledBitmap);
            updateScaleType();

            mBackgroundRemoveImageButton.setVisibility(View.VISIBLE);
            mBackgroundImageTransparencySeekbar.setVisibility(View.VISIBLE);
            mBackgroundImageTransparencyText.setVisibility(View.VISIBLE);
            mBackgroundImageFitOrFillSwitch.setVisibility(View.VISIBLE);

            // The URI is stored only after a preview was loaded successfully.
            mBackgroundImageUri = uri == null ? null : uri.toString();
            // Applies the alpha and also publishes the new state through updateIntent.
            updateBackgroundTransparency();
        } catch (SecurityException ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            removeBackgroundImage();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            removeBackgroundImage();
        }
    }

    private void randomizePalette() {
        ColorPalette colorPalette = ColorHelper.getRandomColorPalette();
        // If no random palette is available, the current palette is left untouched.
        if (colorPalette == null)
            return;
        // The user's current border width carries over to the random palette.
        colorPalette.setBorderWidth(mPalette.getBorderWidth());
        setPalette(colorPalette, 0);

        Bundle bundle = new Bundle();
        bundle.putInt("colors_count", mPalette.getColors().size());
        mFirebaseAnalytics.logEvent("palette_randomize", bundle);
    }

    private void addColor(int color) {
        // At the limit the call does nothing, with no event and no intent update.
        if (mPalette.getColors().size() >= MAX_COLOR_COUNT)
            return;

        // The model must grow before addColorControl, because that method checks the color count
        // to decide whether the add button goes away.
        mPalette.getColors().add(new WordColor(color));

        addColorControl(color);

        updateIntent(true);

        Bundle bundle = new Bundle();
        bundle.putInt("colors_count", mPalette.getColors().size());
        mFirebaseAnalytics.logEvent("palette_edit_manual", bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only answers the image picker's request code; a cancelled pick is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri uri = resultData.getData();

            //  keep read access to the chosen image so it can be loaded again later
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // setBackgroundImage already publishes on success. The following updateIntent also
            // covers the failure path.
            setBackgroundImage(uri);

            updateIntent(true);
            mFirebaseAnalytics.logEvent("palette_image_add", null);
        }
    }

    private boolean removeColor(View view) {
        // The palette always keeps at least one color.
        if (mPalette.getColors().size() <= 1)
            return false;

        // The row index equals the color index because all color rows come before the add button.
        int colorControlIndex = mColorsView.indexOfChild(view);
        if ((colorControlIndex < 0) || (colorControlIndex >= mColorsView.getChildCount()))
            return false;

        // The view and the model entry are removed at the same index, which keeps the two lists
        // aligned.
        mColorsView.removeView(view);
        mPalette.getColors().remove(colorControlIndex);

        updateIntent(true);

        //  add add color button
        View lastView = mColorsView.getChildAt(mColorsView.getChildCount() - 1);
        if (lastView != mAddColorButton)
            addAddButton();

        Bundle bundle = new Bundle();
        bundle.putInt("colors_count", mPalette.getColors().size());
        mFirebaseAnalytics.logEvent("palette_edit_manual", bundle);
        return true;
    }

    private void saveCurrentPalette() {
        int size = mSavedPalettes.size();
        boolean allowAddPalette = true;
        // Duplicates are checked only against the last saved entry; an equal palette earlier in
        // the list is still appended.
        if (size > 0) {
            if (mSavedPalettes.get(size - 1).equals(mPalette)) {
                allowAddPalette = false;
            }
        }

        if (allowAddPalette) {
            // Stores a new ColorPalette built from the current one, not mPalette itself, which
            // setPalette may later replace.
            mSavedPalettes.add(new ColorPalette(mPalette));

            savePalettes();
            Bundle bundle = new Bundle();
            bundle.putInt("colors_count", mPalette.getColors().size());
            bundle.putInt("palettes_count", mSavedPalettes.size());
            mFirebaseAnalytics.logEvent("palette_save", bundle);
        }
        // Scrolls to the last entry even when nothing was added.
        mSavedPalettesView.setSelection(mSavedPalettes.size() - 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_palette_with_background_presentation);

        setTitle(R.string.title_activity_edit_palette);

        mRandom = new Random();

        Intent intent = getIntent();
        // The launching intent must carry extras; every field below is read from them.
        Bundle extras = intent.getExtras();

        mCanvasWidth = extras.getInt(CANVAS_WIDTH);
        mCanvasHeight = extras.getInt(CANVAS_HEIGHT);
        String serializedPalette = extras.getString(PALETTE_STRING);
        int currentColor = extras.getInt(CURRENT_COLOR);
        mBackgroundImageUri = extras.getString(BACKGROUND_IMAGE_URI_STRING);
        // A missing key reads as 0 and so picks the first ImageFit constant.
        mBackgroundImageFitOrFill = BackgroundImageJson.ImageFit.values()[extras.getInt(BACKGROUND_IMAGE_FIT_OR_FILL)];
        // A missing transparency defaults to 100, which is fully opaque.
        mBackgroundImageTransparency = extras.getInt(BACKGROUND_IMAGE_TRANSPARENCY_STRING, 100);

        mPalette = ColorPalette.deserialize(serializedPalette);
        mResultIntent = new Intent();
        // Seeds the result intent without setting a result, so leaving before any edit returns no
        // result data.
        updateIntent(false);

        mPreferences = getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);

        mColorsView = findViewById(R.id.colors_view);

        mBackgroundView = findViewById(R.id.background_view);
        mBackgroundView.setOnClickListener(view -> editBackground());

        mBackgroundShapeFillView = findViewById(R.id.background_shape_fill_view);
        mBackgroundShapeFillView.setOnClickListener(view -> editBackgroundShapeFill());

        mBackgroundShapeFillViewDelete = findViewById(R.id.background_shape_fill_view_delete);
        mBackgroundShapeFillViewDelete.setOnClickListener(view -> deleteBackgroundShapeFill());

        mBackgroundDummyView = findViewById(R.id.background_dummy_view);
        mBackgroundDummyView.setDrawButtonBorder(false);

        mBorderView = findViewById(R.id.border_view);
        mBorderView.setOnClickListener(v -> editBorder());

        mBorderViewWidthText = findViewById(R.id.border_view_width_value);

        mBorderViewWidthPlus = findViewById(R.id.border_view_width_plus);
        mBorderViewWidthPlus.setOnClickListener(v -> editBorderWidth(ColorPalettes.BorderWidthIncreaseStep));

        mBorderViewWidthMinus = findViewById(R.id.border_view_width_minus);
        mBorderViewWidthMinus.setOnClickListener(v -> editBorderWidth(-ColorPalettes.BorderWidthIncreaseStep));

        mBackgroundImageTransparencyText = findViewById(R.id.background_image_transparency_text);
        mBackgroundImageTransparencySeekbar = findViewById(R.id.background_image_transparency);
        // The seekbar runs from 0 to 90 and maps to 10–100 percent by adding 10. Example: a stored
        // value of 100 shows progress 90, and dragging to 40 gives 50 percent, which is alpha 0.5.
        mBackgroundImageTransparencySeekbar.setMax(90);
        mBackgroundImageTransparencySeekbar.setProgress(mBackgroundImageTransparency - 10);
        mBackgroundImageTransparencySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Each drag step updates the preview alpha and the published result immediately.
                mBackgroundImageTransparency = progress + 10;
                updateBackgroundTransparency();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Analytics are logged once per drag, when the touch ends.
                mFirebaseAnalytics.logEvent("palette_image_edit", null);
            }
        });

        mBackgroundImage = findViewById(R.id.background_image_preview);
        mBackgroundImage.setOnClickListener(v -> chooseBackgroundImage());

        mBackgroundRemoveImageButton = findViewById(R.id.button_remove_background_image);
        mBackgroundRemoveImageButton.setOnClickListener(v -> removeBackgroundImage());

        mBackgroundImageFitOrFillSwitch = findViewById(R.id.switch_fit_of_fill);
        // Checked means Fill.
        mBackgroundImageFitOrFillSwitch.setChecked(mBackgroundImageFitOrFill == BackgroundImageJson.ImageFit.Fill);
        // The click toggles the field instead of reading the switch state. The two stay in step
        // because they start matched.
        mBackgroundImageFitOrFillSwitch.setOnClickListener(v -> switchFitOrFill());

        // Rebuilds the preview from a URI passed in by the caller; a failed load clears it.
        if (mBackgroundImageUri != null) {
            Uri uri = Uri.parse(mBackgroundImageUri);
            setBackgroundImage(uri);
        } else {
            removeBackgroundImageControls();
        }

        // Builds the color rows and swatches from the incoming palette and publishes it.
        setPalette(mPalette, currentColor);

        mSavedPalettesView = findViewById(R.id.palette_list);
        ColorPalette[] predefinedPalettes = ColorPalettes.getPalettes();
        mSavedPalettes = new ArrayList<>();
        String serializedPalettes = mPreferences.getString("SavedPalettesList", null);
        // On first run, or when nothing has been saved yet, the grid shows only the predefined
        // palettes.
        if (serializedPalettes == null) {
            Collections.addAll(mSavedPalettes, predefinedPalettes);
        } else {
            List<ColorPalette> preferencePalettes = ColorPalette.deserializeList(serializedPalettes);
            //  merge in predefined palettes added since the list was last saved
            if (mPreferences.getInt("DefaultPalettesVersion", -1) != ColorPalettes.DefaultPalettesVersion) {
                for (ColorPalette p : predefinedPalettes) {
                    if (preferencePalettes.contains(p))
                        continue;
                    mSavedPalettes.add(p);
                }
            }
            mSavedPalettes.addAll(preferencePalettes);
        }
        // The adapter shares mSavedPalettes, so list changes show after notifyDataSetChanged.
        mPalettesAdapter = new ColorPaletteAdapter2(this, mSavedPalettes, this);
        mSavedPalettesView.setAdapter(mPalettesAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_palette_activity_with_background, menu);

        try {
            // Calls a non-public setOptionalIconsVisible method on the menu's runtime class so
            // overflow items show icons. If that method is absent, the error is logged and the
            // menu is still shown.
            Method m = menu.getClass().getDeclaredMethod( "setOptionalIconsVisible", Boolean.TYPE );
            m.setAccessible(true);
            m.invoke(menu, true );
        }
        catch( Exception e ) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        mMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_random:
                randomizePalette();
                return true;
            case R.id.action_save:
                saveCurrentPalette();
                return true;
            // Finishing is enough, because every edit has already set the result.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateBackgroundTransparency() {
        // Zero is replaced with fully opaque.
        if (mBackgroundImageTransparency == 0)
            mBackgroundImageTransparency = 100;
        mBackgroundImage.setAlpha(mBackgroundImageTransparency / 100.0f);
        // Publishes on every change, including each seekbar step.
        updateIntent(true);
    }

    private void switchFitOrFill() {
        // A null setting switches to Fit, the same way it is treated on output.
        if (mBackgroundImageFitOrFill == BackgroundImageJson.ImageFit.Fit)
            mBackgroundImageFitOrFill = BackgroundImageJson.ImageFit.Fill;
        else
            mBackgroundImageFitOrFill = BackgroundImageJson.ImageFit.Fit;
        updateScaleType();
        updateIntent(true);
        mFirebaseAnalytics.logEvent("palette_image_edit", null);
    }

    private void setPalette(ColorPalette palette, int currentColor) {
        // Replaces the model and rebuilds all color rows from scratch. removeAllViews also
        // detaches the add button, so addAddButton can re-add it last.
        mPalette = palette;
        mColorsView.removeAllViews();
        for (WordColor wordColor : mPalette.getColors()) {
            int color = wordColor.getColor();
            addColorControl(color);
        }
        addAddButton();

        updateControlColorBackground();
        updateControlColorBackgroundShapeFill();
        updateControlColorBorder();
        updateControlBorderWidth();
        // Publishes the whole new palette and sets the result.
        updateIntent(true);
    }

    @Override
    public void onPaletteSelected(ColorPalette palette) {
        // Edits a new ColorPalette built from the tapped one, so later edits act on that object
        // and not on the list entry.
        setPalette(new ColorPalette(palette), 0);

        Bundle bundle = new Bundle();
        bundle.putInt("colors_count", palette.getColors().size());
        bundle.putInt("palettes_count", mSavedPalettes.size());
        mFirebaseAnalytics.logEvent("palette_select", bundle);
    }

    @Override
    public void onPaletteLongSelected(ColorPalette palette) {
        // Runs on the confirmation dialog's buttons. The positive button removes the first list
        // entry equal to the palette, then saves and refreshes the grid.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    mSavedPalettes.remove(palette);
                    mPalettesAdapter.notifyDataSetChanged();
                    savePalettes();

                    Bundle bundle = new Bundle();
                    bundle.putInt("palettes_count", mSavedPalettes.size());
                    mFirebaseAnalytics.logEvent("palette_delete", bundle);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //Cancel button clicked
                    break;
            }
        };

        new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.delete_confirmation_palette))
                .setPositiveButton(R.string.delete_confirmation_ok, dialogClickListener)
                .setNegativeButton(R.string.delete_confirmation_cancel, dialogClickListener).show();
    }

    private void savePalettes() {
        SharedPreferences.Editor editor = mPreferences.edit();
        // The whole list, predefined entries included, is saved as one string. Saving the version
        // too stops onCreate from merging the same predefined palettes again.
        editor.putString("SavedPalettesList", ColorPalette.serialize(mSavedPalettes));
        editor.putInt("DefaultPalettesVersion", ColorPalettes.DefaultPalettesVersion);
        editor.apply();

        // Refreshes the grid, which shows mSavedPalettes directly.
        mPalettesAdapter.notifyDataSetChanged();
    }

    private void initAddButton() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without attaching, so addAddButton controls when and where it enters the row.
        mAddColorButton = (PaletteItemImageView) inflater.inflate(R.layout.one_color, mColorsView, false);
        mAddColorButton.setRadius(0.0f);
        mAddColorButton.setOnClickListener(v -> addColor());
        mAddColorButton.setDrawButtonBorder(true);
        mAddColorButton.setImageDrawable(ResourcesCompat.getDrawable(mAddColorButton.getResources(), R.drawable.ic_add_palette_item, null));
        int padding = (int) mAddColorButton.getResources().getDimension(R.dimen.options_palette_padding);
        mAddColorButton.setPadding(padding, padding, padding, padding);
        mAddColorButton.setSkipColor(true);
    }

    private void addAddButton() {
        if (mAddColorButton == null)
            initAddButton();

        // The button is left out when the palette is full.
        if (mPalette.getColors().size() >= MAX_COLOR_COUNT)
            return;

        mColorsView.addView(mAddColorButton);
    }

    private void addColorControl(int color) {
        // Each color gets its own row with an edit button and a delete button.
        View view = LayoutInflater.from(this).inflate(R.layout.one_color_edit_and_delete, mColorsView, false);
        // one button to edit the color and another to remove it

        PaletteItemImageView imageButton = view.findViewById(R.id.palette_list_item_edit);
        imageButton.setDrawButtonBorder(false);
        imageButton.setRadius(0.0f);
        imageButton.setColorBackground1(color);
        // The listeners capture the row view, not an index, so the index is looked up on each
        // click and stays right after earlier rows are removed.
        imageButton.setOnClickListener(v -> editColor(view));

        PaletteItemImageView imageButtonDelete = view.findViewById(R.id.palette_list_item_delete);
        imageButtonDelete.setDrawButtonBorder(false);
        imageButtonDelete.setRadius(0.0f);
        imageButtonDelete.setColorBackground1(color);
        imageButtonDelete.setOnClickListener(v -> removeColor(view));

        //  the add button must always be the last, but sometimes other buttons are removed, so we have to take that into
        //  account
        if (mPalette.getColors().size() >= MAX_COLOR_COUNT) {
            //  the palette is full: drop the add button
            mColorsView.removeView(mAddColorButton);
            mColorsView.addView(view);
        } else {
            // With the add button last, the new row goes just before it. For an empty row
            // getChildAt gives null, so the row is appended.
            View lastView = mColorsView.getChildAt(mColorsView.getChildCount() - 1);
            if (lastView == mAddColorButton)
                mColorsView.addView(view, mColorsView.getChildCount() - 1);
            else {
                mColorsView.addView(view);
            }
        }
    }
}
