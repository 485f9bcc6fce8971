/*
 * Shows background images in a tabbed pager: a user-images tab, plus a library tab when the
 * library collection has images. Each tab is a TabFragment holding a grid backed by
 * ImageLibraryAdapter. Every grid reads the parent's mSelectedImage, and a tap changes it, which
 * also reports the choice to MainActivity. An upload runs in this order: chooseBackgroundImage
 * checks permission and shows a rewarded ad, chooseBackgroundImageInternal opens the system
 * picker, onPickGalleryImageActivityResult receives the result, and onImageAdded copies and
 * registers the file and then refreshes every tab. The two per-request callbacks are kept between
 * the click and the ad outcome, and both are cleared after the first outcome.
 */
package ice.lenor.nicewordplacer.app;

import account.AccountManager;

import fentania.RewardedAdsManager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import android_ext.ActivityBase;
import android_ext.ButtonWithCustomLabel;
import android_ext.DefaultViewHolder;
import android_ext.EmptyDataObserver;
import android_ext.FileHelpers;
import android_ext.LibraryImages;
import android_ext.SmallIconType;

import sollanex.ImageViewSquare;
import sollanex.LayoutHelpers;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import ice.lenor.nicewordplacer.app.databinding.FragmentImageLibraryTabBinding;

import java.util.function.Consumer;

public class FragmentImageLibrary extends FragmentBase
{
    /**
     * Set only in initBeforeShowing, so it is null until onCreateView has run.
     */
    private MainActivity mMainActivity;

    private ViewPager2 mPager;
    private TabsAdapter mTabsAdapter;
    /**
     * One selection shared by all tabs; the adapters compare it by reference, not by name.
     */
    private LibraryImages.LibraryImage mSelectedImage;
    /**
     * Built when the fragment is constructed, before mMainActivity exists. The method references
     * send the manager's callbacks back into the picker launch and the two ad-outcome handlers
     * below.
     */
    private RewardedAdsManager mRewardedAdsManager = new RewardedAdsManager("upload_image", this::chooseBackgroundImageInternal, this::onFailureToShowAd, this::onUserFinishedWithAd);
    /**
     * Callbacks for the upload request in progress. Whichever outcome handler runs first invokes
     * its own callback and nulls both, so a later outcome finds nothing to run.
     */
    private Runnable mOnFailureToShowAd;
    private Runnable mOnUserFinishedWithAd;
    /**
     * Unlike the direct assignment in initBeforeShowing, this setter also pushes the new selection
     * (or null) to MainActivity.
     */
    private void setSelectedImage(LibraryImages.LibraryImage value) { mSelectedImage = value; mMainActivity.onBackgroundImageSet(mSelectedImage); }

