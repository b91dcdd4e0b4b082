/*
 * Groups app-wide string and integer constants under nested holder classes, read as
 * Constants.Holder.NAME through each holder's companion object. Every holder except PopupType
 * pairs a private constructor with an init block that throws IllegalStateException, so even a
 * reflective instantiation fails. PopupType has only the private constructor. The values are
 * compile-time constants, inlined wherever they are used, so changing one needs the using code
 * recompiled. The outer companion also keeps one mutable float, changed through a setter.
 */
package cyvirel.network.utils

class Constants {
    companion object {
        /**
         * Holds -1f until the setter runs. It lives in the companion object, so one value is
         * shared across the whole process.
         */
        private var MY_CAR_GO_MECHANIC_BONUS = -1f
        /**
         * Overwrites the stored value with no check on its range.
         */
        fun setMY_CAR_GO_MECHANIC_BONUS(bonusValue: Float) {
            MY_CAR_GO_MECHANIC_BONUS = bonusValue
        }
    }


    /**
     * Holds integer ids and string names together in one companion.
     */
    class ParentIds private constructor() {
        companion object {
            /**
             * The ids run from 1 to 5 and are all different.
             */
            const val PLUMBING = 1
            const val AC = 2
            const val ELECTRICAL = 3
            const val CARPENTRY = 4
            const val CLEANING = 5
            const val BOOKING: String = "Booking"
            const val PAYMENT: String = "Payment"
            const val JOB_LOCATION: String = "JobLocation"
            const val JOB_SUMMARY: String = "Jobsummary"
            const val AFTER_JOB: String = "AfterJob"
        }

        /**
         * Throws on any construction, which leaves the constants as the class's only use.
         */
        init {
            throw IllegalStateException("DeepLinkURL class")
        }
    }


    /**
     * The tab labels are compared as plain strings. PROCESSING here has the same value as
     * RefactoredStrings.PROCESSING, so comparing by value treats the two as equal.
     */
    class TABS private constructor() {
        companion object {
            const val ALL = "All"
            const val PROCESSING = "Processing"
            const val PICKED_UP = "Picked Up"
            const val HOME: String = "Home"
            const val OFFERS: String = "Offers"
            const val ACTIVE: String = "Active"
            const val COMPLETED: String = "Completed"
            const val DRAFT: String = "Drafts"
        }

        init {
            throw IllegalStateException("TABS class")
        }
    }


    /**
     * Category names are upper- or mixed-case strings. A case-sensitive match must use the exact
     * spelling.
     */
    class MainCategory private constructor() {
        companion object {
            const val BREAD_WINNER = "BreadWinner"
            const val SUPER_8: String = "Super8"
            const val RRC = "RRC"
            const val SOS: String = "SOS"
            const val OBD = "OBD"
            const val DOT = "DOT"
            const val CHALLAN = "CHALLAN"
            const val SHOP = "SHOP"

            const val FUEL_GO_MECHANIC = "FUEL_GO_MECHANIC"
        }

        init {
            throw IllegalStateException("")
        }
    }


    /**
     * Holds two bill category labels. The init block throws, as in the other holders.
     */
    class BillType private constructor() {
        companion object {
            const val PARTS = "Parts"
            const val SERVICE = "Service"
        }

        init {
            throw IllegalStateException("")
        }
    }


    /**
     * Unlike its siblings, this class has no throwing init block. The private constructor alone
     * blocks construction from outside.
     */
    class PopupType private constructor() {
        companion object {
            const val INACTIVE = "InActive"
            const val CROSS = "Cross"
            const val CLOSING = "Closing"
            const val SCHEDULE: String = "Schedule"
        }


    }

