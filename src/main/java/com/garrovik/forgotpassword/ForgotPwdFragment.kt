package com.garrovik.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.garrovik.AccountActivity
import com.garrovik.R
import com.garrovik.base.BaseFragment
import com.garrovik.databinding.ForgotpwdFragmentBinding
import com.garrovik.forgotpassword.models.ForgetPasswordResponsePacket
import com.garrovik.utilities.InjectorUtils

class ForgotPwdFragment : BaseFragment() {

    private lateinit var mViewModel: ForgotPwdViewModel
    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model must exist before inflation because the binding is given it on the next
        // lines.
        setViewModel()
        val binding: ForgotpwdFragmentBinding = ForgotpwdFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = mViewModel

        // init toolbar
        val title = this.resources.getString(R.string.forgotPwdTitle)
        this.title = title
        (context as AccountActivity).supportActionBar?.show()

        return binding.root
    }

    private fun setViewModel() {
        // Looked up from the nav host fragment holding this one, so it works while a recreated
        // activity is still inflating it.
        navController = findNavController()
        val factory = InjectorUtils.provideForgotPwdViewModelFactory(requireActivity(), navController)
        // Scoped to this fragment. The factory runs only on first creation, so a retained view
        // model keeps its first NavController.
        // Built for this fragment instance, not kept across a recreation: the view model holds
        // this screen's NavController and repository (with its activity).
        mViewModel = factory.create(ForgotPwdViewModel::class.java)
        subscribeResponse()
    }

    private fun subscribeResponse() {
        // Any response the LiveData delivers leads back to the login screen.
        mViewModel.forgotPwdResponse.observe(viewLifecycleOwner, Observer<ForgetPasswordResponsePacket> {
            navController.navigate(R.id.action_forgotPwdFragment_to_loginFragment)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
