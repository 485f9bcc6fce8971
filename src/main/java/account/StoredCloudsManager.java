/*
 * Keeps the user's saved word clouds in memory and in a preferences string set, and, while logged
 * in, mirrors saves, deletes and syncs to the account server. Each change is made in memory and
 * stored locally first. The matching server request is then queued on mServerCalls, a
 * single-thread executor, so requests are started one after another in queue order. The code locks
 * mSavedClouds when it searches or changes it, because both the UI and that worker touch it. Three
 * LibraryImages collections hold uploaded shapes, uploaded images and library images. Uploaded
 * shapes are also registered as drawable shapes in WordShapes, whose maps are rebuilt after
 * changes.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import android_ext.ActivityBase;
import android_ext.FileHelpers;
import android_ext.LibraryImages;
import android_ext.MainActivityBase;
import android_ext.TaskCancel;
import android_ext.WordContent;

import com.caverock.androidsvg.SVG;

import quatevan.UserUploadedShape;

import ice.lenor.nicewordplacer.app.ApplicationExtended;
import ice.lenor.nicewordplacer.app.OldToNewConverter;
import ice.lenor.nicewordplacer.app.PurchaseHelpers.PurchaseSettingsProvider;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import gartevio.PurchaseStatus;

import dorvomex.StringHelpers;
import dorvomex.WordShapes;

/**
 * The user's clouds and images: kept on the device, and mirrored on the account server while the
 * user is logged in. Server calls run one after another on a worker thread.
 */
public class StoredCloudsManager {
    private static final String SAVED_ITEMS = MainActivityBase.SAVED_ITEMS_PREFERENCES;
    /**
     * Key of the string set that holds one serialized WordContent per saved cloud.
     */
    private static final String SAVED_STRINGS = "SavedStrings";
    private static final String SPECIAL_PREFERENCES = MainActivityBase.SPECIAL_PREFERENCES;

    /**
     * Clouds saved on the device go to the front (index 0), while clouds that arrive from a sync
     * are appended at the end.
     */
    private final List<WordContent> mSavedClouds = new ArrayList<>();
    private final ExecutorService mServerCalls = Executors.newSingleThreadExecutor();
    /**
     * Restored from the preferences at start and written by setLoggedIn; cloud and image methods
     * check it before queueing any server call.
     */
    private boolean mIsLoggedIn;
    private String mUserLogin;
    /**
     * Random UUID created on the first run and kept in the preferences, so later starts reuse it;
     * it is sent as old_user_id and with image uploads.
     */
    private final String mUserId;

    /**
     * Replaced as a whole by the server's answer in postUserInfo.
     */
    public UserInfoJson mUserInfoJson = new UserInfoJson();
    public LibraryImages mImages;
    public LibraryImages mLibraryImages;
    public LibraryImages mShapes;

    public StoredCloudsManager(Context context) {
        // Runs before the saved set is read below, so whatever it writes into the saved-items
        // preferences is loaded in the same start.
        OldToNewConverter.convertSavedItems(
                context.getSharedPreferences(MainActivityBase.CURRENT_PREFERENCES, Context.MODE_PRIVATE),
                context.getSharedPreferences(SAVED_ITEMS, Context.MODE_PRIVATE),
                context.getResources().getDisplayMetrics());
        // A missing key yields an empty set, so the first run starts with no clouds; entries that
        // deserialize to null are skipped.
        Set<String> saved = context.getSharedPreferences(SAVED_ITEMS, Context.MODE_PRIVATE).getStringSet(SAVED_STRINGS, new HashSet<>());
        for (String item : saved) {
            WordContent content = WordContent.deserialize(item);
            if (content != null) {
                mSavedClouds.add(content);
            }
        }

        SharedPreferences special = context.getSharedPreferences(SPECIAL_PREFERENCES, Context.MODE_PRIVATE);
        mIsLoggedIn = special.getBoolean(ActivityBase.IS_LOGGED_IN, false);
        String userId = special.getString(ActivityBase.USER_ID, null);
        // No id stored yet: generate one and persist it so the next start finds it.
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            special.edit().putString(ActivityBase.USER_ID, userId).apply();
        }
        mUserId = userId;
        mUserInfoJson.old_user_id = userId;
        mUserInfoJson.feedback_id = special.getString(ActivityBase.USER_FEEDBACK_ID, null);

