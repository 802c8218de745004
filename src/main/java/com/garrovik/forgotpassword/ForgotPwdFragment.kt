package com.garrovik.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation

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
        // Looked up from the activity rather than this fragment, so the activity's layout must
        // contain account_nav_fragment.
        navController = Navigation.findNavController(requireActivity(), R.id.account_nav_fragment)
        val factory = InjectorUtils.provideForgotPwdViewModelFactory(requireActivity(), navController)
        // Scoped to this fragment. The factory runs only on first creation, so a retained view
        // model keeps its first NavController.
        mViewModel = ViewModelProviders.of(this, factory).get(ForgotPwdViewModel::class.java)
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
