/*
 * Base binding for the xyz layout with an ExoVideoView player, toolbar, two scroll views, a
 * description view and a RecyclerView. It declares two bindable variables, mTitle and mViewModel:
 * the setters are left to the concrete class and the getters return the stored fields. Every
 * inflate overload resolves through DataBindingUtil with R.layout.xyz, with or without a parent,
 * and an overload given no component uses the default one.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;
import com.garrovik.R;
import com.garrovik.utilities.SeeMoreTextView;
import com.garrovik.videoPlayer.VideoPlayerViewModel;

public abstract class XyzBinding extends ViewDataBinding {
    @NonNull
    public final ExoVideoView exoplayer;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final NestedScrollView plantDetailScrollview;
    @NonNull
    public final TextView toolBarTitleTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SeeMoreTextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView videoPlayerRecycleView;
    @NonNull
    public final NestedScrollView wrapper;
    /**
     * Written by the concrete setTitle and read back by getTitle; null until a title is set.
     */
    @Bindable
    protected String mTitle;
    /**
     * Written by the concrete setViewModel and returned by getViewModel.
     */
    @Bindable
    protected VideoPlayerViewModel mViewModel;
    /**
     * The views are assigned once here in parameter order; the concrete constructor must pass them
     * in this same order.
     */
    protected XyzBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ExoVideoView exoplayer
        , LinearLayout linearLayout2
        , NestedScrollView plantDetailScrollview
        , TextView toolBarTitleTv
        , Toolbar toolbar
        , SeeMoreTextView tvDescription
        , TextView tvTitle
        , RecyclerView videoPlayerRecycleView
        , NestedScrollView wrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoplayer = exoplayer;
        this.linearLayout2 = linearLayout2;
        this.plantDetailScrollview = plantDetailScrollview;
        this.toolBarTitleTv = toolBarTitleTv;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.videoPlayerRecycleView = videoPlayerRecycleView;
        this.wrapper = wrapper;
    }
    /**
     * Declared abstract so the concrete binding can mark its dirty bit and request a rebind along
     * with storing the value.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        // Returns the last stored value, even when it has not yet been bound to a view.
        return mTitle;
    }
    public abstract void setViewModel(@Nullable VideoPlayerViewModel ViewModel);
    @Nullable
    public VideoPlayerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static XyzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XyzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false the root is only used for layout parameters and the view is not
        // added to it.
        return DataBindingUtil.<XyzBinding>inflate(inflater, R.layout.xyz, root, attachToRoot, component);
    }
    @NonNull
    public static XyzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XyzBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates detached, with a null parent.
        return DataBindingUtil.<XyzBinding>inflate(inflater, R.layout.xyz, null, false, component);
    }
    public static XyzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XyzBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Looks up or creates the binding for a view inflated from R.layout.xyz; the cast assumes
        // that layout.
        return (XyzBinding)bind(component, view, R.layout.xyz);
    }
}
