package au.com.rendadex.pro.interfaces;

/**
 * Callbacks of an ExpandableLayout. The pre- calls come before the animation starts, the opened
 * and closed calls after it ends.
 */
public interface ExpandableLayoutListener {
    void onAnimationStart();
    void onAnimationEnd();
    void onPreOpen();
    void onPreClose();
    void onOpened();
    void onClosed();
}
