package ice.lenor.nicewordplacer.app;

import android.view.View;

/**
 * Draws the eye to a button that was just bought: it fades in from faint and settles from a
 * slightly larger size.
 */
public class PurchasedViewAnimator {
    private static final long DURATION_MS = 800;

    public void startAnimation(View view) {
        view.setAlpha(0.2f);
        view.setScaleX(1.2f);
        view.setScaleY(1.2f);
        view.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(DURATION_MS)
                .start();
    }
}
