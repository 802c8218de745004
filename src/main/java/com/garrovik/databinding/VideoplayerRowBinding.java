/*
 * Declares the view handles and two bindable variables, a click listener and a ResponseData item,
 * for a list row built from videoplayer_row, leaving the setter logic to a subclass. Getters
 * return the protected fields that the subclass setters write. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.videoplayer_row, either under a parent with an attach flag
 * or detached with a null parent. Overloads without a component pass DataBindingUtil's default
 * component. bind wraps a view that was already inflated from the same layout.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.series.models.ResponseData;

public abstract class VideoplayerRowBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read back through getClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The row's data item, whose title, description and thumbnail URL the subclass pushes into the
     * views.
     */
    @Bindable
    protected ResponseData mVideoPlayer;
    @NonNull
    public final ImageView imageThumbnail;
    @NonNull
    public final ImageView menuOptions;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final ImageView tvPaid;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ConstraintLayout videoRow;
    /**
     * localFieldCount tells the base class how many observables the subclass may watch; the views
     * are kept as public final fields so callers reach them without a lookup.
     */
    protected VideoplayerRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageThumbnail, ImageView menuOptions,
        TextView tvDescription, ImageView tvPaid, TextView tvTitle, ConstraintLayout videoRow) {
        super(bindingComponent, root, localFieldCount);
        this.imageThumbnail = imageThumbnail;
        this.menuOptions = menuOptions;
        this.tvDescription = tvDescription;
        this.tvPaid = tvPaid;
        this.tvTitle = tvTitle;
        this.videoRow = videoRow;
    }
    /**
     * Abstract so the concrete binding can flag its own dirty bit and schedule a rebind along with
     * storing the value.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Setting a new item is the only way to refresh the row's texts and image, since the subclass
     * watches no observables.
     */
    public abstract void setVideoPlayer(@Nullable ResponseData videoPlayer);
    @Nullable
    public ResponseData getVideoPlayer() {
        return mVideoPlayer;
    }
    @NonNull
    public static VideoplayerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoplayerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable 
    DataBindingComponent component) {
        // When attachToRoot is true the inflated row is added to root; the type argument casts the
        // result to this binding.
        return DataBindingUtil.<VideoplayerRowBinding>inflate(inflater, R.layout.videoplayer_row, root, attachToRoot, component);
    }
    @NonNull
    public static VideoplayerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoplayerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return DataBindingUtil.<VideoplayerRowBinding>inflate(inflater, R.layout.videoplayer_row, null, false, component);
    }
    public static VideoplayerRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VideoplayerRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view really came from videoplayer_row.
        return (VideoplayerRowBinding)bind(component, view, R.layout.videoplayer_row);
    }
}
