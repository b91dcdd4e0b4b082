/*
 * Holds one user's account record as a Kotlin data class whose properties are tied to JSON keys
 * through Gson's SerializedName, so a server response can be read straight into it. Besides
 * profile data such as name, contact details, car and address, it carries login and signup state,
 * wallet amounts kept as strings, update-popup text and error fields. The non-null id is marked as
 * the Room primary key. Data class equality and copy cover every constructor property.
 */
package cyvirel.retail.room.entities

import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.model.DeliveryDate
import cyvirel.retail.room.model.UserAddressModel
import cyvirel.view.model.account.profile.EmailGocoinsObj
import cyvirel.view.model.account.profile.NameGocoinsObj
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.signup.model.local.AccessToken

/**
 * Parameters without defaults (dob, access_token, car, referral_code_exist and the last three
 * signup, login and profile flags) must be passed by every direct constructor call. The rest fall
 * back to empty strings, zero, false, "0.0", or -1 for errorCode. Because of those required
 * parameters there is no no-argument constructor, so Gson creates instances without running this
 * constructor. Keys missing from the JSON then leave properties null or false instead of these
 * defaults, and that includes the non-null id.
 */
data class User(
        @PrimaryKey
        @SerializedName("id") val id: String,

        @SerializedName("name") var name: String? = "",

        @SerializedName("email") var email: String? = "",

        @SerializedName("mobile") var mobile: String? = "",

        @SerializedName("gender") var gender: String? = "",

        @SerializedName("dob") var dob: DeliveryDate?,

        @SerializedName("customer_code") var customer_code: String? = "",

        @SerializedName("custom_token") var customToken: String? = "",

        @SerializedName("phone_verified") var phone_verified: Int? = 0,

        @SerializedName("go_app_money") var go_app_money: String? = "0.0",

        @SerializedName("go_app_earning") var go_app_earning: String? = "0.0",

        @SerializedName("user_exist") var user_exist: Int? = 0,

        @SerializedName("app_login") var appLogin: Int? = 0,

        @SerializedName("access_token") var access_token: AccessToken?,

        @SerializedName("is_amc") var isAmc: Boolean? = false,

        @SerializedName("car") var car: MyCarModel?,

        @SerializedName("address") var address: UserAddressModel? = null,

        @SerializedName("city_data") var cityData: CurrentCityResponse? = null,

        @SerializedName("whatsapp_flag") var whatsapp_flag: Int? = 0,

        @SerializedName("referral_image") var referral_image: String? = "",

        @SerializedName("referral_code_exist") var referral_code_exist: Boolean,

        @SerializedName("show_hard_update_popup") var showHardUpdatePopup : Boolean? = false,

        @SerializedName("text") var text : String? = "",

        @SerializedName("sub_text") var subText : String? = "",

        @SerializedName("button_text") var buttonText : String? = "",

        @SerializedName("release_points") var releasePoints : List<String>? = null,

        @SerializedName("hide_signup_info_page") var isHideSignUp : Boolean? = false,

        @SerializedName("errorCode") var errorCode : Int? = -1,

        @SerializedName("errorMessage") var errorMessage : String? = "",

        @SerializedName("toast_message") var toastMessage : String? = "",

        @SerializedName("error") var error : String? = "",

        @SerializedName("is_bike_available") var isBikeAvailable : String? = "",

        @SerializedName("ref_code") var referralCode: String? = "",

        @SerializedName("claim_email_gocoins") val claimEmailGocoins: Boolean? = false,

        @SerializedName("claim_name_gocoins") val claimNameGocoins: Boolean? = false,

        @SerializedName("email_gocoins_obj") val emailGocoinsObj: EmailGocoinsObj? = EmailGocoinsObj(),

        @SerializedName("name_gocoins_obj") val nameGocoinsObj: NameGocoinsObj? = NameGocoinsObj(),

        @SerializedName("is_signup_user") var isSignupUser : Boolean?,

        @SerializedName("is_login_user") var isLoginUser : Boolean?,

        @SerializedName("is_profile_incomplete") var isProfileIncomplete : Boolean?

)
