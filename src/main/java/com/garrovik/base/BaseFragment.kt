/*
 * Pushes each fragment's title to the host's toolbar on every resume and reads login and
 * subscription flags from Prefs.
 */
package com.garrovik.base

import android.content.Context

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.garrovik.R
import com.garrovik.utilities.Prefs

open class BaseFragment : Fragment() {

    var title: String = ""


    fun setToolBarBackground(colorId: Int) {
        // Casts without a check, so the host must be a BaseActivity; a missing toolbar is skipped.
        val toolBarLayout = (requireActivity() as BaseActivity).findViewById<Toolbar>(R.id.toolbar)
        toolBarLayout?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                colorId
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // A host of another type keeps its current title.
        if (requireActivity() is BaseActivity)
            (requireActivity() as BaseActivity).setToolBarTitle(title)
    }


    fun isLogin(): Boolean {
        return Prefs.getInstance(requireActivity()).getBooleanData(Prefs.PREFS_IS_LOGIN)
    }

    fun isSubscribed(context: Context): Boolean {
        return Prefs.getInstance(context).getBooleanData(Prefs.USER_IS_SUBSCRIBED)
    }


}
