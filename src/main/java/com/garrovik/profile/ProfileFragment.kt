/*
 * Shows the user's profile screen inside MainActivity and offers a way into SubscriptionActivity.
 * onCreateView first builds the view model, then inflates the data-binding layout and hands it the
 * view model and a click handler, then observes two profile LiveData streams that update the bound
 * views. The view model calls back through ProfileCallback to switch the host's title between the
 * profile and edit-profile titles. Every title change casts the context to MainActivity.
 */
package com.garrovik.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.garrovik.R
import com.garrovik.base.BaseFragment
import com.garrovik.databinding.ProfilefragmentBinding
import com.garrovik.login.models.ResponseData
import com.garrovik.main.MainActivity
import com.garrovik.profile.models.ProfileResponse
import com.garrovik.subscribe.SubscriptionActivity
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils

/**
 * Implements ProfileCallback so that this fragment can be passed to the view model factory as its
 * callback.
 */
class ProfileFragment : BaseFragment(), ProfileCallback {
    private lateinit var mViewModel: ProfileViewModel
    private lateinit var binding: ProfilefragmentBinding
    private lateinit var navController: NavController
    private var mLoginResponseData: ResponseData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must come before the binding is built, because the binding is given mViewModel.
        setViewModel()


        // Asks for the soft keyboard to be shown and for the window to resize around it while this
        // screen is up.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        mLoginResponseData = Utils.getUserData(requireContext())

        binding = ProfilefragmentBinding.inflate(inflater, container, false)
        binding.viewModel = mViewModel
        binding.clickHandler = ClickHandler()
        binding.lifecycleOwner = this
        // Read once when the view is created, so the bound value stays the same until the view is
        // rebuilt.
        binding.isSubscribed = isSubscribed(requireActivity() as Context)
        // Runs after inflation because both observers write to views in binding.
        subscribeResponse()

        return binding.root
    }

    private fun setViewModel() {
        // This runs before the binding is inflated, so the NavController comes from the nav host
        // fragment holding this one (also while a recreated activity is still inflating it).
        navController = findNavController()

        // Built for this fragment instance: the view model holds its NavController and callback,
        // so one kept across a recreation would act on the destroyed screen.
        mViewModel = InjectorUtils.provideProfileViewModelFactory(
                requireContext(),
                navController,
                this
            ).create(ProfileViewModel::class.java)

        mViewModel.onGetProfile();
    }

    override fun onResume() {
        super.onResume()
        (context as MainActivity).setTitle(getString(R.string.profile))
    }


    /**
     * Both onAttach and onResume set the profile title, so returning to this screen resets it even
     * if edit mode had changed it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as MainActivity).setTitle(getString(R.string.profile))
    }

    /**
     * Inner so that its methods can reach requireContext, startActivity and mViewModel; the layout
     * binds to it through clickHandler.
     */
    inner class ClickHandler {

        fun onSubscribeClick(v: View) {

            val intent = Intent(requireContext(), SubscriptionActivity::class.java)
            // The stored user ID goes to SubscriptionActivity as the USER_ID extra.
            intent.putExtra("USER_ID", Prefs.getInstance(mViewModel.repository.context).getStringData(Prefs.PREFS_USER_ID))

            startActivity(intent)

            mViewModel.repository.hideKeyboard()


        }

    }

    private fun subscribeResponse() {

        mViewModel.getProfileResponse.observe(viewLifecycleOwner, object : Observer<ProfileResponse> {
            override fun onChanged(response: ProfileResponse) {

                Log.d("", "")

                // Non-200 responses are ignored, so the label keeps whatever text it already had.
                if (response.responseCode == 200) {

                    val subscribedVia = response.responseData?.subscribed_via
                    val stripeIsActive = response.responseData?.stripe_is_active
                    val stripeIsCancelled = response.responseData?.stripe_is_cancelled

                    // Offer to resume a stripe subscription that is active but cancelled
                    if (subscribedVia.equals("stripe")) {

                        if (stripeIsActive != null) {
                            if (stripeIsActive == 1) {
                                if (stripeIsCancelled != null) {
                                    // Only the case stripe, active 1, cancelled 1 changes the
                                    // label; for example, active 1 with cancelled 0 leaves the
                                    // text unchanged.
                                    if (stripeIsCancelled == 1) {

                                        binding.tvCancelSubscription.text = getString(R.string.show_resume)


                                    }
                                }
                            }

                        }

                    }

                }


            }
        })

        // Each value on this second stream clicks ivClose in code, running the same listener as a
        // tap on it.
        mViewModel.profileResponse.observe(viewLifecycleOwner, object : Observer<ProfileResponse> {
            override fun onChanged(response: ProfileResponse) {

                binding.ivClose.performClick()

            }
        })

    }

    /**
     * Called by the view model: true sets the edit-profile title and false restores the profile
     * title.
     */
    override fun isEditModeOpen(isOpen: Boolean) {


        if (isOpen){
            (context as MainActivity).setTitle(getString(R.string.edit_profile))
        }else{
            (context as MainActivity).setTitle(getString(R.string.profile))
        }


    }

}
