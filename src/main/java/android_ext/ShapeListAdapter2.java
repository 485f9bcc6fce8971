/*
 * Binds word shapes to buttons in an ArrayAdapter. getView reuses or inflates a button and looks
 * up the shape's package in the global provider. initShapeView then sets the icon by shape kind
 * and sets the badge and clicks by purchase status, and invalidateSelectedShape applies the
 * selection look and the "new" badge. The selection is kept as a shape name, and each change calls
 * notifyDataSetChanged so that every visible button rebinds.
 */
package android_ext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import quatevan.LetterShape;
import quatevan.UserUploadedShape;
import quatevan.WordShape;

import ice.lenor.nicewordplacer.app.ApplicationExtended;
import ice.lenor.nicewordplacer.app.R;

import java.util.ArrayList;
import java.util.function.Consumer;

import gartevio.PurchaseStatus;

import dorvomex.WordShapePackage;

public class ShapeListAdapter2 extends ArrayAdapter<WordShape> {
    /**
     * Only the name is kept, matched with equals. Any shape with the same name shows as selected,
     * and null means nothing is selected.
     */
    private String mSelectedShape;
    private final Consumer<WordShape> mOnShapeSelected;
    private final Consumer<UserUploadedShape> mOnShapeDeleted;
    private final Consumer<WordShape> mOnStartPurchaseActivity;
    /**
     * Holds the view most recently returned by getView.
     */
    ImageButtonWithCustomLabel mShapeView;

    public ShapeListAdapter2(ArrayList<WordShape> items,
                             Context context,
                             String selectedShape,
                             Consumer<WordShape> onShapeSelected,
                             Consumer<UserUploadedShape> onShapeDeleted,
                             Consumer<WordShape> onStartPurchaseActivity) {
        super(context, 0, items);
        mSelectedShape = selectedShape;
        mOnShapeSelected = onShapeSelected;
        mOnShapeDeleted = onShapeDeleted;
        mOnStartPurchaseActivity = onStartPurchaseActivity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mShapeView = (ImageButtonWithCustomLabel) LayoutInflater.from(parent.getContext()).inflate(R.layout.shape_list_item, parent, false);
        } else {
            mShapeView = (ImageButtonWithCustomLabel ) convertView;
        }

        WordShape wordShape2 = getItem(position);
        // The lookup may return null. initShapeView then treats the shape as not purchased, with
        // no badge.
        WordShapePackage wordShapePackage = ApplicationExtended.mShapesProvider.getPackageByShape(wordShape2);

        WordShape wordShape = getItem(position);
        initShapeView(wordShapePackage, mShapeView, wordShape);

        return mShapeView;
    }

    /**
     * The local highlight is updated before the consumer runs.
     */
    public void onShapeSelected(final WordShape wordShape) {
        updateSelectedShape(wordShape);
        mOnShapeSelected.accept(wordShape);
    }

    public void updateSelectedShape(final WordShape wordShape) {
        // A null shape clears the selection.
        mSelectedShape = wordShape == null ? null  : wordShape.getName();

        notifyDataSetChanged();
    }

    private void initShapeView(final WordShapePackage wordShapePackage, ImageButtonWithCustomLabel shapeView, final WordShape wordShape) {
        // Icon source by type: a LetterShape uses its text, a UserUploadedShape its SVG, and any
        // other shape a drawable id. Any exception here goes to Crashlytics and binding continues
        // with the badge and clicks.
        try {
            if (wordShape instanceof LetterShape) {
                shapeView.setIconTxt(((LetterShape) wordShape).getText());
            } else if (wordShape instanceof UserUploadedShape) {
                shapeView.setSvg(((UserUploadedShape) wordShape).getSvg());
            } else {
                int shape_drawable = wordShape.getIconName();
                // An id of 0 means no drawable, so setIcon is skipped.
                if (shape_drawable != 0) {
                    shapeView.setIcon(ResourcesCompat.getDrawable( shapeView.getResources(), shape_drawable, null  ));
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // Reset the badge first because grid views are recycled.
        shapeView.setSmallIcon(SmallIconType.None);
        // Only a package with Valid status selects on click. A user-uploaded shape also gets a
        // long-press delete dialog.
        if (wordShapePackage != null && wordShapePackage.purchaseStatus() == PurchaseStatus.Valid) {
            mShapeView.setOnClickListener(view -> onShapeSelected(wordShape));
            if (wordShape instanceof UserUploadedShape) {
                mShapeView.setOnLongClickListener(view -> {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.action_delete_shape_title)
                            .setMessage(R.string.action_delete_shape_message)
                            .setPositiveButton(R.string.action_delete_shape_ok, (di, i) -> {
                                // Deletion goes to the consumer first, then the adapter rebinds.
                                // Cancel does nothing.
                                mOnShapeDeleted.accept(((UserUploadedShape)wordShape));
                                notifyDataSetChanged();
                            })
                            .setNegativeButton(R.string.action_delete_shape_cancel, (di, i) -> {
                            })
                            .show();
                    // Returning true consumes the long press, so the normal click does not also
                    // fire.
                    return true;
                });
            }
        } else {
            // Covers a non-Valid status and a missing package. The badge needs a package, but the
            // click always routes to the purchase consumer.
            if (wordShapePackage != null) {
                shapeView.setSmallIcon(wordShapePackage.isSale()
                        ? SmallIconType.SaleIcon
                        : SmallIconType.PurchaseIcon);
            }
            shapeView.setOnClickListener(view -> {
                mOnStartPurchaseActivity.accept(wordShape);
            });
        }

        invalidateSelectedShape(shapeView, wordShape);
    }

    private void invalidateSelectedShape(ImageButtonWithCustomLabel shapeView, final WordShape wordShape) {
        // Without a view or a shape there is nothing to mark.
        if (shapeView == null || wordShape == null) {
            return;
        }

        if (wordShape.getName().equals(mSelectedShape)) {
            shapeView.setSelected();
        } else {
            shapeView.setUnselected();
        }
        shapeView.setTag(wordShape.getName());

        // Since initShapeView reset the badge to None, a non-None value here came from the
        // purchase branch. It outranks the "new" badge.
        if (shapeView.getSmallIcon() != SmallIconType.None) {
            // already set
        } else if (wordShape.isNew()) {
            shapeView.setSmallIcon(SmallIconType.NewIcon);
        } else {
            shapeView.setSmallIcon(SmallIconType.None);
        }
        shapeView.invalidate();
    }
}
