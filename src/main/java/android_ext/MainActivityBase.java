/*
 * Runs the editing screen for one stored word cloud. onCreate looks up the cloud by the local id
 * in the intent, places a PlaceholderFragment that owns the canvas, and preloads a rewarded ad.
 * Redraws started by onWordContentChanged or redraw end in onFinishDrawing, which records a
 * snapshot in a static undo/redo list capped at 30 and saves the cloud and its rendered image;
 * undo and redo replay those snapshots into mContent. Share, use-as, save-to-gallery and print all
 * start from the canvas bitmap or the current content. Uploading a user shape goes through
 * RewardedAdsManager: its reward callback opens a document picker, and onActivityResult copies and
 * registers the chosen SVG.
 */
package android_ext;

import account.AccountManager;
import account.PrintRequestJson;
import account.PrintResponseJson;
import account.WordCloudJson;
import account.WordCloudPlacementJson;

import fentania.RewardedAdsManager;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import quatevan.WordShape;

import ice.lenor.nicewordplacer.app.ApplicationExtended;
import ice.lenor.nicewordplacer.app.BitmapToBase64Converter;
import ice.lenor.nicewordplacer.app.FragmentBase;
import ice.lenor.nicewordplacer.app.FragmentImageLibrary;
import ice.lenor.nicewordplacer.app.OptionsFragment;
import ice.lenor.nicewordplacer.app.PlaceholderFragment;
import ice.lenor.nicewordplacer.app.R;
import ice.lenor.nicewordplacer.app.SavedListActivity;
import ice.lenor.nicewordplacer.app.ShapesFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import dorvomex.WordShapes;

/**
 * Subclasses can override the protected hooks onSavedCloudApplied, afterImageExported and
 * afterUseAs to add behaviour around loading and exporting.
 */
public class MainActivityBase extends ActivityBase {
    /**
     * Every save posts its notification under this one id, so a new export replaces the previous
     * notification.
     */
    public static final int SAVED_IMAGE_NOTIFICATION_ID = 1;
    /**
     * Folder name used under Pictures on Android Q and later, and under the external storage root
     * on older versions.
     */
    public static final String ExportedImagesRelativePath = "WordCloud";
    /**
     * A fixed name, so each share or use-as overwrites the same cache file instead of adding
     * files.
     */
    public static final String TEMP_IMAGE_NAME = "WordCloud.png";
    /**
     * Bundle key that carries ApplicationExtended.mShapeFileName across activity recreation.
     */
    public static final String USER_SHAPE_FILE_NAME = "USER_SHAPE_FILE_NAME";
    public static final String USER_BACKGROUND_FILE_NAME = "USER_BACKGROUND_FILE_NAME";
    public static final String SAVED_ITEMS_PREFERENCES = "SharedPreferencesSavedItems";
    public static final String CURRENT_PREFERENCES = "SharedPreferences";
    public static final String SPECIAL_PREFERENCES = "SpecialPreferences";
    public static final String SAVED_PALETTES = "SavedPalettesList";
    public static final String DEFAULT_PALETTES_VERSION = "DefaultPalettesVersion";

    protected WordContent mContent;
    protected NotificationManager mNotificationManager;
    private RewardedAdsManager mRewardedAdsManager;

    /**
     * The undo state is static, so it outlives activity recreation; this id records which cloud
     * the history belongs to.
     */
    protected static String mUndoRedoCloudId = "";
    /**
     * Holds snapshots oldest first, at most 30. When the list is not empty, mUndoRedoPos indexes
     * the snapshot that matches what is on screen.
     */
    protected static ArrayList<WordCloudJson> mUndoRedo = new ArrayList<WordCloudJson>();
    protected static int mUndoRedoPos = 0;
    public OptionsFragment mOptionsFragment;
    protected PlaceholderFragment mPlaceholderFragment;

