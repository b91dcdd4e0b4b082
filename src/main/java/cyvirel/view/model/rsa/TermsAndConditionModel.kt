/*
 * Pairs an optional title with an optional list of terms lines.
 */
package cyvirel.view.model.rsa

data class TermsAndConditionModel(
    val title: String? = null,
    val tncs: List<String>? = null
)
