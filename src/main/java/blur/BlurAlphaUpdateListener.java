/*
 * Forwards each integer value produced by a ValueAnimator to the image alpha of the wrapped
 * BlurImageView, so that the animation drives the image's alpha frame by frame, whatever the mode.
 */
package blur;

import android.animation.ValueAnimator;

import razerdp.blur.BlurImageView;

public final class BlurAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;

    public final BlurImageView view;

    public BlurAlphaUpdateListener(BlurImageView view, int mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue;
        switch (this.mode) {
            case 0:
                // The cast assumes the animator produces Integer values (for example one built
                // with ValueAnimator.ofInt); any other value type throws ClassCastException here.
                intValue = (Integer) valueAnimator.getAnimatedValue();
                this.view.setImageAlpha(intValue);
                break;
            default:
                intValue = (Integer) valueAnimator.getAnimatedValue();
                this.view.setImageAlpha(intValue);
                break;
        }
    }


}
