/*
 * Declares the data-binding base type for the progress_indicator layout, holding its three views
 * as public fields set once in the constructor. Its static inflate and bind overloads either fill
 * in DataBindingUtil's default binding component or take one typed as Object. All of them end in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.progress_indicator, and the
 * instance returned is created by the data binding library; ProgressIndicatorBindingImpl is the
 * subclass shown here.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.AnimatedDotsView;
import au.com.rendadex.pro.R;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedDotsView animatedDotView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout vCircle;

  /**
   * Subclasses pass views they have already located; the first three arguments go to
   * ViewDataBinding, where _localFieldCount sizes the tracking of observable fields, and the Impl
   * passes 0.
   */
  protected ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedDotsView animatedDotView, RelativeLayout rlProgress, RelativeLayout vCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedDotView = animatedDotView;
    this.rlProgress = rlProgress;
    this.vCircle = vCircle;
  }

  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which holds the actual
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal be returned as this
    // type without a cast.
    return ViewDataBinding.<ProgressIndicatorBinding>inflateInternal(inflater, R.layout.progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout on its own; the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<ProgressIndicatorBinding>inflateInternal(inflater, R.layout.progress_indicator, null, false, component);
  }

  public static ProgressIndicatorBinding bind(@NonNull View view) {
    // For a view already inflated from progress_indicator, using the default component like the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind works from the layout id and returns the general ViewDataBinding type,
    // hence the cast.
    return (ProgressIndicatorBinding)bind(component, view, R.layout.progress_indicator);
  }
}
