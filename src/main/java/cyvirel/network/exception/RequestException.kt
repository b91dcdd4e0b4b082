package cyvirel.network.exception

class RequestException : Exception() {

    companion object

    /**
     * Stays 0 unless set inside this class; Throwable.errorCode reads it.
     */
    var statusCode: Int = 0
        private set
    private var fullMessage: String = ""
    lateinit var errorMap: Map<String, String>
        private set

    /**
     * Returns an empty string until fullMessage is assigned.
     */
    override fun getLocalizedMessage(): String = fullMessage

}
