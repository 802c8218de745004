/*
 * Binds one downloaded-video row: a VideoDownloadModel supplies the thumbnail URL, title and
 * description, and a click listener is put on the root ConstraintLayout. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under the object lock and pushes only the groups whose bits are set. invalidateAll
 * sets bit 0x4, which every group's mask includes, so the first pass after construction writes all
 * the bound views.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;

public class DownloadVideoRowBindingImpl extends DownloadVideoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here: tvTime and tvMinutes go
        // to slots 4 and 5 of the six-entry array that mapBindings fills, and the constructor
        // casts each slot to its view type by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvMinutes, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DownloadVideoRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DownloadVideoRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is tracked here; the slot order must match
        // the parent constructor's parameter order, or a view would land in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags read during mapping are cleared once the views are assigned, and setRootTag then
        // links the root view to this binding.
        this.imageThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: 0x4 alone is enough because both masks in
                // executeBindings (0x6 and 0x5) contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 sets the click listener and id 4 sets the videos model; any other id leaves state
        // unchanged and returns false, so the caller can tell the variable does not belong to this
        // layout.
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
            // Bit 0x1 only matches the listener group (mask 0x5), so changing the listener does
            // not reload the image or the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVideos(@Nullable com.garrovik.roomDB.VideoDownloadModel Videos) {
        this.mVideos = Videos;
        synchronized(this) {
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
        // The flags are read and zeroed in one locked block, so a setter that runs during this
        // pass sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String videosDescription = null;
        // Fields are copied into locals so that one pass works on a single consistent value even
        // if a setter runs at the same time.
        com.garrovik.roomDB.VideoDownloadModel videos = mVideos;
        java.lang.String videosThumbnailUrl = null;
        java.lang.String videosTitle = null;

        // Mask 0x6 is the videos bit 0x2 plus the invalidate bit 0x4. A null model leaves all
        // three strings null, and the views are then set to null instead of keeping the previous
        // row's content.
        if ((dirtyFlags & 0x6L) != 0) {



                if (videos != null) {
                    // read videos.description
                    videosDescription = videos.getDescription();
                    // read videos.title
                    videosTitle = videos.getTitle();
                    // read videos.thumbnailUrl
                    videosThumbnailUrl = videos.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.garrovik.BaseBindingAdapter.loadImage(this.imageThumbnail, videosThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, videosDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, videosTitle);
        }
        // Mask 0x5 is the click bit 0x1 plus 0x4. For example, after only setVideos the flags are
        // 0x2, and 0x2 & 0x5 = 0, so the listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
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
