/*
 * Hosts the cloud editor. onCreate adds the options fragment once, hooks both purchase managers to
 * it and sets a result carrying the cloud's cache id; onDestroy unhooks the managers.
 * onPrepareOptionsMenu shows or hides the action-bar items according to which options fragment is
 * open, and mMenuItemsVisible holds the items a fragment toggles through showHideMenuItem. Shape,
 * background and size changes each update mContent and set a redraw mode for the cloud's cache id;
 * shape and background changes then call onWordContentChanged.
 */
package ice.lenor.nicewordplacer.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import android_ext.FileHelpers;
import android_ext.IShapeGroupCallback;
import android_ext.LibraryImages;
import android_ext.MainActivityBase;
import android_ext.ScreenSize;
import android_ext.WordDrawer;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;

import quatevan.UserUploadedShape;
import quatevan.WordShape;

import java.util.HashMap;

import gartevio.PurchasePackage;

import dorvomex.WordShapes;

/**
 * The editor: the cloud fills the screen, the options sit below it. Every change is drawn,
 * stored and handed back to the saved list.
 */
public class MainActivity extends MainActivityBase implements IShapeGroupCallback {
    /**
     * Menu items a fragment has shown or hidden; applied whenever the menu is prepared, since a
     * fragment may ask before the menu exists.
     */
    private final HashMap<Integer, Boolean> mMenuItemsVisible = new HashMap<>();
    /**
     * Null until onCreateOptionsMenu runs; showHideMenuItem changes items on it directly once it
     * is set.
     */
    private Menu mMenu;

    @Override
    protected void onCreate(Bundle savedState) {
        initBeforeOnCreate();
        super.onCreate(savedState);
        // If mContent is still null after the base setup, the screen stops here, and no ads,
        // options fragment, purchase hookup or result are set up.
        if (mContent == null) {
            return;
        }
        initAds();
        ScreenSize.initImageSizes(this);

        FragmentManager fm = getSupportFragmentManager();
        // After a recreation the fragment manager already holds the options fragment under its
        // class name, so that one is reused rather than a second being added.
        mOptionsFragment = (OptionsFragment) fm.findFragmentByTag(OptionsFragment.class.getName());
        if (mOptionsFragment == null) {
            mOptionsFragment = OptionsFragment.newInstance();
            fm.beginTransaction()
                    .replace(R.id.container_large_options, mOptionsFragment, OptionsFragment.class.getName())
                    .commitAllowingStateLoss();
        }
        // From now until onDestroy clears them, both managers send status changes to this
        // fragment.
        ApplicationExtended.mShapePurchaseManager.init(mOptionsFragment);
        ApplicationExtended.mImageSizePurchaseManager.init(mOptionsFragment);

        // The saved list gets the cloud's local cache id back under EDIT_CLOUD_LOCAL_ID. It is set
        // up front so it is in place whenever this activity finishes.
        setResult(RESULT_OK, new Intent().putExtra(SavedListActivity.EDIT_CLOUD_LOCAL_ID, mContent.getLocalCacheId().toString()));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each push or pop of an options screen changes the title and which items apply, so both
        // are refreshed; invalidateOptionsMenu leads back to onPrepareOptionsMenu.
        fm.addOnBackStackChangedListener(() -> {
            setTitle(getTitleId());
            invalidateOptionsMenu();
        });
        setTitle(getTitleId());
    }

    @Override
    protected void onDestroy() {
        // The application-wide managers are unhooked so they stop calling a fragment of a screen
        // that is going away.
        ApplicationExtended.mShapePurchaseManager.init(null);
        ApplicationExtended.mImageSizePurchaseManager.init(null);
        super.onDestroy();
    }

