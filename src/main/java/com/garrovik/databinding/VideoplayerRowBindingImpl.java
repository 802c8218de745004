/*
 * Fills a video list row from a ResponseData item and a click listener. Setters store the value,
 * set a dirty bit (0x1 for the listener, 0x2 for the item), notify property observers and request
 * a rebind. executeBindings then reads and clears the bits under the lock and pushes only the
 * affected values. The thumbnail, title and description refresh together when the item bit or the
 * full-refresh bit 0x4 is set, and the row's click listener when the listener bit or 0x4 is set.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrovik.BaseBindingAdapter;
import com.garrovik.R;
import com.garrovik.series.models.ResponseData;

public class VideoplayerRowBindingImpl extends VideoplayerRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only menuOptions and tvPaid need id slots (4 and 5); slots 0 to 3 are the row and the
        // three views with binding expressions, found by mapBindings without this table.
        sViewsWithIds.put(R.id.menuOptions, 4);
        sViewsWithIds.put(R.id.tvPaid, 5);
    }

    public VideoplayerRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoplayerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so edits inside a ResponseData after binding are not shown until
        // setVideoPlayer or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Tags are cleared only on the views that carry expressions; menuOptions and tvPaid keep
        // theirs.
        this.imageThumbnail.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.videoRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, included in both the 0x6 and 0x5 masks of
                // executeBindings, so every bound view is updated.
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
        // Ids 15 and 7 are the same ids the setters pass to notifyPropertyChanged; an object of
        // the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setVideoPlayer((ResponseData) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stores the listener and flags bit 0x1, so the next executeBindings reattaches it to
        // videoRow.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVideoPlayer(@Nullable ResponseData VideoPlayer) {
        // Stores the item and flags bit 0x2, so the next executeBindings rereads all three of its
        // values.
        this.mVideoPlayer = VideoPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear, so a setter running during this pass sets fresh bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        String videoPlayerThumbImageUrl = null;
        ResponseData videoPlayer = mVideoPlayer;
        String videoPlayerDescription = null;
        String videoPlayerTitle = null;

        // Mask 0x6 is the item bit 0x2 or the full-refresh bit 0x4; after only setClickListener
        // the flags are 0x1, so this block and the text updates are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves all three strings null, which clears both texts and passes a null
            // URL to loadImage.
            if (videoPlayer != null) {
                // read videoPlayer.title
                videoPlayerTitle = videoPlayer.getTitle();
                // read videoPlayer.thumbImageUrl
                videoPlayerThumbImageUrl = videoPlayer.getThumbImageUrl();
                // read videoPlayer.description
                videoPlayerDescription = videoPlayer.getDescription();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BaseBindingAdapter.loadImage(this.imageThumbnail, videoPlayerThumbImageUrl);
            TextViewBindingAdapter.setText(this.tvDescription, videoPlayerDescription);
            TextViewBindingAdapter.setText(this.tvTitle, videoPlayerTitle);
        }
        // Mask 0x5 is the listener bit 0x1 or the full-refresh bit; a null listener detaches the
        // handler from the row.
        if ((dirtyFlags & 0x5L) != 0) {
            this.videoRow.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
