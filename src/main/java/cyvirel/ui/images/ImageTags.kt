package cyvirel.ui.images

object ImageTags {

    /** File name endings. */
    object Tags {
        const val PNG = ".png"
        const val PDF = ".pdf"
    }

    /** Request codes of the picker intents. */
    object IntentCode {
        const val CAMERA_REQUEST = 1888
        const val REQUEST_CODE_SELECT_PHOTO = 1889
    }
}
