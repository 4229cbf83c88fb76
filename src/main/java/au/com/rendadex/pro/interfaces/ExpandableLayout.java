/*
 * Declares the contract for a view that expands and collapses with an animation. Each transition
 * can take its own duration and TimeInterpolator, or fall back to values set through setDuration
 * and setInterpolator. A listener can be attached, and the expanded state can be set directly or
 * read back through isExpanded.
 */
package au.com.rendadex.pro.interfaces;

import android.animation.TimeInterpolator;
import android.widget.ImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ExpandableLayout {

    /**
     * Orientation values are plain int constants, and interface fields are implicitly public
     * static final.
     */
    int HORIZONTAL = 0;
    int VERTICAL = 1;

    /**
     * Source retention keeps this annotation only in source, so reflection cannot see it at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Orientation { }

    boolean DEFAULT_EXPANDED = false;
    int DEFAULT_DURATION = 300;

    void expand();
    void expand(long duration, TimeInterpolator interpolator);
    void collapse();
    void collapse(long duration, TimeInterpolator interpolator);
    void toggle();

    void toggleNew( long duration, TimeInterpolator interpolator);
    void toggleNew(ImageView mArrow);
    void toggle(long duration, TimeInterpolator interpolator);

    /**
     * Unlike toggleNew(ImageView), this variant also receives a layout height to work with.
     */
    void toggleNewHeight(ImageView mArrow, int layoutHeight);
    void setListener(ExpandableLayoutListener listener);
    void setInterpolator(TimeInterpolator interpolator);
    void setDuration(int duration);
    void setExpanded(boolean expanded);
    boolean isExpanded();
}
