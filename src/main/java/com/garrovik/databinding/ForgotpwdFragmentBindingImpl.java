/*
 * Two-way binds the forgot-password screen. The email field shows viewModel.requestModel's mEmail,
 * and text the user types is written back into it. The submit button calls onForgotPwdClick on the
 * view model. executeBindings registers the requestModel ObservableField as local field 0, so a
 * change to it reaches onFieldChange and sets flag 0x1. setViewModel sets 0x2 and invalidateAll
 * sets 0x4. The email text is refreshed when any of these bits is set, while the text watcher and
 * the click listener are installed only in a pass where 0x4 is set.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;

public class ForgotpwdFragmentBindingImpl extends ForgotpwdFragmentBinding implements com.garrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo and the two text views go to slots 3 to 5 by id; slots 0 to 2 (the root
        // ScrollView, the email field and the submit button) are the views with binding
        // expressions.
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.tvforgotPwd, 4);
        sViewsWithIds.put(R.id.tvforgotPwd2, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the email text changes. It walks viewModel, then requestModel, then get(),
        // and stops at the first null, so text typed before a view model or request object exists
        // does not reach the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.mEmail
            //         is viewModel.requestModel.get().setMEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // viewModel
            com.garrovik.forgotpassword.ForgotPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.forgotpassword.models.ForgotPwdRequest> viewModelRequestModel = null;
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel.requestModel.get()
            com.garrovik.forgotpassword.models.ForgotPwdRequest viewModelRequestModelGet = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {


                    viewModelRequestModelGet = viewModelRequestModel.get();

                    if (viewModelRequestModelGet != null) {
                        viewModelRequestModelGet.setMEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ForgotpwdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForgotpwdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that executeBindings fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.emailEt.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.garrovik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone matches both masks in executeBindings (0x7 and 0x4), so a
                // full pass reinstalls the watcher and the click listener too.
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
        // Id 13 is the view model; any other id returns false and changes nothing.
        if (13 == variableId) {
            setViewModel((com.garrovik.forgotpassword.ForgotPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrovik.forgotpassword.ForgotPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7 but not 0x4, so a new view model reloads the email
            // text without reinstalling the watcher or the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the requestModel registered in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestModel((androidx.databinding.ObservableField<com.garrovik.forgotpassword.models.ForgotPwdRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestModel(androidx.databinding.ObservableField<com.garrovik.forgotpassword.models.ForgotPwdRequest> ViewModelRequestModel, int fieldId) {
        // fieldId 0 sets 0x1 and returns true, which lets the base class schedule a rebind; any
        // other fieldId returns false and nothing is redrawn.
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
        java.lang.String viewModelRequestModelMEmail = null;
        com.garrovik.forgotpassword.ForgotPwdViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.garrovik.forgotpassword.models.ForgotPwdRequest> viewModelRequestModel = null;
        com.garrovik.forgotpassword.models.ForgotPwdRequest viewModelRequestModelGet = null;

        // Mask 0x7 covers all three bits, so any dirty state re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestModel
                    viewModelRequestModel = viewModel.getRequestModel();
                }
                // Registration runs even when requestModel is null, so replacing or clearing the
                // view model moves the listening away from the old field.
                updateRegistration(0, viewModelRequestModel);


                if (viewModelRequestModel != null) {
                    // read viewModel.requestModel.get()
                    viewModelRequestModelGet = viewModelRequestModel.get();
                }


                if (viewModelRequestModelGet != null) {
                    // read viewModel.requestModel.mEmail
                    viewModelRequestModelMEmail = viewModelRequestModelGet.getMEmail();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null at any link in the chain leaves the email field's text set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelRequestModelMEmail);
        }
        // Mask 0x4 only matches after invalidateAll, which includes the call made by the
        // constructor, so the watcher and the listener are set once per full invalidation rather
        // than on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garrovik.forgotpassword.ForgotPwdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model does nothing. sourceId is not checked; the one callback
        // created in the constructor uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onForgotPwdClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
