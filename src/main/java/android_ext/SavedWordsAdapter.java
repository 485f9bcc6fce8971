/*
 * Binds saved clouds to list rows: each row shows a decoded thumbnail, a date caption, a
 * background taken from the cloud's palette, and a menu button. The text and menu icon turn white
 * or black for contrast with that background. The menu actions look the cloud up again by the id
 * stored on the button and pass it to the owning activity's clone, delete or edit method.
 */
package android_ext;

import account.JsonHelpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import quatevan.ColorHelper;

import ice.lenor.nicewordplacer.app.ApplicationExtended;
import ice.lenor.nicewordplacer.app.R;
import ice.lenor.nicewordplacer.app.SavedListActivity;

import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

public class SavedWordsAdapter extends ArrayAdapter<WordContent> {
    private final List<WordContent> mDataset;
    final SavedListActivity mActivity;

    public SavedWordsAdapter(List<WordContent> wordsList, SavedListActivity activity) {
        super(activity, 0, wordsList);
        mDataset = wordsList;
        mActivity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parentView) {
        final WordContent cloud = mDataset.get(position);
        // A recycled row is reused as is, so every view below is set again on each call to clear
        // values left from the cloud it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(parentView.getContext())
                    .inflate(R.layout.saved_cloud_item, parentView, false);
        }

        // inflated view
        int margins = (int) mActivity.getResources().getDimension(R.dimen.options_margin_right)/2;
        convertView.setPadding(margins,margins,margins,margins);

        ImageView ivThumb = (ImageView)convertView.findViewById(R.id.image_view);
        // The stored image is a Base64 string; a null image clears the thumbnail so a recycled row
        // does not keep an old one.
        if (cloud.getImage() != null) {
            byte decodedString[] = Base64.decode(cloud.getImage(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            ivThumb.setImageBitmap(bitmap);
        } else {
            ivThumb.setImageDrawable(null);
        }

        // The timestamp is in epoch milliseconds and is shown in the default locale's date and
        // time format inside the caption string resource.
        GregorianCalendar time = JsonHelpers.GetGregorianCalendar();
        time.setTimeInMillis(cloud.getTimestamp());
        String msg = mActivity.getResources().getString(R.string.caption_one_cloud, DateFormat.getDateTimeInstance().format(time.getTime()));
        TextView textView = convertView.findViewById(R.id.text_view);
        textView.setText(msg);

        ImageView menuButton = convertView.findViewById(R.id.button_menu);

        int bgColor = cloud.getColorPalette().getBackground().getColor();
        convertView.setBackgroundColor(bgColor);
        if (ColorHelper.isDark(bgColor)) {
            // mutate keeps the tint on this row's icon and out of the drawable state shared with
            // other rows.
            menuButton.getDrawable().mutate();
            menuButton.getDrawable().setColorFilter(0xffffffff, PorterDuff.Mode.SRC_ATOP);
            textView.setTextColor(0xffffffff);
        } else {
            menuButton.getDrawable().mutate();
            menuButton.getDrawable().setColorFilter(0xff000000, PorterDuff.Mode.SRC_ATOP);
            textView.setTextColor(0xff000000);
        }

        // The tag, not the captured position, identifies the cloud, so a recycled button refers to
        // the cloud it was last bound to.
        menuButton.setTag(cloud.getLocalCacheId());
        menuButton.setOnClickListener(anchor -> {
            // a menu button clicked
            PopupMenu popupMenu = new PopupMenu(getContext(), anchor);
            popupMenu.inflate(R.menu.menu_saved_list_item);
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    UUID cloudId = (UUID) anchor.getTag();
                    WordContent targetCloud = ApplicationExtended.StoredCloudsManager.findCloudByLocalId(cloudId);
                    // If the cloud is no longer in the stored list, the menu does nothing.
                    if (targetCloud == null) return false;

                    switch (menuItem.getItemId()) {
                        case R.id.saved_cloud_menu_clone:
                            mActivity.cloneCloud(targetCloud);
                            break;
                        case R.id.saved_cloud_menu_delete:
                            mActivity.deleteCloudWithConfirmation(targetCloud);
                            break;
                        case R.id.saved_cloud_menu_edit:
                            mActivity.pickCloud(targetCloud);
                            break;
                    }
                    // false is returned whether or not an action ran.
                    return false;
                }
            });
        });

        return convertView;
    }

}
