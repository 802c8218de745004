/*
 * Declares one no-argument callback, which LoginFragment implements by finishing its activity.
 */
package com.garrovik.login

interface LoginCallback {
    fun onLogin()
}
