/*
 * Drives the video player screen from four variables and one observable. Setters and the
 * observable callback each set a dirty bit: 0x1 requestModel content, 0x2 isLogin, 0x4 currentId,
 * 0x8 title, 0x10 viewModel, and 0x20 full refresh. executeBindings applies only the affected
 * parts. Login state shows or hides the like checkbox and downloads icon, title feeds the toolbar
 * text, and viewModel.requestModel.liked sets the checkbox. The checkbox is two-way: user changes
 * go back through an inverse listener into ResponseData.setLiked, and clicks call
 * viewModel.onLikeClicked with the current id.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.garrovik.R;
import com.garrovik.generated.callback.OnClickListener;
import com.garrovik.series.models.ResponseData;
import com.garrovik.utilities.ShowMoreTextView;
import com.garrovik.videoPlayer.VideoPlayerViewModel;

public class VideoplayerfragmentBindingImpl extends VideoplayerfragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 are plain views; slots 0 to 3 (root, toolbar title, like checkbox,
        // downloads icon) carry expressions and need no id entry.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.exoplayer, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.settings, 9);
        sViewsWithIds.put(R.id.videoPlayerRecycleView, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Click callback for the like checkbox, routed back into _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Reads the checkbox state and writes it into the current ResponseData, doing nothing when
     * viewModel, requestModel or its held value is null.
     */
    private InverseBindingListener cbLikeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.liked
            boolean callbackArg_0 = cbLike.isChecked();
            // viewModel.requestModel
            ObservableField<ResponseData> viewModelRequestModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel
            VideoPlayerViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {
                    ResponseData requestModel = viewModelRequestModel.get();
                    if (requestModel != null) {
                        requestModel.setLiked(callbackArg_0);
                    }
                }
            }
        }
    };

    public VideoplayerfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ids 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoplayerfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for watching viewModel.requestModel.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[2]
            , (SimpleExoPlayerView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[9]
            , (TextView) bindings[1]
            , (Toolbar) bindings[4]
            , (ShowMoreTextView) bindings[8]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[10]
            );
        this.cbLike.setTag(null);
        this.ivDownloads.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBarTitleTv.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which does not check it.
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x20; every mask in executeBindings (0x22, 0x31, 0x20, 0x28)
                // includes it, and only this bit attaches the checkbox listeners.
                mDirtyFlags = 0x20L;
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
        // Ids 8, 3, 5 and 13 are the same ids the matching setters pass to notifyPropertyChanged;
        // any other id returns false.
        if (8 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (3 == variableId) {
            setCurrentId((String) variable);
        }
        else if (5 == variableId) {
            setTitle((String) variable);
        }
        else if (13 == variableId) {
            setViewModel((VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCurrentId(@Nullable String CurrentId) {
        this.mCurrentId = CurrentId;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, because currentId is read only when the
            // checkbox is clicked; setting it just schedules a pass that changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VideoPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x31, so a new view model makes the next pass reread
            // requestModel and move the registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the requestModel registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestModel((ObservableField<ResponseData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestModel(ObservableField<ResponseData> ViewModelRequestModel, int fieldId) {
        // Field id 0 stands for a change to the whole object, as an ObservableField reports when
        // its value is replaced; returning true asks for a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLogin = mIsLogin;
        String title = mTitle;
        int isLoginViewVISIBLEViewGONE = 0;
        ObservableField<ResponseData> viewModelRequestModel = null;
        ResponseData requestModel = null;
        boolean isLoginBoolean = false;
        VideoPlayerViewModel viewModel = mViewModel;
        Boolean viewModelRequestModelLiked = null;

        // Mask 0x22 is the isLogin bit or a full refresh; safeUnbox turns null into false, so
        // isLogin null gives View.GONE for both login views.
        if ((dirtyFlags & 0x22L) != 0) {

                isLoginBoolean = ViewDataBinding.safeUnbox(isLogin);
            // Bits 0x80 and 0x40 mark the visible or gone branch in the local copy only; they are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x22L) != 0) {
                if(isLoginBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                isLoginViewVISIBLEViewGONE = ((isLoginBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0x31 covers a requestModel value change (0x1), a new viewModel (0x10) or a full
        // refresh (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.requestModel
                    viewModelRequestModel = viewModel.getRequestModel();
                }
            }
            // Points local field 0 at the current requestModel, so replacing its value reaches
            // onFieldChange; a null view model passes null here.
            updateRegistration(0, viewModelRequestModel);

            if (viewModelRequestModel != null) {
                // read viewModel.requestModel.get()
                requestModel = viewModelRequestModel.get();
            }

            // A null item or null liked value leaves viewModelRequestModelLiked null, which
            // unboxes to false and unchecks the box.
            if (requestModel != null) {
                // read viewModel.requestModel.liked
                viewModelRequestModelLiked = requestModel.getLiked();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbLike, ViewDataBinding.safeUnbox(viewModelRequestModelLiked));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.cbLike.setOnClickListener(mCallback13);
            // No plain checked-change listener is set; only the inverse listener, which writes the
            // checked state back into the model.
            CompoundButtonBindingAdapter.setListeners(this.cbLike, (CompoundButton.OnCheckedChangeListener)null, cbLikeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.cbLike.setVisibility(isLoginViewVISIBLEViewGONE);
            this.ivDownloads.setVisibility(isLoginViewVISIBLEViewGONE);
        }
        // Mask 0x28 is the title bit 0x8 or a full refresh; a null title clears the toolbar text.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.toolBarTitleTv, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        VideoPlayerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // currentId
        String currentId = mCurrentId;

        // A null view model makes the click do nothing; currentId is passed as is, even when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onLikeClicked(currentId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
