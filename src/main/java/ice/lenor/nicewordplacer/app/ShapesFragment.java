/*
 * Shows a horizontal list of shape groups above a grid of shapes, and lets the user pick a shape,
 * search every free and paid package, adjust shape transparency and scale, and upload their own
 * shapes. Changing the group (setShapeGroup) or the search text (onSearch) both end in
 * refreshShapes. It rebuilds the grid adapter, moves the shared empty-state observer onto it,
 * scrolls to the content's current shape and calls updateLayout, which hides or shows controls and
 * updates the info menu item. The shown group, the search results and the search text are shared
 * fields that decide between group mode and search mode. refreshShapes and updateLayout use views
 * that are only found in onCreateView, so they need the view to exist first.
 */
package ice.lenor.nicewordplacer.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import android_ext.ButtonWithCustomLabel;
import android_ext.CustomGridView;
import android_ext.EmptyShapesObserverGrid;
import android_ext.FocusManagement;
import android_ext.ShapeGroupListAdapter;
import android_ext.ShapeListAdapter2;
import android_ext.WordDrawer;

import sollanex.LayoutHelpers;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import quatevan.UserUploadedShape;
import quatevan.WordShape;

import ice.lenor.nicewordplacer.app.databinding.FragmentShapesBinding;

import java.util.ArrayList;

import gartevio.PurchaseStatus;

import dorvomex.StringHelpers;
import dorvomex.WordShapeGroup;
import dorvomex.WordShapePackage;
import dorvomex.WordShapes;

public class ShapesFragment extends FragmentBase {
    /**
     * Bundle key under which onSaveInstanceState stores the group name, which onCreateView reads
     * back.
     */
    private static String CURRENT_SHAPE_GROUP = "CURRENT_SHAPE_GROUP";

    private ShapeGroupListAdapter mShapeGroupListAdapter;
    private ShapeListAdapter2 mShapesAdapter;
    private RecyclerView mShapeGroupsView;
    private CustomGridView mShapesView;

    /**
     * Group shown in the grid. newInstance may set it before any view exists, and onCreateView
     * then restores it or fills it in.
     */
    private WordShapeGroup mShapeGroup;
    private EmptyShapesObserverGrid mEmptyShapesDataObserver;
    private ButtonWithCustomLabel mUploadShapeButton;
    private View mUploadShapesContainer;

    private View mRootView;

    private MainActivity mMainActivity;

    private View mTransparencyContainer;
    private SeekBar mShapeTransparencySeekBar;
    private View mShapeTransparencyLabel;
    MaterialButton mShapeScaleButton;
    View mShapeScaleContainer;
    private SeekBar mShapeScaleSeekBar;
    private CenterScrollLayoutManager mShapeGroupsLayoutManager;
    private MaterialButton mGotoUserShapesButton;

    /**
     * Results of the last non-empty search. A non-empty list means search mode, so the same-group
     * guards below do not return and picking a group reloads the grid.
     */
    ArrayList<WordShape> mSearchFilteredShapes = new ArrayList<>();
    private boolean mIsSearching = false;
    private String mSearchText = "";
    /**
     * Makes sure shapes_search is logged at most once per fragment instance.
     */
    private boolean mFirebaseLoggedSearch = false;

    /**
     * With setRetainInstance(true) the instance and its fields outlive configuration changes, so
     * the group can be kept in a field rather than in the arguments bundle.
     */
    public static ShapesFragment newInstance(WordShapeGroup shapeGroup) {
        ShapesFragment f = new ShapesFragment();
        f.setArguments(new Bundle());
        f.setRetainInstance(true);
        f.mShapeGroup = shapeGroup;
        return f;
    }

