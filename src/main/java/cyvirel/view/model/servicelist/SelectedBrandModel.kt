/*
 * Mutable holder for four nullable selection strings, each starting empty.
 */
package cyvirel.view.model.servicelist

data class SelectedBrandModel(
    var selectedBrandFullName: String? = "",
    var selectedOilName: String? = "",
    var selectedOilTypeName: String? = "",
    var selectedBrandHeaderName: String? = ""
)
