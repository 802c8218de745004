/*
 * Declares the binding type for the home screen layout: a RecyclerView, a ViewPager, a
 * NestedScrollView, a ScrollView, a TabLayout and an empty-state TextView are exposed as public
 * final fields, alongside a bindable HomeViewModel. Every static inflate and bind overload
 * resolves to R.layout.homefragment, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract and is left to a concrete
 * subclass.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garrovik.R;
import com.garrovik.home.HomeViewModel;

public abstract class HomefragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRecycle;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final NestedScrollView plantDetailScrollview;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEmptyHome;

  /**
   * getViewModel returns this field, which is null until a view model is set; it is protected so
   * the subclass's setViewModel can write it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount goes to the base
   * class, which uses it to size its observable registrations.
   */
  protected HomefragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRecycle, ViewPager pager, NestedScrollView plantDetailScrollview,
      ScrollView scrollView, TabLayout tabLayout, TextView tvEmptyHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecycle = homeRecycle;
    this.pager = pager;
    this.plantDetailScrollview = plantDetailScrollview;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvEmptyHome = tvEmptyHome;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomefragmentBinding>inflate(inflater, R.layout.homefragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomefragmentBinding>inflate(inflater, R.layout.homefragment, null, false, component);
  }

  public static HomefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the bind call which binding to build for a view already inflated from
   * homefragment; the result is cast to this type.
   */
  public static HomefragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HomefragmentBinding) ViewDataBinding.bind(component, view, R.layout.homefragment);
  }
}
