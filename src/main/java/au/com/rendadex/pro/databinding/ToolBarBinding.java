/*
 * Declares the data-binding base type for the tool_bar layout, exposing nine of its views, among
 * them the Toolbar widget, the home and dropdown images, the add and skip texts and the header
 * text, as fields fixed in the constructor. The static methods either use DataBindingUtil's
 * default component or accept one typed as Object, then delegate to
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.tool_bar. The instance they
 * return comes from the data binding library, since this class is abstract.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public abstract class ToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPracticeDropdown;

  @NonNull
  public final RelativeLayout layoutPracticeId;

  @NonNull
  public final RelativeLayout rlOptions;

  @NonNull
  public final Toolbar toolBarWidget;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final CustomFontTextView tvPracticeIds;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final CustomFontTextView txtHeaderText;

  /**
   * Called by a concrete subclass with views it has already located; the three leading arguments
   * go straight to ViewDataBinding, where _localFieldCount sizes the observable-field tracking.
   */
  protected ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHome, ImageView ivPracticeDropdown, RelativeLayout layoutPracticeId,
      RelativeLayout rlOptions, Toolbar toolBarWidget, TextView tvAdd,
      CustomFontTextView tvPracticeIds, TextView tvSkip, CustomFontTextView txtHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.ivPracticeDropdown = ivPracticeDropdown;
    this.layoutPracticeId = layoutPracticeId;
    this.rlOptions = rlOptions;
    this.toolBarWidget = toolBarWidget;
    this.tvAdd = tvAdd;
    this.tvPracticeIds = tvPracticeIds;
    this.tvSkip = tvSkip;
    this.txtHeaderText = txtHeaderText;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates tool_bar and binds it, honouring root and attachToRoot; the
    // explicit type argument gives a ToolBarBinding without a cast.
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the result is detached and must be added to a view group by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root.
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, null, false, component);
  }

  public static ToolBarBinding bind(@NonNull View view) {
    // For a view already inflated from tool_bar, using the default component like the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind works from the layout id and returns the general ViewDataBinding type,
    // hence the cast.
    return (ToolBarBinding)bind(component, view, R.layout.tool_bar);
  }
}