    /**
     * Mixes display labels, storage keys and a regex in one companion.
     */
    class RefactoredStrings private constructor() {
        companion object {
            const val SIGNED_BONUS: String = "Signed_Bonus"
            const val CALL_BONUS: String = "CallBonus"
            const val TALKED: String = "Talked"
            const val ACTION: String = "Action"
            const val FILLED: String = "Filled"
            const val OFFER_APPLIED: String = "Offer Applied"
            const val CHECKED_IN: String = "CheckedIn"
            const val CHECKED_OUT: String = "CheckedOut"
            const val STARTED: String = "Started"
            const val COLLECTED: String = "Collected"
            const val PAID: String = "Paid"
            const val INVOICE: String = "Invoice"
            const val ENGINEER: String = "ENGINEER"
            const val WORKSHOP: String = "WORKSHOP"
            const val WORKSHOP_KEY: String = "workshop_key"
            const val WORKSHOP_IMAGE: String = "workshop_image"
            const val WORKSHOP_NAME: String = "workshop_name"
            const val WORKSHOP_MAIN_CATEGORY: String = "workshop_main_category"
            const val WORKSHOP_PHONE_NUMBER: String = "workshop_phone_number"
            const val WORKSHOP_ENGINEER_COUNT: String = "workshop_engineer_count"
            const val WORKSHOP_RATING: String = "workshop_rating"
            const val WORKSHOP_LAT: String = "workshop_latitude"
            const val WORKSHOP_LONG: String = "workshop_longitude"
            const val ENGINEER_ID: String = "workshop_id"
            const val ENGINEER_EMAIL: String = "workshop_email"
            const val WORKSHOP_GARAGE_ID: String = "garage_id"
            const val ENGINEER_DP: String = "workshop_dp"
            const val ENGINEER_NAME: String = "engineer_name"
            /**
             * Has the same value as WORKSHOP_RATING, so either name addresses the same key.
             */
            const val ENGINEER_RATING: String = "workshop_rating"
            const val ENGINEER_NUMBER: String = "workshop_phone"
            const val INDIVIDUAL: String = "INDIVIDUAL"
            const val PRIVATE_LIMITED: String = "PRIVATE_LIMITED"
            const val LIMITED_LIABILITY_PARTNERSHIP: String = "LIMITED_LIABILITY_PARTNERSHIP"
            const val GOVT_UNION_TERRITORY: String = "GOVT_AND_UNION_TERRITORY"
            const val AUTHORIZED_SIGNATORY: String = "AUTHORIZED_SIGNATORY"
            const val HUF: String = "HUF"
            const val INPUT_BOX: String = "InputBox"
            const val HISTORY: String = "History"
            const val JOB_ID: String = "job_id"
            const val POWERED_BY_FASTRACK: String = "Powered by Fastrack"
            const val VIP: String = "VIP"
            const val VVIP: String = "VVIP"
            const val EXOTIC: String = "Exotic"
            /**
             * The only integer in this companion, where every other constant is a string.
             */
            const val EXOTIC_CAR_CATEGORY_ID: Int = 90
            const val TALKED_TIME: String = "Talk Time"
            /**
             * Matches any single character that is not an ASCII letter or digit. Replacing each
             * match with "" turns "AB-12 CD" into "AB12CD".
             */
            const val VEHICLE_NUMBER_REGEX: String = "[^a-zA-Z0-9]"
            const val EXOTIC_CAR_CATEGORY_NAME: String = "Exotic Cars"
            const val EXOTIC_CAR_ENGINEER_PHONE: String = "5550100100"
            const val READY: String = "Ready"
            const val PROCESSING: String = "Processing"
            /**
             * A const val can only reference another compile-time constant, so
             * ApiConstants.Status.RESCHEDULE must also be a const.
             */
            const val RESCHEDULE: String = ApiConstants.Status.RESCHEDULE
        }

        init {
            throw IllegalStateException("")
        }
    }


    /**
     * The companion is empty, so this class currently carries no constants.
     */
    class DensityValues private constructor() {
        companion object {}

        init {
            throw IllegalStateException("DeepLinkURL class")
        }
    }


    class SOS private constructor() {
        companion object {}

        init {
            throw IllegalStateException("DeepLinkURL class")
        }
    }


    /**
     * The init block comes before the companion here. The order does not matter, since the
     * constants are read without creating an instance.
     */
    class UserAccount private constructor() {
        init {
            throw IllegalStateException("DeepLinkURL class")
        }

