/*
 * Connects the contact form to a ContactViewModel. executeBindings copies email, message and name
 * from the data object inside the view model's observable request model into three edit texts, and
 * three text listeners write each edit back to that same data object. Two shared callback objects
 * route events back here: submit clicks (id 2) reach onSubmitClick, and spinner selections (id 1)
 * reach onSelectItem. Work is tracked by bits in mDirtyFlags, which setViewModel, invalidateAll
 * and request-model changes set, and which executeBindings consumes under the lock.
 */
package com.garrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrovik.generated.callback.OnClickListener;
import com.garrovik.generated.callback.OnItemSelected;

public class ContactusfragmentBindingImpl extends ContactusfragmentBinding implements OnClickListener.Listener, OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id alone: all six views, including the root, are located through
        // their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Made once in the constructor with source id 2; executeBindings attaches it to submitButton
     * on the invalidate-all pass.
     */
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    /**
     * Made with source id 1 and installed on the spinner; it forwards each selection to
     * _internalCallbackOnItemSelected.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected spinnerItemListener;
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Held only in this class; the base class exposes the three edit texts and the spinner but not
     * this button.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton submitButton;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to the email field, once executeBindings has passed this listener to
        // setTextWatcher, and writes the text into requestModel.get().getData().
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.data.mEmail
            //         is viewModel.requestModel.data.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            com.garrovik.contactForm.ContactViewModel viewModel = mViewModel;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.contactForm.model.ContactRequest> viewModelRequestModel = null;
            // viewModel.requestModel.get()
            com.garrovik.contactForm.model.ContactRequest viewModelRequestModelGet = null;
            // viewModel.requestModel.get().getData()
            com.garrovik.contactForm.model.ContactReasonModel viewModelRequestModelGetData = null;
            boolean viewModelJavaLangObjectNull = false;

            // Four links are checked: the view model, the request field, the request object and
            // its data. A null at any one of them drops the typed text without an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestModel = viewModel.getRequestModel();

                viewModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRequestModelGet = viewModelRequestModel.get();

                    viewModelJavaLangObjectNull = (viewModelRequestModelGet) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelRequestModelGetData = viewModelRequestModelGet.getData();

                        viewModelJavaLangObjectNull = (viewModelRequestModelGetData) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModelRequestModelGetData.setEmail(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener messageEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the email listener, for messageEt into setMessage.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.data.mMessage
            //         is viewModel.requestModel.data.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEt);
            // localize variables for thread safety
            com.garrovik.contactForm.ContactViewModel viewModel = mViewModel;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.contactForm.model.ContactRequest> viewModelRequestModel = null;
            // viewModel.requestModel.get()
            com.garrovik.contactForm.model.ContactRequest viewModelRequestModelGet = null;
            // viewModel.requestModel.get().getData()
            com.garrovik.contactForm.model.ContactReasonModel viewModelRequestModelGetData = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestModel = viewModel.getRequestModel();

                viewModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRequestModelGet = viewModelRequestModel.get();

                    viewModelJavaLangObjectNull = (viewModelRequestModelGet) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelRequestModelGetData = viewModelRequestModelGet.getData();

                        viewModelJavaLangObjectNull = (viewModelRequestModelGetData) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModelRequestModelGetData.setMessage(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener namelEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for namelEt into setName.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.data.mName
            //         is viewModel.requestModel.data.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(namelEt);
            // localize variables for thread safety
            com.garrovik.contactForm.ContactViewModel viewModel = mViewModel;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.contactForm.model.ContactRequest> viewModelRequestModel = null;
            // viewModel.requestModel.get()
            com.garrovik.contactForm.model.ContactRequest viewModelRequestModelGet = null;
            // viewModel.requestModel.get().getData()
            com.garrovik.contactForm.model.ContactReasonModel viewModelRequestModelGetData = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestModel = viewModel.getRequestModel();

                viewModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRequestModelGet = viewModelRequestModel.get();

                    viewModelJavaLangObjectNull = (viewModelRequestModelGet) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelRequestModelGetData = viewModelRequestModelGet.getData();

                        viewModelJavaLangObjectNull = (viewModelRequestModelGetData) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModelRequestModelGetData.setName(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.requestModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills six slots from the binding tags in the inflated view tree.
     */
    public ContactusfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContactusfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single slot 0 that executeBindings
        // registers. Slots map to base fields as 3 email, 4 message, 2 name and 1 spinner; slot 0
        // is the root, and slot 5 is the submit button kept in this class.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.Spinner) bindings[1]
        );
        // Tags are cleared once the views have been found, and setRootTag then associates this
        // binding with the root view.
        this.emailEt.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.submitButton.setTag(null);
        this.messageEt.setTag(null);
        this.namelEt.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new com.garrovik.generated.callback.OnClickListener(this, 2);
        spinnerItemListener = new com.garrovik.generated.callback.OnItemSelected(this, 1);
        // Leaves only the invalidate-all bit set, so the first pass reads the texts and installs
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones starting value -1L with 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those of the starting -1L, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 13 is accepted; any other id returns false and leaves state unchanged. An object
        // of the wrong type for id 13 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            setViewModel((com.garrovik.contactForm.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrovik.contactForm.ContactViewModel ViewModel) {
        // The model is stored first, then bit 0x2 is set and a pass scheduled, so that pass sees
        // the new model. Bit 0x2 refreshes the texts but does not reinstall the listeners, which
        // read mViewModel when events arrive.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks on this binding that variable 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestModel((androidx.databinding.ObservableField<com.garrovik.contactForm.model.ContactRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestModel(androidx.databinding.ObservableField<com.garrovik.contactForm.model.ContactRequest> ViewModelRequestModel, int fieldId) {
        // ObservableField.set reports fieldId 0; returning true lets the library schedule a rebind
        // with bit 0x1 set.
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
        // Flags are read and cleared in one locked step, so bits set during this pass start a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRequestModelDataMEmail = null;
        com.garrovik.contactForm.ContactViewModel viewModel = mViewModel;
        java.lang.String viewModelRequestModelDataMMessage = null;
        java.lang.String viewModelRequestModelDataMName = null;
        androidx.databinding.ObservableField<com.garrovik.contactForm.model.ContactRequest> viewModelRequestModel = null;
        com.garrovik.contactForm.model.ContactRequest viewModelRequestModelGet = null;
        com.garrovik.contactForm.model.ContactReasonModel viewModelRequestModelGetData = null;

        // For example, a set on the request model gives dirtyFlags 0x1. 0x1 & 0x7 is nonzero, so
        // the chain is reread and the texts updated, but 0x1 & 0x4 is zero, so the listeners stay
        // as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.requestModel
                    viewModelRequestModel = viewModel.getRequestModel();
                }
                // Called on every pass, even with null, so observation follows the current request
                // field and stops when there is none.
                updateRegistration(0, viewModelRequestModel);

                if (viewModelRequestModel != null) {
                    // read viewModel.requestModel.get()
                    viewModelRequestModelGet = viewModelRequestModel.get();
                }

                if (viewModelRequestModelGet != null) {
                    // read viewModel.requestModel.get().getData()
                    viewModelRequestModelGetData = viewModelRequestModelGet.getData();
                }

                // A null at any link leaves all three strings null, and setText then empties the
                // fields.
                if (viewModelRequestModelGetData != null) {
                    // read viewModel.requestModel.data.mEmail
                    viewModelRequestModelDataMEmail = viewModelRequestModelGetData.getEmail();
                    // read viewModel.requestModel.data.mMessage
                    viewModelRequestModelDataMMessage = viewModelRequestModelGetData.getMessage();
                    // read viewModel.requestModel.data.mName
                    viewModelRequestModelDataMName = viewModelRequestModelGetData.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips views whose content already matches, so text
            // just written back by the listeners is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelRequestModelDataMEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEt, viewModelRequestModelDataMMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namelEt, viewModelRequestModelDataMName);
        }
        // Runs only on the invalidate-all pass, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
            this.submitButton.setOnClickListener(submitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.namelEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, namelEtandroidTextAttrChanged);
            // With a null inverse listener, the spinner's selection is not written into the model
            // by binding; only onSelectItem learns of it, through spinnerItemListener.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, spinnerItemListener, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }

    /**
     * A null view model makes the click a no-op. onSubmitClick is called with no arguments.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrovik.contactForm.ContactViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked; submitClickListener, with id 2, is the only click source here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSubmitClick();
        }
    }

    /**
     * Called for each spinner selection through spinnerItemListener; sourceId is ignored because
     * only id 1 exists. The adapter view, selected row view, position and row id are passed to
     * onSelectItem unchanged, and nothing happens while mViewModel is null.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        com.garrovik.contactForm.ContactViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}
