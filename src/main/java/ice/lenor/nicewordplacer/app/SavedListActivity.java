/*
 * Shows the user's saved word clouds in a grid, newest first, and opens any of them in
 * MainActivity for editing, creating, cloning or deleting clouds along the way. Login goes through
 * Amplify's hosted web sign-in; the outcome is mirrored into StoredCloudsManager's login flag and
 * a private preferences file, and it drives the login banner and menu items. Signing in triggers a
 * server sync, while signing out wipes local clouds, shapes and images. Sync and save callbacks
 * are moved onto the UI thread before they touch the adapter, and static fields carry the
 * first-sync and welcome-snackbar flags across activity instances in one process.
 */
package ice.lenor.nicewordplacer.app;

import account.AccountManager;
import account.AuthTokenRefresher;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import android_ext.ActivityBase;
import android_ext.EmptyDataObserverGrid;
import android_ext.NetworkHelpers;
import android_ext.SavedWordsAdapter;
import android_ext.ScreenSize;
import android_ext.TaskCancel;
import android_ext.WordContent;

import androidx.appcompat.app.AlertDialog;
import androidx.core.splashscreen.SplashScreen;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amplifyframework.auth.AuthChannelEventName;
import com.amplifyframework.auth.AuthUserAttribute;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.InitializationStatus;
import com.amplifyframework.hub.HubChannel;
import com.amplifyframework.hub.SubscriptionToken;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import quatevan.ColorHelper;
import quatevan.WordShape;

import ice.lenor.nicewordplacer.app.databinding.ActivitySavedListBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import gartevio.PurchaseStatus;

import dorvomex.Fonts;
import dorvomex.WordShapePackage;
import dorvomex.WordShapes;

/**
 * Clouds are edited in MainActivity, which is started with a cloud's local cache id under
 * EDIT_CLOUD_LOCAL_ID and hands the same key back in its result.
 */
