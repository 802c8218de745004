/*
 * Keeps the registration form and the view model's RegisterRequest in step in both directions.
 * From model to view, executeBindings follows viewModel.getRequestModel().get() and writes the
 * four texts and the checkbox state. It also observes the requestModel ObservableField through
 * local slot 0, so replacing the request marks the form dirty. From view to model, one
 * InverseBindingListener per field, attached on each full refresh, writes the edited text or
 * checked state back into the current RegisterRequest. Clicks on the checkbox and button go
 * through two OnClickListener wrappers to _internalCallbackOnClick, and the dirty bits in
 * mDirtyFlags decide which parts of executeBindings run.
 */
package com.garrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;

public class RegisterFragmentBindingImpl extends RegisterFragmentBinding implements com.garrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvPrivacy is found by id, at slot 7; the other views come from binding tags in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPrivacy, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cnfPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirm-password text changes. It reads mViewModel once into a local, then
        // walks viewModel, requestModel and the current RegisterRequest, stopping at the first
        // null. Text typed before a view model and request exist is therefore dropped rather than
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.mConfirmPassword
            //         is viewModel.requestModel.setMConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cnfPasswordEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrovik.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.register.model.RegisterRequest> viewModelRequestModel = null;
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel.requestModel.get()
            com.garrovik.register.model.RegisterRequest viewModelRequestModelGet = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {


                    viewModelRequestModelGet = viewModelRequestModel.get();

                    if (viewModelRequestModelGet != null) {
                        // Writes into the object held by the field without calling set on the
                        // ObservableField, so slot 0 sees no change and typing does not trigger a
                        // rebind.
                        viewModelRequestModelGet.setMConfirmPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path as the confirm-password listener, storing the email text.
     */
    private androidx.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.mEmail
            //         is viewModel.requestModel.setMEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrovik.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.register.model.RegisterRequest> viewModelRequestModel = null;
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel.requestModel.get()
            com.garrovik.register.model.RegisterRequest viewModelRequestModelGet = null;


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
    /**
     * Same null-guarded path, storing the name text.
     */
    private androidx.databinding.InverseBindingListener nameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.mName
            //         is viewModel.requestModel.setMName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrovik.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.register.model.RegisterRequest> viewModelRequestModel = null;
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel.requestModel.get()
            com.garrovik.register.model.RegisterRequest viewModelRequestModelGet = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {


                    viewModelRequestModelGet = viewModelRequestModel.get();

                    if (viewModelRequestModelGet != null) {
                        viewModelRequestModelGet.setMName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, storing the password text; only the order of the local declarations
     * differs.
     */
    private androidx.databinding.InverseBindingListener passwordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.mPassword
            //         is viewModel.requestModel.setMPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel.requestModel.get()
            com.garrovik.register.model.RegisterRequest viewModelRequestModelGet = null;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.register.model.RegisterRequest> viewModelRequestModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrovik.register.RegisterViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {


                    viewModelRequestModelGet = viewModelRequestModel.get();

                    if (viewModelRequestModelGet != null) {
                        viewModelRequestModelGet.setMPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the checkbox state: the primitive from isChecked is boxed to Boolean for
     * setPrivacyPolicy, and the write is skipped when any link in the chain is null.
     */
    private androidx.databinding.InverseBindingListener privacyPolicyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.privacyPolicy
            //         is viewModel.requestModel.setPrivacyPolicy((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = privacyPolicy.isChecked();
            // localize variables for thread safety
            // viewModel
            com.garrovik.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.register.model.RegisterRequest> viewModelRequestModel = null;
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel.requestModel.get()
            com.garrovik.register.model.RegisterRequest viewModelRequestModelGet = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {


                    viewModelRequestModelGet = viewModelRequestModel.get();

                    if (viewModelRequestModelGet != null) {
                        viewModelRequestModelGet.setPrivacyPolicy(((java.lang.Boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reports checkbox clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Reports sign-up button clicks with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public RegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 is the ScrollView root, slots 1 to 6 come from binding tags, and slot 7
        // is tvPrivacy, found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, for viewModel.requestModel; the casts map
        // bindings 4, 2, 1 and 3 to the confirm-password, email, name and password fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only views this class binds have their tag cleared; tvPrivacy is left untouched.
        this.cnfPasswordEt.setTag(null);
        this.emailEt.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt.setTag(null);
        this.passwordEt.setTag(null);
        this.privacyPolicy.setTag(null);
        this.signupButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.garrovik.generated.callback.OnClickListener(this, 1);
        // Both wrappers must exist before invalidateAll, because the full-refresh branch of
        // executeBindings attaches them to the views.
        mCallback16 = new com.garrovik.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x4 on its own selects both the value branch (mask 0x7) and the listener branch (mask 0x4).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter, observed change or invalidateAll until executeBindings zeroes the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 13 is accepted; any other id returns false and leaves mViewModel unchanged.
        boolean variableSet = true;
        // 13 = viewModel
        if (13 == variableId) {
            setViewModel((com.garrovik.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrovik.register.RegisterViewModel ViewModel) {
        // Sets 0x2, which reruns the value branch (0x2 & 0x7 != 0) but not the listener branch
        // (0x2 & 0x4 == 0); the listeners need no reattaching because they read mViewModel each
        // time they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other local id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestModel((androidx.databinding.ObservableField<com.garrovik.register.model.RegisterRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestModel(androidx.databinding.ObservableField<com.garrovik.register.model.RegisterRequest> ViewModelRequestModel, int fieldId) {
        // 0 means the whole observable changed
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
        // The flags are copied and zeroed in one locked step, so a change arriving during the pass
        // sets a new bit and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.requestModel.mPassword
        java.lang.String viewModelRequestModelMPassword = null;
        // viewModel
        com.garrovik.register.RegisterViewModel viewModel = mViewModel;
        // viewModel.requestModel.mConfirmPassword
        java.lang.String viewModelRequestModelMConfirmPassword = null;
        // viewModel.requestModel.privacyPolicy()
        java.lang.Boolean viewModelRequestModelPrivacyPolicy = null;
        // viewModel.requestModel.mName
        java.lang.String viewModelRequestModelMName = null;
        // viewModel.requestModel.privacyPolicy
        boolean viewModelRequestModelPrivacyPolicyJavaLangBooleanUnboxed = false;
        // viewModel.requestModel
        androidx.databinding.ObservableField<com.garrovik.register.model.RegisterRequest> viewModelRequestModel = null;
        // viewModel.requestModel.get()
        com.garrovik.register.model.RegisterRequest viewModelRequestModelGet = null;
        // viewModel.requestModel.mEmail
        java.lang.String viewModelRequestModelMEmail = null;

        // Any of the three bits rereads the whole chain; for example, a new RegisterRequest set on
        // requestModel gives 0x1, and 0x1 & 0x7 = 1, so all five form values reload.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel
                viewModel = mViewModel;


                // read viewModel.requestModel
                viewModelRequestModel = ((viewModel) != null) ? viewModel.getRequestModel() : null;

                // Points observation slot 0 at the current requestModel and drops the previous
                // one, so a new view model also switches which field is watched; a null
                // requestModel leaves the slot unregistered.
                updateRegistration(0, viewModelRequestModel);


                if (viewModelRequestModel != null) {
                    // read viewModel.requestModel.get()
                    viewModelRequestModelGet = viewModelRequestModel.get();
                }


                // If the view model, its requestModel or the request is null, all five values stay
                // null: the texts are set to null and the checkbox, after safeUnbox, to false.
                if (viewModelRequestModelGet != null) {
                    // read viewModel.requestModel.get().mConfirmPassword
                    viewModelRequestModelMConfirmPassword = viewModelRequestModelGet.getMConfirmPassword();
                    // read viewModel.requestModel.get().privacyPolicy
                    viewModelRequestModelPrivacyPolicy = viewModelRequestModelGet.getPrivacyPolicy();
                    // read viewModel.requestModel.get().mName
                    viewModelRequestModelMName = viewModelRequestModelGet.getMName();
                    // read viewModel.requestModel.get().mEmail
                    viewModelRequestModelMEmail = viewModelRequestModelGet.getMEmail();
                    // read viewModel.requestModel.get().mPassword
                    viewModelRequestModelMPassword = viewModelRequestModelGet.getMPassword();
                }


                // read viewModel.requestModel.get().privacyPolicy, null as false
                viewModelRequestModelPrivacyPolicyJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestModelPrivacyPolicy);
        }
        // The library's text and checked adapters skip views whose value already matches, so
        // rewriting an unchanged value does not fire the inverse listeners back into the request.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnfPasswordEt, viewModelRequestModelMConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelRequestModelMEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelRequestModelMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, viewModelRequestModelMPassword);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privacyPolicy, viewModelRequestModelPrivacyPolicyJavaLangBooleanUnboxed);
        }
        // Runs only on a full refresh, such as the one from the constructor; each text watcher
        // gets only its inverse listener, with null before, on and after callbacks.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cnfPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cnfPasswordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            // The checkbox reports both a click, through mCallback15, and a checked change,
            // through its inverse listener, so a tap both updates the request and calls
            // onCheckBoxClick.
            this.privacyPolicy.setOnClickListener(mCallback15);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privacyPolicy, (null), privacyPolicyandroidCheckedAttrChanged);
            this.signupButton.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with: 1 calls onCheckBoxClick and 2 calls
        // onRegisterClick, both skipped while no view model is set, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrovik.register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCheckBoxClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrovik.register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRegisterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.requestModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
