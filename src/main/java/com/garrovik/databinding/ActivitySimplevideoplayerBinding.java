/*
 * Typed view holder for activity_simplevideoplayer. It exposes the like checkbox, player view,
 * downloads icon, title texts, description, list and scroll wrapper. It holds four bindable
 * values: the login flag, current id, title and view model, each with a setter the subclass
 * implements. Each getter returns whatever the last setter stored, or null before any call. The
 * inflate overloads reach DataBindingUtil.inflate with R.layout.activity_simplevideoplayer, using
 * the default component when none is passed. bind wraps an already-inflated view.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.garrovik.videoPlayer.VideoPlayerViewModel;

public abstract class ActivitySimplevideoplayerBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbLike;
    @NonNull
    public final ExoVideoView exoplayer;
    @NonNull
    public final ImageView ivDownloads;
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
     * Boxed so it can be null. The subclass reads null as false and hides the like box.
     */
    @Bindable
    protected Boolean mIsLogin;
    /**
     * Passed to the view model when the like box is clicked. No view displays it.
     */
    @Bindable
    protected String mCurrentId;
    @Bindable
    protected String mTitle;
    /**
     * Source of the like box's checked state and target of its clicks.
     */
    @Bindable
    protected VideoPlayerViewModel mViewModel;

    /**
     * The subclass passes localFieldCount 1, for the view model's requestModel field.
     * toolBarTitleTv and tvTitle share a type, so their order at the call is not checked by the
     * compiler.
     */
    protected ActivitySimplevideoplayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox cbLike, ExoVideoView exoplayer,
        ImageView ivDownloads, TextView toolBarTitleTv, SeeMoreTextView tvDescription, TextView tvTitle, RecyclerView videoPlayerRecycleView,
        NestedScrollView wrapper) {
        super(bindingComponent, root, localFieldCount);
        this.cbLike = cbLike;
        this.exoplayer = exoplayer;
        this.ivDownloads = ivDownloads;
        this.toolBarTitleTv = toolBarTitleTv;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.videoPlayerRecycleView = videoPlayerRecycleView;
        this.wrapper = wrapper;
    }
    /**
     * Each setter stores its value, sets its own dirty bit, notifies its BR id and requests a
     * rebind.
     */
    public abstract void setIsLogin(@Nullable Boolean isLogin);
    @Nullable
    public Boolean getIsLogin() {
        return mIsLogin;
    }
    public abstract void setCurrentId(@Nullable String currentId);
    @Nullable
    public String getCurrentId() {
        return mCurrentId;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Changing the view model moves the observation of requestModel over to the new model's field.
     */
    public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);
    @Nullable
    public VideoPlayerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySimplevideoplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySimplevideoplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable 
    DataBindingComponent component) {
        return DataBindingUtil.<ActivitySimplevideoplayerBinding>inflate(inflater, R.layout.activity_simplevideoplayer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySimplevideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so nothing is attached.
     */
    @NonNull
    public static ActivitySimplevideoplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySimplevideoplayerBinding>inflate(inflater, R.layout.activity_simplevideoplayer, null, false, component);
    }
    public static ActivitySimplevideoplayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_simplevideoplayer layout.
     */
    public static ActivitySimplevideoplayerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivitySimplevideoplayerBinding)bind(component, view, R.layout.activity_simplevideoplayer);
    }
}