    public static FragmentImageLibrary newInstance() {
        FragmentImageLibrary fragment = new FragmentImageLibrary();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The background name is looked up in the user images first and only then in the library, so a
     * name present in both resolves to the user image. The rewarded ad is also preloaded here, so
     * it can be ready before the upload button is pressed.
     */
    public void initBeforeShowing() // Called before fragment gets shown, to extract the data
    {
        mMainActivity = (MainActivity) getActivity();
        mSelectedImage = ApplicationExtended.StoredCloudsManager.mImages.findLibraryImage(mMainActivity.getContent().getBackgroundImage());
        if (mSelectedImage == null)
            mSelectedImage = ApplicationExtended.StoredCloudsManager.mLibraryImages.findLibraryImage(mMainActivity.getContent().getBackgroundImage());
        mRewardedAdsManager.loadRewardedAd(mMainActivity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        initBeforeShowing();
        // Inflated without a parent, so the match-parent layout params are set explicitly on the
        // next line.
        View view = inflater.inflate(R.layout.fragment_image_library, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTabsAdapter = new TabsAdapter(this);
        mPager = view.findViewById(R.id.image_library_pager);
        mPager.setAdapter(mTabsAdapter);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // With an empty library the pager has only one page (see TabsAdapter.getItemCount), so the
        // tab strip is hidden.
        if (ApplicationExtended.StoredCloudsManager.mLibraryImages.images.size() == 0)
            tabLayout.setVisibility(View.GONE);
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener()
        {
            @Override public void onTabSelected(TabLayout.Tab tab)
            {
                // Tab positions equal Tab ordinals: 0 is UserImages and 1 is Library.
                if (tab.getPosition() == Tab.Library.ordinal())
                {
                    ApplicationExtended.sFirebaseAnalytics.logEvent("image_library_open_library", null);
                }
                else if (tab.getPosition() == Tab.UserImages.ordinal())
                {
                    Bundle paramsUpload = new Bundle();
                    paramsUpload.putInt("quantity", ApplicationExtended.StoredCloudsManager.mImages.images.size());
                    ApplicationExtended.sFirebaseAnalytics.logEvent("image_library_open_user", paramsUpload);
                }
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) { }
            @Override public void onTabReselected(TabLayout.Tab tab) { }
        };
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, mPager, (tab, position) ->
        {
            // For the library tab, the first two children of the tab view are taken as icon and
            // label, removed, and re-added label first, so the icon appears after the text; the
            // label then gets horizontal padding.
            if (Tab.values()[position] == Tab.Library)
            {
                tab.setText(R.string.library_images_library);
                tab.setIcon(R.drawable.new_feature_3);
                View icon = tab.view.getChildAt(0);
                View text = tab.view.getChildAt(1);
                tab.view.removeAllViews();
                tab.view.addView(text);
                tab.view.addView(icon);
                int p = (int) getResources().getDimension(R.dimen.options_margin_right);
                text.setPadding(p, 0, p, 0);
            }
            else
                tab.setText(R.string.library_images_user_images);
        });
        tabLayoutMediator.attach();
        // A selection that is not among the user images must have come from the library, so the
        // pager opens on the Library tab. Otherwise, including when nothing is selected, it opens
        // on UserImages.
        if (mSelectedImage != null && ApplicationExtended.StoredCloudsManager.mImages.findLibraryImage(mSelectedImage.local_name) == null)
            tabLayout.getTabAt(Tab.Library.ordinal()).select();
        else
            tabLayout.getTabAt(Tab.UserImages.ordinal()).select();
        return view;
    }

    /**
     * The callbacks are stored before the permission check so the ad outcome handlers can reach
     * them. When checkPermission returns false, this method stops and leaves the flow to the two
     * runnables handed over: one shows the ad later, the other ends the request.
     */
    private void chooseBackgroundImage(Runnable onFailureToShowAd, Runnable onUserFinishedWithAd)
    {
        mOnFailureToShowAd = onFailureToShowAd;
        mOnUserFinishedWithAd = onUserFinishedWithAd;
        if (!mMainActivity.checkPermission(() -> mRewardedAdsManager.showRewardedAd(mMainActivity), this::onUserFinishedWithAd))
            return;
        mRewardedAdsManager.showRewardedAd(mMainActivity);
    }

    /**
     * The file name is kept in a static field because the picker result arrives later, in a
     * separate call, and onImageAdded reads it from there. The setType value is broad, and
     * EXTRA_MIME_TYPES narrows the picker to the five listed formats.
     */
    private void chooseBackgroundImageInternal(String backgroundImageFileName)
    {
        try
        {
            ApplicationExtended.mBackgroundImageFileName = backgroundImageFileName;
            String[] mimeTypes =
            {
                    "image/jpeg",
                    "image/png",
                    "image/webp",
                    "image/heic",
                    "image/avif"
            };
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            mMainActivity.startActivityForResult(intent, ActivityBase.IMAGE_PICKER_ACTIVITY_CODE_BACKGROUND);
        }
        catch (ActivityNotFoundException e)
        {
            // No activity can handle ACTION_OPEN_DOCUMENT; the user sees a short toast and the
            // exception is recorded.
            Toast.makeText(getContext(), R.string.background_image_cant_select_failure, Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void onFailureToShowAd()
    {
        if (mOnFailureToShowAd != null)
            mOnFailureToShowAd.run();
        mOnFailureToShowAd = null;
        mOnUserFinishedWithAd = null;
    }

    private void onUserFinishedWithAd()
    {
        if (mOnUserFinishedWithAd != null)
            mOnUserFinishedWithAd.run();
        mOnFailureToShowAd = null;
        mOnUserFinishedWithAd = null;
    }

    /**
     * Every result, including a cancel, ends the request through onUserFinishedWithAd, which
     * clears the upload button's progress indicator. On RESULT_OK the image is added first.
     */
    public void onPickGalleryImageActivityResult(int resultCode, Intent data)
    {
        if (resultCode == Activity.RESULT_OK)
            onImageAdded(data.getData());
        onUserFinishedWithAd();
    }

    /**
     * Takes persistable read permission on the picked URI, then copies the image into the app
     * folder using the canvas width and height. A null copy result ends the method without any
     * refresh. The copied file's last path segment is its local name, used to find its index after
     * registration. Any exception is recorded rather than thrown.
     */
    private void onImageAdded(Uri shortUri)
    {
        try
        {
            getContext().getContentResolver().takePersistableUriPermission(shortUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri generatedFileFullUri = FileHelpers.copyImageToAppFolder(getContext(), mMainActivity.getContent().getCanvasWidth(), mMainActivity.getContent().getCanvasHeight(), shortUri.toString(), ApplicationExtended.mBackgroundImageFileName);

            if (generatedFileFullUri == null)
                return;

            String nameOfLocalFile = generatedFileFullUri.getLastPathSegment();
            // Success needs no action here. The failure callback only logs analytics, and only for
            // the TooManyImages reason.
            ApplicationExtended.StoredCloudsManager.addOneImage(LibraryImages.Type.Image, generatedFileFullUri, getContext(), entry -> { }, failureReason ->
            {
                if (failureReason == AccountManager.ImageFailureReason.TooManyImages)
                    ApplicationExtended.sFirebaseAnalytics.logEvent("image_library_too_many", null);
            });

            int index = ApplicationExtended.StoredCloudsManager.mImages.findIndexOfLibraryImage(nameOfLocalFile);
            Log.d("aabbcc", "FragmentImageLibrary.onImageAdded: fileName=" + nameOfLocalFile + "; index=" + index);
            mTabsAdapter.onImageCollectionChanged(index);
            // Consumed only after a successful copy, using the same file name that was stored when
            // the picker opened.
            mRewardedAdsManager.consumeRewardedAd(ApplicationExtended.mBackgroundImageFileName);
            Bundle paramsUpload = new Bundle();
            paramsUpload.putInt("quantity", ApplicationExtended.StoredCloudsManager.mImages.images.size());
            ApplicationExtended.sFirebaseAnalytics.logEvent("image_library_upload", paramsUpload);
        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Declaration order defines the pager positions, so reordering these constants swaps the tabs.
     */
    enum Tab
    {
        UserImages,
        Library
    }

    /**
     * Creates one TabFragment per pager position and passes the position in the arguments, where
     * TabFragment reads it to choose its collection.
     */
    public static class TabsAdapter extends FragmentStateAdapter
    {
        FragmentImageLibrary mParent;
        public TabsAdapter(FragmentImageLibrary parent) { super(parent); mParent = parent; }

        @NonNull
        @Override
        public Fragment createFragment(int position)
        {
            TabFragment fragment = TabFragment.newInstance();
            Bundle b = new Bundle();
            b.putInt(TabFragment.ARG_TAB, position);
            fragment.setArguments(b);
            return fragment;
        }

        /**
         * Forwards the change to each TabFragment the child fragment manager currently holds, so
         * both tabs refresh. Failures are recorded so a refresh error cannot crash the upload
         * flow.
         */
        public void onImageCollectionChanged(int index)
        {
            try
            {
                for (Fragment fragment : mParent.getChildFragmentManager().getFragments())
                    if (fragment instanceof TabFragment)
                        ((TabFragment) fragment).onImageCollectionChanged(index);
            }
            catch (Exception e) { FirebaseCrashlytics.getInstance().recordException(e); }
        }

        /**
         * Matches the tab-strip hiding in onCreateView: 2 pages when the library has images,
         * otherwise only the user-images page.
         */
        @Override public int getItemCount() { return ApplicationExtended.StoredCloudsManager.mLibraryImages.images.size() > 0 ? 2 : 1; }
    }

    public static class TabFragment extends Fragment
    {
        public static final String ARG_TAB = "tab";
        public static TabFragment newInstance()
        {
            TabFragment fragment = new TabFragment();
            Bundle b = new Bundle();
            fragment.setArguments(b);
            // The fragment is retained across configuration changes; its arguments still carry the
            // tab position.
            fragment.setRetainInstance(true); // Retain the fragment by default
            return fragment;
        }

        /**
         * Returns null when this tab is not nested directly inside a FragmentImageLibrary.
         */
        private FragmentImageLibrary getParentFragmentImageLibrary() { if (getParentFragment() instanceof  FragmentImageLibrary) return (FragmentImageLibrary) getParentFragment(); return null; }

        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return FragmentImageLibraryTabBinding.inflate(inflater).getRoot(); }
        ImageLibraryAdapter mImageAdapter;
        private ButtonWithCustomLabel mUploadNewImage;
        private RecyclerView mImageList;

        @Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
        {
            Bundle args = getArguments();
            mUploadNewImage = view.findViewById(R.id.upload_image_button);
            // A missing argument defaults to position 0, the user-images tab.
            int iTab = args.getInt(ARG_TAB, 0);
            if (Tab.values()[iTab] == Tab.Library)
            {
                view.findViewById(R.id.upload_image_explanation).setVisibility(View.GONE);
                mUploadNewImage.setVisibility(View.GONE);
            }
            else
            {
                mUploadNewImage.setVisibility(View.VISIBLE);
                // The progress indicator set here is removed by onFailureToLoadAd,
                // onUserFinishedWithAd or onImageCollectionChanged, whichever runs.
                mUploadNewImage.setOnClickListener((View v) -> {
                    LayoutHelpers.setProgressOnButton(mUploadNewImage);
                    getParentFragmentImageLibrary().chooseBackgroundImage(this::onFailureToLoadAd, this::onUserFinishedWithAd);
                });
            }
            mImageList = view.findViewById(R.id.image_list);
            // The library tab lists the library collection; every other tab lists the user's
            // uploaded images.
            LibraryImages images = Tab.values()[iTab] == Tab.Library ? ApplicationExtended.StoredCloudsManager.mLibraryImages : ApplicationExtended.StoredCloudsManager.mImages;

            // Number of grid columns
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // 3 columns when the screen is taller than wide; 5 when it is wider or square.
            int numColumns = displayMetrics.widthPixels < displayMetrics.heightPixels ? 3 : 5;

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), numColumns);
            mImageList.setLayoutManager(layoutManager);
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics2 = new DisplayMetrics();
            display.getMetrics(displayMetrics2);
            // This size becomes both the minimum size of each thumbnail view and Picasso's resize
            // target.
            int maxImageSize = BitmapToBase64Converter.getMaxImageSize(displayMetrics2);
            mImageAdapter = new ImageLibraryAdapter(getContext(), images, getParentFragmentImageLibrary(), this::scrollToPos, maxImageSize);
            mImageList.setAdapter(mImageAdapter);

            // The observer receives the list and the empty-state container so it can toggle
            // between them as the adapter's data changes.
            EmptyDataObserver emptyObserver = new EmptyDataObserver(mImageList, view.findViewById(R.id.empty_data_parent));
            mImageAdapter.registerAdapterDataObserver(emptyObserver);
            // getPos returns -1 when the current selection is not in this tab's collection.
            scrollToPos(mImageAdapter.getPos(getParentFragmentImageLibrary().mSelectedImage));
        }

        /**
         * Guards against a detached fragment, then posts to the UI thread. The progress indicator
         * is removed even if showing the toast throws.
         */
        private void onFailureToLoadAd()
        {
            if (getActivity() == null)
                return;
            getActivity().runOnUiThread(() ->
            {
                try
                {
                    Toast.makeText(getActivity(), getString(R.string.upload_image_ad_failure), Toast.LENGTH_LONG).show();
                }
                catch (Exception e)
                {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                LayoutHelpers.removeProgressFromButton(mUploadNewImage);
            });
        }

        private void scrollToPos(int pos) { mImageList.scrollToPosition(pos); }

        private void onUserFinishedWithAd()
        {
            if (getActivity() == null)
                return;
            getActivity().runOnUiThread(() -> LayoutHelpers.removeProgressFromButton(mUploadNewImage));
        }

        /**
         * Rebinds the grid and clears the upload button's progress indicator once a new image is
         * in the collection.
         */
        public void onImageCollectionChanged(int index)
        {
            mImageAdapter.onImageCollectionChanged(index);
            LayoutHelpers.removeProgressFromButton(mUploadNewImage);
        }
    }

    /**
     * Binds each image of one LibraryImages collection to a card. Selection and deletion go
     * through the parent fragment and the shared StoredCloudsManager.
     */
    public static class ImageLibraryAdapter extends RecyclerView.Adapter<DefaultViewHolder>
    {
        private Context mContext;
        private LibraryImages mImages;
        private FragmentImageLibrary mParentFragment;
        /**
         * Stroke width that outlines the selected card; other cards get 0.
         */
        private final int mStrokeWidth;
        private int mThumbnailSize;
        private Consumer<Integer> mScrollToPos;

        public ImageLibraryAdapter(Context context, LibraryImages images, FragmentImageLibrary parentFragment, Consumer<Integer> scrollToPos, int thumbnailSize)
        {
            super();
            mContext = context;
            mImages = images;
            mParentFragment = parentFragment;
            mStrokeWidth = (int) mContext.getResources().getDimension(R.dimen.options_palette_active_stroke_width);
            mScrollToPos = scrollToPos;
            mThumbnailSize = thumbnailSize;
        }

        @Override public DefaultViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
        {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_library_item, viewGroup, false);
            return new DefaultViewHolder(view);
        }

        @Override public void onBindViewHolder(@NonNull DefaultViewHolder viewHolder, int pos) { initButton((MaterialCardView) viewHolder.mView, pos); }

        /**
         * Loads the thumbnail asynchronously with a placeholder and sets the "new" badge and the
         * selection outline. It then attaches a tap handler to select the image, and a long-press
         * handler to delete it for user-owned collection types.
         */
        private void initButton(MaterialCardView cardView, int pos)
        {
            LibraryImages.LibraryImage image = getImage(pos);
            String localPath = image.getLocalPath(mContext);
            ImageViewSquare imageButton = cardView.findViewById(R.id.image_view);
            imageButton.setMinimumWidth(mThumbnailSize);
            imageButton.setMinimumHeight(mThumbnailSize);
            try
            {
                Picasso.get()
                        .load(FileHelpers.getFileUri(localPath))
                        .resize(mThumbnailSize, mThumbnailSize)
                        .centerInside()
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(imageButton)
                ;
            }
            catch (Exception e)
            {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            imageButton.setTag(image.local_name);
            imageButton.setSmallIcon(image.is_new ? SmallIconType.NewIcon : SmallIconType.None);
            // Reference comparison: the outline appears only when this exact object is the
            // parent's selection.
            if (image == mParentFragment.mSelectedImage)
                cardView.setStrokeWidth(mStrokeWidth);
            else
                cardView.setStrokeWidth(0);
            // The old "new" flag is read before clearing it, so the collection is stored only when
            // the flag actually changed. A tap on the selected image deselects it (see
            // selectImage).
            imageButton.setOnClickListener((View v) ->
            {
                boolean isNew = image.is_new;
                image.is_new = false;
                selectImage(image);
                imageButton.setSmallIcon(SmallIconType.None);
                if (isNew)
                    mImages.store(mContext);
            });
            // Collections of other types get no long-press handler, so their images cannot be
            // deleted here.
            if (mImages.type == LibraryImages.Type.Image || mImages.type == LibraryImages.Type.Shape) // Allow the users to delete their own shapes / images
            {
                imageButton.setOnLongClickListener(v -> {
                    new AlertDialog.Builder(mContext)
                            .setTitle(R.string.action_delete_image_title)
                            .setMessage(R.string.action_delete_image_message)
                            .setPositiveButton(R.string.action_delete_shape_ok, (dialog, which) -> {
                                // Deletion order: local file, then the stored collection, then all
                                // clouds, then a grid refresh. The selection is cleared last, and
                                // only if it pointed at the deleted image.
                                FileHelpers.deleteImageFromAppFolder(mContext, localPath);
                                ApplicationExtended.StoredCloudsManager.deleteOneImage(mContext, image);
                                ApplicationExtended.StoredCloudsManager.deleteImageFromAllClouds(mContext, image);
                                onImageCollectionChanged(ApplicationExtended.StoredCloudsManager.mImages.findIndexOfLibraryImage(image.local_name));
                                if (mParentFragment.mSelectedImage == image)
                                    selectImage(null);
                            })
                            .setNegativeButton(R.string.action_delete_shape_cancel, null)
                            .show();
                    return true;
                });
            }
            imageButton.invalidate();
        }

        /**
         * Toggles the selection and redraws both affected rows. Example: with position 2 selected,
         * tapping position 5 notifies 2, selects 5 and notifies 5. Tapping 5 again notifies 5 and
         * sets null. getPos then yields -1 for the null selection, as it does for a selection from
         * the other tab.
         */
        private void selectImage(LibraryImages.LibraryImage image)
        {
            notifyItemChanged(getPos(mParentFragment.mSelectedImage));
            if (mParentFragment.mSelectedImage == image)
                mParentFragment.setSelectedImage(null);
            else
                mParentFragment.setSelectedImage(image);
            notifyItemChanged(getPos(mParentFragment.mSelectedImage));
        }

        @Override public int getItemCount() { return mImages.images.size(); }
        public LibraryImages.LibraryImage getImage(int pos) { return mImages.images.get(pos); }
        /**
         * Linear scan by reference; returns -1 when no element is that same object.
         */
        public int getPos(LibraryImages.LibraryImage image) { for (int i = 0; i < mImages.images.size(); i++) if (mImages.images.get(i) == image) return i; return -1; }
        /**
         * The index is not used: every change rebinds the whole list.
         */
        public void onImageCollectionChanged(int index) { notifyDataSetChanged(); }
    }
}
