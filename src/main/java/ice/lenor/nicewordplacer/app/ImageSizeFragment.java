/*
 * A fragment for choosing the canvas size in pixels, with two number fields, an orientation button
 * and a list of preset sizes. Both fields are read through getWidth and getHeight, which clamp
 * them to MinSize..MaxSize; preset clicks and the swap button write new text into the fields. The
 * preset list is the shared static ScreenSize.sImageSizes, and initImageSizes keeps one entry in
 * it for the current background image. When the fragment detaches, the clamped size is pushed to
 * MainActivity.
 */
package ice.lenor.nicewordplacer.app;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import android_ext.DefaultViewHolder;
import android_ext.FocusManagement;
import android_ext.ScreenSize;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.Consumer;

import dorvomex.BitmapHelpers;
import dorvomex.Helpers;
import dorvomex.StringHelpers;

public class ImageSizeFragment extends FragmentBase
{

	public static ImageSizeFragment newInstance()
	{
		ImageSizeFragment fragment = new ImageSizeFragment();
		Bundle args = new Bundle();
        fragment.setArguments(args);
		fragment.setRetainInstance(true);
        return fragment;
	}

	/**
	 * Bundle keys under which the clamped field values survive recreation.
	 */
	private static String CURRENT_WIDTH = "CURRENT_WIDTH";
	private static String CURRENT_HEIGHT = "CURRENT_HEIGHT";
	
	private View mRootView;
	private TextInputEditText mEditWidth;
	private TextInputEditText mEditHeight;
	private MainActivity mMainActivity;
	private MaterialButton mPortraitLandscapeButton;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mRootView = inflater.inflate(R.layout.fragment_image_size, container, false);
		mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		mMainActivity = (MainActivity)getActivity();
		
		// The canvas size is the default, and saved state replaces it only when the key is
		// present.
		int currentWidth = mMainActivity.getContent().getCanvasWidth();
		int currentHeight = mMainActivity.getContent().getCanvasHeight();
		if (savedInstanceState != null)
		{
			currentWidth = savedInstanceState.getInt(CURRENT_WIDTH, currentWidth);
			currentHeight = savedInstanceState.getInt(CURRENT_HEIGHT, currentHeight);
		}
		
		mEditWidth = mRootView.findViewById(R.id.size_width);
		mEditWidth.setText(Integer.toString(currentWidth));
		mEditWidth.addTextChangedListener(new TextWatcher()
		{
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				updatePortraitLandscapeButton();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			
			@Override
			public void afterTextChanged(Editable s) { }
		});
		
		mEditHeight = mRootView.findViewById(R.id.size_height);
		mEditHeight.setText(Integer.toString(currentHeight));
		mEditHeight.addTextChangedListener(new TextWatcher()
		{
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				updatePortraitLandscapeButton();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			
			@Override
			public void afterTextChanged(Editable s) { }
		});
		
		// One filter array, bounded by the same limits that getWidth and getHeight clamp to, is
		// shared by both fields.
		InputFilter[] filters = new InputFilter[1];
		filters[0] = new RangeInputFilter(MinSize, MaxSize);
		mEditWidth.setFilters(filters);
		mEditHeight.setFilters(filters);
		
