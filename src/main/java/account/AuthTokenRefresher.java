/*
 * Renews the sign-in tokens on one background thread, every 45 minutes once scheduleRefreshTokens
 * has run, or once at any time through forceRefreshTokens. Both paths run refreshTokens on the
 * same single-thread scheduler, so one renewal finishes before the next starts. When getTokens
 * throws, the error is recorded and the screen last given to setActivity re-fetches the auth
 * session.
 */
package account;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ice.lenor.nicewordplacer.app.SavedListActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the sign-in tokens fresh: the ID token lasts an hour, so it is renewed well before. When
 * renewing fails, the list screen checks the session again and corrects the login state.
 */
public class AuthTokenRefresher {
    private static final long REFRESH_PERIOD_MINUTES = 45;
    private static final ScheduledExecutorService sScheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Remembered so that calling scheduleRefreshTokens again replaces the repeating task instead
     * of adding a second one.
     */
    private static ScheduledFuture<?> sScheduled;
    /**
     * Weak, so a closed screen can be collected; get() then returns null and the failure path
     * skips it.
     */
    private static WeakReference<SavedListActivity> sActivity = new WeakReference<>(null);

    public static void setActivity(SavedListActivity activity) {
        sActivity = new WeakReference<>(activity);
    }

    public static void forceRefreshTokens() {
        sScheduler.execute(AuthTokenRefresher::refreshTokens);
    }

    public static synchronized void scheduleRefreshTokens() {
        if (sScheduled != null) {
            // False lets a renewal that is already running finish.
            sScheduled.cancel(false);
        }
        sScheduled = sScheduler.scheduleAtFixedRate(AuthTokenRefresher::refreshTokens,
                REFRESH_PERIOD_MINUTES, REFRESH_PERIOD_MINUTES, TimeUnit.MINUTES);
    }

    private static void refreshTokens() {
        try {
            AWSMobileClient.getInstance().getTokens();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            SavedListActivity activity = sActivity.get();
            if (activity != null) {
                activity.fetchAuthSession();
            }
        }
    }
}
