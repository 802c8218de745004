/*
 * Fills the video row's view slots and pushes the item's thumbnail, description, time and title
 * onto them, along with a click listener. Each setter stores its value, sets its own dirty bit
 * under the lock and requests a rebind. executeBindings takes and clears the bits and updates only
 * the views whose inputs changed. Item fields go through the mask 0x6L and the listener through
 * 0x5L. invalidateAll sets 0x4L, which falls in both masks, so the first pass sets everything.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoRowBindingImpl extends VideoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so every slot from 0 to 4 is filled without an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers slot 0 and the four child views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L matches both masks below, 0x6L and 0x5L, so the first pass sets the texts,
                // the image and the listener.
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
        // Two ids are accepted, 15 for the listener and 4 for the item; any other id returns
        // false.
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setVideos((com.garrovik.video.models.ResponseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1L only reaches the 0x5L branch, so a new listener does not reload the
            // thumbnail or the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setVideos(@Nullable com.garrovik.video.models.ResponseData Videos) {
        this.mVideos = Videos;
        synchronized(this) {
            // Bit 0x2L only reaches the 0x6L branch, so changing the item leaves the click
            // listener as it was.
            mDirtyFlags |= 0x2L;
        }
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // videos.mTime
        java.lang.String videosMTime = null;
        // videos.mVideoDescription
        java.lang.String videosMVideoDescription = null;
        // videos.getMTitle()
        java.lang.String videosGetMTitle = null;
        // videos.getImage()
        java.lang.String videosImage = null;
        // videos
        com.garrovik.video.models.ResponseData videos = mVideos;

        // For example, setVideos(v) alone gives flags 0x2L. Since 0x2L & 0x6L is non-zero, the
        // four getters run, while 0x2L & 0x5L is 0, so the listener is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the four values stay null, so the image adapter and all three
                // text views receive null.
                if (videos != null) {
                    // read videos.mTime
                    videosMTime = videos.getMTime();
                    // read videos.mVideoDescription
                    videosMVideoDescription = videos.getMVideoDescription();
                    // read videos.getMTitle()
                    videosGetMTitle = videos.getMTitle();
                    // read videos.getImage()
                    videosImage = videos.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The thumbnail is passed to BaseBindingAdapter.loadImage as the string from getImage,
            // or as null when there is no item.
            com.garrovik.BaseBindingAdapter.loadImage(this.imageThumbnail, videosImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, videosMVideoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, videosMTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, videosGetMTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passing a null listener here removes any earlier click handler from the slot 0
            // layout.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): Videos
        flag 2 (0x4L): null
    flag mapping end*/
}
