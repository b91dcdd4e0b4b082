package cyvirel.ui.images

/** What a picker screen offers and how hard it compresses what it gets. */
object ImagePicker {

    enum class Mode { CAMERA, GALLERY, CAMERA_AND_GALLERY, PDF }

    /** JPEG quality used when a large picture is compressed. */
    enum class ComperesLevel(val value: Int) { SOFT(80) }
}
