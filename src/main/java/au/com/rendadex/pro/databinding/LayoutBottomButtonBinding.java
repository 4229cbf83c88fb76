/*
 * Declares the binding contract for layout_bottom_button: a Button, its RelativeLayout container
 * and a bindable bottomButtonText. The abstract setter is implemented by a subclass that stores
 * the text and schedules a rebind, and getBottomButtonText reads that stored field. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that hand the work to ViewDataBinding with the layout id.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.R;

public abstract class LayoutBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomButton;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the last value given to setBottomButtonText. It is null until set and reaches the button
   * only when bindings execute.
   */
  @Bindable
  protected String mBottomButtonText;

  protected LayoutBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomButton, RelativeLayout rlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.rlBottom = rlBottom;
  }

  /**
   * Implementations store the value in mBottomButtonText and mark it dirty, so the button shows it
   * after the next rebind.
   */
  public abstract void setBottomButtonText(@Nullable String bottomButtonText);

  @Nullable
  public String getBottomButtonText() {
    return mBottomButtonText;
  }

  @NonNull
  public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns its binding.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<LayoutBottomButtonBinding>inflateInternal(inflater, R.layout.layout_bottom_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomButtonBinding>inflateInternal(inflater, R.layout.layout_bottom_button, null, false, component);
  }

  @NonNull
  public static LayoutBottomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for an already inflated view, and
    // the result is cast to this type.
    return (LayoutBottomButtonBinding)bind(component, view, R.layout.layout_bottom_button);
  }
}
