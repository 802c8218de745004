/*
 * Single-method listener reporting whether edit mode is open or closed.
 */
package com.garrovik.profile

interface ProfileCallback {
    fun isEditModeOpen(isOpen :Boolean)
}