        companion object {
            const val LOGOUT = "LOGOUT"
            const val PARTNER_ID = "PartnerId"
            const val PHONE_NUMBER = "phoneNumber"
            const val AUTHKEY = "authKey"
            const val Email: String = "email"
            const val Image: String = "image"
            const val USER_ID = "UserId"
            const val USER_NAME = "userName"
            const val USER_IMAGE = "userImage"
            const val GENDER = "gender"
            const val DOB = "dob"
            const val LOCATION = "location"
            const val LOCATION_AREA = "location_area"
            const val LOCATION_CODE: String = "location_code"
            const val LOCATION_CITY = "location_city"
            const val LOCATION_LAT = "location_lat"
            const val LOCATION_LONG = "location_long"
            const val APP_STATUS = "app_status"
            const val USER_CONTACT = "contact"
        }
    }


    class Workshop private constructor() {
        companion object {}

        init {
            throw IllegalStateException("DeepLinkURL class")
        }
    }


    /**
     * The trailing semicolon inside the companion is legal Kotlin and has no effect.
     */
    class OBD private constructor() {
        companion object {
            const val OBD_FEATURE_KEY: String = "obd_feature_flag";
        }

        init {
            throw IllegalStateException("")
        }
    }


    class OBDValues private constructor() {
        companion object {}

        init {
            throw IllegalStateException("DeepLinkURL class")
        }
    }


    class Accessories private constructor() {
        companion object {}

        init {
            throw IllegalStateException("DeepLinkURL class")
        }
    }


    /**
     * Integer fuel ids, with DIESEL as 1 and PETROL as 2.
     */
    class FuelPrice private constructor() {
        companion object {
            const val DIESEL: Int = 1
            const val PETROL: Int = 2
        }

        init {
            throw IllegalStateException("")
        }
    }


    /**
     * Order statuses are the integers 1 to 5, each value distinct.
     */
    class OrderStatusMode private constructor() {
        companion object {
            const val PICKEDUP = 1
            const val DELIVERED = 2
            const val READY: Int = 3
            const val OUT_FOR_DELIVERY: Int = 4
            const val COLLECTED: Int = 5
        }

        init {
            throw IllegalStateException("DeepLinkURL class")
        }
    }


    /**
     * Holds the endpoint prefix and three environment mode strings, each one different.
     */
    class DeepLinkURL private constructor() {
        init {
            throw IllegalStateException("Deep class")
        }

        companion object {
            const val DEEP_END_API_02: String = "end_point:"
            const val DEEP_ENVIRONMENT_ONE_MODE: String = "on_production_mode"
            const val DEEP_ENVIRONMENT_TWO_MODE: String = "on_dev_mode"
            const val DEEP_ENVIRONMENT_THREE_MODE: String = "on_temp_mode"
        }
    }


    class HOME private constructor() {
        companion object {}

        init {
            throw IllegalStateException("DeepLinkURL class")
        }
    }


    /**
     * INDIA's "IN" is the same value NetworkOBDBuilder sends as the country header when none is
     * stored.
     */
    class CountryCode private constructor() {
        init {
            throw IllegalStateException("Country Code class")
        }

        companion object {
            const val INDIA = "IN"
            const val SOUTH_AFRICA = "SA"
        }
    }


    /**
     * Broadcast action names, a refresh action, and an integer debounce value.
     */
    class ConstantValues private constructor() {
        init {
            throw IllegalStateException("Constant class")
        }

        companion object {
            const val BROADCAST_BOOK_LATER = "broadcastBookLater"
            const val BROADCAST_BOOK_NOW = "broadcastBookNow"
            const val ACTION_REFRESH = "refreshD"
            const val UI_DEBOUNCE_TIME = 1000
        }
    }

