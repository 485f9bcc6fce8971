/*
 * Lets the user edit one colour palette, which arrives as a serialized string extra. The screen
 * has a row of colour swatches, a background swatch, a colour picker bound to whichever swatch is
 * active, and a list of saved palettes stored in shared preferences. Edits go through setColor,
 * setBackground, addColor or removeColor, which change mPalette, update the matching view and then
 * call updateIntent, so the result intent carries the latest serialization. The swatch row keeps
 * each child index equal to its palette colour index, and the add button sits last only while
 * there are fewer than MAX_COLOR_COUNT colours. setPalette rebuilds that row from scratch, so it
 * needs the views found in onCreate first.
 */
package ice.lenor.nicewordplacer.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import android_ext.ActivityBase;
import android_ext.ColorPaletteAdapter;
import android_ext.IPaletteViewContainer;
import android_ext.PaletteItemImageView;

import sollanex.LayoutHelpers;

import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;
import com.google.android.gms.analytics.HitBuilders;

import quatevan.ColorHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import mivibex.ColorPalette;

import dorvomex.ColorPalettes;
import dorvomex.WordColor;

public class PaletteEditActivity extends ActivityBase implements IPaletteViewContainer {

  /**
   * Static, so every instance shares these; initIcons decodes them again on each onCreate.
   */
  private static Bitmap mEditIconBitmapWhite;
  private static Bitmap mEditIconBitmapBlack;
  private static Bitmap mAddIconBitmapWhite;
  private static Bitmap mAddIconBitmapBlack;

  /**
   * The same key carries the incoming palette extra, the result extra and the copy written back
   * into this activity's own intent.
   */
  static String PALETTE_STRING = "Drawer";
  /**
   * Index of the swatch being edited; -1 means the background.
   */
  static String CURRENT_COLOR = "CurrentColor";
  static int MAX_COLOR_COUNT = 5;

  private LinearLayout mColorsView;
  private PaletteItemImageView mBackgroundView;
  private ColorPickerView mColorPickerView;

  private ColorPalette mPalette;
  private PaletteItemImageView mAddColorButton;
  private Random mRandom;
  private Intent mResultIntent;
  private SharedPreferences mPreferences;
  private ArrayList<ColorPalette> mSavedPalettes;
  private RecyclerView mPaletteView;
  private ColorPaletteAdapter mPalettesAdapter;
  private boolean mAllowTransparent;

