/*
 * A single no-argument callback that an implementer supplies for onDoneClick.
 */
package com.garrovik.delegate

interface OnDoneInSoftKeyboardListener {
    fun onDoneClick()
}
