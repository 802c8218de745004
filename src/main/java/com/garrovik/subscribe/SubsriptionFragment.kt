/*
 * Shows the subscription screen bound to a SubscriptionViewModel and returns to the home
 * destination once either of two view-model responses arrives. onCreateView first checks the
 * GET_ACCOUNTS permission, asking for it or reading accounts at once. It then builds the view
 * model, inflates the binding, sets the title and stored user id, clears the FROM_REGISTER flag
 * and attaches the response observers. setViewModel has to run before the binding receives
 * mViewModel and before subscribeResponse observes it. Both observers write the same two
 * preference flags and pop back to homeFragment.
 */
package com.garrovik.subscribe

import android.Manifest
import android.accounts.AccountManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.garrovik.R
import com.garrovik.base.BaseFragment
import com.garrovik.databinding.SubscriptionFragmentBinding
import com.garrovik.main.MainActivity
import com.garrovik.subscribe.model.SubscriptionServerResponse
import com.garrovik.subscribe.model.inApp.InAppResponse
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Prefs

class SubsriptionFragment : BaseFragment() {

    private lateinit var binding: SubscriptionFragmentBinding
    private lateinit var mViewModel: SubscriptionViewModel
    private lateinit var navController: NavController
    private lateinit var userId: String
    private val TAG: String = "SubsriptionFragmentTAG"

    private val wantPermission = Manifest.permission.GET_ACCOUNTS
    /**
     * Matched against the request code in onRequestPermissionsResult, so results for other codes
     * are ignored.
     */
    private val PERMISSION_REQUEST_CODE = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Accounts are read here only if the permission is already held; otherwise reading waits
        // for the permission result callback.
        if (!checkPermission(wantPermission)) {
            requestPermission(wantPermission)
        } else {
            getEmails()
        }
        // Must come before the binding uses mViewModel, or reading the uninitialized lateinit
        // property throws.
        setViewModel()
        binding = SubscriptionFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = mViewModel
        // Gives the binding a lifecycle so LiveData used in its expressions updates the views.
        binding.lifecycleOwner = this
        title = resources.getString(R.string.subscription_title)
        binding.userId =
            Prefs.getInstance(requireContext()).getStringData(Prefs.PREFS_USER_ID)
        // Cleared every time this view is created, whatever its previous value.
        Prefs.getInstance(requireContext()).setBooleanData(Prefs.FROM_REGISTER, false)
        subscribeResponse()
        return binding.root
    }

    private fun checkPermission(permission: String): Boolean {
        // Below API 23 permissions are granted at install time, so the check reports true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val result = ActivityCompat.checkSelfPermission(requireActivity(), permission);
            return result == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    private fun requestPermission(permission: String) {
        // True when the user denied the permission before without blocking further prompts; the
        // toast is extra and the request below is still made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
            Toast.makeText(activity, "Get account permission allows us to get your email", Toast.LENGTH_LONG).show();
        }
        // The fragment's own requestPermissions delivers the outcome to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(arrayOf(permission), PERMISSION_REQUEST_CODE);

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // An empty result array, as when the request is interrupted, falls to the denied
                // branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getEmails()
                } else {
                    Toast.makeText(activity, "Permission Denied.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Walks every account AccountManager returns, keeps names matching Patterns.EMAIL_ADDRESS and
     * only writes each with its account type to the debug log; nothing is stored or returned.
     */
    private fun getEmails(): Unit {
        val emailPattern = Patterns.EMAIL_ADDRESS;

        val manager = AccountManager.get(activity);
        val accounts = manager.accounts;
        for (account in accounts) {
            val possibleEmail = account.name;
            val type = account.type;
            if (emailPattern.matcher(possibleEmail).matches()) {
                Log.d(TAG, String.format("%s - %s", possibleEmail, type));
            }
        }
    }

    /**
     * The NavController is kept for the observers' popBackStack; scoping the view model to this
     * fragment lets it outlive configuration changes.
     */
    private fun setViewModel() {
        navController = findNavController()
        val factory = InjectorUtils.provideSubscriptionViewModelFactory(requireActivity())
        mViewModel = ViewModelProviders.of(this, factory)
            .get(SubscriptionViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        (context as MainActivity).setTitle(getString(R.string.subscription_title))

        // userId is refreshed on each resume only when arguments exist; the binding's user id
        // comes from Prefs instead.
        if (arguments != null) {
            userId = arguments!!.getString("USER_ID")!!
        }
    }

    /**
     * Each observer reacts to any emission, null included, without reading the response: it marks
     * the user subscribed, clears the dialog flag and pops to homeFragment, keeping that
     * destination because inclusive is false.
     */
    private fun subscribeResponse() {
        mViewModel.videoResponse
            .observe(viewLifecycleOwner, object : Observer<SubscriptionServerResponse?> {
                override fun onChanged(response: SubscriptionServerResponse?) {
                    Prefs.getInstance(requireActivity()).setBooleanData(Prefs.USER_IS_SUBSCRIBED, true)
                    Prefs.getInstance(requireActivity()).setBooleanData(Prefs.PREFS_SUBSCRIPTION_DIALOG_OPEN, false)
                    navController.popBackStack(R.id.homeFragment, false)
                }
            })

        mViewModel.subscribeResponse.observe(viewLifecycleOwner, object : Observer<InAppResponse?> {
                override fun onChanged(response: InAppResponse?) {
                    Prefs.getInstance(requireActivity()).setBooleanData(Prefs.USER_IS_SUBSCRIBED, true)
                    Prefs.getInstance(requireActivity()).setBooleanData(Prefs.PREFS_SUBSCRIPTION_DIALOG_OPEN, false)
                    navController.popBackStack(R.id.homeFragment, false)
                }
            })

    }
}
