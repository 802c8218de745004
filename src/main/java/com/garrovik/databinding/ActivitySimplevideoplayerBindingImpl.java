/*
 * Concrete binding for activity_simplevideoplayer. It writes title into the toolbar text and shows
 * the like checkbox only when isLogin is true. The checkbox's checked state is tied both ways to
 * viewModel.requestModel's liked flag, and clicks on it go to viewModel.onLikeClicked(currentId).
 * Setters and the observed requestModel field set bits in mDirtyFlags and request a rebind: 0x1
 * requestModel, 0x2 isLogin, 0x4 currentId, 0x8 title, 0x10 viewModel, 0x20 full rebind.
 * executeBindings snapshots the bits and runs only the view updates whose mask they touch. The
 * user's toggles flow back through cbLikeandroidCheckedAttrChanged.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;
import com.garrovik.R;
import com.garrovik.generated.callback.OnClickListener;
import com.garrovik.series.models.ResponseData;
import com.garrovik.utilities.SeeMoreTextView;
import com.garrovik.videoPlayer.VideoPlayerViewModel;

public class ActivitySimplevideoplayerBindingImpl extends ActivitySimplevideoplayerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. Slots 0, 1 and 2 (the root, toolbar title and like box) have no entry
        // here and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exoplayer, 3);
        sViewsWithIds.put(R.id.wrapper, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_downloads, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.videoPlayerRecycleView, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * One shared click listener with source id 1 that routes to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Inverse side of the checked binding: when the box changes, it writes isChecked into
     * requestModel's liked. If the view model, its field or the field's value is null, the write
     * is dropped.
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

    public ActivitySimplevideoplayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the id table and the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySimplevideoplayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, local field 0, is viewModel.requestModel and is registered in
        // executeBindings. Slots are 0 root LinearLayout, 1 toolbar title, 2 like box, 3 player, 4
        // wrapper, 5 title, 6 downloads icon, 7 description, 8 list.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (ExoVideoView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (SeeMoreTextView) bindings[7]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[4]
            );
        this.cbLike.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBarTitleTv.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the like box.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests (0x22, 0x31, 0x20, 0x28), so
                // the first pass runs each view update.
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
        // Ids follow BR: 8 is isLogin, 3 is currentId, 5 is title and 13 is viewModel. Any other
        // id returns false.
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
            // No mask in executeBindings contains 0x4, so this rebind changes no view. The click
            // handler reads mCurrentId at the moment it fires.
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
            // 0x10 falls inside the 0x31 mask, so the checked state is read again and the field
            // registration moves to the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the requestModel ObservableField, and no other field is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestModel((ObservableField<ResponseData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestModel(ObservableField<ResponseData> ViewModelRequestModel, int fieldId) {
        // fieldId 0 is BR._all, which an ObservableField sends when its value is set. Any other id
        // is ignored and returns false, so no rebind follows.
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

        // Mask 0x22 means isLogin changed or a full rebind. safeUnbox turns null into false, so a
        // null isLogin hides the box with GONE, which leaves no space for it.
        if ((dirtyFlags & 0x22L) != 0) {

                isLoginBoolean = ViewDataBinding.safeUnbox(isLogin);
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

        if ((dirtyFlags & 0x31L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.requestModel
                    viewModelRequestModel = viewModel.getRequestModel();
                }
            }
            // Called even when the field is null. This drops the watch on a previous view model's
            // field, so that field no longer marks this binding dirty.
            updateRegistration(0, viewModelRequestModel);

            if (viewModelRequestModel != null) {
                // read viewModel.requestModel.get()
                requestModel = viewModelRequestModel.get();
            }

            if (requestModel != null) {
                // read viewModel.requestModel.liked
                viewModelRequestModelLiked = requestModel.getLiked();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // If the view model, field, value or liked is null, safeUnbox yields false and the box
            // ends up unchecked.
            CompoundButtonBindingAdapter.setChecked(this.cbLike, ViewDataBinding.safeUnbox(viewModelRequestModelLiked));
        }
        // The listeners are attached only on a full rebind. With a null OnCheckedChangeListener,
        // only the inverse listener reacts to checked changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cbLike.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.cbLike, (CompoundButton.OnCheckedChangeListener)null, cbLikeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.cbLike.setVisibility(isLoginViewVISIBLEViewGONE);
        }
        // Mask 0x28 means title changed or a full rebind.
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

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onLikeClicked(currentId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestModel
        flag 1 (0x2L): isLogin
        flag 2 (0x4L): currentId
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): isLogin ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isLogin ? View.VISIBLE : View.GONE
    flag mapping end*/
}
