/*
 * Joins an identifier with the top and bottom section groups, each nullable.
 */
package cyvirel.view.model.gostore

data class GoStoreModel(
    val bottom_section: BottomSectionModel? = null,
    val identifier: String? = null,
    val top_section: TopSectionModel? = null,
)
