/*
 * Carries one nullable ip string, which stays null until something sets it.
 */
package com.garrovik.main

class IPAddressResponse{
    internal var ip: String? = null
}
