/*
 * Declares the view handles for the video player screen: toolbar and its title, an ExoPlayer view,
 * a like checkbox, downloads and settings icons, title and ShowMoreTextView description texts, and
 * a RecyclerView. It also holds four bindable variables: login state, current id, title and a
 * VideoPlayerViewModel. A subclass implements the setters; the getters return the protected fields
 * those setters write. The static inflate and bind overloads all target
 * R.layout.videoplayerfragment and fall back to DataBindingUtil's default component when none is
 * given.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.garrovik.R;
import com.garrovik.utilities.ShowMoreTextView;
import com.garrovik.videoPlayer.VideoPlayerViewModel;

public abstract class VideoplayerfragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbLike;
    @NonNull
    public final SimpleExoPlayerView exoplayer;
    @NonNull
    public final ImageView ivDownloads;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final ImageView settings;
    @NonNull
    public final TextView toolBarTitleTv;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Unlike every other view here it is annotated nullable, so callers should check it before
     * use.
     */
    @Nullable
    public final ShowMoreTextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView videoPlayerRecycleView;
    /**
     * Boxed, so it can be null; the subclass unboxes null as false, which hides the login-only
     * views.
     */
    @Bindable
    protected Boolean mIsLogin;
    /**
     * The id the subclass passes to viewModel.onLikeClicked when the like checkbox is clicked.
     */
    @Bindable
    protected String mCurrentId;
    /**
     * Shown in the toolbar title by the subclass.
     */
    @Bindable
    protected String mTitle;
    /**
     * Its requestModel supplies the checkbox's liked state and receives the user's changes back.
     */
    @Bindable
    protected VideoPlayerViewModel mViewModel;
    /**
     * localFieldCount reserves slots for observables the subclass watches; each view argument is
     * stored in the public final field of the same name.
     */
    protected VideoplayerfragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatCheckBox cbLike, SimpleExoPlayerView exoplayer,
        ImageView ivDownloads, LinearLayout linearLayout2, ImageView settings, TextView toolBarTitleTv, Toolbar toolbar, ShowMoreTextView tvDescription, 
        TextView tvTitle, RecyclerView videoPlayerRecycleView) {
        super(bindingComponent, root, localFieldCount);
        this.cbLike = cbLike;
        this.exoplayer = exoplayer;
        this.ivDownloads = ivDownloads;
        this.linearLayout2 = linearLayout2;
        this.settings = settings;
        this.toolBarTitleTv = toolBarTitleTv;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.videoPlayerRecycleView = videoPlayerRecycleView;
    }
    /**
     * Abstract so the concrete binding can flag its own dirty bit and request a rebind along with
     * storing the value.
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
    public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);
    @Nullable
    public VideoPlayerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static VideoplayerfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoplayerfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable 
    DataBindingComponent component) {
        // When attachToRoot is true the inflated screen is added to root; the type argument casts
        // the result.
        return DataBindingUtil.<VideoplayerfragmentBinding>inflate(inflater, R.layout.videoplayerfragment, root, attachToRoot, component);
    }
    @NonNull
    public static VideoplayerfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoplayerfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return DataBindingUtil.<VideoplayerfragmentBinding>inflate(inflater, R.layout.videoplayerfragment, null, false, component);
    }
    public static VideoplayerfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VideoplayerfragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from videoplayerfragment.
        return (VideoplayerfragmentBinding)bind(component, view, R.layout.videoplayerfragment);
    }
}
