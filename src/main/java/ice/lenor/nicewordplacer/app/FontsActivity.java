/*
 * Lets the user toggle fonts in a grid and choose a minimum and maximum font size, and returns the
 * choices as an activity result. The caller passes the selected font names and the size bounds as
 * extras. onCreate copies them into mFonts and mResultIntent and clamps the size range. Each font
 * toggle or slider move rewrites the intent's extras and calls setResult(RESULT_OK), so the latest
 * choice is returned whenever the activity finishes. If the user changes nothing, setResult is
 * never called and Android's default result applies. The grid adapter calls back into
 * isFontSelected to decide how each font is drawn.
 */
package ice.lenor.nicewordplacer.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import android_ext.ActivityBase;
import android_ext.CustomGridView;
import android_ext.FontListAdapter;
import android_ext.IFontsActivity;
import android_ext.TypefaceFactory;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dorvomex.FontProperties;
import dorvomex.Fonts;

public class FontsActivity extends ActivityBase implements View.OnCreateContextMenuListener, IFontsActivity {

    public static final String SELECTED_FONTS = "SELECTED_FONTS";
    public final static String FONT_SIZE_ABS_MIN="FONT_SIZE_ABSOLUTE_MIN";
    public final static String FONT_SIZE_ABS_MAX="FONT_SIZE_ABSOLUTE_MAX";
    public final static String FONT_SIZE_MIN="FONT_SIZE_MIN";
    public final static String FONT_SIZE_MAX="FONT_SIZE_MAX";

    private FontListAdapter mAdapter;
    private Intent mResultIntent;

    private Set<String> mFonts;
    /**
     * Static, so every instance of this activity shares one factory. It is created lazily on the
     * first onCreate from the application's assets.
     */
    static TypefaceFactory sTypefaceFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options_fonts);
        setTitle(R.string.title_activity_fonts);

        Bundle extras = getIntent().getExtras();

        // mFonts is a set for fast membership tests and toggling. The caller's list is placed in
        // the result unchanged, so returning without toggling anything hands back the same list.
        ArrayList<String> fonts = extras.getStringArrayList(SELECTED_FONTS);
        mFonts = new HashSet<>(fonts);

        mResultIntent = new Intent();
        mResultIntent.putExtra(SELECTED_FONTS, fonts);

        if(sTypefaceFactory==null)
            sTypefaceFactory = new TypefaceFactory(getApplicationContext().getAssets());
        CustomGridView gridview = (CustomGridView) findViewById(R.id.font_list);
        mAdapter = new FontListAdapter(Fonts.getFonts(), sTypefaceFactory, (IFontsActivity)this, this);
        gridview.setAdapter(mAdapter);

        // Tapping a grid cell toggles the font at that position and recolours that cell.
        gridview.setOnItemClickListener((parent, view, position, id) -> {
            FontProperties fontProperties = mAdapter.getItem(position);
            selectOrUnselectFont(view, fontProperties);
        });

        // Bundle.getInt returns 0 for a missing key. The requested range is clamped into the
        // absolute range, and max is raised to min if they cross. For example, absolute 10..100
        // with a request of 5..200 gives 10..100, and a request of 80..50 gives 80..80.
        final int FontSizeAbsoluteMin = extras.getInt(FONT_SIZE_ABS_MIN);
        final int FontSizeAbsoluteMax = extras.getInt(FONT_SIZE_ABS_MAX);
        int fontSizeMin = extras.getInt(FONT_SIZE_MIN);
        if(fontSizeMin<FontSizeAbsoluteMin)
            fontSizeMin = FontSizeAbsoluteMin;
        int fontSizeMax = extras.getInt(FONT_SIZE_MAX);
        if(fontSizeMax>FontSizeAbsoluteMax)
            fontSizeMax = FontSizeAbsoluteMax;
        if(fontSizeMax<fontSizeMin)
            fontSizeMax = fontSizeMin;
        // The clamped values are stored up front, so the touch listener below has values to log
        // even before the slider fires a change.
        mResultIntent.putExtra(FONT_SIZE_MIN, fontSizeMin);
        mResultIntent.putExtra(FONT_SIZE_MAX, fontSizeMax);
        RangeSlider fontSizeSlider = findViewById(R.id.font_size_slider);
        fontSizeSlider.setLabelBehavior(LabelFormatter.LABEL_GONE);
        fontSizeSlider.setValueTo(FontSizeAbsoluteMax);
        fontSizeSlider.setValueFrom(FontSizeAbsoluteMin);
        fontSizeSlider.setValues((float)fontSizeMin*1.0f, (float)fontSizeMax*1.0f);

        // On finger lift, logs the range last written to the result intent. Returning false leaves
        // the touch for the slider to handle, so dragging still works.
        fontSizeSlider.setOnTouchListener((View v, MotionEvent event) -> {
            if(event.getAction() == MotionEvent.ACTION_UP) {
                Bundle bundle = new Bundle();
                bundle.putInt("size_min", mResultIntent.getIntExtra(FONT_SIZE_MIN,0));
                bundle.putInt("size_max", mResultIntent.getIntExtra(FONT_SIZE_MAX,0));
                mFirebaseAnalytics.logEvent("font_size_change", bundle);
            }
            return false;
        });

        fontSizeSlider.addOnChangeListener((slider, value, fromUser) -> {
            List<Float> values = slider.getValues();
            if(values.size()>=2) {
                // Index 0 is the lower thumb and index 1 the upper. intValue truncates, so 12.7
                // becomes 12.
                int min = values.get(0).intValue(), max = values.get(1).intValue();
                mResultIntent.putExtra(FONT_SIZE_MIN, min);
                mResultIntent.putExtra(FONT_SIZE_MAX, max);
                setResult(RESULT_OK, mResultIntent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button finishes with whatever result has been set so far.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Toggles the font's base name in mFonts, recolours the tapped cell, and stores a new list in
     * the result. The list's order follows the HashSet, not the caller's original order. It then
     * logs the new count and the toggled name.
     */
    private void selectOrUnselectFont(View view, FontProperties fontItem) {
        String font = fontItem.getFontNameWithoutExtension();

        if(mFonts.contains(font)) {
            mFonts.remove(font);
        } else mFonts.add(font);
        mAdapter.setTextColor(view, fontItem);

        ArrayList<String> array = new ArrayList<>(mFonts);
        mResultIntent.putExtra(SELECTED_FONTS, array);
        setResult(RESULT_OK, mResultIntent);

        Bundle bundle = new Bundle();
        bundle.putInt("fonts_count", mFonts.size());
        bundle.putString("font", font);
        mFirebaseAnalytics.logEvent("font_select", bundle);
    }

    /**
     * Callback used by the adapter. It matches on the name without extension, the same key used
     * when toggling.
     */
    @Override
    public boolean isFontSelected(FontProperties fontItem) {
        String font = fontItem.getFontNameWithoutExtension();
        return mFonts.contains(font);
    }
}
