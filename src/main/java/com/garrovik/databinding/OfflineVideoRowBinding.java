/*
 * Declares the views and variables of the offline_video_row layout: a root LinearLayout, plus a
 * VideoDownloadModel and a click listener marked @Bindable. The concrete subclass implements
 * setVideos and setClickListener, while the getters here read back the protected fields. Inflate
 * and bind overloads go through DataBindingUtil or the inherited bind with
 * R.layout.offline_video_row. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.roomDB.VideoDownloadModel;

public abstract class OfflineVideoRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout videoRow;
    @Bindable
    protected VideoDownloadModel mVideos;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected OfflineVideoRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout videoRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoRow = videoRow;
    }

    /**
     * Implemented by the concrete binding, which stores the model and marks the dependent views
     * dirty.
     */
    public abstract void setVideos(@Nullable VideoDownloadModel videos);

    @Nullable
    public VideoDownloadModel getVideos() {
        // Returns the stored field, which is null before any model is assigned.
        return mVideos;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Reads back whatever listener the subclass stored, possibly null.
        return mClickListener;
    }

    @NonNull
    public static OfflineVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfflineVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params for the new row.
        return DataBindingUtil.<OfflineVideoRowBinding>inflate(inflater, R.layout.offline_video_row, root, attachToRoot, component);
    }

    @NonNull
    public static OfflineVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfflineVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, which suits rows handed to a container that attaches them itself.
        return DataBindingUtil.<OfflineVideoRowBinding>inflate(inflater, R.layout.offline_video_row, null, false, component);
    }

    public static OfflineVideoRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OfflineVideoRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast depends on the view coming from offline_video_row, whose id is passed to the
        // lookup.
        return (OfflineVideoRowBinding)bind(component, view, R.layout.offline_video_row);
    }
}
