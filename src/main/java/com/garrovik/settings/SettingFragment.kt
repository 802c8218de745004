/*
 * Builds the settings screen by inflating the binding, filling it from the stored notification
 * choice and the login state, and wiring a checkbox that keeps the push-topic subscription and the
 * stored choice in step. A tap on the change-password row navigates with the fragment's
 * NavController, and the host activity's title is set to the settings string both on attach and on
 * resume.
 */
package com.garrovik.settings

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.garrovik.R
import com.garrovik.base.BaseFragment
import com.garrovik.databinding.SettingFragmentsBinding
import com.garrovik.main.MainActivity
import com.garrovik.utilities.Prefs

class SettingFragment : BaseFragment() {
    lateinit var binding: SettingFragmentsBinding
    private lateinit var navController: NavController
    var isNotificationOn = ObservableField<Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = SettingFragmentsBinding.inflate(inflater, container, false)
        binding.isON = isNotificationOn.get()
        binding.isLogin = isLogin()
        // The saved state is applied before the listener below is attached, so restoring it does
        // not itself trigger a subscribe or unsubscribe call.
        binding.cbNotification.isChecked =
            Prefs.getInstance(requireActivity()).getBooleanData(Prefs.PREF_NOTIFICATION)
        binding.tvAppVersion.text = "1.6"
        // Subscribes to or unsubscribes from the push topic and stores the choice
        binding.cbNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                Log.i("isChecked", isChecked.toString())
                FirebaseMessaging.getInstance().subscribeToTopic("newvideos")
                Prefs.getInstance(requireActivity())
                    .setBooleanData(Prefs.PREF_NOTIFICATION, true)
            } else {
                Log.i("isChecked", isChecked.toString())
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newvideos")
                Prefs.getInstance(requireActivity())
                    .setBooleanData(Prefs.PREF_NOTIFICATION, false)
            }
        }

        // The controller is kept in a field so the click listener reuses it, and the fragment must
        // sit inside a navigation host for this lookup to succeed.
        navController = findNavController()
        binding.tvChangePassword.setOnClickListener {
            navController.navigate(R.id.changePwdFragment)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (context as MainActivity).title = getString(R.string.settings)
    }

    /**
     * The host must be MainActivity, because the context is cast to it here and again in onResume.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as MainActivity).title = getString(R.string.settings)
    }
}