    /**
     * Key names for stored settings and cached values.
     */
    class SharedPrefKeys private constructor() {
        companion object {
            const val PRIVACY_POLICY = "PRIVACY_POLICY"
            const val TNC = "TNC"
            const val GM_BONUS_MAP = "GM_BONUS_MAP"
            const val WORKSHOP_BANNER_DISMISS_MODE: String = "WORKSHOP_BANNER_DISMISS_MODE"
            const val WORKSHOP_JSON = "WORKSHOP_JSON"
            const val AUTHORIZE_KEY = "Authorize-Key"
            /**
             * Its value matches the key NetworkOBDBuilder reads the bearer token from, so writing
             * under this key is what enables the auth headers.
             */
            const val ACCESS_TOKEN: String = "access_token"
            const val CAR_DETAILS_PHOTOS = "CAR_DETAILS_PHOTOS"
            const val CAR_DETAILS_MODEL_YEAR_ID = "CAR_DETAILS_MODEL_YEAR_ID"
            const val CAR_DETAILS_MODEL_ID = "CAR_DETAILS_MODEL_ID"
            const val CAR_DETAILS_BRAND_ID = "CAR_DETAILS_BRAND_ID"
            const val CAR_DETAILS_VIN_NUMBER = "CAR_DETAILS_VIN_NUMBER"
            const val CAR_DETAILS_REG_YEAR = "CAR_DETAILS_REG_YEAR"
            const val CAR_DETAILS_VEHICLE_IDENTIFIER_ID = "CAR_DETAILS_VEHICLE_IDENTIFIER_ID"
            const val CAR_DETAILS_FUEL_TYPE = "CAR_DETAILS_FUEL_TYPE"
            const val CAR_DETAILS_LAST_SERVICE_DATE = "CAR_DETAILS_LAST_SERVICE_DATE"
            const val CAR_DETAILS_ENGINE_SIZE = "CAR_DETAILS_ENGINE_SIZE"
            const val CAR_IMAGES_AWS_KEY = "car_images"
            const val TNC_AWS_KEY = "terms_and_conditions"
            const val GM_BONUS_LINK = "GM_BONUS_LINK"
            const val NOTIFICATION_CALLED = "NOTIFICATION_CALLED"
            const val FIREBASE_AUTHORIZED_TOKEN = "FIREBASE_AUTHORIZED_TOKEN"
            const val LANGUAGE_COUNTRY_CODE: String = "LANGUAGE_COUNTRY_CODE"
            const val LANGUAGE_SHORT_FORM = "LANGUAGE_SHORT_FORM"
            const val FORCE_UPDATE = "Force"
            const val NONE_UPDATE = "None"
            const val CAR_DRIVER_COUNT = "CAR_DRIVER_COUNT"
            const val BIKE_DRIVER_COUNT = "BIKE_DRIVER_COUNT"
            const val CITY = "CITY"
            const val STATE = "STATE"
            const val USER_CITY_ID = "USER_CITY_ID"
            const val DIESEL_PRICE = "DIESEL_PRICE"
            const val PETROL_PRICE = "PETROL_PRICE"
            const val BANK_DETAILS_IFSC_CODE = "BANK_DETAILS_IFSC_CODE"
            const val BANK_DETAILS_ACCOUNT_NUMBER = "BANK_DETAILS_ACCOUNT_NUMBER"
            const val PAN_DETAILS_PAN_NUMBER = "PAN_DETAILS_PAN_NUMBER"
            const val MY_CARS_MULTI_VEH_FLAG = "MY_CARS_MULTI_VEH_FLAG"
            const val ENQUIRY_AMCNUMBER = "ENQUIRY_AMCNUMBER"
            const val ENQUIRY_UTM = "ENQUIRY_UTM"
            const val ENQUIRY_PILOT_ID = "ENQUIRY_PILOT_ID"
            const val ENQUIRY_CAMPAIGN = "ENQUIRY_CAMPAIGN"
            const val ENQUIRY_MEDIA = "ENQUIRY_MEDIA"
            const val ENQUIRY_OFFER_NAME = "ENQUIRY_OFFER_NAME"
            const val ENQUIRY_CONFIG_ID = "ENQUIRY_CONFIG_ID"
            const val ENQUIRY_BRAND_MODEL = "ENQUIRY_BRAND_MODEL"
            const val ENQUIRY_P_PU = "ENQUIRY_P_PU"
            const val ENQUIRY_C_BY = "ENQUIRY_C_BY"
            const val ENQUIRY_SOURCE = "ENQUIRY_SOURCE"
            const val AMPI_USER_ID = "AMPI_USER_ID"
            const val AMPI_PLATFORM = "AMPI_PLATFORM"
            const val AMPI_CAR_DETAILS = "AMPI_CAR_DETAILS"
            const val AMPI_SUBSCRIPTION_ACTIVE = "AMPI_SUBSCRIPTION_ACTIVE"
            const val AMPI_SUBSCRIPTION_PAUSED = "AMPI_SUBSCRIPTION_PAUSED"
            const val AMPI_SUBSCRIPTION_ID = "AMPI_SUBSCRIPTION_ID"
            const val AMPI_SUBSCRIPTION_APPROVED_AT = "AMPI_SUBSCRIPTION_APPROVED_AT"
            const val AMPI_SUBSCRIPTION_EXPIRY_DATE = "AMPI_SUBSCRIPTION_EXPIRY_DATE"
            const val AMPI_SUBSCRIPTION_TOTAL_DAYS = "AMPI_SUBSCRIPTION_TOTAL_DAYS"
            const val AMPI_SUBSCRIPTION_NEXT_SERVICE = "AMPI_SUBSCRIPTION_NEXT_SERVICE"
            const val AMPI_VALUE: String = "AMPI_VALUE"
            const val AMPI_SUBSCRIPTION_PAUSED_DATE = "AMPI_SUBSCRIPTION_PAUSED_DATE"
            const val AMPI_SUBSCRIPTION_DAYS_LEFT = "AMPI_SUBSCRIPTION_DAYS_LEFT"
            const val BONUS_CALCULATION = "BONUS_CALCULATION"
            const val MOBILE_NUMBER = "MOBILE_NUMBER"
            const val CASHBACK_DISMISSED: String = "CASHBACK_DISMISSED"
            const val CASHBACK_REMAINING_TIME: String = "CASHBACK_REMAINING_TIME"
        }

