/*
 * Runs the contact form screen. Each time the view is created, it builds a ContactViewModel tied
 * to this fragment's NavController and asks for the contact reasons with a "getReason" request.
 * The reasons that come back fill the spinner. A finished enquiry clears the message, and then
 * either refills name and email from stored user data or blanks them, depending on login. The form
 * contents live in the view model's requestModel, which the bound layout reads.
 */
package com.garrovik.contactForm

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.garrovik.R
import com.garrovik.base.BaseFragment
import com.garrovik.contactForm.model.ContactReasonModel
import com.garrovik.contactForm.model.ContactRequest
import com.garrovik.contactForm.model.ReasonRequest
import com.garrovik.contactForm.model.ReasonResponse
import com.garrovik.databinding.ContactusfragmentBinding
import com.garrovik.main.MainActivity
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Utils

class ContactFragment: BaseFragment() {

    private lateinit var binding: ContactusfragmentBinding
    private lateinit var mViewModel : ContactViewModel
    private lateinit var navController: NavController

    /**
     * The view model must exist before it is bound, and the observers are added after binding so
     * their callbacks can reach binding.spinner.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setViewModel()
        // Shows the keyboard and resizes the layout so the form stays visible while typing.
        activity!!.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ContactusfragmentBinding.inflate(inflater, container, false)
        binding.viewModel = mViewModel
        subscribeResponse()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUiData()
    }

    /**
     * Builds a fresh form model; when logged out, name and email stay at their defaults.
     */
    private fun setUpUiData() {
        var reqData = ContactReasonModel()
        if (isLogin()){
            reqData.name = Utils.getUserData(getContext()!!).name
            reqData.email = Utils.getUserData(getContext()!!).emailId
        }

        var model = ContactRequest()
        model.data = reqData

        mViewModel.requestModel.set(model)
    }

    /**
     * Reuses the same ContactReasonModel but sets it into a new ContactRequest wrapper, because
     * ObservableField.set only notifies when the reference changes.
     */
    private fun resetUiData() {
        var model = mViewModel.requestModel.get()
        var reqData = model?.data
        if (isLogin()) {
            reqData?.name = Utils.getUserData(getContext()!!).name
            reqData?.email = Utils.getUserData(getContext()!!).emailId

            reqData?.message = ""
        } else {
            reqData?.name = ""
            reqData?.email = ""
            reqData?.message = ""
        }

        var data = ContactRequest()
        data.data = reqData!!

        mViewModel.requestModel.set(data)
    }

    private fun setViewModel() {
        navController = findNavController()
        val factory = InjectorUtils.provideContactViewModelFactory(
            requireActivity(),
            navController
        )
        // Built for this fragment instance, not kept across a recreation: the view model holds
        // this screen's NavController and repository (with its activity).
        mViewModel = factory.create(ContactViewModel::class.java)

        // Sent again on every view creation, so the reason list is fetched anew each time.
        var reasonRequest = ReasonRequest()
        reasonRequest.data = ""
        reasonRequest.methodName = "getReason"

        mViewModel.onReasonApiCall(reasonRequest)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        title = getString(R.string.contactus)
        (context as MainActivity).title = getString(R.string.contactus)
    }

    private fun subscribeResponse() {
        //Listenning the ContactResposne
        mViewModel.contactResponse.observe(viewLifecycleOwner, Observer {
            Log.i("subscribeResponse", "")
            setSpinner(it?.responseData)
        })

        //Listenning the ContactResposne
        mViewModel.mResponse.observe(viewLifecycleOwner, Observer {
            resetUiData()
        })
    }

    /**
     * Builds a new adapter on each emission; the spinner labels come from each ReasonResponse's
     * toString.
     */
    private fun setSpinner(responseData: List<ReasonResponse>?) {
        val adapter = ArrayAdapter<ReasonResponse>(
            requireContext(),
            android.R.layout.simple_spinner_item, responseData
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
