/*
 * Mutable selection strings, empty by default, plus a visibility flag that starts false; handed
 * with FAQ lists to the adapter.
 */
package cyvirel.view.model

data class FaqInfoModel(
    var selectedCity: String? = "",
    var selectedCar: String? = "",
    var selectedCarBrand: String? = "",
    var selectedRegCar: String? = "",
    var selectedCarImage: String? = "",
    var isVisible: Boolean = false
)