        mImages = new LibraryImages(LibraryImages.Type.Image, context);
        mLibraryImages = new LibraryImages(LibraryImages.Type.LibraryImage, context);
        mShapes = new LibraryImages(LibraryImages.Type.Shape, context);
        // Each stored shape is added to WordShapes' user-uploaded group, and the maps are rebuilt
        // once after the loop rather than per shape.
        for (LibraryImages.LibraryImage image : mShapes.images) {
            addUserShape(image, context);
        }
        WordShapes.UpdateUserUploadedShapeMaps();
    }

    public List<WordContent> getSavedClouds() {
        return mSavedClouds;
    }

    public WordContent findCloudByLocalId(UUID localCacheId) {
        synchronized (mSavedClouds) {
            for (WordContent content : mSavedClouds) {
                // Matches on the local cache id, which a cloud has before the server gives it an
                // id; the first match is returned.
                if (content.getLocalCacheId().equals(localCacheId)) {
                    return content;
                }
            }
        }
        return null;
    }

    private WordContent findCloudById(String id) {
        synchronized (mSavedClouds) {
            for (WordContent content : mSavedClouds) {
                // A null id never matches, so clouds that have not reached the server cannot be
                // found this way.
                if (id != null && id.equals(content.getId())) {
                    return content;
                }
            }
        }
        return null;
    }

    /**
     * A new cloud is in the list when this returns; the server copy follows.
     */
    public void saveOneCloud(Activity activity, TaskCancel cancel, WordContent content, Consumer<AccountManager.SaveFailInfo> onFail) {
        // The fresh timestamp is what mergeClouds later compares with the server's updated time to
        // decide which copy is newer.
        content.setTimestamp(System.currentTimeMillis());
        synchronized (mSavedClouds) {
            // A cloud already in the list keeps its place; only a new one is put at the front.
            if (!mSavedClouds.contains(content)) {
                mSavedClouds.add(0, content);
            }
        }
        storeCloudsLocally(activity);
        if (mIsLoggedIn) {
            // When logged out, no request is made here; the cloud has no server id, so the next
            // sync's second pass in mergeClouds posts it.
            mServerCalls.execute(() -> postCloud(activity, content, onFail));
        }
    }

    private void postCloud(Context context, WordContent content, Consumer<AccountManager.SaveFailInfo> onFail) {
        ApplicationExtended.AccountManager.postCloud(context, new WordCloudJson(content), new AccountManager.IListener() {
            @Override
            public void onCloudSaved(WordCloudJson cloud) {
                // Copies the server's metadata onto the local cloud, then stores the list again so
                // that metadata is there after a restart.
                cloud.updateWordContentMetadata(content);
                storeCloudsLocally(context);
            }

            @Override
            public void onCloudSaveFailed(WordCloudJson cloud, AccountManager.SaveFailInfo info) {
                onFail.accept(info);
            }
        });
    }

    public void deleteOneCloud(Activity activity, TaskCancel cancel, WordContent content) {
        synchronized (mSavedClouds) {
            mSavedClouds.remove(content);
        }
        storeCloudsLocally(activity);
        if (mIsLoggedIn) {
            // Deletes by server id; the plain listener ignores the result.
            mServerCalls.execute(() -> ApplicationExtended.AccountManager.deleteCloud(activity, content.getId(), new AccountManager.IListener()));
        }
    }

    /**
     * False, with no callback, when not logged in. Otherwise the server's images and clouds are
     * merged with the local ones in the background: the newer copy of a cloud wins on both sides,
     * and a cloud deleted on one side is deleted on the other.
     */
    public boolean syncCloudsWithServer(Activity activity, TaskCancel cancel, Runnable onDone, Runnable onFail,
                                        Consumer<WordContent> onAdded, Consumer<WordContent> onUpdated, Consumer<WordContent> onDeleted) {
        if (!mIsLoggedIn) {
            return false;
        }
        // One worker task: the three image collections are synced first, then the clouds are
        // fetched.
        mServerCalls.execute(() -> {
            syncImages(activity, mShapes);
            syncImages(activity, mImages);
            syncImages(activity, mLibraryImages);
            ApplicationExtended.AccountManager.fetchClouds(activity, new AccountManager.IListener() {
                @Override
                public void onCloudsLoaded(WordCloudsJson response) {
                    // Stores and calls onDone even when mergeClouds returned early because the
                    // task was cancelled.
                    mergeClouds(activity, cancel, response, onAdded, onUpdated, onDeleted, onFail);
                    storeCloudsLocally(activity);
                    onDone.run();
                }

                @Override
                public void onCloudsLoadFailed() {
                    onFail.run();
                }
            });
        });
        return true;
    }

    private void mergeClouds(Activity activity, TaskCancel cancel, WordCloudsJson response,
                             Consumer<WordContent> onAdded, Consumer<WordContent> onUpdated,
                             Consumer<WordContent> onDeleted, Runnable onFail) {
        // Collects every id the server listed, deleted ones included; the second pass uses it to
        // find local clouds the server no longer has.
        Set<String> serverIds = new HashSet<>();
        List<WordContent> toPost = new ArrayList<>();
        // A null word_clouds counts as an empty list, and then the second pass removes every local
        // cloud that has an id.
        for (WordCloudJson cloud : response.word_clouds == null ? new WordCloudJson[0] : response.word_clouds) {
            // Cancelling stops before the second pass and before any post; clouds already merged
            // keep their changes.
            if (cancel.isDrawingCanceled()) {
                return;
            }
            serverIds.add(cloud.id);
            WordContent local = findCloudById(cloud.id);
            // No id match: client_payload holds the local cache id, which links a server copy to a
            // local cloud that has not yet received its id.
            if (local == null && cloud.client_payload != null) {
                local = findCloudByLocalId(UUID.fromString(cloud.client_payload));
            }
            // Deleted on the server: the local copy is removed and reported; a deleted cloud with
            // no local copy is ignored.
            if (cloud.is_deleted) {
                if (local != null) {
                    synchronized (mSavedClouds) {
                        mSavedClouds.remove(local);
                    }
                    onDeleted.accept(local);
                }
            } else if (local == null) {
                // A server cloud with no local copy is built from the server data and appended.
                WordContent added = new WordContent();
                cloud.toWordContent(added, activity);
                synchronized (mSavedClouds) {
                    mSavedClouds.add(added);
                }
                onAdded.accept(added);
            } else if (cloud.updated > local.getTimestamp()) {
                cloud.toWordContent(local, activity);
                local.setImage(null);
                onUpdated.accept(local);
            } else if (cloud.updated < local.getTimestamp()) {
                local.setId(cloud.id);
                toPost.add(local);
            } else {
                // Same timestamp: only the server's metadata is copied.
                cloud.updateWordContentMetadata(local);
            }
        }
        synchronized (mSavedClouds) {
            // Iterates a copy because clouds are removed from mSavedClouds inside the loop.
            for (WordContent local : new ArrayList<>(mSavedClouds)) {
                // A cloud with no id, or an empty one, has never reached the server, so it is
                // posted.
                if (local.getId() == null || local.getId().length() == 0) {
                    toPost.add(local);
                } else if (!serverIds.contains(local.getId())) {
                    mSavedClouds.remove(local);
                    onDeleted.accept(local);
                }
            }
        }
        for (WordContent local : toPost) {
            // Posts are made directly, not queued, and every failed post runs onFail, so onFail
            // can run several times in one sync.
            postCloud(activity, local, info -> onFail.run());
        }
    }

    /**
     * Images on the server that the device lacks are downloaded into the app folder.
     */
    private void syncImages(Context context, LibraryImages collection) {
        ApplicationExtended.AccountManager.fetchImages(collection.type, context, response -> {
            for (ImageJson image : response.images == null ? new ImageJson[0] : response.images) {
                // Already known by file name or by URL: nothing to download.
                if (collection.findLibraryImage(image.url) != null) {
                    continue;
                }
                // A file with the same name already in the app folder is reused instead of
                // downloaded.
                String path = FileHelpers.downloadImageToAppFolder(new android.content.ContextWrapper(context), image.url);
                if (path == null) {
                    // A failed download adds no entry, so the next sync tries it again.
                    continue;
                }
                LibraryImages.LibraryImage entry = new LibraryImages.LibraryImage();
                entry.local_name = StringHelpers.getUriLastSegment(path);
                entry.url = image.url;
                // Downloaded shapes are also made drawable right away.
                entry.is_new = true;
                collection.images.add(entry);
                if (collection.type == LibraryImages.Type.Shape) {
                    addUserShape(entry, context);
                }
            }
            // Rebuilt once after the loop; the collection is stored even when nothing was added.
            if (collection.type == LibraryImages.Type.Shape) {
                WordShapes.UpdateUserUploadedShapeMaps();
            }
            collection.store(context);
        }, () -> { });
    }

    public void storeCloudsLocally(Context context) {
        // Rebuilt from the whole list each time; as a set it does not keep the list order, so
        // after a restart clouds come back in the set's order.
        Set<String> items = new HashSet<>();
        synchronized (mSavedClouds) {
            for (WordContent content : mSavedClouds) {
                items.add(WordContent.serialize(content));
            }
        }
        // apply() writes the preferences in the background.
        context.getSharedPreferences(SAVED_ITEMS, Context.MODE_PRIVATE).edit().putStringSet(SAVED_STRINGS, items).apply();
    }

    public void clearCloudsLocally(Context context) {
        synchronized (mSavedClouds) {
            mSavedClouds.clear();
        }
        storeCloudsLocally(context);
    }

    public void clearShapesLocally(Context context) {
        // The drawable shapes are cleared as well as the files and the stored list.
        WordShapes.ShapeGroupUserUploaded.getShapes().clear();
        clearImages(context, mShapes);
    }

    public void clearImagesLocally(Context context) {
        clearImages(context, mImages);
    }

    private void clearImages(Context context, LibraryImages collection) {
        // Deletes each file from the app folder, then empties the list and stores the empty
        // collection.
        for (LibraryImages.LibraryImage image : collection.images) {
            FileHelpers.deleteImageFromAppFolder(context, image.getLocalPath(context));
        }
        collection.images.clear();
        collection.store(context);
    }

    public boolean isLoggedIn() {
        return mIsLoggedIn;
    }

    public void setLoggedIn(Context context, boolean isLoggedIn) {
        mIsLoggedIn = isLoggedIn;
        // Persisted so that the constructor restores it on the next start.
        context.getSharedPreferences(SPECIAL_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(ActivityBase.IS_LOGGED_IN, isLoggedIn).apply();
    }

    public String getUserLogin() {
        return mUserLogin;
    }

    public void setUserLogin(Context context, String userLogin) {
        // Held in memory only; it is not written to the preferences.
        mUserLogin = userLogin;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * Tells the server which products are bought; its answer carries the feedback id.
     */
    public void postUserInfo(Context context) {
        List<PurchaseJson> purchases = new ArrayList<>();
        // Only products whose purchase status is Valid are reported.
        for (String sku : PurchaseSettingsProvider.PossiblePurchases) {
            if (ApplicationExtended.mStaticProductPurchaseHelper.mValidator.getPurchaseStatus(sku) == PurchaseStatus.Valid) {
                purchases.add(new PurchaseJson(sku));
            }
        }
        mUserInfoJson.purchases = purchases.toArray(new PurchaseJson[0]);
        // Queued whether or not the user is logged in.
        mServerCalls.execute(() -> ApplicationExtended.AccountManager.postUserInfo(context, mUserInfoJson, userInfo -> {
            // The server's answer replaces the whole object, and its feedback id is persisted so
            // that the constructor loads it on the next start.
            mUserInfoJson = userInfo;
            context.getSharedPreferences(SPECIAL_PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(ActivityBase.USER_FEEDBACK_ID, userInfo.feedback_id).apply();
        }, () -> { }));
    }

    /**
     * The image is listed as soon as this returns, and a shape can be drawn; the upload follows.
     * A missing file, or a shape that is no SVG, fails with InvalidImage.
     */
    public void addOneImage(LibraryImages.Type type, Uri copiedFile, Context context,
                            Consumer<LibraryImages.LibraryImage> onSuccess, Consumer<AccountManager.ImageFailureReason> onFailure) {
        if (copiedFile == null || (type == LibraryImages.Type.Shape && !isSvg(copiedFile))) {
            onFailure.accept(AccountManager.ImageFailureReason.InvalidImage);
            return;
        }
        // Every type other than Shape goes to mImages.
        LibraryImages collection = type == LibraryImages.Type.Shape ? mShapes : mImages;
        LibraryImages.LibraryImage entry = new LibraryImages.LibraryImage();
        // The entry takes the copied file's name; its url stays unset until an upload succeeds.
        entry.local_name = copiedFile.getLastPathSegment();
        entry.is_new = true;
        collection.images.add(entry);
        // Stored before any upload, so the image stays listed even if the upload fails or never
        // runs.
        collection.store(context);
        UserUploadedShape shape = type == LibraryImages.Type.Shape ? addUserShape(entry, context) : null;
        WordShapes.UpdateUserUploadedShapeMaps();
        if (!mIsLoggedIn) {
            // Logged out: success is reported at once, with no url.
            onSuccess.accept(entry);
            return;
        }
        mServerCalls.execute(() -> ApplicationExtended.AccountManager.uploadImage(context, copiedFile.getPath(), type, mUserId, image -> {
            // The url is stored, and the shape is given it so WordShapes can refer to the server
            // copy.
            entry.url = image.url;
            collection.store(context);
            if (shape != null) {
                shape.setUrl(image.url);
                WordShapes.UpdateUserUploadedShapeMaps();
            }
            onSuccess.accept(entry);
        }, onFailure));
    }

    public void deleteOneImage(Context context, LibraryImages.LibraryImage image) {
        // Any image not in mShapes is removed from mImages.
        LibraryImages collection = mShapes.images.contains(image) ? mShapes : mImages;
        collection.images.remove(image);
        collection.store(context);
        if (collection == mShapes) {
            // Removes every drawable shape whose name matches the image's local name.
            WordShapes.ShapeGroupUserUploaded.getShapes().removeIf(shape -> shape.isShape(image.local_name));
        }
        // Only images that reached the server, and so have a url, are deleted there.
        if (mIsLoggedIn && image.url != null) {
            mServerCalls.execute(() -> ApplicationExtended.AccountManager.deleteImage(context, image.url, collection.type, () -> { }, () -> { }));
        }
    }

    /**
     * Clouds that show the image as their background lose it and are saved again.
     */
    public void deleteImageFromAllClouds(Context context, LibraryImages.LibraryImage image) {
        for (WordContent content : new ArrayList<>(mSavedClouds)) {
            // Matches on file name: the last segment of the background URI against the image's
            // local name.
            if (content.getBackgroundImage() != null && image.local_name.equals(StringHelpers.getUriLastSegment(content.getBackgroundImage()))) {
                content.setBackgroundImage(null);
                content.setBackgroundImageUrl(null);
                content.updateBackgroundImage(context);
                // Only an Activity context lets the cloud be saved again; otherwise the change
                // stays in memory only.
                if (context instanceof Activity) {
                    saveOneCloud((Activity) context, new TaskCancel(), content, info -> { });
                }
            }
        }
    }

    private UserUploadedShape addUserShape(LibraryImages.LibraryImage image, Context context) {
        // Returned so addOneImage can give the shape its url once the upload finishes.
        UserUploadedShape shape = new UserUploadedShape(image.local_name, context);
        shape.setUrl(image.url);
        WordShapes.ShapeGroupUserUploaded.getShapes().add(shape);
        return shape;
    }

    private static boolean isSvg(Uri file) {
        try (FileInputStream in = new FileInputStream(file.getPath())) {
            // Any exception while reading or parsing, such as a missing file or bad SVG, counts as
            // not an SVG.
            SVG.getFromInputStream(in);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
