package com.garrovik.subscribe

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import com.android.billingclient.api.BillingClient
import com.garrovik.R
import com.garrovik.base.BaseActivity
import com.garrovik.billing.BillingManager
import com.garrovik.databinding.SubscriptionActivityBinding
import com.garrovik.main.MainActivity
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Prefs

class SubscriptionActivity : BaseActivity() {
    private lateinit var navController: NavController
    private val TAG = "SubsriptionFragmentTAG"
    private lateinit var binding: SubscriptionActivityBinding
    private lateinit var mViewModel: SubscriptionViewModel
    private lateinit var userId: String

    /**
     * Filled by GetAccountsName, and left null if that lookup throws a SecurityException.
     */
    var account: Array<Account>? = null
    /**
     * Request code that onRequestPermissionsResult matches in order to recognise the answer to
     * EnableRuntimePermission.
     */
    private val RequestPermissionCode: Int = 1
    private lateinit var mBillingClient: BillingClient
    private lateinit var mManager: BillingManager

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GetAccountsName()
        // Returning from the external payment page via the app's deep link
        val data: Uri? = intent.data
        // Only a URI whose scheme is garrovik and whose host is openapp counts as a finished
        // external payment; absent or other data falls through to the normal screen setup.
        if (data != null && data.scheme == "garrovik" && data.host == "openapp") {
            (Log.e("subs", data!!.toString()))
            Prefs.getInstance(this).setBooleanData(Prefs.USER_IS_SUBSCRIBED, true)
            Prefs.getInstance(this).setBooleanData(Prefs.PREFS_SUBSCRIPTION_DIALOG_OPEN, false)
            Prefs.getInstance(this).setStringData(Prefs.SUBSCRIBED_VIA, "stripe")
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // finishAffinity closes this activity and the ones beneath it in the task, so pressing
            // back from MainActivity does not return to the subscription flow.
            finishAffinity()
        }

        // The view model has to exist before the binding receives it below and before
        // subscribeResponse starts observing it.
        setViewModel()
        binding = DataBindingUtil.setContentView(this, R.layout.subscription_activity)
        binding.viewModel = mViewModel
        binding.title = getString(R.string.subscription_title)
        if (intent != null && intent.equals(intent.getStringExtra("USER_ID"))) {
            userId = intent.getStringExtra("USER_ID")!!
        }
        // The bound user ID is read from stored preferences rather than from the intent.
        binding.userId = Prefs.getInstance(this).getStringData(Prefs.PREFS_USER_ID)
        Prefs.getInstance(this).setBooleanData(Prefs.FROM_REGISTER, false)
        setActionBarBackButton("")

        subscribeResponse()
        getPricing()
    }

    private fun getPricing() {
        // A stored plan ID of vr_video shows the pounds price string, and any other value,
        // including an unset one, shows the dollar string.
        if (Prefs.getInstance(this).getStringData(Prefs.PREF_SUBSCRIPTION_PLAN_ID)
            == "vr_video"
        ) {
            binding.tvSubscriptionPrice.text = getString(R.string.subscription_amount_ponds)
        } else {
            binding.tvSubscriptionPrice.text = getString(R.string.subscription_amount_doller)
        }
    }

    private fun setViewModel() {
        val factory = InjectorUtils.provideSubscriptionViewModelFactory(this)
        val provider = ViewModelProviders.of(this, factory)
        mViewModel = provider.get(SubscriptionViewModel::class.java)
    }

    @SuppressLint("MissingPermission")
    fun GetAccountsName() {
        try {
            val accountManager = AccountManager.get(this)
            // Reading accounts can throw a SecurityException when the permission is missing; it is
            // caught and account keeps its previous value.
            account = accountManager.accounts
        } catch (securityEx: SecurityException) {
        }
    }

    fun EnableRuntimePermission() {
        // Both permissions are asked for in one request, and the results arrive in this array's
        // order, so index 0 is GET_ACCOUNTS and index 1 is READ_PHONE_STATE.
        ActivityCompat.requestPermissions(
            this,
            arrayOf<String>(
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_PHONE_STATE
            ),
            RequestPermissionCode
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            RequestPermissionCode -> if (grantResults.size > 0) {
                val accountsPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val phoneStatePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED
                // The granted toast appears only when both permissions are granted; a single
                // denial shows the denied toast.
                if (accountsPermission && phoneStatePermission) {
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG)
                        .show()
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing first makes the up arrow close this activity instead of depending on a
        // navigation graph.
        finish()
        return super.onSupportNavigateUp()
    }

    private fun subscribeResponse() {
        mViewModel.subscriptionPrice.observe(this, androidx.lifecycle.Observer {
        })

        // These observers are tied to this activity's lifecycle, so they run only while it is at
        // least started; whenever either one emits, the flow ends the same way as the deep-link
        // path but records in-app.
        mViewModel.videoResponse.observe(this, androidx.lifecycle.Observer {
            Prefs.getInstance(this).setBooleanData(Prefs.USER_IS_SUBSCRIBED, true)
            Prefs.getInstance(this).setBooleanData(Prefs.PREFS_SUBSCRIPTION_DIALOG_OPEN, false)
            Prefs.getInstance(this).setStringData(Prefs.SUBSCRIBED_VIA, "in-app")
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finishAffinity()
        })

        mViewModel.subscribeResponse.observe(this, androidx.lifecycle.Observer {
            Prefs.getInstance(this).setBooleanData(Prefs.USER_IS_SUBSCRIBED, true)
            Prefs.getInstance(this).setBooleanData(Prefs.PREFS_SUBSCRIPTION_DIALOG_OPEN, false)
            Prefs.getInstance(this).setStringData(Prefs.SUBSCRIBED_VIA, "in-app")
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finishAffinity()
        })
    }

    /**
     * The given title replaces the action bar title, and both steps are skipped when the current
     * theme provides no action bar.
     */
    fun setActionBarBackButton(title: String) {
        //title
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.title = title

        }
        //setting back button
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }
    }
}
