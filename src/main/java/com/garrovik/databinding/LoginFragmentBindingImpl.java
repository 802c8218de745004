/*
 * Binds the login fragment layout to a LoginViewModel in both directions. executeBindings reads
 * the email, password and remember flag from viewModel.getRequestModel().get() into two text
 * fields and a check box. Three InverseBindingListener fields write edits from those views back
 * into the same LoginRequest. Seven click listeners, each carrying a source id, route taps to
 * _internalCallbackOnClick, which calls the matching view-model method. mDirtyFlags is touched
 * only under synchronized(this): setViewModel and a set() on the observed requestModel add bits,
 * and executeBindings consumes them.
 */
package com.garrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrovik.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements com.garrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids take slots 10 to 12. Slots 1 to 9 hold the views cast in the constructor
        // and slot 0 holds the root RelativeLayout, which is why mapBindings is given 13.
        sViewsWithIds.put(R.id.loginScrollView, 10);
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.tvGetStarted, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is used for the view model's requestModel, which is registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags on the views that carry bindings or listeners; the scroll view, logo and
        // get-started text are found only by id and are left alone.
        this.emailEt.setTag(null);
        this.freeTrialButton.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEt.setTag(null);
        this.remembermeCheckbox.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvSignUp.setTag(null);
        this.tvSignUp2.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.garrovik.generated.callback.OnClickListener(this, 7);
        // Source ids and the views they are attached to in executeBindings: 1 tvSkip, 2 remember
        // check box, 3 login button, 4 free-trial button, 5 forgot password, 6 tvSignUp, 7
        // tvSignUp2 (mCallback23 above). The id selects the case in _internalCallbackOnClick.
        mCallback19 = new com.garrovik.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.garrovik.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.garrovik.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.garrovik.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.garrovik.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.garrovik.generated.callback.OnClickListener(this, 2);
        // Runs last, so every listener exists before the first executeBindings can attach it. It
        // sets flag 2 (0x4), which both the data branch and the listener branch of executeBindings
        // accept.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone. Because executeBindings tests 0x7 for its data
                // reads, this single bit both refreshes the views and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setViewModel and until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the view-model variable id, the same id setViewModel passes to
        // notifyPropertyChanged. An object of the wrong type fails the cast with a
        // ClassCastException.
        if (13 == variableId) {
            setViewModel((com.garrovik.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrovik.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) lies inside 0x7 but not inside 0x4. The next pass therefore rereads
            // email, password and remember for the new model but does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by updateRegistration(0, ...) in
        // executeBindings; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestModel((androidx.databinding.ObservableField<com.garrovik.login.models.LoginRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestModel(androidx.databinding.ObservableField<com.garrovik.login.models.LoginRequest> ViewModelRequestModel, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is replaced with set(). Only
        // then is flag 0 (0x1) set and true returned, which asks for a rebind.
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
            // Takes and clears the flags under the lock, so bits set during this pass trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRequestModelMEmail = null;
        java.lang.Boolean viewModelRequestModelRemember = null;
        java.lang.String viewModelRequestModelMPassword = null;
        androidx.databinding.ObservableField<com.garrovik.login.models.LoginRequest> viewModelRequestModel = null;
        // Reads mViewModel once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.garrovik.login.LoginViewModel viewModel = mViewModel;
        com.garrovik.login.models.LoginRequest viewModelRequestModelGet = null;

        // Mask 0x7 covers requestModel, viewModel and the full-rebind flag, so any dirty bit
        // rereads the whole chain. A null link leaves every later value null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestModel
                    viewModelRequestModel = viewModel.getRequestModel();
                }
                // Called even when the field is null. A replaced or removed requestModel stops
                // being watched in slot 0, and a new one starts reporting to onFieldChange.
                updateRegistration(0, viewModelRequestModel);


                if (viewModelRequestModel != null) {
                    // read viewModel.requestModel.get()
                    viewModelRequestModelGet = viewModelRequestModel.get();
                }


                if (viewModelRequestModelGet != null) {
                    // read viewModel.requestModel.get().mEmail
                    viewModelRequestModelMEmail = viewModelRequestModelGet.getMEmail();
                    // read viewModel.requestModel.get().mPassword
                    viewModelRequestModelMPassword = viewModelRequestModelGet.getMPassword();
                    // read viewModel.requestModel.get().remember
                    viewModelRequestModelRemember = viewModelRequestModelGet.getRemember();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelRequestModelMEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, viewModelRequestModelMPassword);
            // safeUnbox turns a null remember value into false, so the box is unchecked when the
            // model, the field or the request is missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.remembermeCheckbox, androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestModelRemember));
        }
        // Flag 0x4 is set only by invalidateAll. The text watchers, the check-box listener and the
        // seven click listeners are therefore attached after construction or a full invalidation,
        // not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passing null for the other three callbacks installs only the inverse listener, so
            // typing in the email field runs emailEtandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
            this.freeTrialButton.setOnClickListener(mCallback20);
            this.loginButton.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            // The check box gets a click listener (source id 2, onCheckBoxClick) and, on the next
            // line, a checked-change listener that writes the new state into the request.
            this.remembermeCheckbox.setOnClickListener(mCallback18);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.remembermeCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, remembermeCheckboxandroidCheckedAttrChanged);
            this.tvForgotPassword.setOnClickListener(mCallback21);
            this.tvSignUp.setOnClickListener(mCallback22);
            this.tvSignUp2.setOnClickListener(mCallback23);
            // tvSkip uses source id 1, which calls onFreeTrialClick, the same method as the
            // free-trial button's id 4.
            this.tvSkip.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before testing it, so a concurrent
        // setViewModel(null) cannot clear it between the check and the call. With no model, a tap
        // does nothing.
        switch(sourceId) {
            // Ids 7 and 6 (tvSignUp2 and tvSignUp) both call onRegisterClick.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrovik.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRegisterClick();
                }
                break;
            }
            // Id 3, the login button.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrovik.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginClick();
                }
                break;
            }
            // Id 1, tvSkip; id 4 below, the free-trial button, calls the same method.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrovik.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFreeTrialClick();
                }
                break;
            }
            // Id 5, forgot password.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrovik.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onForgotPwdClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrovik.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFreeTrialClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrovik.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRegisterClick();
                }
                break;
            }
            // Id 2, the remember check box; its checked state is written by
            // remembermeCheckboxandroidCheckedAttrChanged, not here.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrovik.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckBoxClick();
                }
                break;
            }
        }
    }
    /**
     * This field initializer runs right after the super constructor call and before the
     * constructor body, so the listener exists by the time executeBindings attaches it. It copies
     * the email field's current text into LoginRequest.setMEmail.
     */
    private androidx.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.mEmail
            //         is viewModel.requestModel.get().setMEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // viewModel.requestModel.get()
            com.garrovik.login.models.LoginRequest viewModelRequestModel = null;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.login.models.LoginRequest> viewModelRequestModel1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrovik.login.LoginViewModel viewModel = mViewModel;
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel.requestModel.get() != null
            boolean viewModelRequestModelGetJavaLangObjectNull = false;



            // The write-back stops silently at the first null link (view model, requestModel, or
            // its value), so edits made before a model is set are not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel1 = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel1) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {




                    viewModelRequestModel = viewModelRequestModel1.get();

                    viewModelRequestModelGetJavaLangObjectNull = (viewModelRequestModel) != (null);
                    if (viewModelRequestModelGetJavaLangObjectNull) {




                        // Writes into the held LoginRequest without calling set() on the
                        // ObservableField. onFieldChange is therefore not triggered, and the text
                        // field is not rebound from its own edit.
                        viewModelRequestModel.setMEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the email listener, reading passwordEt's text into setMPassword.
     */
    private androidx.databinding.InverseBindingListener passwordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.mPassword
            //         is viewModel.requestModel.get().setMPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            // viewModel.requestModel.get()
            com.garrovik.login.models.LoginRequest viewModelRequestModel = null;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.login.models.LoginRequest> viewModelRequestModel1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrovik.login.LoginViewModel viewModel = mViewModel;
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel.requestModel.get() != null
            boolean viewModelRequestModelGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel1 = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel1) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {




                    viewModelRequestModel = viewModelRequestModel1.get();

                    viewModelRequestModelGetJavaLangObjectNull = (viewModelRequestModel) != (null);
                    if (viewModelRequestModelGetJavaLangObjectNull) {




                        viewModelRequestModel.setMPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener remembermeCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.remember
            //         is viewModel.requestModel.get().setRemember((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = remembermeCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel.requestModel.get()
            com.garrovik.login.models.LoginRequest viewModelRequestModel = null;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.login.models.LoginRequest> viewModelRequestModel1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrovik.login.LoginViewModel viewModel = mViewModel;
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel.requestModel.get() != null
            boolean viewModelRequestModelGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel1 = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel1) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {




                    viewModelRequestModel = viewModelRequestModel1.get();

                    viewModelRequestModelGetJavaLangObjectNull = (viewModelRequestModel) != (null);
                    if (viewModelRequestModelGetJavaLangObjectNull) {




                        // For example, ticking the box calls setRemember(true) on the current
                        // request.
                        viewModelRequestModel.setRemember(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
