package cyvirel.ui.qrcode

import com.google.zxing.Result

interface DecodeCallback {
    /** A code was read from a camera frame. Called on the scanner's decoding thread. */
    fun onDecoded(result: Result)
}
