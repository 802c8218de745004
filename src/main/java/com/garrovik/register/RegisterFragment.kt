/*
 * Shows the registration screen. It builds a RegisterViewModel and binds it to the inflated
 * layout. It shows the host activity's action bar and turns two ranges of the policy text into
 * yellow clickable links. When registerResponse emits, it records in Prefs that the user came from
 * registration and is logged in, then starts MainActivity and finishes the current activity. Link
 * taps pass a URL string resource to the view model's onPrivacyPolicyClick.
 */
package com.garrovik.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.garrovik.AccountActivity
import com.garrovik.R
import com.garrovik.base.BaseFragment
import com.garrovik.databinding.RegisterFragmentBinding
import com.garrovik.main.MainActivity
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Prefs

class RegisterFragment : BaseFragment() {

    /**
     * These lateinit fields are set during onCreateView, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: RegisterViewModel
    private lateinit var binding: RegisterFragmentBinding
    private lateinit var navController: NavController

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Must run before binding.viewModel is set, since mViewModel is lateinit.
        setViewModel()
        binding = RegisterFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = mViewModel

        val title = resources.getString(R.string.register)
        this.title = title

        // The cast requires the host context to be AccountActivity, and any other host throws
        // ClassCastException. The safe call skips show() when no action bar is set.
        with((context as AccountActivity).supportActionBar) {
            this?.show()
        }
        spannableText()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setViewModel() {
        // The nav host fragment holding this one (also while a recreated activity is still
        // inflating it).
        navController = findNavController()
        val factory = InjectorUtils.provideRegisterViewModelFactory(requireContext(), navController)
        // Built for this fragment instance, not kept across a recreation: the view model holds
        // this screen's NavController and repository (with its activity).
        mViewModel = factory.create(RegisterViewModel::class.java)
        subscribeResponse()
    }

    private fun subscribeResponse() {
        // Runs for every emitted value, including one already held when observing starts. The
        // value itself is never read, so any emission counts as a completed registration.
        mViewModel.registerResponse.observe(viewLifecycleOwner, Observer {
            Prefs.getInstance(requireContext()).setBooleanData(Prefs.FROM_REGISTER, true)
            val bundle = Bundle()
            bundle.putString(
                "USER_ID",
                Prefs.getInstance(requireContext()).getStringData(Prefs.PREFS_USER_ID)
            )
            Prefs.getInstance(requireActivity()).setBooleanData(Prefs.PREFS_IS_LOGIN, true)

            val i = Intent(requireActivity(), MainActivity::class.java)
            startActivity(i)
            // Finishing the current activity removes it from the back stack, so Back from
            // MainActivity does not return to registration.
            requireActivity().finish()
        })
    }

    private fun spannableText() {
        val ss =
            SpannableString(resources.getString(R.string.privacy_policy_and_terms_and_conditions))
        // This span goes on the second range; the first range gets its span inline below.
        val term = object : ClickableSpan() {
            override fun onClick(widget: View) {
                mViewModel.onPrivacyPolicyClick(getString(R.string.url_terms_condition))

            }
        }
        // Offsets are end-exclusive character indices into the string resource. If that text is
        // shorter than 47 characters, setSpan throws IndexOutOfBoundsException.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mViewModel.onPrivacyPolicyClick(getString(R.string.url_privacy))
            }
        }, 7, 22, 0)
        ss.setSpan(term, 26, 47, 0)
        // The colour spans cover exactly the two clickable ranges, so only the linked text turns
        // yellow.
        ss.setSpan(ForegroundColorSpan(Color.YELLOW), 7, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(Color.YELLOW), 26, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod routes touches on the TextView to each ClickableSpan's onClick.
        // Without it the spans would not react to taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.setText(ss, TextView.BufferType.SPANNABLE)
        binding.tvPrivacy.isSelected = true
    }
}
