/*
 * Holds the body of a verification request: a profile (name, contact, address, social ids,
 * locale), the payload, signature, signature algorithm, nonce and verification details that came
 * with it, and the login type, car type, registration number and chosen transmission. Gson maps
 * each property to the key in its @SerializedName, so those keys set the JSON field names, not the
 * Kotlin names.
 */
package cyvirel.view.model.signup.model.remote.request

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel

/**
 * Every string defaults to an empty string, which Gson writes out as an empty value.
 * transmissionType defaults to null, which Gson's default settings leave out of the JSON entirely.
 * Flags such as isAmbassador, isSimChanged and isTrueName, and the timestamp, are carried as
 * strings, so callers must format them before building the request. transmissionType is the only
 * var, so it can be set after the request is built; it nests a CarTransmissionTypeModel under
 * selected_transmission.
 */
data class VerifyTruecallerRequest (
    @SerializedName(value = "avatar_url")                       val avatarUrl: String?="",
    @SerializedName(value = "city")                             val city: String?="",
    @SerializedName(value = "company_name")                     val companyName: String?="",
    @SerializedName(value = "country_code")                     val countryCode: String?="",
    @SerializedName(value = "email")                            val email: String?="",
    @SerializedName(value = "facebook_id")                      val facebookId: String?="",
    @SerializedName(value = "first_name")                       val firstName: String?="",
    @SerializedName(value = "gender")                           val gender: String?="",
    @SerializedName(value = "is_ambassador")                    val isAmbassador: String?="",
    @SerializedName(value = "is_sim_changed")                   val isSimChanged: String?="",
    @SerializedName(value = "is_trueName")                      val isTrueName: String?="",
    @SerializedName(value = "job_title")                        val jobTitle: String?="",
    @SerializedName(value = "last_name")                        val lastName: String?="",
    @SerializedName(value = "number")                           val number: String?="",
    @SerializedName(value = "payload")                          val payload: String?="",
    @SerializedName(value = "request_nonce")                    val requestNonce: String?="",
    @SerializedName(value = "signature")                        val signature: String?="",
    @SerializedName(value = "signature_algorithm")              val signatureAlgorithm: String?="",
    @SerializedName(value = "street")                           val street: String?="",
    @SerializedName(value = "twitter_id")                       val twitterId: String?="",
    @SerializedName(value = "url")                              val url: String?="",
    @SerializedName(value = "user_locale")                      val userLocale: String?="",
    @SerializedName(value = "verification_mode")                val verificationMode: String?="",
    @SerializedName(value = "verification_timestamp")           val verificationTimestamp: String?="",
    @SerializedName(value = "login_type")                       val login_type: String?="",
    @SerializedName(value = "zipcode")                          val zipcode: String?="",
    @SerializedName(value = "car_type_id")                      val carTypeId: String?="",
    @SerializedName(value = "registration_no")                  val registrationNo: String?="",
    @SerializedName(value = "selected_transmission")            var transmissionType: CarTransmissionTypeModel?=null
)