    @Override
    protected String getAdUnitId() {
        return ExperimentHelpers.getBannerAdUnitId(ExperimentHelpers.BANNER_TOP_MAIN_SCREEN);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        mMenu = menu;

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query filters the same way as typing it.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ShapesFragment shapesFragment = getOptionsFragment(ShapesFragment.class);
                if (shapesFragment != null) {
                    shapesFragment.onSearch(newText);
                }
                // Returns true whether or not the shapes screen is open, so the query counts as
                // handled either way.
                return true;
            }
        });
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return setShapesSearching(true);
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return setShapesSearching(false);
            }
        });
        return true;
    }

    /**
     * Tells an open shapes screen whether search is open. It returns true in every case, so the
     * action view is always allowed to expand or collapse.
     */
    private boolean setShapesSearching(boolean isSearching) {
        ShapesFragment shapesFragment = getOptionsFragment(ShapesFragment.class);
        if (shapesFragment != null) {
            shapesFragment.setIsSearching(isSearching);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Each item shows only on the screen it acts on: the text items on the words screen, save
        // and random on the palette screen, and search on the shapes screen.
        boolean words = getOptionsFragment(WordsFragment.class) != null;
        boolean palette = getOptionsFragment(PaletteFragment.class) != null;
        boolean shapes = getOptionsFragment(ShapesFragment.class) != null;
        menu.findItem(R.id.action_edit_text_options).setVisible(words);
        menu.findItem(R.id.action_clear_text).setVisible(words);
        menu.findItem(R.id.action_save).setVisible(palette);
        menu.findItem(R.id.action_random).setVisible(palette);
        menu.findItem(R.id.action_search).setVisible(shapes);
        // An open options screen lists what it was opened with, so stepping is offered only at home.
        boolean home = getCurrentOptionsFragment() == null;
        menu.findItem(R.id.action_undo).setVisible(home);
        menu.findItem(R.id.action_redo).setVisible(home);
        Boolean infoVisible = mMenuItemsVisible.get(R.id.action_show_shape_group_info);
        // Needs both the shapes screen and an earlier showHideMenuItem call with true for this id.
        // A missing entry counts as hidden, so the item stays hidden until a fragment asks for it.
        menu.findItem(R.id.action_show_shape_group_info).setVisible(shapes && infoVisible != null && infoVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // When goBackOnStack reports there was nothing to pop, Up closes the editor.
            if (!goBackOnStack()) {
                finish();
            }
        } else if (id == R.id.action_undo) {
            undo();
        } else if (id == R.id.action_redo) {
            redo();
        } else if (id == R.id.action_share) {
            shareImage();
        } else if (id == R.id.action_save_image) {
            saveImage();
        } else if (id == R.id.action_use_as) {
            useAs();
        } else if (id == R.id.action_print) {
            printImage();
        } else if (id == R.id.action_edit_text_options) {
            // onPrepareOptionsMenu shows each of these items only while its fragment is open,
            // which is what lets the calls on the looked-up fragment reach it.
            getOptionsFragment(WordsFragment.class).showOptionsDialog();
        } else if (id == R.id.action_clear_text) {
            getOptionsFragment(WordsFragment.class).clearWords();
        } else if (id == R.id.action_save) {
            getOptionsFragment(PaletteFragment.class).saveCurrentPalette();
        } else if (id == R.id.action_random) {
            getOptionsFragment(PaletteFragment.class).randomizePalette();
        } else if (id == R.id.action_show_shape_group_info) {
            getOptionsFragment(ShapesFragment.class).onInfoClick();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void showHideMenuItem(int itemId, boolean visible) {
        // The choice is recorded first so that onPrepareOptionsMenu reapplies it after any later
        // rebuild of the menu.
        mMenuItemsVisible.put(itemId, visible);
        // Set on the menu in place: rebuilding it would collapse an open search.
        if (mMenu != null) {
            mMenu.findItem(itemId).setVisible(visible);
        }
    }

    @Override
    public void showMessagePurchaseBeingValidated(PurchasePackage purchasePackage) {
        Toast.makeText(this, R.string.purchase_being_validated, Toast.LENGTH_LONG).show();
    }

    /**
     * Pops every options screen at once, so the options menu is on top when this returns.
     */
    public void removeOptionFragmentsGoBackHome() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and the immediate form
        // finishes before returning.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The cloud is laid out again in the new shape, at the scale the shapes screen shows.
     */
    public void onShapeSelected(WordShape shape) {
        mContent.setShape(shape.getName());
        // User-uploaded shapes and built-in shapes are counted under separate analytics events.
        mFirebaseAnalytics.logEvent(shape instanceof UserUploadedShape ? "user_shapes_shape_select" : "shape_select", null);
        // FullChange is set for this cloud's cache id before onWordContentChanged runs, so the
        // redraw that follows uses it.
        ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);
        onWordContentChanged();
    }

    /**
     * The shape's file and entry go; a cloud drawn in it falls back to no shape.
     */
    public void onShapeDelete(UserUploadedShape shape) {
        // The image file is deleted first, then the library entry, if one exists for that file
        // name.
        FileHelpers.deleteImageFromAppFolder(this, shape.getFileName());
        LibraryImages.LibraryImage image = ApplicationExtended.StoredCloudsManager.mShapes.findLibraryImage(shape.getFileName());
        if (image != null) {
            ApplicationExtended.StoredCloudsManager.deleteOneImage(this, image);
        }
        // Only when the deleted shape is the cloud's current shape does the cloud fall back to
        // WordShapes.noShape. It goes through onShapeSelected, so it is logged and redrawn like a
        // user's choice.
        if (shape.isShape(mContent.getShape())) {
            onShapeSelected(WordShapes.noShape);
        }
    }

    public void onBackgroundImageSet(LibraryImages.LibraryImage imageOrNull) {
        // A null image clears both the local path and the url.
        mContent.setBackgroundImage(imageOrNull == null ? null : imageOrNull.getLocalPath(this));
        mContent.setBackgroundImageUrl(imageOrNull == null ? null : imageOrNull.url);
        mContent.updateBackgroundImage(this);
        // A background change redraws with KeepColors, while shape and size changes use
        // FullChange.
        ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.KeepColors);
        onWordContentChanged();
        // The palette screen is found by its tag, and its background controls are refreshed only
        // when it exists.
        PaletteFragment palette = (PaletteFragment) getSupportFragmentManager().findFragmentByTag(PaletteFragment.class.getName());
        if (palette != null) {
            palette.updateBackgroundImageControls();
        }
    }

    /**
     * A new size lays the cloud out again; the caller redraws.
     */
    public void onImageSizeChanged(int width, int height) {
        // An unchanged size returns early, so no relayout is requested; for example, 600×600 to
        // 600×600 does nothing.
        if (width == mContent.getCanvasWidth() && height == mContent.getCanvasHeight()) {
            return;
        }
        mContent.setImageSize(width, height);
        mContent.updateBackgroundImage(this);
        // Only the redraw mode is set here. Unlike the shape and background handlers, this does
        // not call onWordContentChanged.
        ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);
    }
}
