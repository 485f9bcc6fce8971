package ice.lenor.nicewordplacer.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * The purchase screen's image gallery. The images repeat LOOPS times, so page p shows image
 * p % images, and a start in the middle lets the user swipe either way.
 */
public class ImageAdapter extends PagerAdapter {
    private static final int LOOPS = 100;

    private final Context mContext;
    private final ArrayList<Integer> mImages;

    public ImageAdapter(Context context, ArrayList<Integer> images) {
        mContext = context;
        mImages = images;
    }

    /**
     * The first page of the middle round of images.
     */
    public int getNiceStartPosition() {
        return mImages.size() * (LOOPS / 2);
    }

    @Override
    public int getCount() {
        return mImages.size() * LOOPS;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(mImages.get(position % mImages.size()));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
