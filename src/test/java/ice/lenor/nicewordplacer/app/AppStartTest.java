/*
 * Asserts the Robolectric application is ApplicationExtended, starts the providers, and resolves
 * the launcher from the package manager's launch intent. It builds that activity and checks the
 * empty-state view, then lays out and draws the decor view into a bitmap.
 */
package ice.lenor.nicewordplacer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app the way Android does: the manifest's application class and providers, then its
 * launcher activity. The first screen is written to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppStartTest {
    @Test
    public void startsWithTheSavedListAndItsEmptyState() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof ApplicationExtended);
        AppTestSupport.startProviders();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The class comes from the manifest's launch intent rather than being named, so the check
        // below catches a changed launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling runs work the activity posted during setup before the empty-state check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SavedListActivity.class, launcher);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_data_parent).getVisibility());

        View screen = activity.getWindow().getDecorView();
        // Measures and lays out the decor view at its own size, set by the w411dp-h891dp
        // qualifiers, so draw has a complete layout.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory; FileOutputStream throws if target does
        // not exist.
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
