package cyvirel.network.exception

class RequestException : Exception() {

    companion object

    /**
     * Stays 0 unless set inside this class; Throwable.errorCode reads it.
     */
    var statusCode: Int = 0
        private set
    private lateinit var fullMessage: String
    lateinit var errorMap: Map<String, String>
        private set

    /**
     * Reading this before fullMessage is assigned throws, since lateinit has no default.
     */
    override fun getLocalizedMessage(): String = fullMessage

}
