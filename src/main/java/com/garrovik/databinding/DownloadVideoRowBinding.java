/*
 * Holds the views of one download_video_row layout: two images and three texts. It also holds two
 * bindable variables, the VideoDownloadModel shown and a click listener. Each inflate or bind
 * overload ends in DataBindingUtil with R.layout.download_video_row, using the default binding
 * component when none is given. A concrete subclass implements setVideos and setClickListener and
 * stores the values that the getters return.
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
import com.garrovik.roomDB.VideoDownloadModel;

public abstract class DownloadVideoRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final ImageView imageThumbnail;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvTitle;
    @Bindable
    protected VideoDownloadModel mVideos;
    /**
     * One listener for the whole row; the subclass decides which views it is attached to.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected DownloadVideoRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imageDelete, ImageView imageThumbnail, AppCompatTextView tvDescription,
                                      AppCompatTextView tvTime, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDelete = imageDelete;
        this.imageThumbnail = imageThumbnail;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public VideoDownloadModel getVideos() {
        return mVideos;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setVideos(@Nullable VideoDownloadModel videos);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static DownloadVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the row is added to root at once; with false, root is used only
        // for layout parameters.
        return DataBindingUtil.<DownloadVideoRowBinding>inflate(inflater, R.layout.download_video_row, root, attachToRoot, component);
    }

    @NonNull
    public static DownloadVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so no layout parameters from a parent are applied.
        return DataBindingUtil.<DownloadVideoRowBinding>inflate(inflater, R.layout.download_video_row, null, false, component);
    }

    public static DownloadVideoRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadVideoRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a row view that already exists instead of inflating a new one.
        return (DownloadVideoRowBinding) bind(component, view, R.layout.download_video_row);
    }
}
