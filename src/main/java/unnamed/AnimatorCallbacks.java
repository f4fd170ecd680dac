/*
 * Relays animator end events to the callback's a method and start events to its b method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    public final ni callback;

    public AnimatorCallbacks(ni callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.callback.a();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.callback.b();
    }
}
