package au.com.rendadex.pro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.rendadex.pro.interfaces.ExpandableLayout;
import au.com.rendadex.pro.interfaces.ExpandableLayoutListener;

/**
 * LinearLayout that folds its content away along its orientation (the height when vertical, the
 * width when horizontal). It starts collapsed. isExpanded reports the state asked for at once,
 * while the shown size follows in an animation.
 */
public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {

    private static final int NO_SIZE = -1;

    private int duration = DEFAULT_DURATION;
    private TimeInterpolator interpolator = new LinearInterpolator();
    private boolean isExpanded = DEFAULT_EXPANDED;
    private ExpandableLayoutListener listener;

    /**
     * The content's size, as last measured.
     */
    private int layoutSize;
    /**
     * Expanded size set by toggleNewHeight; NO_SIZE means the content's size.
     */
    private int fixedExpandedSize = NO_SIZE;
    /**
     * The size shown while an animation runs; NO_SIZE otherwise.
     */
    private int animatedSize = NO_SIZE;
    private ValueAnimator animator;

    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutSize = isVertical() ? getMeasuredHeight() : getMeasuredWidth();

        int shownSize = getShownSize();
        if (shownSize == layoutSize) {
            return;
        }
        // Children keep their full measure and are clipped to the smaller bounds.
        if (isVertical()) {
            setMeasuredDimension(getMeasuredWidth(), shownSize);
        } else {
            setMeasuredDimension(shownSize, getMeasuredHeight());
        }
    }

    @Override
    public void expand() {
        expand(duration, interpolator);
    }

    @Override
    public void expand(long duration, TimeInterpolator interpolator) {
        if (isExpanded) {
            return;
        }
        animateTo(true, duration, interpolator);
    }

    @Override
    public void collapse() {
        collapse(duration, interpolator);
    }

    @Override
    public void collapse(long duration, TimeInterpolator interpolator) {
        if (!isExpanded) {
            return;
        }
        animateTo(false, duration, interpolator);
    }

    @Override
    public void toggle() {
        toggle(duration, interpolator);
    }

    @Override
    public void toggle(long duration, TimeInterpolator interpolator) {
        if (isExpanded) {
            collapse(duration, interpolator);
        } else {
            expand(duration, interpolator);
        }
    }

    /**
     * Like toggle, but an expanded size fixed by toggleNewHeight is dropped first, so the layout
     * opens to its content's size.
     */
    @Override
    public void toggleNew(long duration, TimeInterpolator interpolator) {
        fixedExpandedSize = NO_SIZE;
        toggle(duration, interpolator);
    }

    /**
     * Toggles to the content's size and shows the minus icon on mArrow when opening, the plus icon
     * when closing.
     */
    @Override
    public void toggleNew(ImageView mArrow) {
        toggleNew(duration, interpolator);
        updateArrow(mArrow);
    }

    /**
     * Like toggleNew(ImageView), but opens to layoutHeight pixels along the orientation instead of
     * the content's size.
     */
    @Override
    public void toggleNewHeight(ImageView mArrow, int layoutHeight) {
        fixedExpandedSize = layoutHeight;
        toggle(duration, interpolator);
        updateArrow(mArrow);
    }

    @Override
    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Sets the state at once, without animation or listener calls.
     */
    @Override
    public void setExpanded(boolean expanded) {
        cancelAnimation();
        isExpanded = expanded;
        requestLayout();
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        ExpandableSavedState savedState = new ExpandableSavedState(super.onSaveInstanceState());
        savedState.setSize(isExpanded ? getExpandedSize() : 0);
        return savedState;
    }

    /**
     * A layout saved with a size comes back expanded.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof ExpandableSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        ExpandableSavedState savedState = (ExpandableSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setExpanded(savedState.getSize() > 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    private void animateTo(final boolean expand, long duration, TimeInterpolator interpolator) {
        int from = getShownSize();
        cancelAnimation();
        isExpanded = expand;
        int to = expand ? getExpandedSize() : 0;

        if (listener != null) {
            if (expand) {
                listener.onPreOpen();
            } else {
                listener.onPreClose();
            }
        }

        ValueAnimator sizeAnimator = ValueAnimator.ofInt(from, to);
        sizeAnimator.setDuration(duration);
        sizeAnimator.setInterpolator(interpolator);
        sizeAnimator.addUpdateListener(animation -> {
            animatedSize = (int) animation.getAnimatedValue();
            requestLayout();
        });
        sizeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A replaced or cancelled animation no longer owns the size.
                if (animation != animator) {
                    return;
                }
                animator = null;
                animatedSize = NO_SIZE;
                requestLayout();
                if (listener != null) {
                    listener.onAnimationEnd();
                    if (expand) {
                        listener.onOpened();
                    } else {
                        listener.onClosed();
                    }
                }
            }
        });
        animator = sizeAnimator;
        sizeAnimator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
        animatedSize = NO_SIZE;
    }

    private void updateArrow(ImageView arrow) {
        if (arrow != null) {
            arrow.setImageResource(isExpanded ? R.drawable.ic_chevron_minus : R.drawable.ic_chevron_plus);
        }
    }

    private int getShownSize() {
        if (animatedSize != NO_SIZE) {
            return animatedSize;
        }
        return isExpanded ? getExpandedSize() : 0;
    }

    private int getExpandedSize() {
        return fixedExpandedSize != NO_SIZE ? fixedExpandedSize : layoutSize;
    }

    private boolean isVertical() {
        return getOrientation() == LinearLayout.VERTICAL;
    }
}
