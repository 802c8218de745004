/*
 * Binds the landscape video-player layout: it shows the title in toolBarTitleTv and drives the
 * like checkbox cbLike from the view model's request model. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind; executeBindings then takes a snapshot of the bits and updates
 * only the views whose masks match. Local field 0 observes viewModel.getRequestModel(), so a
 * change there re-enters through onFieldChange. Clicks on cbLike go through mCallback7 to
 * onLikeClicked, and checked-state changes are written back into the held ResponseData by
 * cbLikeandroidCheckedAttrChanged.
 */
package com.garrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.garrovik.R;

public class VideoplayerfragmentBindingLandImpl extends VideoplayerfragmentBinding implements com.garrovik.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings treats no child view as an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array (slots 3 to 9); slots 1 and 2 are not
        // listed here and end up as toolBarTitleTv and cbLike, with slot 0 as the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.exoplayer, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_downloads, 7);
        sViewsWithIds.put(R.id.settings, 8);
        sViewsWithIds.put(R.id.videoPlayerRecycleView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public VideoplayerfragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, enough for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideoplayerfragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, which is the requestModel
        // ObservableField registered in executeBindings. The casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , null
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clearing the tags on bound views leaves the tag free once mapping is done.
        this.cbLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBarTitleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.garrovik.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.garrovik.videoPlayer.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. Example: setIsLogin(true) gives 0x2, and 0x2 & 0x22 is nonzero, so cbLike
     * becomes VISIBLE; 0x2 & 0x31 is 0, so its checked state is left alone.
     */
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask in executeBindings, so no view changes; the value is read only when
     * cbLike is clicked.
     */
    public void setCurrentId(@Nullable String CurrentId) {
        this.mCurrentId = CurrentId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of mask 0x31, so a new view model makes the next bind read its requestModel
     * again and move the slot 0 registration onto it.
     */
    public void setViewModel(@Nullable com.garrovik.videoPlayer.VideoPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestModel((androidx.databinding.ObservableField<com.garrovik.series.models.ResponseData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestModel(androidx.databinding.ObservableField<com.garrovik.series.models.ResponseData> ViewModelRequestModel, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to request a rebind; other field ids are
        // ignored.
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
        java.lang.Boolean isLogin = mIsLogin;
        java.lang.String currentId = mCurrentId;
        java.lang.String title = mTitle;
        com.garrovik.videoPlayer.VideoPlayerViewModel viewModel = mViewModel;
        int isLoginViewVISIBLEViewGONE = 0;
        boolean isLoginSafeUnbox = false;
        java.lang.Boolean responseDataLiked = null;
        boolean responseDataLikedBoolean = false;
        com.garrovik.series.models.ResponseData viewModelRequestModelGet = null;
        androidx.databinding.ObservableField<com.garrovik.series.models.ResponseData> viewModelRequestModel = null;

        // safeUnbox turns a null isLogin into false, so an unset login hides cbLike with GONE.
        if ((dirtyFlags & 0x22L) != 0) {

                isLoginSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLogin);
                if (isLoginSafeUnbox) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            isLoginViewVISIBLEViewGONE = ((isLoginSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Follows viewModel, then requestModel, then get(), then getLiked(); a null at any step
        // leaves responseDataLiked null, which unboxes to false.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestModel
                    viewModelRequestModel = viewModel.getRequestModel();
                }
                // Ties local field 0 to the current ObservableField (or to null) so later changes
                // to it arrive in onFieldChange.
                updateRegistration(0, viewModelRequestModel);


                if (viewModelRequestModel != null) {
                    // read viewModel.requestModel.get()
                    viewModelRequestModelGet = viewModelRequestModel.get();
                }


                if (viewModelRequestModelGet != null) {
                    // read viewModel.requestModel.get().liked
                    responseDataLiked = viewModelRequestModelGet.getLiked();
                }


                responseDataLikedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(responseDataLiked);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLike, responseDataLikedBoolean);
        }
        // Runs only with the full-refresh bit, so the click listener and the inverse-binding
        // listener are attached once per invalidateAll and not on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cbLike.setOnClickListener(mCallback7);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbLike, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbLikeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.cbLike.setVisibility(isLoginViewVISIBLEViewGONE);
        }
        // Mask 0x28 covers setTitle (0x8) and the full refresh (0x20).
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolBarTitleTv, title);
        }
    }
    /**
     * Reads mViewModel and mCurrentId at click time; with no view model the click does nothing.
     * currentId may be null and is passed as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garrovik.videoPlayer.VideoPlayerViewModel viewModel = mViewModel;
        // currentId
        java.lang.String currentId = mCurrentId;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLikeClicked(currentId);
        }
    }
    /**
     * Runs when cbLike's checked state changes and copies isChecked() into the current
     * ResponseData; if the view model, the field or its value is null, nothing is written.
     */
    private InverseBindingListener cbLikeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.liked
            //         is viewModel.requestModel.get().setLiked((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbLike.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.series.models.ResponseData> viewModelRequestModel = null;
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel.requestModel.get()
            com.garrovik.series.models.ResponseData viewModelRequestModelGet = null;
            // viewModel
            com.garrovik.videoPlayer.VideoPlayerViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {




                    viewModelRequestModelGet = viewModelRequestModel.get();

                    if (viewModelRequestModelGet != null) {
                        // Writes into the held ResponseData object instead of calling set on the
                        // ObservableField.
                        viewModelRequestModelGet.setLiked(((java.lang.Boolean) callbackArg_0));
                    }
                }
            }
        }
    };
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
