/*
 * Holds a warranty eligibility flag with title, text and two section color strings.
 */
package cyvirel.view.model.warranty

data class WarrantyEligibleModel(
    val bottom_section_color: String,
    val is_eligible: Boolean,
    val text: String,
    val title: String,
    val top_section_color: String
)
