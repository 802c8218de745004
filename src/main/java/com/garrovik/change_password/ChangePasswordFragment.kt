package com.garrovik.change_password

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.garrovik.R
import com.garrovik.base.BaseFragment
import com.garrovik.databinding.ChangepwdFragmentBinding
import com.garrovik.main.MainActivity
import com.garrovik.utilities.InjectorUtils

class ChangePasswordFragment : BaseFragment() {


    private lateinit var mViewModel: ChangePwdViewModel
    private lateinit var navController: NavController


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view model has to exist before the binding is inflated, because it is bound straight
        // away.
        setViewModel()

        val binding: ChangepwdFragmentBinding =
            ChangepwdFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = mViewModel
        return binding.root
    }

    private fun setViewModel() {
        // Found through the nav host fragment rather than this fragment's view, so it works
        // before the view exists.
        navController = findNavController()
        val factory =
            InjectorUtils.provideChangePwdViewModelFactory(requireActivity(), navController)

        // Built for this fragment instance, not kept across a recreation: the view model holds
        // this screen's NavController and repository (with its activity).
        mViewModel = factory.create(ChangePwdViewModel::class.java)

        subscribeResponse()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        title = getString(R.string.changePwd)
        (context as MainActivity).title = getString(R.string.changePwd)
    }

    private fun subscribeResponse() {
        mViewModel.changePwdResponse.observe(viewLifecycleOwner, Observer {
            // The entered request is cleared before leaving, on every emitted response.
            mViewModel.requestModel.set(null)
            navController.navigate(R.id.action_changePwdFragment_to_homeFragment)
        })
    }

}
