/*
 * Holds no fields, so any JSON read into it leaves no data behind.
 */
package com.garrovik.forgotpassword.models

class ForgotPwdResponse {

}
