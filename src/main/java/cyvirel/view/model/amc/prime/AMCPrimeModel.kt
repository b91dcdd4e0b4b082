/*
 * Immutable holder grouping texts, image strings, dropdown sections, an activation object and
 * icons.
 */
package cyvirel.view.model.amc.prime

/**
 * Every property defaults to null, so callers may supply any subset and must null-check each.
 */
data class AMCPrimeModel(
    val savings_title:String?=null,
    val savings_amount:String?=null,
    val savings_sub_title:String?=null,
    val top_img:String?=null,
    val bg_img:String?=null,
    val middle_text:String?=null,
    val bottom_text:String?=null,

    val top_icon:String?=null,
    val dropdown:List<DropdownModel>?=null,
    val prime_activated_obj: AMCPrimeActivateModel?=null,
    val icon_list:List<String>?=null
)
