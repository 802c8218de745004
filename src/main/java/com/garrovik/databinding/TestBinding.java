/*
 * Holds typed references to the views of the test layout and a bindable title, and offers static
 * ways to inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in DataBindingUtil with R.layout.test, which builds the concrete subclass. When no
 * component is given, the default DataBindingComponent is used. Callers then change the title
 * through setTitle, which the subclass turns into a scheduled text update.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.garrovik.R;

public abstract class TestBinding extends ViewDataBinding {
  @NonNull
  public final SimpleExoPlayerView exoplayer;

  @NonNull
  public final ImageView ivDownloads;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout mainMediaFrame;

  @NonNull
  public final NestedScrollView plantDetailScrollview;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView toolBarTitleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView videoPlayerRecycleView;

  /**
   * Only the subclass setter writes this field, so getTitle returns the last value set and null
   * until then.
   */
  @Bindable
  protected String mTitle;

  /**
   * The view arguments arrive already found in the inflated hierarchy, and _localFieldCount is
   * passed unchanged to the base class.
   */
  protected TestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleExoPlayerView exoplayer, ImageView ivDownloads, LinearLayout linearLayout2,
      ConstraintLayout mainMediaFrame, NestedScrollView plantDetailScrollview, ImageView settings,
      TextView toolBarTitleTv, Toolbar toolbar, TextView tvTitle, RecyclerView videoPlayerRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoplayer = exoplayer;
    this.ivDownloads = ivDownloads;
    this.linearLayout2 = linearLayout2;
    this.mainMediaFrame = mainMediaFrame;
    this.plantDetailScrollview = plantDetailScrollview;
    this.settings = settings;
    this.toolBarTitleTv = toolBarTitleTv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlayerRecycleView = videoPlayerRecycleView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * When attachToRoot is true, the new hierarchy is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<TestBinding>inflate(inflater, R.layout.test, root, attachToRoot, component);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<TestBinding>inflate(inflater, R.layout.test, null, false, component);
  }

  public static TestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this wraps a view that already exists, and the cast assumes that view came
   * from R.layout.test.
   */
  public static TestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TestBinding)bind(component, view, R.layout.test);
  }
}
