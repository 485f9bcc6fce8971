/*
 * Binds a list of ColorPalette objects to palette rows for an AdapterView, reusing row views when
 * the list offers them. Each row is a PaletteItemImageView that is given its palette and a
 * vertical margin from resources. Taps and long presses on a row are passed back to the
 * IPaletteViewContainer supplied at construction.
 */
package android_ext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ice.lenor.nicewordplacer.app.R;

import java.util.List;

import mivibex.ColorPalette;

public class ColorPaletteAdapter2  extends ArrayAdapter<ColorPalette> {

    private final IPaletteViewContainer mPaletteContainer;

    public ColorPaletteAdapter2(Context context, List<ColorPalette> objects, IPaletteViewContainer fragment) {
        // Resource id 0 is passed because getView inflates its own layout instead of relying on
        // ArrayAdapter's default view creation.
        super(context, 0, objects);
        mPaletteContainer = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view;

        if (convertView == null)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_palette_list_item, parent, false);
        else
            view = convertView;

        final ColorPalette palette = getItem(position);

        // The cast requires the root of color_palette_list_item to be a PaletteItemImageView, and
        // any recycled convertView to have come from this same layout.
        final PaletteItemImageView imageView = (PaletteItemImageView) view;
        imageView.setPalette(palette);

        int margin = (int)view.getResources().getDimension(R.dimen.options_margin_right_twice);
        imageView.setPaletteVerticalMargin(margin);
        // Listeners are set again on every bind so that a recycled row reports the palette at its
        // new position, not the one it showed before.
        view.setOnClickListener(l -> {
            mPaletteContainer.onPaletteSelected(palette);
        });

        // Returning true consumes the long press, so no ordinary click follows it.
        view.setOnLongClickListener((View.OnLongClickListener) v -> {
            mPaletteContainer.onPaletteLongSelected(palette);
            return true;
        });

        return view;
    }

}
