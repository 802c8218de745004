/*
 * Abstract binding for the subscription_fragment layout, exposing two text views and two bindable
 * variables: a SubscriptionViewModel and a user id. Subclasses implement the setters, and the
 * getters return the last stored values. The static inflate overloads and bind pass
 * R.layout.subscription_fragment to DataBindingUtil or ViewDataBinding.bind. Forms without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.subscribe.SubscriptionViewModel;

public abstract class SubscriptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * The subclass checks this for null, so a click with no view model set does nothing.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * The subclass reads this when a click arrives, so the latest stored value is the one passed to
   * the view model.
   */
  @Bindable
  protected String mUserId;

  /**
   * textView2 must come before textView3; both share a type, so a swapped call would still
   * compile.
   */
  protected SubscriptionFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView2, AppCompatTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit cast expects the layout's binding class to be this type.
    return (SubscriptionFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.subscription_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach
    // itself.
    return (SubscriptionFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.subscription_fragment, null, false, component);
  }

  public static SubscriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds a binding for a view that is already inflated, using the layout id to pick the
    // binding class.
    return (SubscriptionFragmentBinding)bind(component, view, R.layout.subscription_fragment);
  }
}
