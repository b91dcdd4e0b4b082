/*
 * Groups an optional title and subtitle with a nullable, mutable list of AccessoriesModel entries.
 */
package cyvirel.view.model.accessories

data class RecommendedProductsModel(
    val title: String? = null,
    val subtitle: String? = null,
    val services: MutableList<AccessoriesModel>? = null
)
