/*
 * Lets an implementer show or hide a progress dialog and hide the keyboard.
 */
package com.garrovik.delegate

interface GeneralCallback {
    fun showProgressDialog()
    fun hideProgressDialog()
    fun hideKeyboard()
}
