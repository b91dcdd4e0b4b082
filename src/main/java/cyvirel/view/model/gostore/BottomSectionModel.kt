/*
 * Pairs a title with a list of SectionModel entries; both may be null.
 */
package cyvirel.view.model.gostore

data class BottomSectionModel(
    val section_list: List<SectionModel>? = null,
    val title: String? = null,
)
