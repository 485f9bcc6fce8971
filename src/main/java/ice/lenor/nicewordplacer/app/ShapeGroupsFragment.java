/*
 * Shows the shape groups of the app-wide shapes provider in a RecyclerView, marks the selected
 * group and scrolls to it. setShapeGroup may run before the view exists, as newInstance does, so
 * the group is kept in mShapeGroup and handed to the adapter once onCreateView builds it. The
 * purchase and shape-selection callbacks find the matching row by a linear search and refresh only
 * that row. Both callbacks use the adapter, so they rely on onCreateView having run first.
 */
package ice.lenor.nicewordplacer.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android_ext.ShapeGroupListAdapter;

import sollanex.LayoutHelpers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quatevan.WordShape;

import gartevio.PurchaseStatus;

import dorvomex.WordShapeGroup;
import dorvomex.WordShapePackage;

public class ShapeGroupsFragment extends MenuLayoutFragment {

	MainActivity mMainActivity;
	private RecyclerView mShapeGroupsView;
	private ShapeGroupListAdapter mShapeGroupListAdapter;
	private WordShapeGroup mShapeGroup;

	/**
	 * Matches by reference, so only the very same package instance counts; returns -1 when no row
	 * holds it.
	 */
	private int findShapeGroupPosByPackage(WordShapePackage shapePkg) {
		int count = mShapeGroupListAdapter.getItemCount();

		for (int i = 0; i < count; i++) {

			if (mShapeGroupListAdapter.getPackage(i) == shapePkg) {

				return i;
			}
		}

		return -1;
	}

	/**
	 * Returns the first row whose group contains the shape, or -1 when none does.
	 */
	private int findShapeGroupPosByShape(WordShape shape) {
		int count = mShapeGroupListAdapter.getItemCount();

		for (int i = 0; i < count; i++) {

			if (mShapeGroupListAdapter.getPackage(i).getShapeGroup().hasShape(shape)) {

				return i;
			}
		}

		return -1;
	}

	public static ShapeGroupsFragment newInstance(WordShapeGroup shapeGroup) {

		ShapeGroupsFragment fragment = new ShapeGroupsFragment();
		// The fragment instance survives activity re-creation, so mShapeGroup set here is kept
		// across configuration changes.
		fragment.setRetainInstance(true);

		Bundle args = new Bundle();

		fragment.setArguments(args);

		// No adapter exists yet at this point, so this call only stores the group.
		fragment.setShapeGroup(shapeGroup);

		return fragment;
	}

	private void updateButton(WordShapePackage shapePkg) {

		int shapeGroupPos = findShapeGroupPosByPackage(shapePkg);

		PurchasedViewScroller scroller = new PurchasedViewScroller(mMainActivity, mShapeGroupsView,
				mShapeGroupListAdapter);
		// Only a Valid status counts as purchased; any other status is passed on as not purchased.
		boolean purchased = shapePkg.purchaseStatus() == PurchaseStatus.Valid;
		scroller.updateView(shapeGroupPos, purchased);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mMainActivity = (MainActivity) getActivity();

		View rootView = inflater.inflate(R.layout.fragment_options_shapes, container, false);

		updateViewLayout(rootView);

		mShapeGroupsView = (RecyclerView) rootView.findViewById(R.id.shape_list);

		LinearLayoutManager layoutManager;
		{
			int orientation = LayoutHelpers.getLinearLayout(getResources());
			layoutManager = new LinearLayoutManager(getActivity(), orientation, false);

			mShapeGroupsView.setLayoutManager(layoutManager);
		}

		mShapeGroupListAdapter = new ShapeGroupListAdapter(ApplicationExtended.mShapesProvider, mShapeGroupsView,
				mMainActivity, mFirebaseAnalytics);
		mShapeGroupsView.setAdapter(mShapeGroupListAdapter);

		// The selection is applied only after the adapter exists, so a group stored earlier by
		// setShapeGroup takes effect here.
		mShapeGroupListAdapter.setSelectedShapeGroup(mShapeGroup);

		int shapeGroupPos = mShapeGroupListAdapter.getPos(mShapeGroup);

		// A negative position means the group has no row, and scrolling is skipped.
		if (shapeGroupPos >= 0) {
			mShapeGroupsView.scrollToPosition(shapeGroupPos);
		}

		return rootView;
	} /* onCreateView() */

	public void onShapePackagePurchased(String key) {
		WordShapePackage shapePkg = ApplicationExtended.mShapesProvider.getPurchasePackageByKey(key);
		// A key that matches no purchase package is ignored.
		if (shapePkg == null) {
			return;
		}

		updateButton(shapePkg);
	}

	public void onShapeSelected(WordShape shape) {
		int shapeGroupPos = findShapeGroupPosByShape(shape);

		if (shapeGroupPos < 0) {
			return;
		}

		RecyclerView.ViewHolder holderview = mShapeGroupsView.findViewHolderForAdapterPosition(shapeGroupPos);
		// Rows that are off screen have no view holder and are skipped here.
		if (holderview != null && holderview.itemView != null) {
			View view = holderview.itemView;

			mShapeGroupListAdapter.updateChildView(view, shapeGroupPos);
		}
	} /* onShapeSelected() */

	public void setShapeGroup(WordShapeGroup shapeGroup) {
		mShapeGroup = shapeGroup;
		// Once the view exists, the new group is pushed to the adapter right away instead of
		// waiting for onCreateView.
		if (mShapeGroupListAdapter != null) {
			mShapeGroupListAdapter.setSelectedShapeGroup(mShapeGroup);
		}
	}

} /* class ShapeGroupsFragment */
