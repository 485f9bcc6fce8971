/*
 * Shows a scrollable menu with four size buttons, one for each size bucket of a WordContent.
 * Clicking a button builds a OneSizeFragment for that bucket and asks MainActivity to show it as
 * the options view.
 */
package ice.lenor.nicewordplacer.app;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import android_ext.WordCanvasView;
import android_ext.WordContent;

public class SizesFragment extends ScrollableFragment {
    
    // Static Factory Method
    public static SizesFragment newInstance(WordContent content,
                                            MainActivity acivity) {
        // Stores the content, the activity and the activity's canvas view in fields; the buttons
        // later pass the content and activity on.
        SizesFragment fragment = new SizesFragment();
        fragment.mContent = content;
        fragment.mCanvasView = acivity.getCanvasView();
        fragment.mMainActivity = acivity;
        return fragment;
    }
    
    WordContent mContent;
    WordCanvasView mCanvasView;
    MainActivity mMainActivity;
    
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
            )
    {
        View rootView = inflater.inflate(
                R.layout.fragment_options_sizes,
                container,
                false);
        // The root view and the button row are passed to the layout helpers of the base class
        // before the buttons are wired up.
        updateViewLayout(rootView);
        
        LinearLayout buttonsLayout = (LinearLayout) rootView.findViewById(R.id.size_buttons_layout);
        updateLinearViewLayout(buttonsLayout);
    
        // Each button's bucket index (0 to 3) matches the bucket labels used in OneSizeFragment.
        Button size0 = (Button) rootView.findViewById(R.id.options_size_0_button);
        initSizeButton(size0, 0);
        Button size1 = (Button) rootView.findViewById(R.id.options_size_1_button);
        initSizeButton(size1, 1);
        Button size2 = (Button) rootView.findViewById(R.id.options_size_2_button);
        initSizeButton(size2, 2);
        Button size3 = (Button) rootView.findViewById(R.id.options_size_3_button);
        initSizeButton(size3, 3);
    
        init(rootView);
        
        return rootView;
    }
    
    private void initSizeButton(Button button, final int bucket) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click creates a new fragment instance, so the slider starts from the
                // bucket's size at that moment.
                Fragment mOptionsSize = OneSizeFragment.newInstance(
                        mContent,
                        mMainActivity,
                        bucket
                );
                
                mMainActivity.setOptionsView(mOptionsSize);
            }
        });
    }
}
