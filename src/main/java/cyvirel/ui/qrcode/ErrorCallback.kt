package cyvirel.ui.qrcode

interface ErrorCallback {
    /** The camera could not be opened or started. Called on the thread that started the preview. */
    fun onError(error: Exception)
}
