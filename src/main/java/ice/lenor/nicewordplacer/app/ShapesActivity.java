/*
 * Lets the user pick a shape, with a list of the free shape groups above a grid of the current
 * group's shapes. The result intent is filled with the incoming shape name and RESULT_OK at
 * creation, so leaving without a choice returns the original shape. The group list reports clicks
 * through IShapeGroupCallback: onGroupSelected swaps the grid's adapter, and onShapeSelected
 * writes the chosen name into the result and finishes. The purchase callbacks do nothing here.
 */
package ice.lenor.nicewordplacer.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import android_ext.ActivityBase;
import android_ext.CustomGridView;
import android_ext.IShapeGroupCallback;
import android_ext.ShapeGroupListAdapter;
import android_ext.ShapeListAdapter2;

import sollanex.LayoutHelpers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quatevan.WordShape;

import gartevio.PurchasePackage;

import dorvomex.WordShapeGroup;
import dorvomex.WordShapePackage;
import dorvomex.WordShapes;
import dorvomex.WordShapesProvider;

public class ShapesActivity extends ActivityBase implements View.OnCreateContextMenuListener, IShapeGroupCallback {
	public static final String SELECTED_SHAPE = "SELECTED_SHAPE";
	private String mSelectedShape;
	private CustomGridView mShapesView;
	private ShapeListAdapter2 mAdapter;
	private Intent mResultIntent;

	private WordShapesProvider mShapesProvider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_options_shapes);

		setTitle(R.string.title_activity_edit_shape);

		// The launching intent must carry extras, since getExtras() is dereferenced directly;
		// getString gives null when the name is absent.
		mSelectedShape = getIntent().getExtras().getString(SELECTED_SHAPE);

		mResultIntent = new Intent();
		mResultIntent.putExtra(SELECTED_SHAPE, mSelectedShape);
		// The result is set up front, so closing through home or back still returns RESULT_OK with
		// the shape passed in.
		setResult(RESULT_OK, mResultIntent);

		{
			RecyclerView shapeGroupsView = (RecyclerView) findViewById(R.id.shape_groups_list);

			LinearLayoutManager layoutManager;
			{
				int orientation = LayoutHelpers.getLinearLayout(getResources());
				layoutManager = new LinearLayoutManager(this, orientation, false);

				shapeGroupsView.setLayoutManager(layoutManager);
			}

			// A local provider holding only the free groups, kept apart from the app-wide provider
			// used elsewhere.
			mShapesProvider = new WordShapesProvider();

			for (WordShapeGroup shapeGroup : WordShapes.getFreeShapeGroups()) {

				WordShapePackage shapePkg = new WordShapePackage(shapeGroup);
				mShapesProvider.addShapePackage(shapePkg);
			}

			ShapeGroupListAdapter groupsListAdapter = new ShapeGroupListAdapter(mShapesProvider, shapeGroupsView, this,
					mFirebaseAnalytics);

			shapeGroupsView.setAdapter(groupsListAdapter);

		}

		mShapesView = (CustomGridView) findViewById(R.id.shape_list);
		int orientation = getResources().getConfiguration().orientation;

		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			// Portrait gets 5 columns and any other orientation gets 8.
			mShapesView.setNumColumns(5);
		} else {
			mShapesView.setNumColumns(8);
		}

		Context context = this;

		WordShapeGroup selShapeGroup = WordShapes.getShapeGroupByShape(mSelectedShape);

		// fall back to the first free group when the selected shape belongs to none
		if (selShapeGroup == null) {
			// This needs at least one free group, because get(0) on an empty list throws.
			selShapeGroup = ((WordShapePackage) mShapesProvider.getShapePackages().get(0)).getShapeGroup();
		}

		mAdapter = new ShapeListAdapter2(selShapeGroup.getShapes(), this, context, mSelectedShape);

		mShapesView.setAdapter(mAdapter);
	} /* onCreate() */

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onGroupSelected(WordShapeGroup shapeGroup) {

		// A new adapter replaces the old one instead of updating it, and the current shape name is
		// passed on again.
		mAdapter = new ShapeListAdapter2(shapeGroup.getShapes(), this, this, mSelectedShape);

		mShapesView.setAdapter(mAdapter);
	}

	@Override
	public void onShapeSelected(WordShape shape) {
		String selectedShape = shape.getName();
		// This overwrites the extra set in onCreate, so the caller receives the newly picked name.
		mResultIntent.putExtra(SELECTED_SHAPE, selectedShape);
		setResult(RESULT_OK, mResultIntent);
		finish();

		return;
	}

	@Override
	public void showMessagePurchaseBeingValidated(PurchasePackage purchasePkg) {
	}

	@Override
	public void startPurchaseActivity(PurchasePackage purchasePkg, String SKU) {

	}

} /* class ShapesActivity */
