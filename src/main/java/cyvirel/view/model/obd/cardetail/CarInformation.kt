/*
 * Plain holder of a car's registration number, brand, fuel and image.
 */
package cyvirel.view.model.obd.cardetail

data class CarInformation
  (
      val registrationNumber: String? = "",
      val brand: String? = "",
      val fuel: String? = "",
      val image: String? = ""
)