    /**
     * Wires the ad callbacks: a reward calls chooseShapeInternal with the shape name, a failure to
     * show notifies the shapes fragment, and finishing or cancelling resets it.
     */
    public MainActivityBase() {
        super();
        mRewardedAdsManager = new RewardedAdsManager("upload_shape",
                (String shapeName) -> {
                    chooseShapeInternal(shapeName);
                },
                ()-> { onFailureToShowAd(); },
                ()-> { onUserFinishedWithAd(); });
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        if(savedState != null) {
            // If a key is missing, a fresh random UUID is used, so the shape and background files
            // always get unique names.
            ApplicationExtended.mShapeFileName = savedState.getString(USER_SHAPE_FILE_NAME, UUID.randomUUID().toString());
            ApplicationExtended.mBackgroundImageFileName = savedState.getString(USER_BACKGROUND_FILE_NAME, UUID.randomUUID().toString());
        }
        // With no intent, extras or cloud id there is no cloud to edit. The saved bundle is logged
        // for diagnosis and the activity closes.
        if(getIntent() == null) {
            FirebaseCrashlytics.getInstance().log("MA: int null");
            FirebaseCrashlytics.getInstance().log("MA: " + debugLogBundle(savedState));
            finish();
            return;
        }
        if(getIntent().getExtras() == null) {
            FirebaseCrashlytics.getInstance().log("MA: int ext null");
            FirebaseCrashlytics.getInstance().log("MA: " + debugLogBundle(savedState));
            finish();
            return;

        }
        String editCloudLocalId = getIntent().getExtras().getString("EDIT_CLOUD_LOCAL_ID");
        if(editCloudLocalId == null) {
            FirebaseCrashlytics.getInstance().log("MA: int ext loc null");
            FirebaseCrashlytics.getInstance().log("MA: " + debugLogBundle(savedState));
            finish();
            return;
        }

        // UUID.fromString throws IllegalArgumentException for a malformed id. Later code uses
        // mContent without a null check, so the id must refer to a stored cloud.
        mContent = ApplicationExtended.StoredCloudsManager.findCloudByLocalId(UUID.fromString(editCloudLocalId));
        // History is cleared only when a different cloud is opened. Reopening or rotating with the
        // same id keeps the earlier snapshots.
        if (!mUndoRedoCloudId.equals(editCloudLocalId)) {
            mUndoRedo.clear();
            mUndoRedoPos = 0;
            mUndoRedoCloudId = editCloudLocalId;
        }

        mContent.updateBackgroundImage(this);

        setContentView(R.layout.activity_main);

        mPlaceholderFragment = PlaceholderFragment.newInstance(mContent);

        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container_main, mPlaceholderFragment);

        // Allowing state loss keeps the commit from throwing if the state has already been saved.
        ft.commitAllowingStateLoss();

        onSavedCloudApplied();