public class SavedListActivity extends ActivityBase implements View.OnCreateContextMenuListener {
    public static final String EDIT_CLOUD_LOCAL_ID = "EDIT_CLOUD_LOCAL_ID";
    private View mLoginContainer;
    private Button mLoginButton;
    private GridView mSavedItemsView;
    private SavedWordsAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set while a sync is in flight so that swipe, menu and startup triggers cannot start
     * overlapping syncs; cleared by updateIsRefreshing(false).
     */
    private boolean mIsRefreshing = false;
    /**
     * Bound to the main looper so the static saveCloud, which has no activity instance of its own
     * to post through, can still show its dialog on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so the automatic sync in onCreate happens once per process; recreated instances rely
     * on swipe or the menu instead.
     */
    private static boolean FirstTimeSyncClouds = true;
    private static boolean mFirstLaunch = false;
    private SubscriptionToken mHubSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and only reads preferences. mFirstLaunch is static; it
        // is cleared once the welcome snackbar is shown, so later recreations of this activity in
        // that process do not show it again. The stored flag is already false for the next
        // process.
        initIsFirstLaunch();
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        ActivitySavedListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_list);

        initAds();

        // The adapter is given its own ArrayList copy, so its insert, remove and sort calls act on
        // that copy rather than on the list returned by getSavedClouds.
        List<WordContent> savedClouds = new ArrayList<>(ApplicationExtended.StoredCloudsManager.getSavedClouds());
        mSavedItemsView = findViewById(R.id.saved_list);
        mAdapter = new SavedWordsAdapter(savedClouds, this);
        // Sorted before the adapter is attached, so the first layout already shows the newest
        // cloud at the top.
        sortSavedClouds();
        mSavedItemsView.setAdapter(mAdapter);
        onNumberSavedCloudsUpdated();
        // The observer reacts to later notifyDataSetChanged calls from the adapter, swapping
        // between the grid and the empty-data view.
        EmptyDataObserverGrid emptyDataObserverGrid = new EmptyDataObserverGrid(mSavedItemsView, findViewById(R.id.empty_data_parent));
        mAdapter.registerDataSetObserver(emptyDataObserverGrid);

        findViewById(R.id.new_cloud_button).setOnClickListener(view -> showPresetsDialog());

        mLoginContainer = findViewById(R.id.login_container);
        mLoginButton = findViewById(R.id.login_button);
        mLoginButton.setOnClickListener(v -> logInOrLogOut());

        View loginWhyButton = findViewById(R.id.login_why_button);
        loginWhyButton.setOnClickListener(
                view -> {
                    // Only the positive button starts login; the negative button just closes the
                    // dialog.
                    DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                logInOrLogOut();
                                break;
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setTitle(R.string.login_explanation_title)
                            .setMessage(getResources().getText(R.string.login_explanation_long))
                            .setPositiveButton(R.string.action_login_exclamation_mark, dialogClickListener)
                            .setNegativeButton(R.string.action_login_cancel, dialogClickListener);
                    AlertDialog dialog = builder.show();
                    // Make links in the explanation text clickable
                    TextView messageText = (TextView)dialog.findViewById(android.R.id.message);
                    messageText.setMovementMethod(LinkMovementMethod.getInstance());
                });

        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Swipe-to-refresh starts a sync; updateLoginButtons disables the gesture while logged
        // out.
        mSwipeRefreshLayout.setOnRefreshListener(this::syncClouds);

        initClicks();

        mHubSubscription = Amplify.Hub.subscribe(HubChannel.AUTH,
                hubEvent -> {
                    // AuthChannelEventName.valueOf throws IllegalArgumentException for a name that
                    // is not one of its constants, so the two initialization status names are
                    // filtered out before the switch.
                    if(!hubEvent.getName().equals(InitializationStatus.SUCCEEDED.toString()) && !hubEvent.getName().equals(InitializationStatus.FAILED.toString())){
                        switch (AuthChannelEventName.valueOf(hubEvent.getName())) {
                            case SESSION_EXPIRED:
                                // An expired session is answered with a forced token refresh, not
                                // a sign-out.
                                AuthTokenRefresher.forceRefreshTokens();
                                break;
                        }
                    }
                }
        );

        // Restores the last stored user name before fetchAuthSession, so the logout menu title can
        // show it before the session check finishes.
        fetchUserEmailFromPreferences();

        fetchAuthSession();

        AuthTokenRefresher.setActivity(this);
        // A forced token refresh is attempted only when the stored flag already says the user is
        // logged in.
        if(ApplicationExtended.StoredCloudsManager.isLoggedIn()){
            AuthTokenRefresher.forceRefreshTokens();
        }

        if(FirstTimeSyncClouds){
            FirstTimeSyncClouds = false;
            syncClouds();
        }

        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // A launch intent that carries a data URI is handed to followDeepLink.
        if(data != null){
            followDeepLink(data);
        }

        if(mFirstLaunch){
            mFirstLaunch = false;
            showWelcomeSnackbar();
        }
    }

    @Override
    protected void onDestroy() {
        // Each onCreate subscribes again, so without this unsubscribe the subscriptions from
        // destroyed instances would pile up on the hub.
        if(mHubSubscription != null){
            Amplify.Hub.unsubscribe(mHubSubscription);
            mHubSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    protected String getAdUnitId() {
        // The banner unit id for this screen is chosen through ExperimentHelpers using the
        // dashboard key.
        return ExperimentHelpers.getBannerAdUnitId("banner_top_dashboard_screen");
    }

    /**
     * Branches on the stored login flag: when logged in it asks to confirm a logout, otherwise it
     * opens the web sign-in. The menu's login and logout items both land here.
     */
    public void logInOrLogOut() {
        mFirebaseAnalytics.logEvent("login_click", null);
        if(ApplicationExtended.StoredCloudsManager.isLoggedIn()){
            DialogInterface.OnClickListener dialogClickListener = (dialogInterface, which) -> {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        logOutConfirmed();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(R.string.logout_message_title)
                    .setMessage(R.string.logout_message_question)
                    .setPositiveButton(R.string.logout_confirmation_ok, dialogClickListener)
                    .setNegativeButton(R.string.logout_confirmation_cancel, dialogClickListener);
            AlertDialog dialog = builder.show();
        } else {
            // A null result means connectivity is unknown, and login is still attempted; only an
            // explicit false stops it with a toast.
            Boolean isNetworkConnected = NetworkHelpers.isNetworkConnected(this);
            if(isNetworkConnected != null && !isNetworkConnected) {
                Toast.makeText(this, R.string.login_failure_network, Toast.LENGTH_LONG).show();
                return;
            }

            Amplify.Auth.signInWithWebUI(
                    this,
                    result -> {
                        mFirebaseAnalytics.logEvent("login", null);
                        onSignedIn();
                    },
                    error -> FirebaseCrashlytics.getInstance().recordException(error)
            );
        }
    }

    private void logOutConfirmed() {
        mFirebaseAnalytics.logEvent("logout", null);
        // Local state is cleared before Amplify.signOut is called and whatever its outcome; a
        // signOut failure is only recorded.
        onSignedOut();
        Amplify.Auth.signOut(() -> {}, e -> FirebaseCrashlytics.getInstance().recordException(e));
    }

    private void onSignedOut() {
        runOnUiThread(() -> {
            // Order: flags and the stored user name are reset first, so updateLoginButtons sees
            // the logged-out state before local clouds, shapes and images are cleared and the grid
            // is emptied.
            ApplicationExtended.StoredCloudsManager.setLoggedIn(SavedListActivity.this, false);
            ApplicationExtended.StoredCloudsManager.setUserLogin(SavedListActivity.this, null);
            // Login was set to null just above, so this writes null for "UserName";
            // SharedPreferences treats putString with null as removing the key.
            storeUserEmailInPreferences();
            updateLoginButtons();
            ApplicationExtended.StoredCloudsManager.clearCloudsLocally(SavedListActivity.this);
            ApplicationExtended.StoredCloudsManager.clearShapesLocally(SavedListActivity.this);
            ApplicationExtended.StoredCloudsManager.clearImagesLocally(SavedListActivity.this);
            mAdapter.clear();
            onNumberSavedCloudsUpdated();
        });
    }

    /**
     * UI updates and the sync run on the UI thread, while the user attributes are fetched
     * separately; the e-mail can therefore arrive after the sync has started.
     */
    private void onSignedIn(){
        runOnUiThread(() -> {
            ApplicationExtended.StoredCloudsManager.setLoggedIn(SavedListActivity.this, true);
            updateLoginButtons();
            syncClouds();
        });

        Amplify.Auth.fetchUserAttributes(
                attributes -> {
                    for(AuthUserAttribute attribute: attributes){
                        // The first attribute keyed "email" becomes the user login and is
                        // persisted; the break ignores any further matches.
                        if(attribute.getKey().getKeyString().equals("email")){
                            runOnUiThread(() -> {
                                ApplicationExtended.StoredCloudsManager.setUserLogin(SavedListActivity.this, attribute.getValue());
                                storeUserEmailInPreferences();
                                updateLoginButtons();
                            });
                            break;
                        }
                    }
                },
                error -> FirebaseCrashlytics.getInstance().recordException(error)
        );

        // Token refreshes are scheduled right away, without waiting for the runOnUiThread work
        // above.
        AuthTokenRefresher.scheduleRefreshTokens();
    }

    private void fetchUserEmailFromPreferences() {
        SharedPreferences settings = getSharedPreferences("SpecialPreferences", MODE_PRIVATE);
        String userName = settings.getString("UserName", null);
        ApplicationExtended.StoredCloudsManager.setUserLogin(this, userName);
    }

    private void storeUserEmailInPreferences() {
        SharedPreferences settings = getSharedPreferences("SpecialPreferences", MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        edit.putString("UserName", ApplicationExtended.StoredCloudsManager.getUserLogin());
        edit.apply();
    }

    /**
     * If the static flag is already true in this process (snackbar not yet shown), preferences are
     * not read again. Otherwise "FirstLaunch" defaults to true on a fresh install and is written
     * back as false at once, so only the first process ever sees true.
     */
    private void initIsFirstLaunch(){
        if(mFirstLaunch){
            return;
        }
        SharedPreferences settings = getSharedPreferences("SpecialPreferences", MODE_PRIVATE);
        mFirstLaunch = settings.getBoolean("FirstLaunch", true);
        if(mFirstLaunch){
            SharedPreferences.Editor edit = settings.edit();
            edit.putBoolean("FirstLaunch", false);
            edit.apply();
        }
    }

    /**
     * Logged in: the banner is hidden and swipe is enabled. Logged out: the banner is shown, swipe
     * is disabled and any spinner is cleared. invalidateOptionsMenu then re-runs
     * onCreateOptionsMenu so the menu items match.
     */
    private void updateLoginButtons(){
        if(ApplicationExtended.StoredCloudsManager.isLoggedIn()){
            mLoginContainer.setVisibility(View.GONE);
            mSwipeRefreshLayout.setEnabled(true);
        } else {
            mLoginContainer.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setEnabled(false);
            updateIsRefreshing(false);
        }
        invalidateOptionsMenu();
    }

    private void showPresetsDialog() {
        DialogWordPresets dialog = new DialogWordPresets();
        dialog.show(getSupportFragmentManager(), "DialogPresets");
    }

    /**
     * saved_count is read before the clone is saved, so it is the count before creation.
     */
    public void cloneCloud(WordContent wordContent) {
        Bundle bundle = new Bundle();
        bundle.putInt("saved_count", ApplicationExtended.StoredCloudsManager.getSavedClouds().size());
        bundle.putString("source", "clone");
        mFirebaseAnalytics.logEvent("cloud_create", bundle);

        String serialized = WordContent.serialize(wordContent);
        // The serialize/deserialize round trip builds a separate WordContent from the serialized
        // form; a null result means the copy failed, and the string is logged to Crashlytics.
        WordContent clone = WordContent.deserialize(serialized);
        if(clone == null) {
            FirebaseCrashlytics.getInstance().log("clone_failed: " + serialized);
            return;
        }
        // The id is cleared and a fresh local cache UUID is assigned, so the copy is saved as its
        // own entry and pickCloud and findCloudByLocalId resolve to the copy, not the original.
        clone.setId(null);
        clone.setLocalCacheId(UUID.randomUUID());
        long ts = Calendar.getInstance().getTime().getTime();
        // Both timestamps are set to now, so sortSavedClouds puts the clone first.
        clone.setTimestamp(ts);
        clone.setTimestampCreated(ts);

        SavedListActivity.saveCloud(this, clone);

        pickCloud(clone);
    }

    public void createCloudFromText(String text, String[] words) {
        // Empty or null word arrays create nothing; past this check, text is dereferenced for its
        // length.
        if(words == null || words.length == 0){
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("saved_count", ApplicationExtended.StoredCloudsManager.getSavedClouds().size());
        bundle.putString("source", "parse_text");
        bundle.putInt("text_length", text.length());
        bundle.putInt("words_count", words.length);
        mFirebaseAnalytics.logEvent("cloud_create", bundle);

        WordContent newCloud = new WordContent();
        newCloud.setShape(WordShapes.noShape.getName());
        newCloud.setShapeScale(WordShape.GetExtraScaleForShape(newCloud.shape()));
        newCloud.setColorPalette(ColorHelper.getRandomColorPalette());
        // Arrays.asList returns a fixed-size list; wrapping it in an ArrayList lets the cloud's
        // word list grow and shrink later.
        newCloud.setWords(new ArrayList<>(Arrays.asList(words)));
        newCloud.setFonts(Fonts.InterestingFonts);

        SavedListActivity.saveCloud(this, newCloud);

        pickCloud(newCloud);
    }

    /**
     * Common and Empty presets build and open a new cloud; ParseText opens the text-import dialog
     * instead; any other preset type does nothing.
     */
    public void createCloud(DialogWordPresets.WordPreset preset) {
        if(preset.type == DialogWordPresets.WordPreset.PresetType.Common ||
                preset.type == DialogWordPresets.WordPreset.PresetType.Empty) {
            Bundle bundle = new Bundle();
            bundle.putInt("saved_count", ApplicationExtended.StoredCloudsManager.getSavedClouds().size());
            bundle.putString("source", "preset");
            bundle.putString("item_name", preset.getTitle());
            mFirebaseAnalytics.logEvent("cloud_create", bundle);

            WordContent newCloud = new WordContent();
            newCloud.setColorPalette(ColorHelper.getRandomColorPalette());
            newCloud.setWords(preset.words == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(preset.words)));

            // The preset's first shape is used if its package is purchased and valid, else the
            // second shape, else the cloud keeps its default shape. The scale below is computed
            // from whichever shape ended up set.
            if(canSetShape(preset.shape)){
                newCloud.setShape(preset.shape);
            } else if(canSetShape(preset.shape2)) {
                newCloud.setShape(preset.shape2);
            }
            newCloud.setShapeScale(WordShape.GetExtraScaleForShape(newCloud.shape()));
            newCloud.setFonts(Fonts.InterestingFonts);

            SavedListActivity.saveCloud(this, newCloud);

            pickCloud(newCloud);
        } else if(preset.type == DialogWordPresets.WordPreset.PresetType.ParseText) {
            DialogTextImport dialog = new DialogTextImport();
            dialog.show(getSupportFragmentManager(), "DialogTextImport");
        }
    }

    /**
     * False when no package contains the shape name or when that package's purchase status is
     * anything other than Valid.
     */
    private boolean canSetShape(String shapeName) {
        WordShapePackage shapePackage = ApplicationExtended.mShapesProvider.getPackageByShape(shapeName);
        if(shapePackage == null){
            return false;
        }
        return (shapePackage.purchaseStatus() == PurchaseStatus.Valid);
    }

    /**
     * Returns at once while a sync is running. Otherwise it checks connectivity, warns above 200
     * clouds, and starts syncCloudsWithServer with five callbacks, each re-posted to the UI
     * thread.
     */
    protected void syncClouds() {
        if(mIsRefreshing){
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("saved_count", ApplicationExtended.StoredCloudsManager.getSavedClouds().size());
        mFirebaseAnalytics.logEvent("clouds_sync", bundle);

        Boolean isNetworkConnected = NetworkHelpers.isNetworkConnected(this);
        // As with login, only an explicit false means offline; a null connectivity result still
        // lets the sync proceed.
        if(isNetworkConnected != null && !isNetworkConnected){
            Toast.makeText(this, R.string.sync_clouds_failure, Toast.LENGTH_LONG).show();
            updateIsRefreshing(false);
            return;
        }

        int numClouds = ApplicationExtended.StoredCloudsManager.getSavedClouds().size();
        // With more than 200 clouds the dialog only explains the situation, and the sync still
        // continues below. For example, 250 saved clouds produce the message with 250 and 200.
        if(numClouds > 200) {
            mFirebaseAnalytics.logEvent("clouds_too_many", bundle);
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setMessage(getResources().getString(R.string.sync_clouds_many_clouds_explanation, numClouds, 200))
                    .setPositiveButton(R.string.sync_clouds_many_clouds_ok, null);
            AlertDialog dialog = builder.show();
        }

        boolean synced = ApplicationExtended.StoredCloudsManager.syncCloudsWithServer(
                this,
                new TaskCancel(),
                () -> runOnUiThread(() -> {
                    updateIsRefreshing(false);
                    sortSavedClouds();
                    onNumberSavedCloudsUpdated();
                }),
                () -> runOnUiThread(() -> {
                    Toast.makeText(this, R.string.sync_clouds_failure, Toast.LENGTH_LONG).show();
                    updateIsRefreshing(false);
                }),
                (WordContent content) -> runOnUiThread(() -> {
                    mAdapter.insert(content, 0);
                    onNumberSavedCloudsUpdated();
                }),
                (WordContent content) -> runOnUiThread(() -> {
                    mAdapter.remove(content);
                    mAdapter.insert(content, 0);
                    onNumberSavedCloudsUpdated();
                }),
                (WordContent content) -> runOnUiThread(() -> {
                    mAdapter.remove(content);
                    onNumberSavedCloudsUpdated();
                }));
        // The returned flag sets the spinner and the guard; when it is true, further syncs stay
        // blocked until one of the callbacks above clears it.
        runOnUiThread(() -> updateIsRefreshing(synced));
    }

    private void updateIsRefreshing(boolean refreshing){
        mIsRefreshing = refreshing;
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    private void sortSavedClouds() {
        // Descending by timestamp: clouds stamped 300 and 100 are shown 300 first. Long.compare
        // avoids the overflow that subtracting two longs could cause.
        mAdapter.sort((wc1, wc2) -> Long.compare(wc2.getTimestamp(), wc1.getTimestamp()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_sync_clouds:
                syncClouds();
                return true;

            case R.id.menu_login:
            case R.id.menu_logout:
                logInOrLogOut();
                return true;

            case R.id.menu_feedback:
                openFeedbackForm();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_saved_list, menu);

        // Show icons in the overflow menu
        try {
            // setOptionalIconsVisible is not public on the menu implementation, so it is reached
            // through reflection; if the lookup or call fails, the error is recorded and the menu
            // is still built without overflow icons.
            Method m = menu.getClass().getDeclaredMethod(
                    "setOptionalIconsVisible", Boolean.TYPE);
            m.setAccessible(true);
            m.invoke(menu, true);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        MenuItem syncCloudsItem = menu.findItem(R.id.menu_sync_clouds);
        // Sync and logout are visible only when logged in, and login only when logged out;
        // updateLoginButtons re-triggers this method through invalidateOptionsMenu.
        syncCloudsItem.setVisible(ApplicationExtended.StoredCloudsManager.isLoggedIn());

        MenuItem loginItem = menu.findItem(R.id.menu_login);
        loginItem.setVisible(!ApplicationExtended.StoredCloudsManager.isLoggedIn());

        MenuItem logoutItem = menu.findItem(R.id.menu_logout);
        String userLogin = ApplicationExtended.StoredCloudsManager.getUserLogin();
        // The logout title includes the user login only when it is non-null and non-empty, and
        // falls back to the plain title otherwise.
        if(userLogin != null && userLogin.length() > 0){
            logoutItem.setTitle(getResources().getString(R.string.action_logout_username, userLogin));
        } else {
            logoutItem.setTitle(R.string.action_logout);
        }
        logoutItem.setVisible(ApplicationExtended.StoredCloudsManager.isLoggedIn());

        return true;
    }

    private void initClicks() {
        mSavedItemsView.setOnItemClickListener((adapterView, view, i, l) -> {
            WordContent savedWordsContentItem = mAdapter.getItem(i);
            pickCloud(savedWordsContentItem);
        });
    }

    /**
     * The local cache id, not the server id, identifies the cloud to MainActivity, because clouds
     * that were never synced may have no server id.
     */
    public void pickCloud(WordContent wordContent) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(EDIT_CLOUD_LOCAL_ID, wordContent.getLocalCacheId().toString());
        startActivityForResult(intent, MAIN_ACTIVITY_CODE);

        Bundle bundle = new Bundle();
        bundle.putInt("saved_count", ApplicationExtended.StoredCloudsManager.getSavedClouds().size());
        bundle.putInt("words_count", wordContent.getWords().size());
        bundle.putInt("fonts_count", wordContent.getFonts().size());
        bundle.putInt("colors_count", wordContent.getColorPalette().getColors().size());
        bundle.putString("shape", wordContent.shape().getNameForAnalytics());
        bundle.putString("canvas_size", ScreenSize.canvasSizeForAnalytics(wordContent.getCanvasWidth(), wordContent.getCanvasHeight()));
        // background_image is true only for a non-null, non-empty background image string.
        bundle.putBoolean("background_image", wordContent.getBackgroundImage() != null && wordContent.getBackgroundImage().length() > 0);
        mFirebaseAnalytics.logEvent("cloud_edit", bundle);
    }

    public void deleteCloudWithConfirmation(WordContent wordContent) {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    deleteCloud(wordContent);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.delete_confirmation_words))
                .setPositiveButton(R.string.delete_confirmation_ok, dialogClickListener)
                .setNegativeButton(R.string.delete_confirmation_cancel, dialogClickListener);
        AlertDialog dialog = builder.show();
    }

    /**
     * The cloud leaves the grid before the delete call is made, so the UI updates immediately;
     * saved_count is read before deleteOneCloud runs.
     */
    private void deleteCloud(WordContent wordContent) {
        mAdapter.remove(wordContent);
        onNumberSavedCloudsUpdated();

        Bundle bundle = new Bundle();
        bundle.putInt("saved_count", ApplicationExtended.StoredCloudsManager.getSavedClouds().size());
        mFirebaseAnalytics.logEvent("cloud_delete", bundle);

        ApplicationExtended.StoredCloudsManager.deleteOneCloud(
                this,
                new TaskCancel(),
                wordContent
        );
    }

    /**
     * Every path that changes the adapter's contents funnels through here, which also lets the
     * empty-data observer switch views.
     */
    private void onNumberSavedCloudsUpdated() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Amplify is asked for the session only when the stored flag says logged in; otherwise the
     * user is treated as signed out directly. Exceptions thrown synchronously by the call are
     * recorded.
     */
    public void fetchAuthSession() {
        if(ApplicationExtended.StoredCloudsManager.isLoggedIn()) {
            try {
                Amplify.Auth.fetchAuthSession(
                        result -> onFetchedAuthSession(result.isSignedIn()),
                        error -> FirebaseCrashlytics.getInstance().recordException(error)
                );
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            onFetchedAuthSession(false);
        }
    }

    private void onFetchedAuthSession(boolean signedIn) {
        // The stored flag is compared before it is overwritten. Example: stored true and session
        // false gives a change, the flag becomes false, and onSignedOut wipes the local clouds.
        boolean logInStateChanged = (signedIn != ApplicationExtended.StoredCloudsManager.isLoggedIn());

        String uid = null;
        if(signedIn) {
            AWSMobileClient mobileClient = AWSMobileClient.getInstance();
            // The analytics user id is the AWS user name when signed in and null when signed out,
            // and a null value clears it.
            uid = mobileClient.getUsername();
        }
        mFirebaseAnalytics.setUserId(uid);
        mFirebaseAnalytics.setUserProperty("u_id", uid);
        mFirebaseAnalytics.setUserProperty("logged_in", signedIn ? "true" : "false");

        ApplicationExtended.StoredCloudsManager.setLoggedIn(this, signedIn);

        if(logInStateChanged && ApplicationExtended.StoredCloudsManager.isLoggedIn()) {
            onSignedIn();
        } else if(logInStateChanged && !ApplicationExtended.StoredCloudsManager.isLoggedIn()) {
            onSignedOut();
        } else {
            // With no change in login state, only the banner and menu are refreshed, on the UI
            // thread because the session callback may arrive on another thread.
            runOnUiThread(this::updateLoginButtons);
        }
    }

    /**
     * Static so other activities can save through it. A save failure shows a dialog only when the
     * reason is TooManyClouds, and the adapter is touched only when the caller is a
     * SavedListActivity.
     */
    public static void saveCloud(Activity activity, WordContent content) {
        Bundle bundle = new Bundle();
        bundle.putInt("saved_count", ApplicationExtended.StoredCloudsManager.getSavedClouds().size());
        ApplicationExtended.sFirebaseAnalytics.logEvent("cloud_update", bundle);

        ApplicationExtended.StoredCloudsManager.saveOneCloud(
                activity,
                new TaskCancel(),
                content,
                meta -> {
                    if(meta.Reason == AccountManager.SaveFailReason.TooManyClouds){
                        // Posted through the main-looper handler so the dialog is built on the UI
                        // thread whatever thread the failure callback runs on.
                        handler.post(() -> {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                                    .setMessage(activity.getResources().getString(R.string.save_cloud_too_many_explanation, meta.MaxClouds))
                                    .setPositiveButton(R.string.sync_clouds_many_clouds_ok, null);
                            AlertDialog dialog = builder.show();
                        });
                    }
                });

        if(activity instanceof SavedListActivity){
            SavedListActivity savedListActivity = (SavedListActivity)activity;
            // The grid is updated right after saveOneCloud is called, without waiting for its
            // outcome.
            savedListActivity.runOnUiThread(() -> savedListActivity.updateAdapterWithUpdatedCloud(content));
        }
    }

    /**
     * A null cloud, for example one findCloudByLocalId could not find, changes nothing. Removing
     * before inserting keeps the grid from holding two entries for the same cloud, and the sort
     * then moves it by timestamp.
     */
    private void updateAdapterWithUpdatedCloud(WordContent content) {
        if(content == null) {
            return;
        }

        mAdapter.remove(content);

        mAdapter.insert(content, 0);

        sortSavedClouds();

        onNumberSavedCloudsUpdated();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from MainActivity is handled; the returned local id is looked up
        // again so the grid shows the stored version of the edited cloud.
        if (requestCode == MAIN_ACTIVITY_CODE) {
            if (resultCode == RESULT_OK) {
                String idStr = data.getStringExtra(EDIT_CLOUD_LOCAL_ID);
                if(idStr != null){
                    WordContent content = ApplicationExtended.StoredCloudsManager.findCloudByLocalId(UUID.fromString(idStr));
                    updateAdapterWithUpdatedCloud(content);
                }
            }
        }
    }

    private void showWelcomeSnackbar(){
        try {
            // Indefinite, so it stays until "got it" is tapped; anchored to the login container so
            // it sits above the banner.
            Snackbar snackbar = Snackbar.make(mSavedItemsView, R.string.welcome_text, BaseTransientBottomBar.LENGTH_INDEFINITE)
                    .setBackgroundTint(getResources().getColor(R.color.wordcloud_orange))
                    .setTextColor(getResources().getColor(R.color.white))
                    .setActionTextColor(getResources().getColor(R.color.white))
                    .setAnchorView(findViewById(R.id.login_container));

            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            if(textView != null){
                // Raises the snackbar's line limit to 10 so the longer welcome text is not cut
                // off.
                textView.setMaxLines(10);
            }

            snackbar.setAction(R.string.got_it, v -> snackbar.dismiss());

            snackbar.show();
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
