package ice.lenor.nicewordplacer.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import android_ext.MainActivityBase;
import android_ext.WordCanvasView;
import android_ext.WordContent;

/**
 * A fragment containing a simple view.
 */
public class PlaceholderFragment extends FragmentBase {

    public static PlaceholderFragment newInstance(WordContent content) {
        // The content is stored in a field, not in the arguments bundle. Only this factory sets
        // it, and retaining the instance keeps it across recreation. The activity is taken on
        // every attach.
        PlaceholderFragment fragment = new PlaceholderFragment();
        fragment.setRetainInstance(true);
        fragment.mContent = content;
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private WordContent mContent;

    MainActivityBase mMainActivity;

    WordCanvasView mCanvasView;

    public WordCanvasView getCanvasView() {
        return mCanvasView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        mCanvasView = (WordCanvasView) rootView.findViewById(R.id.myWordCanvasView);
        // Measures with no constraints and lays out at the origin, so the canvas has a size before
        // the first real layout pass and before redraw below.
        mCanvasView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));

        mCanvasView.layout(0, 0, mCanvasView.getMeasuredWidth(), mCanvasView.getMeasuredHeight());

        View progressView = rootView.findViewById(R.id.progress_bar);
        // The progress bar is optional in the layout.
        if(progressView != null){
            mCanvasView.setProgressBar((ProgressBar)progressView);
        }
        mCanvasView.setFirebaseAnalytics(mFirebaseAnalytics);

        // Called last, after the canvas view, progress bar and analytics are set, so the redraw
        // can reach them through getCanvasView. A fragment that the system restored is replaced
        // by the activity's own new one, which redraws instead.
        if (mMainActivity.getCanvasView() == mCanvasView) {
            mMainActivity.redraw();
        }

        return rootView;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof MainActivityBase) {
            mMainActivity = (MainActivityBase) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMainActivity = null;
    }
}
