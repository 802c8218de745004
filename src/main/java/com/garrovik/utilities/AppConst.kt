/*
 * Defines shared keys, access-token preference names and a permission request code.
 */
package com.garrovik.utilities

val RESULT_DATA_KEY = "\${PACKAGE_NAME}.RESULT_DATA_KEY"

val SUCCESS_RESULT = 0

const val ACESS_TOKEN: String = "acess_token"
const val ACESS_TOKEN_PREF: String = "acess_token_pref"

const val REQUEST_EXTERNAL_STORAGE_PERMISSION = 8
