/*
 * Exposes the scroll view and recycler view of the vertical home layout, plus a bindable
 * VideoCategory, and offers static ways to inflate that layout or bind a view already inflated
 * from it. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.vertical_home_view, using the default component when none is given. The concrete
 * subclass reacts when setCategories is called.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovik.R;
import com.garrovik.home.models.VideoCategory;

public abstract class VerticalHomeViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeVideoRecyle;

  @NonNull
  public final NestedScrollView plantDetailScrollview;

  /**
   * This field stays null until setCategories runs, and getCategories returns it as stored.
   */
  @Bindable
  protected VideoCategory mCategories;

  protected VerticalHomeViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeVideoRecyle, NestedScrollView plantDetailScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeVideoRecyle = homeVideoRecyle;
    this.plantDetailScrollview = plantDetailScrollview;
  }

  public abstract void setCategories(@Nullable VideoCategory Categories);

  @Nullable
  public VideoCategory getCategories() {
    return mCategories;
  }

  @NonNull
  public static VerticalHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the hierarchy is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VerticalHomeViewBinding>inflate(inflater, R.layout.vertical_home_view, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return DataBindingUtil.<VerticalHomeViewBinding>inflate(inflater, R.layout.vertical_home_view, null, false, component);
  }

  public static VerticalHomeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VerticalHomeViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from R.layout.vertical_home_view.
    return (VerticalHomeViewBinding)bind(component, view, R.layout.vertical_home_view);
  }
}
