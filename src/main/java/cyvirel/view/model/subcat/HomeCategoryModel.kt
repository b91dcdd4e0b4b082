package cyvirel.view.model.subcat

import cyvirel.retail.room.entities.HomeCategory

/**
 * The service categories of the home screen: their heading, the categories (as a grid, or a list
 * when gridModel is given) and the extra category strip. Keys are the property names.
 */
data class HomeCategoryModel(
    val title: String? = null,
    val subtitle: String? = null,
    val model: List<HomeCategory>? = null,
    val gridModel: List<HomeCatGridModel>? = null,
    val gridNumber: String? = null,
    val additionalCategory: AdditionalCategory? = null
)
