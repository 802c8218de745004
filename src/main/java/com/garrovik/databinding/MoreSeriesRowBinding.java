/*
 * Declares four view fields and two bindable variables, the series item and a click listener, for
 * the more_series_row layout, plus static ways to obtain a binding. The inflate overloads end in
 * DataBindingUtil.inflate with that layout, and the bind overloads end in ViewDataBinding.bind.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The setters
 * are abstract, so a concrete subclass decides how new values reach the views.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.moreSeries.model.MoreSeriesResponsePacket;

public abstract class MoreSeriesRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final ConstraintLayout outerLayout;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MoreSeriesResponsePacket.ResponseDataItem mMoreseries;

  /**
   * Click listener held for the layout's bindings; it is null until setClickListener provides one.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive already found and cast by the subclass; the fields are final, so they stay fixed
   * for the life of the binding.
   */
  protected MoreSeriesRowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageThumbnail, ConstraintLayout outerLayout,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageThumbnail = imageThumbnail;
    this.outerLayout = outerLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setMoreseries(@Nullable MoreSeriesResponsePacket.ResponseDataItem moreseries);

  @Nullable
  public MoreSeriesResponsePacket.ResponseDataItem getMoreseries() {
    return mMoreseries;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MoreSeriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreSeriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot false and a non-null root, LayoutInflater still uses root to build the
    // row's layout parameters but does not add the row to it.
    return DataBindingUtil.<MoreSeriesRowBinding>inflate(inflater, R.layout.more_series_row, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static MoreSeriesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreSeriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // No parent is given, so the row's root layout parameters are not built from a parent.
    return DataBindingUtil.<MoreSeriesRowBinding>inflate(inflater, R.layout.more_series_row, null, false, _bindingComponent);
  }

  public static MoreSeriesRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MoreSeriesRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast assumes the view was inflated from more_series_row.
    return (MoreSeriesRowBinding)bind(_bindingComponent, view, R.layout.more_series_row);
  }
}
