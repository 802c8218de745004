/*
 * Abstract binding for the subscription_activity layout, exposing seven child views as final
 * fields and three bindable variables: a title, a user id and a SubscriptionViewModel. Subclasses
 * implement the setters, and the getters return the protected fields as last stored. The static
 * inflate overloads pass R.layout.subscription_activity to DataBindingUtil.inflate, and bind wraps
 * an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.subscribe.SubscriptionViewModel;

/**
 * The view fields are assigned once in the constructor and never reassigned, so callers can keep
 * them for the life of the binding.
 */
public abstract class SubscriptionActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton appCompatButton2;

  @NonNull
  public final LinearLayout moreOptionBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final TextView toolBarTitleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSubscriptionPrice;

  /**
   * Null is allowed here and reads back as null through getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass reads this at the moment of each click, so the most recently stored id is the one
   * passed to the view model.
   */
  @Bindable
  protected String mUserId;

  /**
   * The subclass checks this for null before each call, so clicks that arrive before a view model
   * is set do nothing.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * Parameter order must match the order the subclass passes its casts in, because several
   * parameters share the TextView or AppCompatTextView type and a swap would still compile.
   */
  protected SubscriptionActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton appCompatButton2, LinearLayout moreOptionBtn, TextView textView,
      AppCompatTextView textView3, TextView toolBarTitleTv, Toolbar toolbar,
      AppCompatTextView tvSubscriptionPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton2 = appCompatButton2;
    this.moreOptionBtn = moreOptionBtn;
    this.textView = textView;
    this.textView3 = textView3;
    this.toolBarTitleTv = toolBarTitleTv;
    this.toolbar = toolbar;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit cast on the library's result expects the layout's binding class to be this
    // type.
    return (SubscriptionActivityBinding) DataBindingUtil.inflate(inflater, R.layout.subscription_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach
    // itself.
    return (SubscriptionActivityBinding) DataBindingUtil.inflate(inflater, R.layout.subscription_activity, null, false, component);
  }

  public static SubscriptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up a binding for an existing view; the layout id tells the binder which binding class
    // to build.
    return (SubscriptionActivityBinding)bind(component, view, R.layout.subscription_activity);
  }
}