    /**
     * The keyboard is hidden before the guard, so it closes even when the call changes nothing.
     * The guard returns only if the same group is chosen and no search results are showing.
     */
    public void setShapeGroup(WordShapeGroup sg, String source) {
        FocusManagement.hideKeyboard(mMainActivity);
        if (mShapeGroup == sg && mSearchFilteredShapes.size() == 0)
            return;
        mShapeGroup = sg;

        if (mShapeGroupListAdapter != null) {
            mShapeGroupListAdapter.setSelectedShapeGroup(sg);
        }
        refreshShapes();

        // Only opening the user-uploaded group is logged, along with its shape count and the given
        // source.
        if (mShapeGroup.isUserShapesGroup()) {
            Bundle params = new Bundle();
            params.putInt("quantity", mShapeGroup.getShapes().size());
            params.putString("source", source);
            ApplicationExtended.sFirebaseAnalytics.logEvent("user_shapes_open", params);
        }
    }

    private void setShapeGroupAndMakeVisible(WordShapeGroup sg) {
        setShapeGroup(sg, "click_goto_button");
        scrollToCurrentShapeGroup();
    }

    /**
     * A negative position means the group is not in the list, and then no scroll happens.
     */
    private void scrollToCurrentShapeGroup() {
        int pos = mShapeGroupListAdapter.getPos(mShapeGroup);
        if (pos >= 0)
            mShapeGroupsLayoutManager.scrollToPosition(pos);
    }

    public void onShapeGroupSelected(WordShapeGroup group) {
        // Repeats setShapeGroup's guard, so a no-op selection does not log shape_group_select.
        if (mShapeGroup == group && mSearchFilteredShapes.size() == 0)
            return;

        setShapeGroup(group, "select_from_list");
        Bundle params = new Bundle();
        params.putString("shape", group.getName());
        mFirebaseAnalytics.logEvent("shape_group_select", params);
    }

