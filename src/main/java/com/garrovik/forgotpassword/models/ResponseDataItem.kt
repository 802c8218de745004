package com.garrovik.forgotpassword.models

/**
 * An item of the forgot-password reply's ResponseData; nothing reads its content
 */
class ResponseDataItem
