/*
 * Runs the login screen: setViewModel builds a LoginViewModel with this fragment's NavController
 * and itself as LoginCallback and subscribes to its responses, then the layout is bound to it and
 * prefilled from Prefs. A login whose user has a region, or a country update answering "success",
 * sets PREFS_IS_LOGIN, starts MainActivity and finishes the host activity. setViewModel must run
 * first, since the binding and setRememberMe read mViewModel.
 */
package com.garrovik.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.garrovik.AccountActivity
import com.garrovik.base.BaseFragment
import com.garrovik.databinding.LoginFragmentBinding
import com.garrovik.login.models.LoginRequest
import com.garrovik.main.MainActivity
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Prefs

class LoginFragment : BaseFragment(), LoginCallback {
    private lateinit var binding: LoginFragmentBinding
    private lateinit var navController: NavController
    private lateinit var mViewModel: LoginViewModel
    /**
     * Finishes the host activity only; it starts no other screen and leaves PREFS_IS_LOGIN
     * untouched.
     */
    override fun onLogin() {
        requireActivity().finish()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setViewModel()

        binding = LoginFragmentBinding.inflate(inflater, container, false).also {
            it.viewModel = mViewModel
        }
        // The host must be an AccountActivity; under any other host this cast throws a
        // ClassCastException.
        val actionBar = context as AccountActivity
        actionBar.supportActionBar?.hide()

        setRememberMe()
        return binding.root

    }

    private fun setViewModel() {
        navController = findNavController()
        val mContext: Context = requireActivity()
        // Built for this fragment instance, not kept across a recreation: the view model holds
        // this screen's NavController and repository (with its activity).
        mViewModel = InjectorUtils.provideLoginViewModelFactory(mContext, navController, this)
            .create(LoginViewModel::class.java)
        subscribeResponse()
    }

    private fun subscribeResponse() {

        // Only the exact string "success" moves on; the repository posts it for a response code of
        // 200 and toasts any other result instead.
        mViewModel.updateCountryResponse.observe(viewLifecycleOwner, Observer {
            if (it == "success") {
                val mContext: Context = requireActivity()
                Prefs.getInstance(mContext).setBooleanData(Prefs.PREFS_IS_LOGIN, true)
                val mainIntent = Intent(requireActivity(), MainActivity::class.java)
                startActivity(mainIntent)
                requireActivity().finish()
            }
        })

        mViewModel.loginResponse.observe(viewLifecycleOwner, Observer {
            // Users without a region get their country updated before entering the app
            if (it.region_id == null) {
                // No screen change here: MainActivity is started by the updateCountryResponse
                // observer above once that call reports "success".
                mViewModel.updateCountryCode()
            } else {
                val mContext: Context = requireActivity()
                Prefs.getInstance(mContext).setBooleanData(Prefs.PREFS_IS_LOGIN, true)
                val mainIntent = Intent(requireActivity(), MainActivity::class.java)
                startActivity(mainIntent)
                requireActivity().finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The repository saves these only for a login with remember set and blanks them otherwise, so
     * the fields then come back empty.
     */
    fun setRememberMe(){
        val savedEmail =  Prefs.getInstance(requireContext()).getStringData(Prefs.EMAIL)
        val savedPassword = Prefs.getInstance(requireContext()).getStringData(Prefs.PASSWORD)

        val loginRequest = LoginRequest()
        loginRequest.mEmail = savedEmail
        loginRequest.mPassword = savedPassword

       mViewModel.requestModel.set(loginRequest)

    }
}
