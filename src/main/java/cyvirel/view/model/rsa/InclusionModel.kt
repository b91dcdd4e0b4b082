/*
 * Immutable holder of nullable display fields; every property defaults to null.
 */
package cyvirel.view.model.rsa

data class InclusionModel(
    val bg_color: String? = null,
    val image: String? = null,
    val sub_text: String? = null,
    val text: String? = null
)
