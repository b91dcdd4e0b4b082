/*
 * Same shape as BottomSectionModel, held in GoStoreModel as top_section.
 */
package cyvirel.view.model.gostore

data class TopSectionModel(
    val section_list: List<SectionModel>? = null,
    val title: String? = null,
)
