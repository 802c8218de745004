/*
 * Concrete binding for one offline video row. It shows a VideoDownloadModel's thumbnail URL, title
 * and description in an ImageView and two TextViews, and puts the click listener on the root
 * LinearLayout. setClickListener and setVideos each set their own dirty bit (0x1 and 0x2), notify
 * observers and request a rebind. executeBindings then updates only the views whose inputs
 * changed, using mask 0x6 for the model-driven views and 0x5 for the listener. The full-refresh
 * bit 0x4 is part of both masks. Dirty flags are changed only while holding the lock on this.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OfflineVideoRowBindingImpl extends OfflineVideoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public OfflineVideoRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root row, and 1 to 3 are the image, title and description views,
        // none of which is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfflineVideoRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // videoRow is slot 0 and the root; its binding tag is cleared like the children's.
        this.videoRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable; both masks in executeBindings include it, so this
                // refreshes the text, the image and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 goes to the listener and id 4 to the model; any other id returns false.
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setVideos((com.garrovik.roomDB.VideoDownloadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORing keeps other pending bits; for example, if setVideos already set 0x2, the flags
            // become 0x3 and both groups are rebound.
            mDirtyFlags |= 0x1L;
        }
        // Property id 15 matches the id setVariable routes to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVideos(@Nullable com.garrovik.roomDB.VideoDownloadModel Videos) {
        this.mVideos = Videos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 4, the same id setVariable maps to setVideos.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to a local under the lock, so a setter that runs while views
            // are being updated schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String videosDescription = null;
        com.garrovik.roomDB.VideoDownloadModel videos = mVideos;
        java.lang.String videosThumbnailUrl = null;
        java.lang.String videosTitle = null;

        // Mask 0x6 is videos (0x2) plus full refresh (0x4); a listener-only change gives 0x1 & 0x6
        // = 0, so the model's getters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all three strings stay null and are still applied below, which
                // empties a reused row.
                if (videos != null) {
                    // read videos.description
                    videosDescription = videos.getDescription();
                    // read videos.title
                    videosTitle = videos.getTitle();
                    // read videos.thumbnailUrl
                    videosThumbnailUrl = videos.getThumbnailUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.garrovik.BaseBindingAdapter.loadImage(this.mboundView1, videosThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videosTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videosDescription);
        }
        // Mask 0x5 is clickListener (0x1) plus full refresh (0x4); after setVideos alone the flags
        // are 0x2, and 0x2 & 0x5 = 0, so the listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener is passed through unchanged to setOnClickListener.
            this.videoRow.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): videos
        flag 2 (0x4L): null
    flag mapping end*/
}