        // Preloads the ad so that chooseShapeImage can show it without waiting.
        mRewardedAdsManager.loadRewardedAd(this);
    }

    /**
     * saveWithPermission uses mNotificationManager, so this must run before any export
     * notification is posted.
     */
    protected void initBeforeOnCreate() {
        mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // onCreate reads the cloud id from the intent extras, not from this bundle. The two
        // file-name keys are the ones restored from here.
        savedInstanceState.putString("EDIT_CLOUD_LOCAL_ID", mContent.getLocalCacheId().toString());
        savedInstanceState.putString(USER_SHAPE_FILE_NAME, ApplicationExtended.mShapeFileName);
        savedInstanceState.putString(USER_BACKGROUND_FILE_NAME, ApplicationExtended.mBackgroundImageFileName);
    }



    @Override
    public void onBackPressed()
    {
        // If goBackOnStack reports that it handled the press, the activity stays open.
        if(goBackOnStack()) {
            return;
        }
        super.onBackPressed();
    }

    public Fragment getCurrentOptionsFragment() {
        FragmentManager fm = getSupportFragmentManager();

        // Only the top back-stack entry is checked. Its name is used as the fragment tag, so
        // options fragments must be added with a tag equal to their back-stack name.
        int index = fm.getBackStackEntryCount() - 1;
        if (index >= 0) {
            FragmentManager.BackStackEntry backStackEntry = fm.getBackStackEntryAt(index);
            return fm.findFragmentByTag(backStackEntry.getName());
        }
        return null;
    }

    public <T> T getOptionsFragment(Class<T> fragmentClass) {
        Fragment f = getCurrentOptionsFragment();
        // isAssignableFrom also matches subclasses, which keeps the unchecked cast below valid.
        // Any other fragment yields null.
        if(f != null && fragmentClass.isAssignableFrom(f.getClass())) {
            return (T)f;
        }
        return null;
    }
    public int getTitleId() {
        FragmentBase fb = getOptionsFragment(FragmentBase.class);
        if(fb == null) {
            // Falls back to this title when no FragmentBase is on top of the stack.
            return R.string.title_activity_saved_list;
        }
        else {
            return fb.getTitle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if(requestCode == IMAGE_PICKER_ACTIVITY_CODE_BACKGROUND) {
            // A background pick is forwarded only if the image library fragment is still on top.
            // Otherwise the result is dropped.
            Fragment f = getCurrentOptionsFragment();
            if(f instanceof FragmentImageLibrary) {
                FragmentImageLibrary fil = (FragmentImageLibrary) f;
                fil.onPickGalleryImageActivityResult(resultCode, intent);
            }
        }
        else if(requestCode == IMAGE_PICKER_ACTIVITY_CODE_SHAPE) {
            if(resultCode == Activity.RESULT_OK) {
                onActivityResultSelectUserShape(intent);
            }
            // Runs whatever the result, so the shapes fragment also resets after the user cancels
            // the picker.
            onUserFinishedWithAd();
        }
        else if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
            }
        }
        else if (requestCode == USE_AS_ACTIVITY_CODE) {
            // Returning from the use-as chooser calls the subclass hook, whatever the result code.
            afterUseAs();
        }
    }

    public WordCanvasView getCanvasView() {
        // mPlaceholderFragment is set in onCreate, so this must not be called earlier.
        return mPlaceholderFragment.getCanvasView();
    }

    public WordContent getContent() { return mContent; }

    protected void onSavedCloudApplied() {
        mContent.updateBackgroundImage(this);
    }

    // Returns the export folder on external storage, creating it if needed; empty if it can't be created
    private String getOrCreateFolder() {
        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + ExportedImagesRelativePath);
        boolean success;
        if (!storageDir.exists()) {
            success = storageDir.mkdir();
        }
        else {
            success = true;
        }
        if (!success) {
            return "";
        }

        return storageDir.toString();
    }

    private String getImageName() {
        Date now = new Date();
        // The name uses local time to the second, so two saves in the same second get the same
        // display name.
        return  "WordCloud-" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(now) + ".png";
    }


    /**
     * Writes the canvas to the cache file, then shares it through the FileProvider authority.
     * getUriForFile throws if that path is not covered by the provider's configuration, which
     * lands in the catch.
     */
    protected void shareImage() {
        try {
            mFirebaseAnalytics.logEvent("share", getAnalyticsBundle());

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this Word Cloud!");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this Word Cloud! | https://app.example");

            // createTempFile returns null when the canvas has no bitmap or the write fails.
            if (createTempFile() == null) {
                Toast.makeText(this, getString(R.string.share_notification_failure), Toast.LENGTH_SHORT).show();
                return;
            }

            Uri imageUri = FileProvider.getUriForFile(
                    this,
                    "ice.lenor.nicewordplacer.app.fileprovider",
                    getTempFileName());

            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            Intent chooser = Intent.createChooser(shareIntent, getResources().getString(R.string.action_share_title));
            startActivity(chooser);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(this, getString(R.string.share_notification_failure), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers the image to other apps, for example to set it as wallpaper. The chooser result comes
     * back through onActivityResult as USE_AS_ACTIVITY_CODE and ends in afterUseAs.
     */
    protected void useAs() {
        try {
            mFirebaseAnalytics.logEvent("image_use_as", getAnalyticsBundle());

            if (createTempFile() == null) {
                Toast.makeText(this, getString(R.string.use_as_notification_failure), Toast.LENGTH_SHORT).show();
                return;
            }

            Uri imageUri = FileProvider.getUriForFile(
                    this,
                    "ice.lenor.nicewordplacer.app.fileprovider",
                    getTempFileName());

            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.setDataAndType(imageUri,"image/*");
            intent.putExtra("mimeType", "image/*");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Gives the receiving app read access to the content URI, which it could not open
            // otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.action_use_as_title));
            startActivityForResult(chooser, USE_AS_ACTIVITY_CODE);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(this, getString(R.string.use_as_notification_failure), Toast.LENGTH_SHORT).show();
        }
    }

    protected void saveImage() {
        // When checkPermission returns false, saving is left to the callback passed here. When it
        // returns true, the save runs at once.
        if(!checkPermission(()-> {
            saveWithPermission();
        }, null)) {
            return;
        }
        saveWithPermission();
    }

    /**
     * Writes the canvas bitmap as a PNG to shared storage, posts a notification that opens it, and
     * logs the export. Any exception during the write only shows a failure toast.
     */
    private void saveWithPermission() {
        boolean success = false;

        OutputStream fos = null;
        String savedImageTitle = getImageName();
        Uri savedImageUri = null;

        Bitmap bmp = null;
        try {
            bmp = mPlaceholderFragment.getCanvasView().getBitmap();

            // A missing bitmap exits with no toast. The finally block still runs, but fos is still
            // null.
            if (bmp == null) {
                return;
            }

            // From Q onward the file goes through MediaStore into Pictures/WordCloud. Older
            // versions write straight to the external folder and then register the file by its
            // DATA path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, savedImageTitle);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ExportedImagesRelativePath);
                savedImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                fos = resolver.openOutputStream(savedImageUri);

                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } else {
                // getOrCreateFolder returns an empty string when mkdir fails. The path then
                // becomes "/" plus the name, opening it throws, and the catch reports the failure.
                String imagesDir = getOrCreateFolder();

                File image = new File(imagesDir + "/" + savedImageTitle);
                fos = new FileOutputStream(image);

                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.DATA, image.toString());
                this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                // On older versions the notification opens the file through a FileProvider URI
                // built from the package name, not through the MediaStore row inserted above.
                savedImageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", image);
            }

            success = true;
        } catch (Exception e) {
            success = false;
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        finally {
            // Closing here covers both the success and the exception paths, so the stream is
            // released either way.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        if (!success) {
            Toast.makeText(this, getString(R.string.export_notification_failure), Toast.LENGTH_SHORT).show();
            return;
        }
        afterImageExported();

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(savedImageUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. FLAG_ONE_SHOT
        // lets the notification tap fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                1,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.export)
                .setLargeIcon(bmp)
                .setContentTitle(getString(R.string.export_notification_success_title))
                .setContentText(getString(R.string.export_notification_success_text))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // Android O and later drop notifications that have no channel. Creating a channel that
        // already exists with the same id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String CHANNEL_ID = "YOUR_CHANNEL_ID";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.export_notification_success_title),
                    NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);

            notification.setChannelId(CHANNEL_ID);
        }
        mNotificationManager.notify(SAVED_IMAGE_NOTIFICATION_ID, notification.build());

        mFirebaseAnalytics.logEvent("image_export", getAnalyticsBundle());
    }

    /**
     * Builds the print request on the UI thread, because it reads the canvas drawer, then runs the
     * network call on a new thread. Both result callbacks switch back with runOnUiThread before
     * touching views, and each hides the progress bar when done.
     */
    protected void printImage() {
        try {
            mFirebaseAnalytics.setUserProperty("clicked_print", "true");
            mFirebaseAnalytics.logEvent("print", getAnalyticsBundle());

            final View pb = findViewById(R.id.progress_bar);
            final long timestampStart = System.currentTimeMillis();

            if (pb != null) {
                pb.setVisibility(View.VISIBLE);
            }
            final Activity a = this;
            Toast.makeText(this, R.string.print_image_start, Toast.LENGTH_SHORT).show();

            PrintRequestJson pr = new PrintRequestJson();
            pr.source = "android";
            pr.user_id = ApplicationExtended.StoredCloudsManager.getUserId();
            pr.word_cloud = new WordCloudJson(mContent);
            // The placement comes from the drawer's current word positions and placed count, so
            // the print matches what is on screen.
            pr.placement = WordCloudPlacementJson.Create(
                    getCanvasView().getDrawer().getWordPlaces(),
                    getCanvasView().getDrawer().getWordsPlacedCount(),
                    mContent.shape());

            Thread t = new Thread(() -> {
                ApplicationExtended.AccountManager.print(this, pr,
                        (PrintResponseJson result) -> {
                            final long timestampDone = System.currentTimeMillis();

                            runOnUiThread(() -> {
                                try {
                                    // On success the shop page opens in a browser. A missing
                                    // browser gets its own message, and the URL is logged along
                                    // with the exception.
                                    final Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(result.shop_url));
                                    startActivity(launchBrowser);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(a, R.string.print_image_failure_no_browser, Toast.LENGTH_SHORT).show();
                                    FirebaseCrashlytics.getInstance().log("shop url: " + result.shop_url);
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                } catch (Exception e) {
                                    Toast.makeText(a, R.string.print_image_failure, Toast.LENGTH_SHORT).show();
                                    FirebaseCrashlytics.getInstance().log("shop url: " + result.shop_url);
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                } finally {
                                    if (pb != null) {
                                        pb.setVisibility(View.INVISIBLE);
                                    }
                                }
                            });
                        },
                        (AccountManager.FailReason reason) -> {
                            runOnUiThread(() -> {
                                // Only a network failure gets a specific message. Every other
                                // reason shows the generic print failure.
                                if (reason == AccountManager.FailReason.Network) {
                                    Toast.makeText(a, R.string.print_image_failure_network, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(a, R.string.print_image_failure, Toast.LENGTH_SHORT).show();
                                }
                                if (pb != null) {
                                    pb.setVisibility(View.INVISIBLE);
                                }
                            });
                        });
            });
            t.start();
        } catch (Exception e) {
            // Catches failures while building the request or starting the thread. The progress bar
            // is looked up again here because pb is scoped to the try block.
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(this, R.string.print_image_failure, Toast.LENGTH_SHORT).show();
            final View pb = findViewById(R.id.progress_bar);
            if (pb != null) {
                pb.setVisibility(View.INVISIBLE);
            }
        }

    }

    protected void afterImageExported() {
        Toast.makeText(this, getString(R.string.export_notification_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns null for a null bitmap, so the stored cloud image is cleared instead of the call
     * failing.
     */
    public static String getImageStr (Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return BitmapToBase64Converter.convert(bitmap, context.getResources().getDisplayMetrics());
    }

    /**
     * Must resolve to the same cache/images/WordCloud.png path that createTempFile writes, because
     * share and use-as build their URI from this result.
     */
    protected File getTempFileName() {
        File imagePath = new File(getCacheDir(), "images");
        return new File(imagePath, TEMP_IMAGE_NAME);
    }

    protected File createTempFile() {
        Bitmap bmp = mPlaceholderFragment.getCanvasView().getBitmap();
        if (bmp == null) {
            return null;
        }

        try {
            File imagePath = new File(getCacheDir(), "images");
            File newFile = new File(imagePath, TEMP_IMAGE_NAME);
            // The images folder may not exist yet in a fresh cache directory. mkdirs creates it
            // and is harmless when it already exists.
            imagePath.mkdirs();

            FileOutputStream stream = new FileOutputStream(imagePath + "/" + TEMP_IMAGE_NAME);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);

            stream.close();

            return newFile;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * The redraw mode is looked up per cloud id. DontRedraw skips the redraw entirely, so no
     * snapshot is recorded and nothing is saved.
     */
    public void onWordContentChanged() {
        WordDrawer.RedrawMode mode = ApplicationExtended.getRedrawMode(mContent.getLocalCacheId());
        if (mode != WordDrawer.RedrawMode.DontRedraw) {
            getCanvasView().redraw(mContent,
                    () -> { onFinishDrawing(getCanvasView().getDrawer().getRedrawMode(), mContent, this); },
                    "MainActivity.onWordContentChanged");
        }
    }

    /**
     * Redraws whatever the stored mode. The snapshot and save decisions are still made in
     * onFinishDrawing from the drawer's mode.
     */
    public void redraw() {
        getCanvasView().redraw(mContent,
                () -> { onFinishDrawing(getCanvasView().getDrawer().getRedrawMode(), mContent, this); },
                "MainActivity.redraw");
    }

    private static void onFinishDrawing(WordDrawer.RedrawMode mode, final WordContent content, final Activity activity) {
        // A new drawing after undo drops the redo tail. Example: with size 5 and position 2,
        // entries 3 and 4 are removed. The new snapshot then goes in at index 3 and the position
        // becomes 3.
        if (mUndoRedoPos < mUndoRedo.size() - 1) {
            mUndoRedo.subList(mUndoRedoPos + 1, mUndoRedo.size()).clear();
        }

        boolean mayChange = true;

        // The first state is always recorded; later ones only when the redraw changed the cloud
        if (mUndoRedo.size() != 0) {
            // Recreate and DontRedraw are not treated as user changes, so after the first entry
            // they add no snapshot.
            if (mode == WordDrawer.RedrawMode.Recreate || mode == WordDrawer.RedrawMode.DontRedraw) {
                mayChange = false;
            }
        }

        if (mayChange) {
            WordCloudJson json = new WordCloudJson(content);
            mUndoRedo.add(json);
            // Keeps only the newest 30. Example: 31 entries lose the first one, leaving 30, and
            // the position becomes 29.
            if (mUndoRedo.size() > 30) {
                mUndoRedo.subList(0, mUndoRedo.size() - 30).clear();
            }
            mUndoRedoPos = mUndoRedo.size() - 1;
        }

        // The same two modes also skip saveCloud. The image string and the local store are still
        // refreshed below for every mode.
        boolean storeImage = !(mode == WordDrawer.RedrawMode.DontRedraw || mode == WordDrawer.RedrawMode.Recreate);
        onFinishDrawingInternal(storeImage, content, activity);
    }

    private static void onFinishDrawingInternal(boolean storeImage, final WordContent content, final Activity activity) {
        if (storeImage) {
            SavedListActivity.saveCloud(activity, content);
        }

        // The thumbnail comes from the static WordCanvasView.mBitmapFinished, not from the
        // activity's own canvas.
        content.setImage(getImageStr(activity, WordCanvasView.mBitmapFinished));
        ApplicationExtended.StoredCloudsManager.storeCloudsLocally(activity);
    }

    /**
     * Moves one step back, loads that snapshot into mContent and redraws. Completion goes straight
     * to onFinishDrawingInternal, so replaying a state neither adds a snapshot nor cuts the redo
     * tail.
     */
    protected void undo() {
        try {
            if (mUndoRedoPos <= 0) {
                return;
            }

            --mUndoRedoPos;

            Bundle bundle = new Bundle();
            // Logs how many states lie ahead. Example: size 5 and position 4 becomes position 3,
            // so saved_count is 1.
            bundle.putInt("saved_count", mUndoRedo.size() - 1 - mUndoRedoPos);
            mFirebaseAnalytics.logEvent("undo", bundle);

            WordCloudJson json = mUndoRedo.get(mUndoRedoPos);
            json.toWordContent(mContent, this);
            // Cancels any drawing still running, so its completion cannot record the pre-undo
            // content after the snapshot is applied.
            getCanvasView().forceCancel();
            getCanvasView().redraw(mContent,
                    () -> {  onFinishDrawingInternal(true, mContent, this);  }, "undo");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    protected void redo() {
        try {
            // Does nothing at the newest snapshot, which is also the case when the list is empty,
            // since size minus 1 is then -1.
            if (mUndoRedoPos >= mUndoRedo.size() - 1) {
                return;
            }
            ++mUndoRedoPos;

            Bundle bundle = new Bundle();
            bundle.putInt("saved_count", mUndoRedo.size() - 1 - mUndoRedoPos);
            mFirebaseAnalytics.logEvent("redo", bundle);

            WordCloudJson json = mUndoRedo.get(mUndoRedoPos);
            json.toWordContent(mContent, this);

            getCanvasView().forceCancel();
            getCanvasView().redraw(mContent,
                    () -> {  onFinishDrawingInternal( true, mContent, this);  }, "redo");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    public void chooseShapeImage() {
        // If permission is denied, the second callback resets the shapes fragment just as a
        // cancelled ad would.
        if(!checkPermission(()-> {mRewardedAdsManager.showRewardedAd(this);}, ()-> { onUserFinishedWithAd(); })) {
            return;
        }
        mRewardedAdsManager.showRewardedAd(this);
    }

    private void onFailureToShowAd() {
        // Both ad callbacks find the shapes fragment by its class-name tag and do nothing when it
        // is not attached.
        ShapesFragment shapesFragment = (ShapesFragment)getSupportFragmentManager().findFragmentByTag(ShapesFragment.class.getName());
        if(shapesFragment == null) {
            return;
        }
        shapesFragment.onFailureShowRewardedAd();
    }

    private void onUserFinishedWithAd() {
        ShapesFragment shapesFragment = (ShapesFragment)getSupportFragmentManager().findFragmentByTag(ShapesFragment.class.getName());
        if(shapesFragment == null) {
            return;
        }
        shapesFragment.onUserCancelAd();
    }

    private void chooseShapeInternal(String shapeName) {
        try {
            // The name is stored before the picker opens. onActivityResultSelectUserShape and
            // onSaveInstanceState read it from ApplicationExtended afterwards.
            ApplicationExtended.mShapeFileName = shapeName;

            Intent myIntent = new Intent(
                    Intent.ACTION_OPEN_DOCUMENT,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    .setType("image/svg+xml");
            this.startActivityForResult(myIntent, IMAGE_PICKER_ACTIVITY_CODE_SHAPE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(MainActivityBase.this, R.string.background_image_cant_select_failure, Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void onActivityResultSelectUserShape(Intent data) {
        try {
            Uri imageUri = data.getData();
            // A persistable grant keeps read access to the document after the activity or process
            // restarts.
            getContentResolver().takePersistableUriPermission(imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Copies the picked image into the app folder under mShapeFileName, sized to the
            // current canvas.
            Uri copiedImageUri = FileHelpers.copyImageToAppFolder(this, mContent.getCanvasWidth(), mContent.getCanvasHeight(), imageUri.toString(), ApplicationExtended.mShapeFileName);
            ApplicationExtended.StoredCloudsManager.addOneImage(
                    LibraryImages.Type.Shape,
                    copiedImageUri,
                    this,
                    (LibraryImages.LibraryImage image)->{
                    },
                    (AccountManager.ImageFailureReason reason) -> {
                        // The toast is posted with runOnUiThread, so this failure callback does
                        // not need to run on the UI thread. Too many images is only logged for
                        // analytics.
                        if(reason == AccountManager.ImageFailureReason.InvalidImage) {
                            this.runOnUiThread(() -> {
                                Toast.makeText(this, R.string.upload_shape_failure, Toast.LENGTH_SHORT).show();
                            });
                        }
                        if(reason == AccountManager.ImageFailureReason.TooManyImages) {
                            ApplicationExtended.sFirebaseAnalytics.logEvent("user_shapes_too_many", null);
                        }
                    });

            WordShape shape = WordShapes.getShape(ApplicationExtended.mShapeFileName);
            // The ad is consumed only when the name resolves to a real shape. If loading fails,
            // the reward stays available.
            if(shape == null || shape == WordShapes.noShape) {
                return;
            }

            mRewardedAdsManager.consumeRewardedAd(ApplicationExtended.mShapeFileName);

            ShapesFragment shapesFragment = (ShapesFragment)getSupportFragmentManager().findFragmentByTag(ShapesFragment.class.getName());
            if(shapesFragment == null) {
                return;
            }
            shapesFragment.onShapeUploaded(shape);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private Bundle getAnalyticsBundle() {
        Bundle bundle = new Bundle();
        // Describes the current cloud for analytics. background_image is true only for a non-null,
        // non-empty background string.
        bundle.putString("shape", mContent.shape().getNameForAnalytics());
        bundle.putInt("words_count", mContent.getWords().size());
        bundle.putInt("fonts_count", mContent.getFonts().size());
        bundle.putInt("colors_count", mContent.getColorPalette().getColors().size());
        bundle.putBoolean("background_image", mContent.getBackgroundImage() != null && mContent.getBackgroundImage().length() > 0);
        bundle.putString("canvas_size", ScreenSize.canvasSizeForAnalytics(mContent.getCanvasWidth(), mContent.getCanvasHeight()));
        return bundle;
    }

    /**
     * Hook that runs when the use-as chooser returns. Subclasses override it to react.
     */
    protected void afterUseAs() {
        // Do nothing
    }
}
