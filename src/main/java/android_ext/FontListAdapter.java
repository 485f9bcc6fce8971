/*
 * Fills the font grid: each cell is a TextView that shows the font's display name in that font's
 * own typeface. The colour comes from the host's isFontSelected.
 */
package android_ext;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ice.lenor.nicewordplacer.app.R;

import java.util.List;

import dorvomex.FontProperties;

/**
 * Grid adapter for the fonts: each cell shows the font's display name in that font, coloured by
 * whether the font is selected.
 */
public class FontListAdapter extends BaseAdapter {
    /**
     * Held as given, not copied, so changes to the caller's list show after the adapter is told
     * the data changed.
     */
    private final List<FontProperties> mFonts;
    private final TypefaceFactory mTypefaceFactory;
    private final IFontsActivity mFontsActivity;

    public FontListAdapter(List<FontProperties> fonts, TypefaceFactory typefaceFactory, IFontsActivity fontsActivity) {
        mFonts = fonts;
        mTypefaceFactory = typefaceFactory;
        mFontsActivity = fontsActivity;
    }

    @Override
    public int getCount() {
        return mFonts.size();
    }

    @Override
    public FontProperties getItem(int position) {
        return mFonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is given; the layout's root is cast to TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.font_list_item, parent, false));

        FontProperties font = getItem(position);
        view.setText(font.fontNameForDisplay());
        view.setTypeface(mTypefaceFactory.getTypeface(font));
        // Colour is set on every bind because a recycled cell still carries the previous font's
        // colour.
        setTextColor(view, font);

        return view;
    }

    /**
     * Selected fonts are drawn in dark orange, the others in black.
     */
    public void setTextColor(View view, FontProperties font) {
        // Public so a cell can be recoloured when the selection changes, without rebinding it.
        int color = mFontsActivity.isFontSelected(font) ? R.color.wordcloud_orange_dark : R.color.black;
        ((TextView) view).setTextColor(view.getResources().getColor(color));
    }
}