        init {
            throw IllegalStateException("")
        }
    }

    /**
     * Holds string keys for payment order fields. The init block throws, as in the other holders.
     */
    class OrderUPIData private constructor() {
        companion object {
            const val JUSPAY_VELOCITY_ID = "ORDER_UPI_ID"
            const val PROCESSING = "secondary_contact_phone"
            const val REGISTERED = "registered"
            const val AMOUNT = "amount"
            const val ORDER_NOTE = "order_note"
            const val MERCHANT_VPA = "mc_merchantVPA"
            const val SIGNATURE = "signature"
            const val CHANNEL_ID = "channel_id"
            const val MIHPAYID = "mihpayid"
            const val BANK_NAME = "bank_name"
            const val TXN_ID = "txn_id"
        }

        init {
            throw IllegalStateException("")
        }
    }

    /**
     * Only one key is defined here, and construction is blocked by the throwing init block.
     */
    class FireBaseAPIKeys private constructor() {
        companion object {

            /**
             * Key for TNC
             */
            const val TNC_KEY = "whatsapp_number"
        }

        init {
            throw IllegalStateException("NotAvailable class")
        }
    }

    /**
     * Four distinct string keys.
     */
    class DiGiLocker private constructor() {
        companion object {
            const val DIGI_MESSAGE = "DIGI_MESSAGE"
            const val DIGI_TOKEN = "DIGI_TOKEN"
            const val DIGI_MESSAGE_ON_LOGS = "DIGI_MESSAGE_ON_LOGS"
            const val DIGI_MESSAGE_ON_DEBUG = "DIGI_MESSAGE_ON_DEBUG"
        }

        init {
            throw IllegalStateException("")
        }
    }

    /**
     * Holds a notification channel id, storage keys, and status strings. CHALLAN_PAID has the same
     * "Paid" value as RefactoredStrings.PAID.
     */
    class Challan private constructor() {
        companion object {
            const val CHANNEL_ID: String = "MY_READ_CHALLAN_CHANNEL"
            const val CHALLAN_LD_KEY: String = "challan_ld"
            const val CHALLAN_TM_KEY: String = "challan_tm"
            const val CHALLAN_PROFILE_KEY: String = "challan_profile"
            const val CHALLAN_PENDING: String = "Pending"
            const val CHALLAN_PAID: String = "Paid"
            const val CHALLAN_DIGI_SUCCESS: String = "DIGI_CHALLAN_SUCCESS"
        }

        init {
            throw IllegalStateException("")
        }
    }

    /**
     * Event labels compared as plain strings.
     */
    class OnBoarding private constructor() {
        companion object {
            const val CLICK: String = "click"
            const val TEST: String = "test"
            const val NOTIFICATION_CLICKED: String = "notificationClicked"
        }

        init {
            throw IllegalStateException("DeepLinkURL class")
        }
    }
}
