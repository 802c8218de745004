/*
 * Declares the binding type for one home list row: an ImageView and a title TextView as public
 * final fields, and a bindable VideoDetails kept in mVideoDtails. Every static inflate and bind
 * overload resolves to R.layout.home_row_items, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setVideoDtails and the binding logic are supplied by
 * HomeRowItemsBindingImpl.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.home.models.VideoDetails;

public abstract class HomeRowItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvTitle;

  /**
   * getVideoDtails returns this field, and it stays null until a value is set; the subclass setter
   * writes it and schedules a rebind.
   */
  @Bindable
  protected VideoDetails mVideoDtails;

  /**
   * The two views passed in are kept as final fields, and _localFieldCount is forwarded to the
   * base class.
   */
  protected HomeRowItemsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHome, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.tvTitle = tvTitle;
  }

  public abstract void setVideoDtails(@Nullable VideoDetails videoDtails);

  @Nullable
  public VideoDetails getVideoDtails() {
    return mVideoDtails;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters, which is the usual choice for list rows.
   */
  @NonNull
  public static HomeRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomeRowItemsBinding>inflate(inflater, R.layout.home_row_items, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static HomeRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomeRowItemsBinding>inflate(inflater, R.layout.home_row_items, null, false, component);
  }

  public static HomeRowItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the bind call which binding to build for a view already inflated from
   * home_row_items; the result is cast to this type.
   */
  public static HomeRowItemsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HomeRowItemsBinding) ViewDataBinding.bind(component, view, R.layout.home_row_items);
  }
}
