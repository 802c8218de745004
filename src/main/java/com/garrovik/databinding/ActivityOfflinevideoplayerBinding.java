/*
 * Typed view holder for the activity_offlinevideoplayer layout. It exposes the player view, the
 * toolbar title, the title and description texts, the recycler list and the scroll wrapper. It
 * also holds a bindable title whose setter the subclass implements. The inflate overloads all
 * reach DataBindingUtil.inflate with R.layout.activity_offlinevideoplayer, filling in the default
 * component when none is given. bind wraps an already-inflated view, and DataBindingUtil picks the
 * concrete class either way.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;
import com.garrovik.R;
import com.garrovik.utilities.SeeMoreTextView;

public abstract class ActivityOfflinevideoplayerBinding extends ViewDataBinding {
    @NonNull
    public final ExoVideoView exoplayer;
    @NonNull
    public final TextView toolBarTitleTv;
    @NonNull
    public final SeeMoreTextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView videoPlayerRecycleView;
    @NonNull
    public final NestedScrollView wrapper;
    /**
     * Kept here so getTitle can return it. Only the subclass's setTitle writes it, so it stays
     * null until then.
     */
    @Bindable
    protected String mTitle;

    /**
     * toolBarTitleTv and tvTitle share a type, so swapping them at the call would still compile
     * and bind the title to the wrong view.
     */
    protected ActivityOfflinevideoplayerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ExoVideoView exoplayer
        , TextView toolBarTitleTv
        , SeeMoreTextView tvDescription
        , TextView tvTitle
        , RecyclerView videoPlayerRecycleView
        , NestedScrollView wrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoplayer = exoplayer;
        this.toolBarTitleTv = toolBarTitleTv;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.videoPlayerRecycleView = videoPlayerRecycleView;
        this.wrapper = wrapper;
    }
    /**
     * Implementations store the value, set a dirty bit and request a rebind that writes it to the
     * toolbar title.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static ActivityOfflinevideoplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a root and attachToRoot false, the root only supplies layout params.
     */
    @NonNull
    public static ActivityOfflinevideoplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return DataBindingUtil.<ActivityOfflinevideoplayerBinding>inflate(inflater, R.layout.activity_offlinevideoplayer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfflinevideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static ActivityOfflinevideoplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return DataBindingUtil.<ActivityOfflinevideoplayerBinding>inflate(inflater, R.layout.activity_offlinevideoplayer, null, false, component);
    }
    public static ActivityOfflinevideoplayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_offlinevideoplayer layout. The cast relies
     * on DataBindingUtil returning this class for that layout id.
     */
    public static ActivityOfflinevideoplayerBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityOfflinevideoplayerBinding)bind(component, view, R.layout.activity_offlinevideoplayer);
    }
}
