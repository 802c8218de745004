/*
 * Receives one signal from BaseApiCaller after the server accepts a logout.
 */
package com.garrovik.main

interface CallBackInterface {

    fun onLogoutResponse()

}
