// Stand-in for com.prirador.utils.OtpResult (renamed one-tap sign-in SDK; only part of it is in the tree).
package com.prirador.utils

/** The outcome of an OTP read: the code, or the error text and a status code. */
class OtpResult(val isSuccess: Boolean, val otp: String?, val error: String?) {
    var statusCode: Int? = null
        private set

    fun addStatusCode(code: Int): OtpResult = apply { statusCode = code }
}
