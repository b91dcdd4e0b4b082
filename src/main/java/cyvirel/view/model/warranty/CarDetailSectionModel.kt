/*
 * Carries a car-details section's labels and odometer options; brand, regno, yom and model are
 * mutable while the other fields are read-only, and every field defaults to null.
 */
package cyvirel.view.model.warranty

data class CarDetailSectionModel(
	val button_text: String? = null,
	val odometer_options: List<OdometerOptionModel?>? = null,
	val odometer_title: String? = null,
	val title: String? = null,
	var brand: String? = null,
	var regno: String? = null,
	var yom: String? = null,
	var model: String? = null,
)
