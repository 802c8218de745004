/*
 * Base type for the binding of the recent-video row layout: it holds the three bound views and the
 * two bindable values, a video ResponseData and a click listener. The setters are abstract, so a
 * subclass decides how a new value reaches the views. The static inflate overloads build
 * R.layout.recent_video_row through DataBindingUtil, and bind attaches to a view already inflated
 * from it; overloads without a component use DataBindingUtil's default component.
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
import com.garrovik.series.models.ResponseData;

public abstract class RecentVideoRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageThumbnail;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Read by getVideos; written only through the subclass's setVideos.
     */
    @Bindable
    protected ResponseData mVideos;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount is supplied by the subclass and sizes the base class's observation slots.
     */
    protected RecentVideoRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageThumbnail
        , AppCompatTextView tvDescription
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageThumbnail = imageThumbnail;
        this.tvDescription = tvDescription;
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
    public static RecentVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters, and the caller adds
        // the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecentVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<RecentVideoRowBinding>inflate(inflater, R.layout.recent_video_row, root, attachToRoot, component);
    }
    @NonNull
    public static RecentVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecentVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the root view and its
        // layout parameters come from the layout alone.
        return DataBindingUtil.<RecentVideoRowBinding>inflate(inflater, R.layout.recent_video_row, null, false, component);
    }
    public static RecentVideoRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecentVideoRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding for a view inflated from recent_video_row and casts it to this
        // type.
        return (RecentVideoRowBinding)bind(component, view, R.layout.recent_video_row);
    }
}
