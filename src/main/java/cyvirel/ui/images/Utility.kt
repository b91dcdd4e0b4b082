package cyvirel.ui.images

import java.util.UUID

object Utility {

    /** A new random name for a picked or taken file. */
    fun getRandomString(): String = UUID.randomUUID().toString().replace("-", "")
}
