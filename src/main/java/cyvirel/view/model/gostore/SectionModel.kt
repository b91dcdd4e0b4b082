/*
 * One entry in a section list; every field defaults to null.
 */
package cyvirel.view.model.gostore

data class SectionModel(
    val deeplink: String? = null,
    val id: String? = null,
    val image: String? = null,
    val name: String? = null,
)