		mPortraitLandscapeButton = mRootView.findViewById(R.id.portrait_landscape_button);
		mPortraitLandscapeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Swaps the axes, so 800 x 600 becomes 600 x 800; the field watchers then relabel
				// the button.
				updateSize(getHeight(), getWidth());
			}
		});
		// Both fields got their text before their watchers were attached, so no watcher has run
		// yet and the label must be set here once.
		updatePortraitLandscapeButton();
		
		// Runs before the adapter is built so the background image entry is already in the list.
		initImageSizes();
		
		RecyclerView listView = mRootView.findViewById(R.id.size_list);
		// The adapter is given the shared static list itself, so later inserts or removals there
		// change what it shows.
		ImageSizeAdapter adapter = new ImageSizeAdapter(ScreenSize.sImageSizes, this::onSizeSelected);
        listView.setAdapter(adapter);
		
		return mRootView;
	}
	
	public void initBeforeShowing()
	{
		initImageSizes();
	}
	
	/**
	 * Labels the button by the current clamped orientation and disables it for squares, where
	 * swapping would change nothing.
	 */
	private void updatePortraitLandscapeButton()
	{
		int w = getWidth();
		int h = getHeight();
		if (w > h)
		{
			mPortraitLandscapeButton.setText(R.string.image_size_landscape);
			mPortraitLandscapeButton.setEnabled(true);
		}
		else if (w < h)
		{
			mPortraitLandscapeButton.setText(R.string.image_size_portrait);
			mPortraitLandscapeButton.setEnabled(true);
		}
		else
		{
			mPortraitLandscapeButton.setText(R.string.image_size_square);
			mPortraitLandscapeButton.setEnabled(false);
		}
	}
	
	private void onSizeSelected(ImageSize size)
	{
		updateSize(size.width, size.height);
	}
	
	/**
	 * Compares against the clamped values and skips the rewrite when nothing changes, which also
	 * avoids firing the text watchers.
	 */
	private void updateSize(int width, int height)
	{
		if (getWidth() == width && getHeight() == height)
		{
			return;
		}
		mEditWidth.setText(Integer.toString(width));
		mEditHeight.setText(Integer.toString(height));
	}
	
	@Override
	public void onSaveInstanceState(Bundle bundle)
	{
		super.onSaveInstanceState(bundle);
		// Stores clamped numbers rather than the raw text, so an out-of-range entry comes back
		// clamped.
		bundle.putInt(CURRENT_WIDTH, getWidth());
		bundle.putInt(CURRENT_HEIGHT, getHeight());
	}
	
	public static final int MinSize = 100;
	public static final int MaxSize = 4000;
	
	/**
	 * A null Editable yields MinSize, otherwise the text is parsed with MinSize as the fallback;
	 * the result is then clamped, so "50" gives 100 and "5000" gives 4000.
	 */
	private int getWidth()
	{
		int widthInt = MinSize;
		Editable width = mEditWidth.getText();
		if (width != null)
		{
			widthInt = StringHelpers.tryParseInt(width.toString(), MinSize);
		}
		if (widthInt < MinSize)
		{
			widthInt = MinSize;
		}
		if (widthInt > MaxSize)
		{
			widthInt = MaxSize;
		}
		return widthInt;
	}
	
	/**
	 * Same parsing and clamping as getWidth, applied to the height field.
	 */
	private int getHeight()
	{
		int heightInt = MinSize;
		Editable height = mEditHeight.getText();
		if (height != null)
		{
			heightInt = StringHelpers.tryParseInt(height.toString(), MinSize);
		}
		if (heightInt < MinSize)
		{
			heightInt = MinSize;
		}
		if (heightInt > MaxSize)
		{
			heightInt = MaxSize;
		}
		return heightInt;
	}
	
	@Override
	public void onDetach()
	{
		super.onDetach();
		FocusManagement.hideKeyboard(mMainActivity);
		// The size is reported before the content-change notice, so that notice sees the new
		// canvas size.
		mMainActivity.onImageSizeChanged(getWidth(), getHeight());
		mMainActivity.onWordContentChanged();
	}
	
	/**
	 * Static, so the cached path and the single background entry are shared by every instance of
	 * this fragment and outlive it.
	 */
	private static String sBackgroundImagePath = null;
	private static ImageSize sBackgroundImageSize = new ImageSize(MinSize, MinSize, "Your background image");
	private void initImageSizes()
	{
		String bkg = mMainActivity.getContent().getBackgroundImage();
		// Skips the work when the background path matches the one last handled successfully.
		if (Helpers.areEqual(sBackgroundImagePath, bkg))
		{
			return;
		}
		// Cleared first so that any early return below forces a retry on the next call.
		sBackgroundImagePath = null;
		
		if (StringHelpers.isNullOrEmpty(bkg))
		{
			// With no background image, the entry is taken out of the preset list.
			ScreenSize.sImageSizes.remove(sBackgroundImageSize);
			return;
		}
		
		Size bitmapSize = BitmapHelpers.getBitmapSize(getContext(), bkg);
		if (bitmapSize == null)
		{
			ScreenSize.sImageSizes.remove(sBackgroundImageSize);
			return;
		}
		
		int width = bitmapSize.getWidth();
		int height = bitmapSize.getHeight();
		// Scales both sides by the smaller ratio to keep the aspect ratio: 8000 x 6000 gives s1 =
		// 0.5 and s2 ≈ 0.667, so s = 0.5 and the result is 4000 x 3000; the int casts truncate.
		if (width > MaxSize || height > MaxSize)
		{
			float s1 = MaxSize / (float)width;
			float s2 = MaxSize / (float)height;
			float s = Math.min(s1, s2);
			width = (int)((float)width * s);
			height = (int)((float)height * s);
		}
		// The shared entry is changed in place, so the object already in the list shows the new
		// size and its title is rebuilt to match.
		sBackgroundImageSize.width = width;
		sBackgroundImageSize.height = height;
		sBackgroundImageSize.updateTitle();
		// ImageSize does not override equals, so contains looks for this exact object; index 1
		// puts it after the first preset, and add throws if the list is empty.
		if (!ScreenSize.sImageSizes.contains(sBackgroundImageSize))
		{
			ScreenSize.sImageSizes.add(1, sBackgroundImageSize);
		}
		// Recorded only after the entry is fully updated.
		sBackgroundImagePath = bkg;
	}

	/**
	 * Logs the display size as each platform API reports it, all under one log tag, for
	 * comparison.
	 */
	private void debugPrintScreenSize()
	{
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Log.w("aabbcc", "getResources().getDisplayMetrics(): " + metrics.widthPixels + "x" + metrics.heightPixels);

		DisplayMetrics metrics2 = new DisplayMetrics();
		mMainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics2);
		Log.w("aabbcc", "getWindowManager().getDefaultDisplay().getMetrics: " + metrics2.widthPixels + "x" + metrics2.heightPixels);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
		{
			WindowMetrics metrics3 = mMainActivity.getWindowManager().getCurrentWindowMetrics();
			Log.w("aabbcc", "mMainActivity.getWindowManager().getCurrentWindowMetrics(): " + metrics3.getBounds().width() + "x" + metrics3.getBounds().height());
		}

		Point point = new Point();
		mMainActivity.getWindowManager().getDefaultDisplay().getRealSize(point);
		Log.w("aabbcc", "real size point: " + point.x + "x" + point.y);

		mMainActivity.getWindowManager().getDefaultDisplay().getSize(point);
		Log.w("aabbcc", "---- size point: " + point.x + "x" + point.y);

		DisplayMetrics realMetrics = new DisplayMetrics();
		Display display = mMainActivity.getWindowManager().getDefaultDisplay();

		try
		{
			// API 17 and later read the real metrics directly; older versions look up the raw size
			// getters by reflection, and a missing getter lands in the outer catch.
			if (Build.VERSION.SDK_INT >= 17)
			{
				//new pleasant way to get real metrics
				display.getRealMetrics(realMetrics);
				Log.w("aabbcc", "reflection 1: " + realMetrics.widthPixels + "x" + realMetrics.heightPixels);
			}
			else
			{
				//reflection for this weird in-between time
				Method mGetRawH = Display.class.getMethod("getRawHeight");
				Method mGetRawW = Display.class.getMethod("getRawWidth");
				try
				{
					Log.w("aabbcc", "reflection 2: " + ((Integer) mGetRawW.invoke(display)).intValue() + "x" + ((Integer) mGetRawH.invoke(display)).intValue());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		}
	}





	/**
	 * A mutable preset entry whose title is cached text, so updateTitle must be called after
	 * width, height or name change.
	 */
	public static class ImageSize
	{
		public int width = MinSize;
		public int height = MinSize;
		public String name = "";
		public String title;




		public ImageSize(int w, int h)
		{
			this(w, h, "");
		}

		public ImageSize(int w, int h, String name)
		{
			this.width = w;
			this.height = h;
			this.name = name;
			updateTitle();
		}

		/**
		 * Gives "800 x 600" without a name and "Your background image (4000 x 3000)" with one.
		 */
		public void updateTitle()
		{
			if (StringHelpers.isNullOrEmpty(name))
			{
				this.title = width + " x " + height;
			}
			else
			{
				this.title = name + " (" + width + " x " + height + ")";
			}
		}

		/**
		 * Matches in either orientation, so an 800 x 600 entry answers true for both (800, 600)
		 * and (600, 800).
		 */
		public boolean isSize(int w, int h)
		{
			return
					(this.width == w && this.height == h) ||
							(this.width == h && this.height == w);
		}
	}






	/**
	 * Shows one button per preset, and a click hands that preset to the selection callback.
	 */
	public static class ImageSizeAdapter extends RecyclerView.Adapter<DefaultViewHolder>
	{
		ArrayList<ImageSize> mSizes;
		Consumer<ImageSize> mOnSelected;

		public ImageSizeAdapter(ArrayList<ImageSize> sizes, Consumer<ImageSize> onSelected)
		{
			mSizes = sizes;
			mOnSelected = onSelected;
		}

		@Override
		public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			View button = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_size_item, parent, false);
			return new DefaultViewHolder(button);
		}

		@Override
		public void onBindViewHolder(DefaultViewHolder holder, int position)
		{
			initButton((MaterialButton)holder.mView, position);
		}

		private void initButton(MaterialButton button, int position)
		{
			ImageSize size = mSizes.get(position);
			button.setText(size.title);
			// The lambda captures the entry bound at this position, and rebinding a recycled
			// button replaces the listener.
			button.setOnClickListener(view -> mOnSelected.accept(size));
			button.invalidate();
		}

		@Override
		public int getItemCount()
		{
			// Read live from the shared list on every call.
			return mSizes.size();
		}
	}
}