  private Menu mMenu;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_palette);
    this.setTitle(R.string.title_activity_edit_palette);


    initIcons();

    mRandom = new Random();

    // onCreate reads both extras directly from getExtras, so the launching intent must supply
    // them.
    Bundle extras = getIntent().getExtras();

    String serialized = extras.getString(PALETTE_STRING);
    int currentColorPosition = extras.getInt(CURRENT_COLOR);
    mPalette = ColorPalette.deserialize(serialized);
    mResultIntent = new Intent();
    // The result is preset to the unmodified palette, so leaving without edits returns what came
    // in.
    mResultIntent.putExtra(PALETTE_STRING, serialized);
    setResult(ActivityBase.RESULT_OK, mResultIntent);

    mPreferences  = getSharedPreferences(MainActivity.CURRENT_PREFERENCES, 0);

    mColorsView = (LinearLayout)findViewById(R.id.colors_view);
    mBackgroundView = (PaletteItemImageView)findViewById(R.id.background_view);
    mBackgroundView.setIcon(mEditIconBitmapBlack, mEditIconBitmapWhite);
    mBackgroundView.setShowEditIconRightMargin((int)getResources().getDimension(R.dimen.options_button_width_half));
    mBackgroundView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        editBackground();
      }
    });

    mColorPickerView = (ColorPickerView)findViewById(R.id.color_picker_view);
    mAllowTransparent = mPreferences.getBoolean(MainActivity.PALETTES_ALLOW_ALPHA, false);
    mColorPickerView.setAlphaSliderVisible(mAllowTransparent);

    // This must run after the colour row, background view and picker are looked up, because
    // setPalette fills and binds all three.
    setPalette(mPalette, currentColorPosition);
    mPaletteView = (RecyclerView)findViewById(R.id.palette_list);

    // The list orientation comes from LayoutHelpers, based on the current resources.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LayoutHelpers.getLayout(getResources()), false);
    mPaletteView.setLayoutManager(layoutManager);

    mSavedPalettes = new ArrayList<>();
    String savedPalettesSerialized = mPreferences.getString(MainActivity.SAVED_PALETTES, null);
    // With nothing saved yet, the list starts from the built-in palettes; they are persisted only
    // once savePalettes runs.
    if (savedPalettesSerialized == null) {
      ColorPalette[] defaultPalettes = ColorPalettes.getPalettes();
      Collections.addAll(mSavedPalettes, defaultPalettes);
    }
    else {
      mSavedPalettes.addAll(ColorPalette.deserializeList(savedPalettesSerialized));
    }

    mPalettesAdapter = new ColorPaletteAdapter(mSavedPalettes, this, mPaletteView);
    mPaletteView.setAdapter(mPalettesAdapter);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_palette_activity, menu);

    // This uses reflection to turn on icons in the overflow menu. Any failure is only printed, and
    // the menu still shows without icons.
    try {
      Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
      m.setAccessible(true);
      m.invoke(menu, true);
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }

    // The menu is kept so setAllowTransparent can update the checkbox later, including when
    // setPalette forces transparency on.
    mMenu = menu;
    MenuItem allowTransparentItem = mMenu.findItem(R.id.action_allow_transparent);
    if (allowTransparentItem != null) {
      allowTransparentItem.setChecked(mAllowTransparent);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch (item.getItemId()) {
      case android.R.id.home: {
        // Returns the intent as updateIntent last wrote it, i.e. the current palette.
        setResult(ActivityBase.RESULT_OK, mResultIntent);
        finish();
        result = true;
      }
      break;
      case R.id.action_save:
        saveCurrentPalette();
        result = true;
        break;
      case R.id.action_random:
        randomizePalette();
        result = true;
        break;
      case R.id.action_allow_transparent:
        // Toggles from the item's current checked state, which setAllowTransparent keeps in sync
        // with mAllowTransparent.
        setAllowTransparent(!item.isChecked());
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
    }

    return result;
  }

  @Override
  public void onPaletteSelected(final ColorPalette palette) {
    // Works on a copy, so edits never change the entry held in mSavedPalettes; editing starts at
    // the first colour.
    setPalette(new ColorPalette(palette), 0);
    mGaTracker.send(new HitBuilders.EventBuilder().setCategory("Palette").setAction("SelectPalette").build());
  }

  @Override
  public void onPaletteLongSelected(final ColorPalette palette) {
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts; cancel just dismisses the dialog.
        switch (which){
          case DialogInterface.BUTTON_POSITIVE:
            // ArrayList.remove(Object) drops the first entry equal to palette, then the list is
            // re-persisted.
            mSavedPalettes.remove(palette);
            mPalettesAdapter.notifyDataSetChanged();
            savePalettes();
            mGaTracker.send(new HitBuilders.EventBuilder().setCategory("Palette").setAction("RemovePalette").build());
            break;
        }
      }
    };

    AlertDialog.Builder builder = new AlertDialog.Builder(PaletteEditActivity.this);
    builder.setMessage(getResources().getString(R.string.delete_confirmation_palette))
        .setPositiveButton(R.string.delete_confirmation_ok, dialogClickListener)
        .setNegativeButton(R.string.delete_confirmation_cancel, dialogClickListener).show();
  }

  /**
   * Precondition: the colour has already been added to mPalette, because the size check below
   * counts it.
   */
  private PaletteItemImageView addColorControl(int color) {
    final View itemView = LayoutInflater.from(this).inflate(R.layout.one_color, mColorsView, false);
    final PaletteItemImageView colorView = (PaletteItemImageView) itemView;
    colorView.setDrawBorder(false);
    colorView.setRadius(0);
    colorView.setColor(color);
    colorView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        editColor(colorView);
      }
    });
    colorView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return removeColor(itemView);
      }
    });

    colorView.setIcon(mEditIconBitmapBlack, mEditIconBitmapWhite);
    // Example with MAX_COLOR_COUNT 5: when the fifth colour is added, size is 5, so the add button
    // is removed and the swatch is appended in its place.
    if (mPalette.getColors().size() >= MAX_COLOR_COUNT) {
      mColorsView.removeView(mAddColorButton);
      mColorsView.addView(itemView);
    }
    else {
      // Inserting before the add button keeps the add button last. On an empty row with no add
      // button yet, getChildAt returns null, which equals the null button, and index -1 still
      // appends.
      if (mColorsView.getChildAt(mColorsView.getChildCount() - 1) == mAddColorButton) {
        mColorsView.addView(itemView, mColorsView.getChildCount() - 1);
      }
      else {
        mColorsView.addView(itemView);
      }
    }

    return colorView;
  }

  private void setAllInactive() {
    for (int i = 0; i < mColorsView.getChildCount(); ++i) {
      View child = mColorsView.getChildAt(i);
      // The add button is also a PaletteItemImageView, so it is cleared here too.
      if (child instanceof  PaletteItemImageView) {
        ((PaletteItemImageView)child).setActive(false);
      }
    }
    mBackgroundView.setActive(false);
  }

  private void setControlColor(int index, int color) {
    // This relies on child index matching palette index, which holds because the add button is
    // always last.
    final View itemView = mColorsView.getChildAt(index);
    final PaletteItemImageView colorView = (PaletteItemImageView) itemView;
    colorView.setColor(color);
  }

  private void setControlColorBackground(int color) {
    mBackgroundView.setColor(color);
    // The add button is tinted with the background as well, so it keeps matching after background
    // edits.
    mAddColorButton.setColor(color);
  }

  private void editColor(PaletteItemImageView itemView) {
    int position = mColorsView.indexOfChild(itemView);
    editColor(position);
  }

  private void editColor(int pos) {
    setAllInactive();
    // An out-of-range index falls back to 0; for example, -1 or 7 with three colours edits colour
    // 0.
    final int position = pos < 0 || pos >= mPalette.getColors().size() ? 0 : pos;

    ((PaletteItemImageView)mColorsView.getChildAt(position)).setActive(true);
    // Replacing the listener rebinds the picker, so the previously active swatch no longer
    // receives changes.
    mColorPickerView.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
      @Override
      public void onColorChanged(int color) {
        setColor(position, color);
        mGaTracker.send(new HitBuilders.EventBuilder().setCategory("Color").setAction("EditColor").setValue(position).build());
      }
    });
    mColorPickerView.setColor(mPalette.getColors().get(position).getColor());
    // Records the edited index in this activity's own intent, alongside the palette written by
    // updateIntent.
    getIntent().putExtra(CURRENT_COLOR, position);
  }

  private void editBackground() {
    setAllInactive();
    mBackgroundView.setActive(true);

    mColorPickerView.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
      @Override
      public void onColorChanged(int color) {
        setBackground(color);
        mGaTracker.send(new HitBuilders.EventBuilder().setCategory("Color").setAction("EditBackground").build());
      }
    });
    mColorPickerView.setColor(mPalette.getBackground().getColor());
    // -1 marks the background, matching setPalette, which calls editBackground for any negative
    // position.
    getIntent().putExtra(CURRENT_COLOR, -1);
  }

  private void addColor(){
    int randomColor = ColorHelper.getRandomColor();
    addColor(randomColor);
  }

  private void addColor(int color) {
    int size = mPalette.getColors().size();
    // At the limit the call is silently ignored; the add button is not shown then anyway.
    if (size < MAX_COLOR_COUNT) {
      mPalette.getColors().add(new WordColor(color));
      PaletteItemImageView newColorControl = addColorControl(color);
      editColor(newColorControl);
      updateIntent();
      mGaTracker.send(new HitBuilders.EventBuilder().setCategory("Color").setAction("AddColor").build());
    }
  }

  private boolean removeColor(View itemView) {
    boolean result = false;
    int size = mPalette.getColors().size();
    // At least one colour always remains. Returning false leaves the long click unconsumed.
    if (size > 1) {
      int position = mColorsView.indexOfChild(itemView);
      if (position >= 0 && position < mColorsView.getChildCount()) {
        mColorsView.removeView(itemView);
        // View and palette are removed at the same index, which keeps the two aligned.
        mPalette.getColors().remove(position);
        size = size - 1;

        updateIntent();
        // Selects the swatch that moved into the gap, or else the new last one. Removing index 2
        // of 3 leaves size 2, so index 1 is edited; removing index 0 of 3 edits index 0.
        if (position < size) {
          editColor(position);
        } else {
          editColor(size - 1);
        }
        // After a removal the count is below the limit, so the add button returns if it was
        // dropped at five colours.
        if (mColorsView.getChildAt(mColorsView.getChildCount() - 1) != mAddColorButton) {
          addAddButton();
        }
        mGaTracker.send(new HitBuilders.EventBuilder().setCategory("Color").setAction("RemoveColor").build());
        result = true;
      }
    }

    return result;
  }

  private void setColor(int index, int color) {
    mPalette.setColor(index, color);
    setControlColor(index, color);
    updateIntent();
  }

  private void setBackground(int color) {
    mPalette.updateBackgroundColor(color);
    setControlColorBackground(color);
    updateIntent();
  }

  private void updateIntent() {
    // Both intents get the same string, so the result and the activity's own intent never diverge.
    String serialized = ColorPalette.serialize(mPalette);
    mResultIntent.putExtra(PALETTE_STRING, serialized);
    getIntent().putExtra(PALETTE_STRING, serialized);
  }

  private void saveCurrentPalette() {
    int size = mSavedPalettes.size();
    // Only the last saved entry is compared, which stops repeated taps from adding duplicates; an
    // equal palette further back is still appended again.
    if (size > 0 && mSavedPalettes.get(size - 1).equals(mPalette)) {
      // Already saved, so this only scrolls to it without writing or logging.
      mPaletteView.scrollToPosition(mSavedPalettes.size() - 1);
    }
    else {
      // A copy is stored so that further edits of mPalette leave the saved entry unchanged.
      mSavedPalettes.add(new ColorPalette(mPalette));
      savePalettes();
      mPaletteView.scrollToPosition(mSavedPalettes.size() - 1);
      mGaTracker.send(new HitBuilders.EventBuilder().setCategory("Palette").setAction("AddPalette").setValue(mPalette.getColors().size()).build());
    }
  }

  private void savePalettes() {
    SharedPreferences.Editor editor = mPreferences.edit();
    String savedPalettesSerialized = ColorPalette.serialize(mSavedPalettes);
    editor.putString(MainActivity.SAVED_PALETTES, savedPalettesSerialized);
    // apply writes asynchronously; the adapter refresh below updates the list immediately.
    editor.apply();
    mPalettesAdapter.notifyDataSetChanged();
  }

  private void setPalette(ColorPalette palette, int editColorPosition) {

    // The reference is taken as is; both callers pass a fresh or copied palette.
    mPalette = palette;
    // This also detaches the add button, which addAddButton re-adds at the end when there is room.
    mColorsView.removeAllViews();
    for (WordColor c : mPalette.getColors()) {
      // Any transparent colour, or a transparent background, forces transparency on, so
      // makeNonTransparent never strips alpha from a palette being loaded.
      if (ColorHelper.isTransparent(c.getColor())) {
        setAllowTransparent(true);
      }
      addColorControl(c.getColor());
    }

    addAddButton();
    if (ColorHelper.isTransparent(mPalette.getBackground().getColor())) {
      setAllowTransparent(true);
    }
    setControlColorBackground(mPalette.getBackground().getColor());
    // Follows the CURRENT_COLOR convention: a negative position selects the background.
    if (editColorPosition >= 0) {
      editColor(editColorPosition);
    } else {
      editBackground();
    }

    updateIntent();
  }

  private void randomizePalette() {
    // nextInt(4) + 1 yields 1 to 4 colours, so a random palette never reaches MAX_COLOR_COUNT; the
    // current background is kept.
    int colorCount = mRandom.nextInt(MAX_COLOR_COUNT-1) + 1;
    ArrayList<WordColor> colors = new ArrayList<>();
    for(int i = 0; i < colorCount; i++) {
      colors.add(new WordColor(ColorHelper.getRandomColor()));
    }
    setPalette(new ColorPalette(colors, mBackgroundView.getColor()), 0);
    mGaTracker.send(new HitBuilders.EventBuilder().setCategory("Color").setAction("RandomColors").build());
  }

  private void setAllowTransparent(boolean allowTransparent) {
    // The preference is written and logged only on a real change, but the menu, picker and alpha
    // stripping below are updated every time.
    if (mAllowTransparent != allowTransparent) {
      SharedPreferences.Editor editor = mPreferences.edit();
      editor.putBoolean(MainActivity.PALETTES_ALLOW_ALPHA, allowTransparent);
      editor.apply();
      mGaTracker.send(new HitBuilders.EventBuilder().setCategory("Color").setAction("AllowTransparent").setValue(allowTransparent ? 1 : 0).build());
    }

    mAllowTransparent = allowTransparent;
    if (mMenu != null) {
      MenuItem item = mMenu.findItem(R.id.action_allow_transparent);
      if (item != null) {
        item.setChecked(allowTransparent);
      }
    }

    mColorPickerView.setAlphaSliderVisible(allowTransparent);
    // Turning transparency off removes alpha from the background, every colour and the picker.
    // Each setter calls updateIntent, so the result follows.
    if (!allowTransparent) {
      int background = ColorHelper.makeNonTransparent(mPalette.getBackground().getColor());
      setBackground(background);
      for (int i = 0; i < mPalette.getColors().size(); ++i) {
        setColor(i, ColorHelper.makeNonTransparent(mPalette.getColors().get(i).getColor()));
      }
      mColorPickerView.setColor(ColorHelper.makeNonTransparent(mColorPickerView.getColor()));
    }
  }

  /**
   * The button is created once and reused across setPalette calls; removeAllViews only detaches
   * it.
   */
  private void initAddButton(){
    final View itemView = LayoutInflater.from(this).inflate(R.layout.one_color, mColorsView, false);
    final PaletteItemImageView colorView = (PaletteItemImageView) itemView;
    colorView.setRadius(0);
    colorView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        addColor();
      }
    });
    colorView.setDrawBorder(true);
    colorView.setIcon(mAddIconBitmapBlack, mAddIconBitmapWhite);
    // The add button only shows the background colour; edits act on the background swatch, not on
    // this button.
    colorView.setSkipColor(true);
    mAddColorButton = colorView;
  }

  private void addAddButton(){
    if (mAddColorButton == null) {
      initAddButton();
    }
    // Shown only below the limit, which matches the removal in addColorControl.
    if (mPalette.getColors().size() < MAX_COLOR_COUNT) {
      mAddColorButton.setColor(mPalette.getBackground().getColor());
      mColorsView.addView(mAddColorButton);
    }
  }

  private void initIcons() {
    mEditIconBitmapBlack = BitmapFactory.decodeResource(getResources(), R.drawable.edit_palette_item);
    mEditIconBitmapWhite = BitmapFactory.decodeResource(getResources(), R.drawable.edit_palette_item_white);

    mAddIconBitmapBlack = BitmapFactory.decodeResource(getResources(), R.drawable.add_palette_item);
    mAddIconBitmapWhite = BitmapFactory.decodeResource(getResources(), R.drawable.add_palette_item_white);
  }
}
