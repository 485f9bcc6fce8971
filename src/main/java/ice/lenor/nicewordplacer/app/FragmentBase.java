/*
 * Base fragment that supplies a default title resource and, in onCreate, takes the app's shared
 * FirebaseAnalytics so subclasses can log events.
 */
package ice.lenor.nicewordplacer.app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FragmentBase extends Fragment {

    protected FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Subclasses override this to return their own title string resource.
     */
    public int getTitle() {
        return R.string.title_activity_saved_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity's application must be ApplicationExtended, or this cast fails.
        ApplicationExtended application = (ApplicationExtended)getActivity().getApplication();
        mFirebaseAnalytics = application.getFirebaseAnalytics();
    }
}
