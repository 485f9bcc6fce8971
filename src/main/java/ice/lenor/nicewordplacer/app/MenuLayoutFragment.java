/*
 * Base fragment with layout helpers for option panels. updateViewLayout looks for a child with id
 * linear_layout and does nothing if there is none. Otherwise it sets that layout's orientation
 * from LayoutHelpers and, in portrait only, fixes its height to the options_height_tops dimension.
 * In landscape the existing height is kept.
 */
package ice.lenor.nicewordplacer.app;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import sollanex.LayoutHelpers;

public class MenuLayoutFragment extends FragmentBase {

    protected void updateLinearViewLayout(LinearLayout layout) {
        Resources resources = getResources();
        int orientation = LayoutHelpers.getLinearLayout(resources);
        layout.setOrientation(orientation);

        if(resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewGroup.LayoutParams lp = layout.getLayoutParams();
            lp.height = (int)getResources().getDimension(R.dimen.options_height_tops);
            layout.setLayoutParams(lp);
        }
    }

    protected void updateViewLayout(View parentView) {
        LinearLayout layout = parentView.findViewById(R.id.linear_layout);
        if(layout!=null)
            updateLinearViewLayout(layout);
    }

}
