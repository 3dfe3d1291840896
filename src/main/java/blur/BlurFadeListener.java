/*
 * Animator listener that, once an animation ends, sets the d field of its BlurImageView to false;
 * the mode chosen at construction does not change the outcome.
 */
package blur;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import razerdp.blur.BlurImageView;

public final class BlurFadeListener extends AnimatorListenerAdapter {

    public final int mode;

    public final BlurImageView view;

    public BlurFadeListener(BlurImageView view, int mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // Runs only on the end callback, so a cancelled animation, which still ends, also
                // resets the field.
                this.view.d = false;
                break;
            default:
                this.view.d = false;
                break;
        }
    }

}
