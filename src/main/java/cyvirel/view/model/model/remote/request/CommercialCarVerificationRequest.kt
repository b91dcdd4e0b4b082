/*
 * Pairs a registration number with a user car id; without annotations, the property names become
 * the JSON keys.
 */
package cyvirel.view.model.model.remote.request

data class CommercialCarVerificationRequest(
    val registration_no:String,
    val user_car_id:String

)
