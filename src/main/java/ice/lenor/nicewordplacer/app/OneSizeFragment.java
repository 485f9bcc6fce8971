/*
 * Shows a slider that edits one size bucket of a WordContent and redraws the shared canvas after
 * edits. onCreateView reads the bucket's current size, turns it into a slider position and
 * attaches a SizeChangeListener. Each slider change converts the position back to a font size,
 * writes it into the content and schedules one delayed redraw. It also sends analytics events that
 * record the new size and the change from the old size.
 */
package ice.lenor.nicewordplacer.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import android_ext.WordCanvasView;
import android_ext.WordContent;

import com.google.android.gms.analytics.HitBuilders;

public class OneSizeFragment extends FragmentBase {
    
    /**
     * Fills the fields directly rather than through an arguments bundle; the bucket is the index
     * passed to WordContent.getSize and setSize.
     */
    public static OneSizeFragment newInstance(WordContent content,
                                              MainActivity acivity,
                                              int bucket
                                              ) {
        OneSizeFragment fragment = new OneSizeFragment();
        fragment.mContent = content;
        fragment.mCanvasView = acivity.getCanvasView();
        fragment.mMainActivity = acivity;
        fragment.mBucket = bucket;
        return fragment;
    }
    
    WordContent mContent;
    WordCanvasView mCanvasView;
    MainActivity mMainActivity;
    int mBucket;
    
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
            )
    {
        View rootView = inflater.inflate(
                R.layout.fragment_options_one_size,
                container,
                false);
    
        final SeekBar size = (SeekBar) rootView.findViewById(R.id.font_size_slider);
        // The maximum is a slider position, not a font size: position 60 maps to (60 + 1) * 5 + 10
        // = 315.
        size.setMax(MAX_FONT_SIZE);
        final int startSize = mContent.getSize(mBucket);
        size.setProgress(getSliderPosFromFontSize(startSize));
        size.setOnSeekBarChangeListener(new SizeChangeListener(mBucket, mContent));
    
        // Buckets 0 to 2 get their own label; any other bucket, including negative ones, falls
        // through to the size 3 label.
        int id;
        switch (mBucket) {
            case 0:
                id = R.string.option_size_0;
                break;
            case 1:
                id = R.string.option_size_1;
                break;
            case 2:
                id = R.string.option_size_2;
                break;
            default:
                id = R.string.option_size_3;
                break;
        }
        final TextView textSmall = (TextView) rootView.findViewById(R.id.font_size_from_small);
        textSmall.setText(id);
        final TextView textBig = (TextView) rootView.findViewById(R.id.font_size_to_big);
        // Both ends of the slider show the same bucket label.
        textBig.setText(id);
    
        return rootView;
    }
    
    private class SizeChangeListener implements SeekBar.OnSeekBarChangeListener {
        private int mNum;
        private WordContent mContent;
        private Runnable mRunnable;
        private Handler mHandler;
        
        public SizeChangeListener(int num, WordContent content) {
            mNum = num;
            mContent = content;
            // The Handler is created while onCreateView runs, so the redraw Runnable is posted to
            // that thread's looper.
            mHandler = new Handler();
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    OneSizeFragment.this.mCanvasView.redraw();
                }
            };
        }
    
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            final int newSize = getFontSizeFromSliderPos(progress);
            final int oldSize = mContent.getSize(mNum);
            mContent.setSize(mNum, newSize);
            // Removing the pending redraw first means a drag produces one redraw, 200 ms after the
            // last change, instead of one per step.
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 200);
            
            // Google Analytics
            mGaTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Size")
                            .setAction("ChangeSize")
                            .setLabel("Size" + mNum)
                            .setValue(newSize)
                            .build()
            );
    
            // When the size did not change, only the ChangeSize event above is sent.
            if (newSize > oldSize) {
                mGaTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Size")
                                .setAction("IncreaseSize")
                                .setLabel("Size" + mNum)
                                .setValue(newSize - oldSize)
                                .build()
                );
            } else if (newSize < oldSize) {
                // The value is oldSize - newSize, so it is positive here.
                mGaTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Size")
                                .setAction("DecreaseSize")
                                .setLabel("Size" + mNum)
                                .setValue(oldSize - newSize)
                                .build()
                );
            }
        }
    
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
    
        }
    
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
    
        }
    }
    
    /**
     * FONT_SIZE_STEP is the number of font size units per slider step, and the two converters
     * below both use it.
     */
    static int MAX_FONT_SIZE = 60;
    static int FONT_SIZE_STEP = 5;
    /**
     * Integer division truncates, so font 17 gives (7 / 5) - 1 = 0, and position 0 maps back to
     * 15; font 15 is the size at position 0.
     */
    private int getSliderPosFromFontSize(int fontSize) {
        return (fontSize-10) / FONT_SIZE_STEP - 1;
    }
    /**
     * For example, position 3 gives (4 * 5) + 10 = 30, and getSliderPosFromFontSize(30) returns 3
     * again.
     */
    private int getFontSizeFromSliderPos(int sliderPos) {
        return ((sliderPos + 1) * FONT_SIZE_STEP) + 10;
    }
}
