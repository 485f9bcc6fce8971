/*
 * Shows one button per shape package from the provider in a RecyclerView. Binding sets each
 * button's icon, gradient, selection look, corner badge and click action from the package's
 * purchase status. The selected group is held as an object reference and compared with ==. A
 * selection change rebinds the old and new rows and tells the parent fragment. A click then opens
 * the purchase flow with an analytics event, shows a "being validated" message through the
 * callback, or selects the group.
 */
package android_ext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import ice.lenor.nicewordplacer.app.R;
import ice.lenor.nicewordplacer.app.ShapesFragment;

import gartevio.PurchaseStatus;

import dorvomex.WordShapeGroup;
import dorvomex.WordShapePackage;
import dorvomex.WordShapesProvider;

public class ShapeGroupListAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    private ShapesFragment mParentFragment;
    final RecyclerView mShapesListView;
    private final WordShapesProvider mProvider;
    /**
     * Compared by reference, never by equals, both in initButton and in getPos.
     */
    private WordShapeGroup mSelectedShapeGroup;

    private final IShapeGroupCallback mCallback;
    private final FirebaseAnalytics mFirebaseAnalytics;

    public ShapeGroupListAdapter(ShapesFragment shapesFragment,
                                 WordShapesProvider provider,
                                 RecyclerView shapesListView,
                                 IShapeGroupCallback callback,
                                 final FirebaseAnalytics firebaseAnalytics) {
        mParentFragment = shapesFragment;
        mProvider = provider;
        mShapesListView = shapesListView;
        mCallback = callback;
        mFirebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Reselecting the same reference does nothing, so the rows are not rebound and the fragment is
     * not told again.
     */
    public void setSelectedShapeGroup(final WordShapeGroup shapeGroup) {
        if (shapeGroup == mSelectedShapeGroup) {
            return;
        }
        setSelectedShapeGroupInternal(shapeGroup);
    }

    /**
     * The old row is notified before the field is reassigned, so both the old and new positions
     * rebind. Clicks on valid groups call this method directly, skipping the equality check in
     * setSelectedShapeGroup.
     */
    private void setSelectedShapeGroupInternal(WordShapeGroup shapeGroup) {
        notifyItemChanged(getPos(mSelectedShapeGroup));
        mSelectedShapeGroup = shapeGroup;
        notifyItemChanged(getPos(mSelectedShapeGroup));
        mParentFragment.onShapeGroupSelected(shapeGroup);
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageButtonWithCustomLabel v = (ImageButtonWithCustomLabel) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.shape_group_list_item, parent, false);

        return new DefaultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        final ImageButtonWithCustomLabel shapeView = (ImageButtonWithCustomLabel) holder.mView;
        initButton(shapeView, position);
    }

    /**
     * Rebinds a view the caller already holds, without going through the adapter's notify path.
     * Children of any other type are ignored.
     */
    public void updateChildView(View child, int pos) {
        if (child instanceof ImageButtonWithCustomLabel) {
            initButton( (ImageButtonWithCustomLabel) child, pos );
        }
    }

    /**
     * Every property is set on each call, because recycled holders keep the previous row's state.
     * The badge, for example, is reset to None before any branch may set a new one.
     */
    private void initButton(final ImageButtonWithCustomLabel button, int pos) {
        final WordShapePackage wsp = getPackage(pos);
        WordShapeGroup shapeGroup = wsp.getShapeGroup();
        button.setIcon(ResourcesCompat.getDrawable(button.getResources(), shapeGroup.getIconId(), null));
        if (shapeGroup.getGradientFrom() != null && shapeGroup.getGradientTo() != null) {
            button.setGradient(shapeGroup.getGradientFrom(), shapeGroup.getGradientTo());
        } else {
            button.unsetGradient();
        }
        button.setTag(shapeGroup.getName());
        if (shapeGroup == mSelectedShapeGroup) {
            button.setSelected();
        } else {
            button.setUnselected();
        }
        button.setSmallIcon(SmallIconType.None);
        // Invalid and Tentative both show a sale or purchase badge. Only the click differs:
        // Invalid starts a purchase and Tentative shows a message. Any other status gets the
        // selecting click.
        if (wsp.purchaseStatus() == PurchaseStatus.Invalid) {
            button.setSmallIcon(wsp.isSale() ? SmallIconType.SaleIcon : SmallIconType.PurchaseIcon);
            button.setOnClickListener( (View.OnClickListener) (View view) -> {
                startPurchaseActivity(wsp);
            });
        } else if (wsp.purchaseStatus() == PurchaseStatus.Tentative) {
            button.setSmallIcon(wsp.isSale() ? SmallIconType.SaleIcon : SmallIconType.PurchaseIcon);
            button.setOnClickListener( (View.OnClickListener) (View view) -> {
                mCallback.showMessagePurchaseBeingValidated(wsp);
            });
        } else {
            // A user-shapes group takes NewSuperIcon in preference to NewIcon, even when it also
            // has new items.
            if (shapeGroup.isUserShapesGroup()) {
                button.setSmallIcon(SmallIconType.NewSuperIcon);
            } else if (shapeGroup.hasNewItems()) {
                button.setSmallIcon(SmallIconType.NewIcon);
            }
            button.setOnClickListener( (View.OnClickListener) (View view) -> {
                setSelectedShapeGroupInternal(wsp.getShapeGroup());
            });
        }
        button.invalidate();
    }

    private void startPurchaseActivity(final WordShapePackage wsp) {
        Bundle bundle = new Bundle();
        bundle.putString("sku", wsp.getPurchaseKey());
        bundle.putBoolean("sale", wsp.isSale());
        // The event carries the package's purchase key as "sku" and its sale flag.
        mFirebaseAnalytics.logEvent("purchase_shape_group_click", bundle);

        // The callback receives null as its second argument and a fixed source label.
        mCallback.startPurchaseActivity(wsp, null, "shape group list");
    }

    @Override
    public int getItemCount() {
        return mProvider.getShapePackages().size();
    }

    /**
     * Reads the provider's list on every call, so the position must be below its current size.
     */
    public WordShapePackage getPackage(int position) {
        return mProvider.getShapePackages().get(position);
    }

    /**
     * Linear search by identity. It returns -1 when no package holds that group.
     */
    public int getPos(WordShapeGroup shapeGroup) {
        for (int i = 0; i < mProvider.getShapePackages().size(); ++i) {
            WordShapePackage listItem = mProvider.getShapePackages().get(i);
            if (listItem.getShapeGroup() == shapeGroup) {
                return i;
            }
        }
        return -1;
    }
}
