/*
 * Lets the user pick fonts, set a minimum and maximum word size, and turn word rotation on or off
 * for MainActivity's current WordContent. Each change is written straight into that content and
 * flags a full redraw for its cache id. onCreateView first calls initBeforeShowing to fetch the
 * content, then wires a font grid, a two-thumb range slider and a checkbox, and most changes also
 * log an analytics event. The font adapter calls isFontSelected back to colour its items, and
 * onDetach tells MainActivity that the content changed.
 */
package ice.lenor.nicewordplacer.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import android_ext.CustomGridView;
import android_ext.FontListAdapter;
import android_ext.IFontsActivity;
import android_ext.TypefaceFactory;
import android_ext.WordContent;
import android_ext.WordDrawer;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import dorvomex.FontProperties;
import dorvomex.Fonts;

public class FontsFragment extends FragmentBase implements IFontsActivity {

    private View mRootView;
    private FontListAdapter mAdapter;

    private MainActivity mMainActivity;
    private WordContent mContent;

    /**
     * setRetainInstance keeps the same fragment object across configuration changes.
     */
    public static FontsFragment newInstance() {
        FontsFragment fragment = new FontsFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public int getTitle() {
        return R.string.title_activity_fonts;
    }

    /**
     * Casts the host to MainActivity, so this fragment only works inside that activity.
     */
    public void initBeforeShowing() {
        mMainActivity = (MainActivity) getActivity();
        mContent = mMainActivity.getContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        initBeforeShowing();

        mRootView = inflater.inflate(R.layout.fragment_fonts, container, false);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The typeface factory is static, so it is built once from the app assets and shared by
        // later instances.
        if (sTypefaceFactory == null) {
            sTypefaceFactory = new TypefaceFactory(getContext().getAssets());
        }

        CustomGridView fontList = mRootView.findViewById(R.id.font_list);
        List<FontProperties> fonts = Arrays.asList(Fonts.getFonts());
        // Passes this fragment as IFontsActivity so the adapter can ask isFontSelected for each
        // item.
        mAdapter = new FontListAdapter(fonts, sTypefaceFactory, this);
        fontList.setAdapter(mAdapter);

        fontList.setOnItemClickListener((adapterView, view, position, id) -> {
            FontProperties fontListItem = mAdapter.getItem(position);

            selectOrUnselectFont(view,fontListItem );
        });

        RangeSlider sizeSlider = mRootView.findViewById(R.id.font_size_slider);
        sizeSlider.setLabelBehavior(LabelFormatter.LABEL_GONE);

        // The slider's range comes from the size provider's absolute limits. The two thumbs then
        // start at the content's stored minimum and maximum, which are expected to lie within that
        // range.
        sizeSlider.setValueTo(mContent.getWordProvider().mSizeProvider.getSizeAbsoluteMax());
        sizeSlider.setValueFrom(mContent.getWordProvider().mSizeProvider.getSizeAbsoluteMin());

        sizeSlider.setValues(mContent.getFontSizeMin() * 1.0f, mContent.getFontSizeMax() * 1.0f);
        // Logs only when the finger lifts, using the sizes the change listener has already stored.
        // Returning false lets the slider still handle the touch.
        sizeSlider.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {

                Bundle bundle = new Bundle();
                bundle.putInt("size_min", mContent.getFontSizeMin());
                bundle.putInt("size_max", mContent.getFontSizeMax());
                mFirebaseAnalytics.logEvent("font_size_change", bundle);
            }

            return false;
        });
        // Truncates both thumb values to int before storing them, so a thumb at 12.7 stores 12.
        sizeSlider.addOnChangeListener((slider1, value, fromUser) -> {

            List<Float> result = slider1.getValues();
            // Skips the update unless both thumbs are present.
            if (result.size() >= 2) {
                int min = result.get(0).intValue();
                int max = result.get(1).intValue();

                mContent.setFontSizeMin(min);
                mContent.setFontSizeMax(max);
                ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);
            }
        });

        CheckBox allowRotate = mRootView.findViewById(R.id.allow_rotate);
        allowRotate.setChecked(mContent.getRotation());

        allowRotate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mContent.setRotation(isChecked);
            ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);

            Bundle bundle = new Bundle();
            bundle.putBoolean("value", isChecked);
            mFirebaseAnalytics.logEvent("word_rotation_change", bundle);
        });

        return mRootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mMainActivity.onWordContentChanged();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Toggles the font name, without its extension, in the content's font collection. The
     * collection is changed in place and then passed back through setFonts. For example, tapping a
     * font that is already selected removes it, and a second tap adds it again.
     */
    private void selectOrUnselectFont(View view, FontProperties font) {
        String fontName = font.getFontNameWithoutExtension();

        Collection<String> fonts = mContent.getFonts();
        if (mContent.getFonts().contains(fontName)) {
            fonts.remove(fontName);
        } else {
            fonts.add(fontName);
        }

        mContent.setFonts(fonts);

        // Recolours the tapped item to show its new selection state.
        mAdapter.setTextColor(view, font);


        Bundle bundle = new Bundle();
        bundle.putInt("fonts_count", mContent.getFonts().size());
        bundle.putString("font", fontName);
        mFirebaseAnalytics.logEvent("font_select", bundle);

        // Flags a full redraw because the font set changes how every word is laid out.
        ApplicationExtended.setRedrawMode(mContent.getLocalCacheId(), WordDrawer.RedrawMode.FullChange);
    }

    static TypefaceFactory sTypefaceFactory;

    /**
     * Matches on the name without its extension, the same key that selectOrUnselectFont stores.
     */
    public boolean isFontSelected(FontProperties font) {
        return mContent.getFonts().contains(font.getFontNameWithoutExtension());
    }
}
