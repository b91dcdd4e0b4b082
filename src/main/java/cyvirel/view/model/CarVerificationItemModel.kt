/*
 * Holds nullable verification type, registration number and hint text, each defaulting empty.
 */
package cyvirel.view.model

data class CarVerificationItemModel(
    var carVerificationType: String?="",
    var carRegistrationNo: String? ="",
    var registrationHintText: String? = "",
)
