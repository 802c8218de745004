/*
 * Backs the contact form: it holds the form's request in an observable field, sends reason lookups
 * and validated submissions to the repository, and shares the repository's LiveData for reason
 * lists and submit results. The init block copies those LiveData references and hides the keyboard
 * once. A spinner selection writes the chosen reason's id into the request. On submit, fields are
 * checked in order (name, email present, email format, message, reason), and the first failure
 * shows a toast and stops.
 */
package com.garrovik.contactForm

import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.contactForm.model.ContactRequest
import com.garrovik.contactForm.model.ContactResponse
import com.garrovik.contactForm.model.ReasonRequest
import com.garrovik.contactForm.model.ReasonResponse
import com.garrovik.contactForm.model.ReasonResponsePacket

class ContactViewModel(
    repository: ContactRepository,
    private val navController: NavController,
) : ViewModel() {
    val repository: ContactRepository
    /**
     * Holds the repository's reason-list packet LiveData itself, assigned in init, so observers
     * here see whatever the repository posts.
     */
    var contactResponse: MutableLiveData<ReasonResponsePacket>
    var mResponse: MutableLiveData<ContactResponse>
    /**
     * Must hold a ContactRequest before submit, because validation and onContact dereference it
     * with !!.
     */
    val requestModel: ObservableField<ContactRequest> = ObservableField()
    fun onReasonApiCall(request: ReasonRequest) {
        repository.getReason(request)
    }

    /*On submit click*/
    fun onSubmitClick() {
        repository.hideKeyboard()
        // onContact runs only when every check passes; isValidate has already shown a toast for
        // the first failure.
        if (isValidate()) {
            repository.onContact(requestModel.get()!!)
        }
    }

    /*Validation Form data*/
    private fun isValidate(): Boolean {
        // Values are trimmed first, so a name of only spaces counts as empty.
        val nameStr: String? = requestModel.get()?.data!!.name?.trim()
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtils.showShort(R.string.name_validation)
            return false
        }
        val emailStr: String? = requestModel.get()?.data!!.email?.trim()
        if (TextUtils.isEmpty(emailStr)) {
            ToastUtils.showShort(R.string.email_validation)
            return false
        }
        // Runs only after the emptiness check, matching the trimmed email against the platform
        // email-address pattern.
        if (!Patterns.EMAIL_ADDRESS.matcher(requestModel.get()?.data?.email?.trim()).matches()) {
            ToastUtils.showShort(R.string.valid_email_validation)
            return false
        }
        val messageStr: String? = requestModel.get()?.data!!.message?.trim()
        if (TextUtils.isEmpty(messageStr)) {
            ToastUtils.showShort(R.string.message_validation)
            return false
        }
        // Empty until onSelectItem stores an id here.
        val reasonStr: String? = requestModel.get()?.data!!.reason?.trim()
        if (TextUtils.isEmpty(reasonStr)) {
            ToastUtils.showShort(R.string.reason_validation)
            return false
        }
        return true
    }

    /*Contact Forms methods*/
    fun onSelectItem(
        parent: AdapterView<*>,
        view: View,
        pos: Int,
        id: Long,
    ) {
        // Expects the adapter to hold ReasonResponse items; an item with id 3 stores "3". Nothing
        // is stored if requestModel is empty.
        requestModel.get()?.data?.reason =
            (parent.getItemAtPosition(pos) as ReasonResponse).id.toString()
    }

    init {
        this.repository = repository
        contactResponse = repository.mContactResponse
        mResponse = repository.mResponse
        repository.hideKeyboard()
    }
}
