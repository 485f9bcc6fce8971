/*
 * Runs the app's account flows under Robolectric against one AccountServer started for the whole
 * class. Its base URL reaches the app through the account.host system property. Before each test a
 * fresh user name goes into signin.username and the matching token is kept. The test can then read
 * that user's clouds straight from the server and act as a second device over plain HTTP. signedIn
 * clicks the login button, then waitFor pumps the main looper until the swipe-refresh spinner
 * stops, which the tests take as the end of a sync.
 */
package ice.lenor.nicewordplacer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.AccountManager;
import account.WordCloudJson;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import android_ext.MainActivityBase;
import android_ext.WordContent;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import accountserver.AccountServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs against the replacement server: sign-in, sync both ways, sign-out, an
 * unreachable server, print and feedback. Each test signs in its own user.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSyncTest {
    /**
     * Shared by every test; tests stay apart only through their distinct user names, since clouds
     * from earlier tests remain on it.
     */
    private static AccountServer server;
    /**
     * Bearer token for direct requests and the key for server.getClouds. The tests expect the
     * app's own sign-in of the same user to land under it.
     */
    private String token;

    /**
     * Runs before Robolectric makes the app of any test here, so every AccountManager calls this
     * server.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        server = new AccountServer(0);
        server.start();
        System.setProperty("account.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("account.host");
        System.clearProperty("signin.username");
    }

    @Before
    public void newUser() {
        // A new UUID per test means no test sees clouds another test left on the shared server.
        String user = "user-" + UUID.randomUUID();
        System.setProperty("signin.username", user);
        token = "local:" + user;
    }

    private static SavedListActivity signedIn() {
        SavedListActivity activity = Robolectric.buildActivity(SavedListActivity.class).setup().get();
        activity.findViewById(R.id.login_button).performClick();
        // The click starts sign-in and sync off the main thread, so the caller gets the activity
        // only once the spinner is off.
        waitUntilSynced(activity);
        return activity;
    }

    private static void waitUntilSynced(SavedListActivity activity) {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swiperefresh);
        waitFor(() -> !swipe.isRefreshing());
    }

    /**
     * Runs the main looper while the worker threads answer, until the condition holds.
     */
    private static void waitFor(BooleanSupplier condition) {
        // 400 rounds of a looper idle and a 25 ms sleep give the workers about 10 seconds of
        // sleeping before the test fails.
        for (int i = 0; i < 400; i++) {
            // Idling first lets results posted by the workers run before the condition is read.
            AppTestSupport.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * The first word of each cloud the list shows, in alphabetical order.
     */
    private static List<String> listedWords(SavedListActivity activity) {
        ListAdapter adapter = ((GridView) activity.findViewById(R.id.saved_list)).getAdapter();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            words.add(((WordContent) adapter.getItem(i)).getWords().get(0));
        }
        Collections.sort(words);
        return words;
    }

    private JsonNode serverCloud(String word) {
        // Jackson's path yields a missing node rather than null, so a cloud without words gives
        // empty text and is skipped. A null result means no cloud of this user starts with the
        // word.
        return server.getClouds(token).stream()
                .filter(c -> c.path("words").path(0).asText().equals(word)).findFirst().orElse(null);
    }

    /**
     * What another device of the same user does.
     */
    private void onOtherDevice(String method, String path, String body) throws IOException {
        // The path is appended to the base URL as it stands, so callers pass it without a leading
        // slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, connection.getResponseCode());
    }

    private void postOnOtherDevice(String... words) throws IOException {
        WordContent cloud = new WordContent();
        cloud.setWords(new ArrayList<>(Arrays.asList(words)));
        // Serialised through WordCloudJson, the same form the app's own clouds take.
        onOtherDevice("POST", "api/word-clouds/", new WordCloudJson(cloud).serialize());
    }

    @Test
    public void signingInFromTheListSyncsBothWays() throws IOException {
        WordContent local = AppTestSupport.storedCloud("device");
        ByteArrayOutputStream thumbnail = new ByteArrayOutputStream();
        // A 2 by 2 PNG, Base64-encoded, gives the local cloud a thumbnail its tile can draw.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, thumbnail);
        local.setImage(Base64.encodeToString(thumbnail.toByteArray(), Base64.DEFAULT));
        postOnOtherDevice("server");
        SavedListActivity activity = signedIn();

        assertEquals(View.GONE, activity.findViewById(R.id.login_container).getVisibility());
        assertEquals(Arrays.asList("device", "server"), listedWords(activity));
        // The local cache id travels to the server as client_payload, and the server's id comes
        // back into the local cloud.
        assertEquals(local.getLocalCacheId().toString(), serverCloud("device").path("client_payload").asText());
        assertEquals(local.getId(), serverCloud("device").path("id").asText());

        // The synced cloud has no thumbnail yet, so a tile recycled from the local cloud shows none.
        GridView grid = activity.findViewById(R.id.saved_list);
        int device = grid.getAdapter().getItem(0) == local ? 0 : 1;
        View tile = grid.getAdapter().getView(device, null, grid);
        assertNotNull(((ImageView) tile.findViewById(R.id.image_view)).getDrawable());
        // The device tile is passed back as convertView, so a leftover image would show unless
        // binding clears it.
        tile = grid.getAdapter().getView(1 - device, tile, grid);
        assertNull(((ImageView) tile.findViewById(R.id.image_view)).getDrawable());
    }

    @Test
    public void aServerCloudWhosePaletteHasNoWordColoursIsListed() throws IOException {
        WordContent cloud = new WordContent();
        cloud.setWords(new ArrayList<>(Arrays.asList("plain")));
        // Removes the text_colors array and one trailing comma from the JSON. The pattern stops at
        // the first closing bracket, so the array must hold no nested arrays.
        onOtherDevice("POST", "api/word-clouds/",
                new WordCloudJson(cloud).serialize().replaceAll("\"text_colors\":\\[[^\\]]*\\],?", ""));
        assertFalse(serverCloud("plain").path("palette").has("text_colors"));

        assertEquals(Arrays.asList("plain"), listedWords(signedIn()));
    }

    @Test
    public void aCloudWhoseSaveReplyWasLostIsUpdatedNotPostedAgain() throws IOException {
        WordContent local = AppTestSupport.storedCloud("draft");
        // The server already holds this cloud, as if the app's save had gone through but its reply
        // never arrived.
        onOtherDevice("POST", "api/word-clouds/", new WordCloudJson(local).serialize());
        // The local copy is then 1000 newer. The test expects a single server cloud whose updated
        // field equals that newer timestamp, meaning the existing entry was overwritten.
        local.setTimestamp(local.getTimestamp() + 1000);
        signedIn();

        assertEquals(1, server.getClouds(token).size());
        assertEquals(local.getTimestamp(), serverCloud("draft").path("updated").asLong());
    }

    @Test
    public void changesAndDeletionsReachTheOtherSideOnSync() throws IOException {
        postOnOtherDevice("keep");
        postOnOtherDevice("gone here");
        postOnOtherDevice("gone there");
        SavedListActivity activity = signedIn();
        WordContent goneHere = ApplicationExtended.StoredCloudsManager.getSavedClouds().stream()
                .filter(c -> c.getWords().get(0).equals("gone here")).findFirst().get();
        WordContent keep = ApplicationExtended.StoredCloudsManager.getSavedClouds().stream()
                .filter(c -> c.getWords().get(0).equals("keep")).findFirst().get();
        // The test expects the next sync to clear this thumbnail once the server copy has changed.
        keep.setImage("old thumbnail");
        WordCloudJson changed = new WordCloudJson(keep);
        changed.words = new String[] {"changed"};
        // Raising updated by 1000 makes the server copy newer than the local one.
        changed.updated += 1000;
        onOtherDevice("POST", "api/word-clouds/", changed.serialize());

        activity.deleteCloudWithConfirmation(goneHere);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The server keeps the cloud and flags it is_deleted; polling that flag shows the local
        // deletion was sent.
        waitFor(() -> serverCloud("gone here").path("is_deleted").asBoolean());
        onOtherDevice("DELETE", "api/word-clouds/" + serverCloud("gone there").path("id").asText(), null);
        // A manual sync through the menu then pulls in the remote change and the other device's
        // deletion.
        shadowOf(activity).clickMenuItem(R.id.menu_sync_clouds);
        waitUntilSynced(activity);

        assertEquals(Arrays.asList("changed"), listedWords(activity));
        assertEquals(1, ApplicationExtended.StoredCloudsManager.getSavedClouds().size());
        assertNull(keep.getImage());
    }

    @Test
    public void signingOutClearsTheLocalCopies() throws IOException {
        postOnOtherDevice("server");
        SavedListActivity activity = signedIn();
        assertEquals(1, listedWords(activity).size());

        shadowOf(activity).clickMenuItem(R.id.menu_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();

        assertEquals(0, listedWords(activity).size());
        assertTrue(ApplicationExtended.StoredCloudsManager.getSavedClouds().isEmpty());
        // The saved-items preference set under SavedStrings must also be emptied, not just the
        // in-memory list.
        assertTrue(activity.getSharedPreferences(MainActivityBase.SAVED_ITEMS_PREFERENCES, 0).getStringSet("SavedStrings", null).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_container).getVisibility());
        // Signing out leaves the server copy in place.
        assertEquals(1, server.getClouds(token).size());
    }

    @Test
    public void syncWithAnUnreachableServerTellsItFailed() {
        // The app's AccountManager made anew while account.host names a port nothing listens on.
        System.setProperty("account.host", "http://127.0.0.1:1/");
        // Relies on AccountManager reading account.host when it is built. Restoring the property
        // at once leaves this instance on the dead port while the property is back for later
        // tests.
        ApplicationExtended.AccountManager = new AccountManager();
        System.setProperty("account.host", server.getBaseUrl());
        signedIn();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sync_clouds_failure), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void printingSendsTheCloudAndOpensTheShop() {
        MainActivity activity = AppTestSupport.openEditor(AppTestSupport.storedCloud("poster", "wall"));
        shadowOf(activity).clickMenuItem(R.id.action_print);
        // The print request goes out on a worker, so the shop intent appears only after its reply.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent shop = shadowOf(activity).getNextStartedActivity();
        JsonNode order = server.getLastPrintRequest();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        // The shop page is opened at a URL under the server's shop/ path.
        assertTrue(shop.getDataString().startsWith(server.getBaseUrl() + "shop/"));
        assertEquals("poster", order.path("word_cloud").path("words").path(0).asText());
        assertTrue(order.path("placement").path("places").size() > 0);
    }

    @Test
    public void feedbackCarriesTheFeedbackIdOnceTheServerGaveOne() {
        SavedListActivity activity = Robolectric.buildActivity(SavedListActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_feedback);
        // Before any user info exists, the feedback link ends with attribution=false.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("&attribution=false"));

        // As a valid purchase does (ProductPurchaseHelper.onPurchaseValid); none can be made here.
        ApplicationExtended.StoredCloudsManager.postUserInfo(activity);
        // Polls until the server's reply to postUserInfo has set feedback_id.
        waitFor(() -> ApplicationExtended.StoredCloudsManager.mUserInfoJson.feedback_id != null);
        shadowOf(activity).clickMenuItem(R.id.menu_feedback);

        Intent feedback = shadowOf(activity).getNextStartedActivity();
        // The server keeps the user info under device: plus the local user id.
        String device = "device:" + ApplicationExtended.StoredCloudsManager.getUserId();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertTrue(feedback.getDataString().endsWith("&e=" + server.getUserInfo(device).path("feedback_id").asText()));
    }
}
