package ice.lenor.nicewordplacer.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import android_ext.WordContent;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the tests: clouds stored as the list keeps them, the editor opened as the list
 * opens it after the manifest's providers, and waiting for the background drawing.
 */
public class AppTestSupport {
    public static WordContent storedCloud(String... words) {
        WordContent cloud = new WordContent();
        cloud.setWords(new ArrayList<>(Arrays.asList(words)));
        ApplicationExtended.StoredCloudsManager.getSavedClouds().add(cloud);
        return cloud;
    }

    /**
     * Android starts the manifest's providers before the app's screens; Robolectric leaves that to
     * the test. The provider is registered under its manifest authority.
     */
    public static void startProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    public static MainActivity openEditor(WordContent cloud) {
        startProviders();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(SavedListActivity.EDIT_CLOUD_LOCAL_ID, cloud.getLocalCacheId().toString());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitForDrawing();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the drawing task has finished and its result is handed over.
     */
    public static void waitForDrawing() {
        try {
            for (int i = 0; i < 400; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
                if (ApplicationExtended.mTask.getStatus() == AsyncTask.Status.FINISHED) {
                    idle();
                    return;
                }
                Thread.sleep(25);
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        throw new AssertionError("the drawing did not finish");
    }
}
