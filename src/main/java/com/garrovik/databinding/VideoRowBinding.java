/*
 * Gives typed access to the video row layout's thumbnail and three text views, with two bindable
 * inputs: a ResponseData item and a click listener. Every inflate and bind overload reaches
 * DataBindingUtil with R.layout.video_row, falling back to the default component. The concrete
 * subclass turns setVideos and setClickListener into scheduled view updates.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.video.models.ResponseData;

public abstract class VideoRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only setVideos writes this field; it is null until then, and getVideos returns it unchanged.
   */
  @Bindable
  protected ResponseData mVideos;

  /**
   * Only setClickListener writes this field, and the subclass attaches the listener to the view in
   * slot 0.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameter order must match the subclass constructor call, which passes slots 1, 3, 4 and 2
   * in that order.
   */
  protected VideoRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageThumbnail, AppCompatTextView tvDescription, AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageThumbnail = imageThumbnail;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setVideos(@Nullable ResponseData Videos);

  @Nullable
  public ResponseData getVideos() {
    return mVideos;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the caller can add the row later, and root only supplies layout
    // parameters.
    return DataBindingUtil.<VideoRowBinding>inflate(inflater, R.layout.video_row, root, attachToRoot, component);
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoRowBinding>inflate(inflater, R.layout.video_row, null, false, component);
  }

  public static VideoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast expects a view that was inflated from R.layout.video_row.
    return (VideoRowBinding)bind(component, view, R.layout.video_row);
  }
}
