package au.com.rendadex.pro;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import au.com.rendadex.pro.databinding.VAnimatedDotsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Progress indicator: the dots of v_animated_dots (the children of its root row) fade in and out
 * one after the other while the animation runs.
 */
public class AnimatedDotsView extends FrameLayout {

    /**
     * Time for one dot to fade in (and again to fade out), and the delay between neighbouring dots.
     */
    private static final long FADE_DURATION = 400;
    private static final long DOT_DELAY = 150;
    private static final float MIN_ALPHA = 0.2f;

    private final VAnimatedDotsBinding binding;
    private final List<ObjectAnimator> animators = new ArrayList<>();

    public AnimatedDotsView(Context context) {
        this(context, null);
    }

    public AnimatedDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = VAnimatedDotsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Starts the dots; a call while they already run changes nothing.
     */
    public void startAnimation() {
        if (!animators.isEmpty()) {
            return;
        }
        LinearLayout dots = binding.vAnimatedDotsLinearlayoutParent;
        for (int i = 0; i < dots.getChildCount(); i++) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(dots.getChildAt(i), View.ALPHA, MIN_ALPHA, 1f);
            animator.setDuration(FADE_DURATION);
            animator.setStartDelay(i * DOT_DELAY);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animators.add(animator);
            animator.start();
        }
    }

    /**
     * Stops the dots and shows them all fully again.
     */
    public void stopAnimation() {
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        LinearLayout dots = binding.vAnimatedDotsLinearlayoutParent;
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setAlpha(1f);
        }
    }

    /**
     * Repeating animators would otherwise keep running, and keep this view, after it leaves the
     * window.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
