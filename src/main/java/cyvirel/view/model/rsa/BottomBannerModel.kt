/*
 * Nullable display fields for a bottom banner.
 */
package cyvirel.view.model.rsa

/**
 * The activation fields and text are var, so callers can change them after construction.
 */
data class BottomBannerModel(
    val bg_image: String? = null,
    val icon: String? = null,
    val sub_text: String? = null,
    var activation_icon: String? = null,
    var activation_title: String? = null,
    var activation_text: String? = null,
    var activation_bg_image: String? = null,
    var activation_status: Boolean? = false,
    var text: String? = null
)
