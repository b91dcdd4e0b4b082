package cyvirel.network.helper

/**
 * Told by PinTextWatcher when every OTP field holds a character.
 */
interface OtpFilledCallback {
    fun otpFilled() {}
}
