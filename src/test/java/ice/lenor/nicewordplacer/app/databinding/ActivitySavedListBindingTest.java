/*
 * Verifies under Robolectric that binding the saved-list layout to a bare activity fills each
 * binding field with the very view findViewById finds, with the included empty-state layout
 * reached through its own binding's root. It then runs the pending bindings and checks that the
 * empty state shows the empty title and subtitle strings.
 */
package ice.lenor.nicewordplacer.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ice.lenor.nicewordplacer.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The plain Application keeps the app's own application class from starting before each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivitySavedListBindingTest {
    @Test
    public void mapsTheViewsAndBindsTheEmptyState() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme goes on before setup() runs onCreate, so the layout inflated next is themed
        // with AppTheme.
        activity.setTheme(R.style.AppTheme);
        controller.setup();

        ActivitySavedListBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_saved_list);
        // assertSame needs the exact instance from the view tree, not just an equal view.
        assertSame(activity.findViewById(R.id.adReplacementView), binding.adReplacementView);
        assertSame(activity.findViewById(R.id.adContainerView), binding.adContainerView);
        assertSame(activity.findViewById(R.id.new_cloud_button), binding.newCloudButton);
        assertSame(activity.findViewById(R.id.swiperefresh), binding.swiperefresh);
        assertSame(activity.findViewById(R.id.saved_list), binding.savedList);
        assertSame(activity.findViewById(R.id.login_container), binding.loginContainer);
        assertSame(activity.findViewById(R.id.login_text_1), binding.loginText1);
        assertSame(activity.findViewById(R.id.login_why_button), binding.loginWhyButton);
        assertSame(activity.findViewById(R.id.login_button), binding.loginButton);
        assertSame(activity.findViewById(R.id.empty_data_parent), binding.emptyDataParent.getRoot());

        // Runs the binding expressions now rather than on a later posted rebind, so the texts
        // checked below are already set.
        binding.executePendingBindings();
        ViewGroup emptyState = (ViewGroup) binding.emptyDataParent.getRoot();
        // These checks depend on the empty-state layout's child order, with the title at index 1
        // and the subtitle at index 2.
        assertEquals(activity.getString(R.string.word_clouds_empty_title), ((TextView) emptyState.getChildAt(1)).getText().toString());
        assertEquals(activity.getString(R.string.word_clouds_empty_subtitle), ((TextView) emptyState.getChildAt(2)).getText().toString());
    }
}
