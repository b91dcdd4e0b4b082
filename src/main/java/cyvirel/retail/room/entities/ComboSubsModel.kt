/*
 * Holds one combo subscription's inclusion details as plain text fields, including counts and the
 * discount percentage, with is_claimable defaulting to false.
 */
package cyvirel.retail.room.entities

data class ComboSubsModel(
    val count: String,
    val cpm_id: String,
    val discount_pct: String,
    val gm_num: String,
    val inclusion_sub_text: String,
    val image: String,
    val is_claimable: Boolean = false,
    val services_left_text: String,
    val inclusion_text: String,
    val inclusion_title: String,
    val redeemed_count: String,
    val service_id: String,
)
