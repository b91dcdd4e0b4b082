package cyvirel.ui.qrcode

enum class AutoFocusMode {
    /** An auto-focus run every two seconds (for cameras without continuous focus). */
    SAFE
}
