/*
 * Holds the preset image sizes offered for picking, the first built from the device's real display
 * size, and maps a width and height to a label for analytics. initImageSizes must run before
 * canvasSizeForAnalytics can match any preset; until then every size is reported as custom.
 */
package android_ext;

import android.app.Activity;
import android.graphics.Point;

import ice.lenor.nicewordplacer.app.ImageSizeFragment;

import java.util.ArrayList;

public class ScreenSize {

    private static Point screenSize = new Point();

    public static void initImageSizes(Activity activity) {
        // The display size is read again on each call, but the list is filled only once, so the
        // screen entry keeps the size from the first call.
        activity.getWindowManager()
                .getDefaultDisplay()
                .getRealSize(screenSize);

        // init image size options
        if (sImageSizes.size() == 0) {
            sImageSizes.add(new ImageSizeFragment.ImageSize(screenSize.x, screenSize.y, "Your screen wallpaper"));

            sImageSizes.add(new ImageSizeFragment.ImageSize(1280, 720, "HD"));
            sImageSizes.add(new ImageSizeFragment.ImageSize(1920, 1080, "HD"));

            sImageSizes.add(new ImageSizeFragment.ImageSize(559, 794, "A5")); // 148mm x 210mm
            sImageSizes.add(new ImageSizeFragment.ImageSize(794, 1123, "A4")); // 210mm x 297mm
            sImageSizes.add(new ImageSizeFragment.ImageSize(4000, 4000, "Max"));
            sImageSizes.add(new ImageSizeFragment.ImageSize(3000, 3000));
            sImageSizes.add(new ImageSizeFragment.ImageSize(2000, 2000));
            sImageSizes.add(new ImageSizeFragment.ImageSize(1200, 1200, "Default"));
            sImageSizes.add(new ImageSizeFragment.ImageSize(1080, 1080));
            sImageSizes.add(new ImageSizeFragment.ImageSize(1024, 1024));
            sImageSizes.add(new ImageSizeFragment.ImageSize(600, 600));
            sImageSizes.add(new ImageSizeFragment.ImageSize(180, 180));
            sImageSizes.add(new ImageSizeFragment.ImageSize(128, 128));
            sImageSizes.add(new ImageSizeFragment.ImageSize(100, 100, "Min"));
        }
    }

    public static String canvasSizeForAnalytics(int w, int h) {
        // check if a special size
        for (ImageSizeFragment.ImageSize size: sImageSizes) {
            if (size.isSize(w,h)) {
                // Only the first matching preset is used; a title containing "background" is
                // swapped for the entry's name.
                if (size.title.contains("background")) {
                    return size.name;
                }
                return size.title;
            }
        }

        // it is a custom size
        if (w == h) {
            return "custom square";
        } else if (w > h) {
            return "custom landscape";
        } else {
            return "custom portrait";
        }
    }

    /**
     * Static and shared by the whole process; it stays empty until initImageSizes runs.
     */
    public static ArrayList<ImageSizeFragment.ImageSize> sImageSizes = new ArrayList<>();


}