    public WordShapeGroup getShapeGroup() {
        return mShapeGroup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentShapesBinding binding = FragmentShapesBinding.inflate(inflater);
        mRootView = binding.getRoot();
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mMainActivity = (MainActivity)getActivity();

        // Group choice in order: the saved name, then the group from newInstance, then the group
        // holding the content's current shape, and finally the Symbols group.
        String groupName = (savedInstanceState != null) ? savedInstanceState.getString(CURRENT_SHAPE_GROUP) : null;
        if (groupName != null) {
            mShapeGroup = WordShapes.getShapeGroupByName(groupName);
        } else if (mShapeGroup == null) {
            mShapeGroup = WordShapes.getShapeGroupByShape(mMainActivity.getContent().getShape());
        }

        if (mShapeGroup == null)
            mShapeGroup = WordShapes.ShapeGroupSymbols;

        mShapeGroupsView = mRootView.findViewById(R.id.shape_groups_list);
        mShapeGroupsLayoutManager = new CenterScrollLayoutManager(getActivity(),
                LayoutHelpers.getLinearLayout(getResources()),
                false);
        mShapeGroupsView.setLayoutManager(mShapeGroupsLayoutManager);
        mShapeGroupListAdapter = new ShapeGroupListAdapter(this, ApplicationExtended.mShapesProvider, mShapeGroupsView, mMainActivity, mFirebaseAnalytics);
        mShapeGroupsView.setAdapter(mShapeGroupListAdapter);

        // Highlights the chosen group before the first layout.
        mShapeGroupListAdapter.setSelectedShapeGroup(mShapeGroup);

        mShapesView = mRootView.findViewById(R.id.shape_list);
        // A new view needs its own adapter and empty-state observer.
        mShapesAdapter = null;
        mEmptyShapesDataObserver = null;

        mTransparencyContainer = mRootView.findViewById(R.id.transparency_container);

        mUploadShapesContainer = mRootView.findViewById(R.id.upload_shape_container);
        mUploadShapeButton = mRootView.findViewById(R.id.upload_shape_button);
        mUploadShapeButton.setOnClickListener(v -> uploadShape());
        mGotoUserShapesButton = mRootView.findViewById(R.id.goto_user_shapes);
        mGotoUserShapesButton.setOnClickListener((View v) -> setShapeGroupAndMakeVisible(WordShapes.ShapeGroupUserUploaded));

        mShapeTransparencyLabel = mRootView.findViewById(R.id.shape_transparency_text);
        mShapeTransparencySeekBar = mRootView.findViewById(R.id.shape_transparency);
        // The progress is set before the listener is attached, so the first value does not write
        // back to the palette or request a redraw.
        mShapeTransparencySeekBar.setProgress(mMainActivity.getContent().getColorPalette().getShapeTransparency());
        mShapeTransparencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mMainActivity.getContent().getColorPalette().setShapeTransparency(progress);
                // Transparency changes request a KeepColors redraw, unlike scale changes, which
                // request FullChange.
                ApplicationExtended.setRedrawMode(mMainActivity.getContent().getLocalCacheId(), WordDrawer.RedrawMode.KeepColors);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mFirebaseAnalytics.logEvent("user_shapes_edit", null);
            }
        });


        // Scale is a float factor and the seek bar uses whole percent. For example, 1.25 becomes
        // 125, and any fraction is cut off by the cast.
        int scalePercentage = (int) (mMainActivity.getContent().getShapeScale() * 100);
        mShapeScaleContainer = mRootView.findViewById(R.id.shape_scale_container);
        mShapeScaleButton = mRootView.findViewById(R.id.shape_scale_value);
        mShapeScaleButton.setText(scalePercentage + "%");
        mShapeScaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the scale to the current shape's own extra scale. setProgress then fires
                // onProgressChanged, which calls setShapeScale a second time with the same value.
                int percent = (int) (WordShape.GetExtraScaleForShape(mMainActivity.getContent().shape()) * 100);
                setShapeScale(percent);
                mShapeScaleSeekBar.setProgress(percent);
            }
        });
        mShapeScaleSeekBar = mRootView.findViewById(R.id.shape_scale);
        mShapeScaleSeekBar.setProgress(scalePercentage);
        mShapeScaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setShapeScale(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mFirebaseAnalytics.logEvent("shape_size_change", null);
            }
        });

        // Runs last because updateLayout uses the scale, upload and group views found above.
        refreshShapes();
        if (mShapeGroup.isUserShapesGroup()) {
            Bundle params = new Bundle();
            params.putInt("quantity", mShapeGroup.getShapes().size());
            params.putString("source", "open_shapes_fragment");
            ApplicationExtended.sFirebaseAnalytics.logEvent("user_shapes_open", params);
        }

        return mRootView;
    }

    /**
     * Progress 0 is raised to 1, so the scale is never zero. For example, 0 becomes 0.01f and 150
     * becomes 1.5f.
     */
    private void setShapeScale(int progress) {
        if (progress < 1)
            progress = 1;
        mMainActivity.getContent().setShapeScale(progress / 100.0f);
        mShapeScaleButton.setText(progress + "%");
        ApplicationExtended.setRedrawMode(mMainActivity.getContent().getLocalCacheId(), WordDrawer.RedrawMode.FullChange);
    }

    private void updateLayout() {
        // Search mode is on when the search bar is open, the text is not empty, or results are
        // held. In that mode every group-related control is hidden.
        if (mIsSearching == true || !StringHelpers.isNullOrEmpty(mSearchText) || mSearchFilteredShapes.size() > 0) {
            if (mGotoUserShapesButton != null)
                mGotoUserShapesButton.setVisibility(View.GONE);
            mShapeGroupsView.setVisibility(View.GONE);
            mShapeScaleContainer.setVisibility(View.GONE);
            if (mTransparencyContainer != null)
                mTransparencyContainer.setVisibility(View.GONE);
            mUploadShapesContainer.setVisibility(View.GONE);
        } else {
            mShapeScaleContainer.setVisibility(View.VISIBLE);
            mShapeGroupsView.setVisibility(View.VISIBLE);
            // Outside search, transparency and upload are shown only for the user group, and the
            // button that jumps to it is shown only for the other groups.
            if (mShapeGroup.isUserShapesGroup()) {
                if (mTransparencyContainer != null)
                    mTransparencyContainer.setVisibility(View.VISIBLE);
                mUploadShapesContainer.setVisibility(View.VISIBLE);
                mGotoUserShapesButton.setVisibility(View.GONE);
            } else {
                if (mTransparencyContainer != null)
                    mTransparencyContainer.setVisibility(View.GONE);
                mUploadShapesContainer.setVisibility(View.GONE);
                mGotoUserShapesButton.setVisibility(View.VISIBLE);
            }

            mMainActivity.setTitle(mShapeGroup.getNameId());
        }

        updateInfoMenu();
    }

    @Override
    public int getTitle() {
        return mShapeGroup.getNameId(); }

    public void updateInfoMenu() {
        WordShapePackage wsp = ApplicationExtended.mShapesProvider.getPurchasePackageByKey(mShapeGroup.getName());

        // The info item shows only outside search mode and only when the group's purchase package
        // exists and has a Valid purchase status.
        boolean showMenu = (mIsSearching == false && mSearchFilteredShapes.size() == 0) && wsp != null && wsp.purchaseStatus() == PurchaseStatus.Valid;
        mMainActivity.showHideMenuItem(R.id.action_show_shape_group_info, showMenu);
    }

    public void setIsSearching(boolean isSearching) {
        mIsSearching = isSearching;
        updateLayout();
    }

    public void onSearch(String search) {
        // Repeating the same text does nothing. Empty text clears the results and shows the
        // group's shapes again.
        if (mSearchText.equals(search))
            return;

        mSearchFilteredShapes.clear();
        mSearchText = search;
        if (StringHelpers.isNullOrEmpty(search)) {
            refreshShapes();
            return;
        }

        // The search term is lowercased once here, before it is passed to every matchesSearchTerm
        // call below.
        search = search.toLowerCase();

        // Free
        for (WordShapePackage wsp : ApplicationExtended.mShapesProvider.getShapePackages()) {
            if (wsp.getShapeGroup().isUserShapesGroup() || !wsp.isFree())
                continue;

            boolean groupMatches = wsp.getShapeGroup().matchesSearchTerm(search);

            for (WordShape shape : wsp.getShapeGroup().getShapes()) {
                if (groupMatches || shape.matchesSearchTerm(search)) {
                    mSearchFilteredShapes.add(shape);
                }
            }
        }

        // Paid
        for (WordShapePackage wsp : ApplicationExtended.mShapesProvider.getShapePackages()) {
            if (wsp.getShapeGroup().isUserShapesGroup() || wsp.isFree())
                continue;

            boolean groupMatches = wsp.getShapeGroup().matchesSearchTerm(search);

            for (WordShape shape : wsp.getShapeGroup().getShapes()) {
                if (groupMatches || shape.matchesSearchTerm(search)) {
                    mSearchFilteredShapes.add(shape);
                }
            }
        }

        // Search mode uses the search-specific empty view, and the grid is reset to the top.
        refreshShapes(mSearchFilteredShapes, EmptyShapesObserverGrid.EmptyViewMode.Search);
        mShapesView.setActualScroll(0,0);
        if (mFirebaseLoggedSearch == false) {
            mFirebaseLoggedSearch = true;
            ApplicationExtended.sFirebaseAnalytics.logEvent("shapes_search", null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollToCurrentShapeGroup();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the group name is saved. onCreateView turns it back into a group with
        // getShapeGroupByName.
        outState.putString(CURRENT_SHAPE_GROUP, mShapeGroup.getName());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        FocusManagement.hideKeyboard(mMainActivity);
        // Tells the activity that the content changed when the fragment leaves, so it can pick up
        // the shape, scale and transparency edits made here.
        mMainActivity.onWordContentChanged();
    }

    private void uploadShape() {
        // A disabled button ignores taps. Otherwise the button shows progress until one of the
        // callbacks below (failure, cancel or uploaded) removes it.
        if (!mUploadShapeButton.isEnabled())
            return;

        setUploadButtonIconInProgress();
        mMainActivity.chooseShapeImage();
    }

    public void onFailureShowRewardedAd() {
        // Posted to the UI thread because it touches views. A failing toast is recorded to
        // Crashlytics, and the button icon is restored either way.
        mMainActivity.runOnUiThread(() -> {
            try {
                Toast.makeText(mMainActivity, mMainActivity.getString(R.string.upload_image_ad_failure), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            restoreUploadButtonIcon();
        });
    }

    public void onUserCancelAd() {
        mMainActivity.runOnUiThread(() -> {
            restoreUploadButtonIcon();
        });
    }

    /**
     * Updates the current grid adapter in place instead of rebuilding it. The logged quantity is
     * the size of whatever group is shown now.
     */
    public void onShapeUploaded(WordShape shape) {
        restoreUploadButtonIcon();
        mShapesAdapter.notifyDataSetChanged();

        Bundle params = new Bundle();
        params.putInt("quantity", mShapeGroup.getShapes().size());
        ApplicationExtended.sFirebaseAnalytics.logEvent("user_shapes_upload", params);

        // Only the list highlight moves to the user group. mShapeGroup and the grid stay as they
        // are.
        if (mShapeGroup != WordShapes.ShapeGroupUserUploaded) {
            mShapeGroupListAdapter.setSelectedShapeGroup(WordShapes.ShapeGroupUserUploaded);
        }
    }

    private void setUploadButtonIconInProgress() {
        LayoutHelpers.setProgressOnButton(mUploadShapeButton);
    }

    private void restoreUploadButtonIcon() {
        LayoutHelpers.removeProgressFromButton(mUploadShapeButton);
    }

    private void onShapeSelected(WordShape shape) {
        // If no group contains the shape, nothing happens and the activity is not told.
        int pos = findShapeGroupPosByShape(shape);
        if (pos < 0)
            return;

        // The holder is null when that list row is off screen, and then only the transparency
        // controls and the activity are updated.
        RecyclerView.ViewHolder holder = mShapeGroupsView.findViewHolderForAdapterPosition(pos);
        if (holder != null && holder.itemView != null) {
            View itemView = holder.itemView;
            mShapeGroupListAdapter.updateChildView(itemView, pos);
        }

        // Transparency is offered only when the chosen shape belongs to the shown group and that
        // group is the user group.
        boolean showTransparency = mShapeGroup.hasShape(shape.getName()) &&  mShapeGroup.isUserShapesGroup();
        updateShapeTransparencyControlVisibility(showTransparency);
        mMainActivity.onShapeSelected(shape);
    }

    private void onShapeDeleted(UserUploadedShape shape) {
        mMainActivity.onShapeDelete(shape);

        Bundle params = new Bundle();
        params.putInt("quantity", mShapeGroup.getShapes().size());
        mFirebaseAnalytics.logEvent("user_shapes_delete", params);
    }

    private void updateShapeTransparencyControlVisibility(boolean visible) {
        if (visible) {
            mShapeTransparencyLabel.setVisibility(View.VISIBLE);
            mShapeTransparencySeekBar.setVisibility(View.VISIBLE);
        } else {
            mShapeTransparencyLabel.setVisibility(View.GONE);
            mShapeTransparencySeekBar.setVisibility(View.GONE);
        }
    }

    private void refreshShapes() {
        refreshShapes(mShapeGroup.getShapes(), EmptyShapesObserverGrid.EmptyViewMode.Common);
    }

    /**
     * Each call makes a new adapter. The observer is unregistered from the old adapter first, so
     * only the current adapter drives the empty views.
     */
    private void refreshShapes(ArrayList<WordShape> srcShapes, EmptyShapesObserverGrid.EmptyViewMode emptyViewMode) {
        String currentShape = mMainActivity.getContent().getShape();

        if (mShapesAdapter != null) {
            mShapesAdapter.unregisterDataSetObserver(mEmptyShapesDataObserver);
        }

        mShapesAdapter = new ShapeListAdapter2(srcShapes,
                mMainActivity,
                currentShape,
                this::onShapeSelected,
                this::onShapeDeleted,
                this::startPurchaseActivity);
        mShapesView.setAdapter(mShapesAdapter);

        // One observer is created per view and reused. Later calls only switch it between
        // Common and Search modes.
        if (mEmptyShapesDataObserver == null) {
            mEmptyShapesDataObserver = new EmptyShapesObserverGrid(
                    mShapesView,
                    mRootView.findViewById(R.id.empty_data_parent),
                    mRootView.findViewById(R.id.empty_data_search_parent),
                    emptyViewMode);
        } else {
            mEmptyShapesDataObserver.setEmptyViewMode(emptyViewMode);
        }

        mShapesAdapter.registerDataSetObserver(mEmptyShapesDataObserver);

        int i;
        // Searches for the current shape in mShapeGroup's list, not in srcShapes. For example, if
        // it is third in the group, i is 2 and the grid is scrolled with index 2.
        for (i = 0; i < mShapeGroup.getShapes().size(); ++i) {
            if (mShapeGroup.getShapes().get(i).getName().equals(currentShape))
                break;
        }

        // If the loop ran to the end, the shape is not in the group, so there is no scroll and no
        // transparency control.
        boolean isDefaultShapeVisible = i < mShapeGroup.getShapes().size();
        if (isDefaultShapeVisible) {
            mShapesView.setActualScroll(i, 0);
        }
        boolean showTransparency = isDefaultShapeVisible && mShapeGroup.isUserShapesGroup();
        updateShapeTransparencyControlVisibility(showTransparency);

        updateLayout();
    }

    public void onInfoClick() {
        // Opens the purchase screen for the shown group's package.
        WordShapePackage wsp = ApplicationExtended.mShapesProvider.getPurchasePackageByKey(mShapeGroup.getName());
        mMainActivity.startPurchaseActivity(wsp, null, "shape group info click");
    }

    /**
     * Called by the grid adapter for a shape it passes here. It logs the SKU, sale flag and item
     * name, then opens that shape's package purchase with source "search".
     */
    public void startPurchaseActivity(WordShape shape) {
        WordShapePackage wsp = ApplicationExtended.mShapesProvider.getPackageByShape(shape);

        Bundle params = new Bundle();
        params.putString("sku", wsp.getPurchaseKey());
        params.putBoolean("sale", wsp.isSale());
        params.putString("item_name", shape.getNameForAnalytics());
        mFirebaseAnalytics.logEvent("purchase_shape_group_click", params);

        mMainActivity.startPurchaseActivity(wsp, "search", "shape search");
    }

    public void onShapePackagePurchased(String purchaseKey, boolean singleItemPurchased) {
        WordShapePackage wsp = ApplicationExtended.mShapesProvider.getPurchasePackageByKey(purchaseKey);
        // Keys that match no package are ignored.
        if (wsp == null)
            return;

        updateButton(wsp, singleItemPurchased);
    }

    private void updateButton(WordShapePackage wsp, boolean singleItemPurchased) {
        // The position is looked up before the check, and it can be -1 if the package is not in
        // the list.
        int pos = findShapeGroupPosByPackage(wsp);

        // Only single-item purchases scroll the list row, refresh it with the Valid status and
        // switch to the bought group.
        if (singleItemPurchased == false) {
            return;
        }

        PurchasedViewScroller scroller = new PurchasedViewScroller(mMainActivity, mShapeGroupsView, mShapeGroupListAdapter);
        scroller.updateView(pos, wsp.purchaseStatus() == PurchaseStatus.Valid);
        onShapeGroupSelected(wsp.getShapeGroup());
    }

    /**
     * Linear scan that returns the first list position whose group contains the shape, or -1.
     */
    private int findShapeGroupPosByShape(WordShape shape) {
        int count = mShapeGroupListAdapter.getItemCount();

        for (int i = 0; i < count; ++i) {
            if (mShapeGroupListAdapter.getPackage(i).getShapeGroup().hasShape(shape)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Matches packages by reference, not by key, and returns -1 when none match.
     */
    private int findShapeGroupPosByPackage(WordShapePackage wsp) {
        int count = mShapeGroupListAdapter.getItemCount();

        for (int i = 0; i < count; ++i) {
            if (mShapeGroupListAdapter.getPackage(i) == wsp) {
                return i;
            }
        }

        return -1;
    }
}
