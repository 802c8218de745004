/*
 * Wraps the app's default SharedPreferences in one lazily created shared instance, with typed read
 * and write helpers and a set of key names. Callers get the instance through getInstance, read
 * with fallbacks of empty string, false or zero, and write through apply.
 */
package com.garrovik.utilities

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class Prefs(mContext: Context?) {
    companion object {
        var mPrefs: Prefs? = null
        fun getInstance(context: Context): Prefs {
            // The first context passed creates the instance, and every later call returns that
            // same instance whatever context it receives.
            return mPrefs ?: Prefs(context).also { mPrefs = it }
        }

        val PREF_SUBSCRIPTION_PLAN_ID = "PREFS_SUBSCRIPTION_PLAN_ID"
        val PREFS_SUBSCRIPTION_DIALOG_OPEN = "PREFS_SUBSCRIPTION_DIALOG_OPEN"
        val PREFS_IS_LOGIN = "PREFS_IS_LOGIN"
        val PREFS_LOGIN_DATA = "LOGIN_DATA"
        val PREFS_LOGIN_AUTH = "PREFS_LOGIN_AUTH"
        val PREFS_USER_ID = "PREFS_USER_ID"
        val ACCESS_TOKEN = "access_token"
        val PREF_FREE_TIME_PERIOD = "pref_free_time_period"
        val EMAIL = "email"
        val PASSWORD = "password"
        val PREF_SUBSCRIPTION_DATA = "pref_subscription_data"
        val FROM_REGISTER = "from_register"
        val USER_IS_SUBSCRIBED = "user_is_subscribed"
        val SUBSCRIBED_VIA = "subscribed_via"
        val PREF_ACCOUNT_NAME = "accountName"
        val PREF_NOTIFICATION = "pref_notification"
        val COUNTRY_CODE = "country_code"
        val IP_ADDRESS = "ipAddress"
    }

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)

    fun getStringData(key: String): String {
        // The elvis fallback keeps the result non-null, so a missing key reads as an empty string.
        return sharedPreferences.getString(key, "") ?: ""
    }
    fun setStringData(key: String, value: String) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        sharedPreferences.edit().putString(key, value).apply()
    }

    // Helper functions for boolean values
    fun getBooleanData(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }
    fun setBooleanData(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    // Helper functions for int values
    fun getIntData(key: String): Int {
        // A stored 0 and a missing key both read as 0.
        return sharedPreferences.getInt(key, 0)
    }
    fun setIntData(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun clear(){
        // Removes every key in the default preferences file, including keys not named in the
        // companion object.
        sharedPreferences.edit().clear().apply()
    }
}
