/*
 * Animates a container's height by writing each animator frame's value into its layout params.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/** Sets the container's height to each animated value. */
public final class ViewGroupHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup viewGroup;

    public ViewGroupHeightListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        viewGroup.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        // Changing the layout params alone does not re-measure the view; requestLayout makes the
        // new height take effect.
        viewGroup.requestLayout();
    }
}
