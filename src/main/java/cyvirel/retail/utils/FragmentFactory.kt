/*
 * Turns a screen key or a deep link into a new fragment, bottom sheet or dialog with its arguments
 * Bundle filled in, or hands the link to an external browser instead. Plain keys go straight to a
 * name-to-class table. Http, https and app-scheme links are parsed as a Uri, and a screen is
 * chosen either from a pagename query parameter or from the path and the whole link text; query
 * values and path segments are written into the Bundle along the way. The bottom-sheet and dialog
 * entry points only do a direct table lookup. Each call builds a fresh instance, and the caller's
 * Bundle is changed in place.
 */
package cyvirel.retail.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseFragment
import cyvirel.retail.App
import cyvirel.view.adapter.obd.userfeedback.OBDUserFeedbackDialog
import cyvirel.view.bottomsheet.AddAddressBottomSheetFragment
import cyvirel.view.bottomsheet.AddExtrasToCartBottomSheetFragment
import cyvirel.view.bottomsheet.AddressSelectionBottomSheet
import cyvirel.view.bottomsheet.CarSelectionBottomSheetFragment
import cyvirel.view.bottomsheet.CarVerifyErrorBottomSheetFragment
import cyvirel.view.bottomsheet.ChooseColorBottomSheetFragment
import cyvirel.view.bottomsheet.FastagProvidersBottomSheet
import cyvirel.view.bottomsheet.InformationBottomSheetFragment
import cyvirel.view.bottomsheet.ObdRegConfirmationBottomSheetFragment
import cyvirel.view.bottomsheet.OrderHistoryTimelineBottomSheetFragment
import cyvirel.view.bottomsheet.OrderPlacingBottomSheetFragment
import cyvirel.view.bottomsheet.OrderReturnBottomSheetFragment
import cyvirel.view.bottomsheet.OrderReturnDetailBottomSheetFragment
import cyvirel.view.bottomsheet.OrderTrackStatusBottomSheetFragment
import cyvirel.view.bottomsheet.PaymentFailureBottomSheetFragment
import cyvirel.view.bottomsheet.PreferenceEngineOilBottomSheetFragment
import cyvirel.view.bottomsheet.RegistrationNumberBottomSheetFragment
import cyvirel.view.bottomsheet.SOSTermsAndFaqBottomSheet
import cyvirel.view.bottomsheet.ServiceStripDetailBottomSheetFragment
import cyvirel.view.bottomsheet.SortAndFilterFragment
import cyvirel.view.bottomsheet.TrafficRulesDisclaimerBottomSheetFragment
import cyvirel.view.bottomsheet.TripsReportBottomSheetFragment
import cyvirel.view.bottomsheet.UpdateCarBottomSheetFragment
import cyvirel.view.bottomsheet.WarrantyClaimCheckoutBottomSheet
import cyvirel.view.bottomsheet.WarrantyCoverageListFragment
import cyvirel.view.dialogue.CarAlreadyExistsDialogFragment
import cyvirel.view.dialogue.CommercialCarVerificationDialog
import cyvirel.view.dialogue.DeleteCarDialogFragment
import cyvirel.view.dialogue.DownloadPDFDialogFragment
import cyvirel.view.dialogue.DropDownDialogFragment
import cyvirel.view.dialogue.FrequentlyVisitedLocDialogFragment
import cyvirel.view.dialogue.ItemInformationDialogFragment
import cyvirel.view.dialogue.NotificationAcceptanceDialogFragment
import cyvirel.view.dialogue.RegistrationNumberVerificationDialog
import cyvirel.view.dialogue.UploadPDFInsuranceDialogFragment
import cyvirel.view.fragment.AccessoriesListFragment
import cyvirel.view.fragment.AccessoryWebViewFragment
import cyvirel.view.fragment.ChallanDetailFragment
import cyvirel.view.fragment.ComingSoonFragment
import cyvirel.view.fragment.InsuranceListFragment
import cyvirel.view.fragment.InsuranceProtectionFragment
import cyvirel.view.fragment.MapAddressFragment
import cyvirel.view.fragment.NotificationConsentFragment
import cyvirel.view.fragment.NotificationFragment
import cyvirel.view.fragment.OfferFragment
import cyvirel.view.fragment.OrderRescheduleFragment
import cyvirel.view.fragment.SearchAccessoriesFragment
import cyvirel.view.fragment.SearchAddressFragment
import cyvirel.view.fragment.SearchServiceFragment
import cyvirel.view.fragment.SelectAddressFragment
import cyvirel.view.fragment.SelectCarFragment
import cyvirel.view.fragment.ServiceListFragment
import cyvirel.view.fragment.ShowVideoFragment
import cyvirel.view.fragment.WalletFragment
import cyvirel.view.fragment.account.FuelPriceFragment
import cyvirel.view.fragment.account.GoAppMoneyFragment
import cyvirel.view.fragment.account.LeaderBoardFragment
import cyvirel.view.fragment.account.LeaderBoardRulesBottomSheet
import cyvirel.view.fragment.account.LogoutDialog
import cyvirel.view.fragment.account.PreferenceFragment
import cyvirel.view.fragment.account.QRScanFragment
import cyvirel.view.fragment.account.ReferralFragment
import cyvirel.view.fragment.account.ReferralOTPFragment
import cyvirel.view.fragment.account.TrafficRulesFragment
import cyvirel.view.fragment.account.UserProfileFragment
import cyvirel.view.fragment.amc.AMCFragment
import cyvirel.view.fragment.amc.AMCSavingFragment
import cyvirel.view.fragment.amc.MilesCouponBottomSheetFragment
import cyvirel.view.fragment.blog.BlogsWebViewFragment
import cyvirel.view.fragment.blog.GoMecNewsFragment
import cyvirel.view.fragment.blog.WebViewFragment
import cyvirel.view.fragment.bottom.AccessoriesHomeFragment
import cyvirel.view.fragment.bottom.BottomFragment
import cyvirel.view.fragment.bottom.HomeFragment
import cyvirel.view.fragment.bottom.MyCarsFragment
import cyvirel.view.fragment.bottom.OngoingOrderFragment
import cyvirel.view.fragment.bottom.SOSFragment
import cyvirel.view.fragment.bottom.UserAccountFragment
import cyvirel.view.fragment.car.EVStationsFragment
import cyvirel.view.fragment.car.GoConnectFragment
import cyvirel.view.fragment.car.ScanCarFragment
import cyvirel.view.fragment.cart.AMCReminderFragment
import cyvirel.view.fragment.cart.AccessoriesCartFragment
import cyvirel.view.fragment.cart.AccessoriesCouponFragment
import cyvirel.view.fragment.cart.BillDetailDialog
import cyvirel.view.fragment.cart.CartFragment
import cyvirel.view.fragment.cart.CartPaymentFragment
import cyvirel.view.fragment.cart.CouponFragment
import cyvirel.view.fragment.cart.CouponsBottomSheet
import cyvirel.view.fragment.cart.DuplicateOrderBottomSheet
import cyvirel.view.fragment.cart.FastagCouponFragment
import cyvirel.view.fragment.cart.ItemRemovalConfirmationDialogFragment
import cyvirel.view.fragment.cart.RecordingPopUpFragment
import cyvirel.view.fragment.cart.ReferWorkshopFragment
import cyvirel.view.fragment.chatandfaq.AnswerFragment
import cyvirel.view.fragment.chatandfaq.ChatFragment
import cyvirel.view.fragment.chatandfaq.FaqFragment
import cyvirel.view.fragment.chatandfaq.HelpAndChatFragment
import cyvirel.view.fragment.combosubs.ComboSubscriptionFragment
import cyvirel.view.fragment.digilocker.DiGiLockerDocumentsFragment
import cyvirel.view.fragment.digilocker.DiGiLockerDocumentsPreviewFragment
import cyvirel.view.fragment.digilocker.DiGiLockerDocumentsUploadDialogFragment
import cyvirel.view.fragment.digilocker.DiGiLockerFragment
import cyvirel.view.fragment.fastag.FastagCarDetailFragment
import cyvirel.view.fragment.fastag.FastagCartFragment
import cyvirel.view.fragment.gostore.GoStoreFragment
import cyvirel.view.fragment.healthcard.HealthCardFragment
import cyvirel.view.fragment.insurance.InsuranceFilterFragment
import cyvirel.view.fragment.insurance.InsurancePolicyBreakDetailFragment
import cyvirel.view.fragment.insurance.InsuranceUploadFragment
import cyvirel.view.fragment.login.NonLoginUserFragment
import cyvirel.view.fragment.login.NonLoginUserOtpVerifyFragment
import cyvirel.view.fragment.login.OtpFragment
import cyvirel.view.fragment.login.SignUpFragment
import cyvirel.view.fragment.obd.antitheft.OBDAlertNotificationFragment
import cyvirel.view.fragment.obd.antitheft.OBDAntiTheftAlertDetailFragment
import cyvirel.view.fragment.obd.antitheft.OBDAntiTheftAlertFragment
import cyvirel.view.fragment.obd.antitheft.OBDAntiTheftPopUpFragment
import cyvirel.view.fragment.obd.antitheft.OBDAntiTheftReactionDialogFragment
import cyvirel.view.fragment.obd.cardetail.ObdCarDetailFragment
import cyvirel.view.fragment.obd.carhome.OBDCarFragment
import cyvirel.view.fragment.obd.carhome.OBDCarLocationFragment
import cyvirel.view.fragment.obd.carhome.OBDDefaultLocationDialog
import cyvirel.view.fragment.obd.carhome.OBDDetailBatteryStatusDesc
import cyvirel.view.fragment.obd.carhome.OBDDetailDTCDescFragment
import cyvirel.view.fragment.obd.carhome.OBDDetailHealthReportFragment
import cyvirel.view.fragment.obd.carhome.OBDDriveTrackingFragment
import cyvirel.view.fragment.obd.carhome.OBDHomeFragment
import cyvirel.view.fragment.obd.carhome.OBDLiveTrackingFragment
import cyvirel.view.fragment.obd.carhome.OBDVehicleHealthReport
import cyvirel.view.fragment.obd.carhome.ObdResetDeviceBottomSheetFragment
import cyvirel.view.fragment.obd.driverRating.OBDDriverRatingFragment
import cyvirel.view.fragment.obd.expense.OBDAddExpenseFragment
import cyvirel.view.fragment.obd.expense.OBDExpanseHistoryFragment
import cyvirel.view.fragment.obd.geofence.OBDGeoFenceFragment
import cyvirel.view.fragment.obd.geofence.OBDGeoFenceSetRadiusFragment
import cyvirel.view.fragment.obd.onboarding.ActivateObdPageFragment
import cyvirel.view.fragment.obd.setting.OBDAboutFragment
import cyvirel.view.fragment.obd.setting.OBDContactDeleteFragment
import cyvirel.view.fragment.obd.setting.OBDDeviceUnplugAlertFragment
import cyvirel.view.fragment.obd.setting.OBDDoNotTrackFragment
import cyvirel.view.fragment.obd.setting.OBDEmergencyContactFragment
import cyvirel.view.fragment.obd.setting.OBDFirmWareUpdateFragment
import cyvirel.view.fragment.obd.setting.OBDGeneralAlertDetailFragment
import cyvirel.view.fragment.obd.setting.OBDSettingFragment
import cyvirel.view.fragment.obd.setting.OBDSpeedAlertFragment
import cyvirel.view.fragment.obd.setting.OBDTowAlertDetailFragment
import cyvirel.view.fragment.obd.setting.OBDTroubleShootingFragment
import cyvirel.view.fragment.obd.setting.OBDVoiceCallFragment
import cyvirel.view.fragment.obd.setting.ObdNotificationsFragment
import cyvirel.view.fragment.obd.sos.ObdSosBottomSheetFragment
import cyvirel.view.fragment.obd.streak.OBDStreakCoupons
import cyvirel.view.fragment.obd.trip.OBDDriverRatingStatsDescription
import cyvirel.view.fragment.obd.trip.OBDStatisticsDescription
import cyvirel.view.fragment.obd.trip.OBDStatisticsDescriptionAlerts
import cyvirel.view.fragment.obd.trip.OBDTripHistoryFragment
import cyvirel.view.fragment.obd.trip.OBDTripStatisticsDetailFragment
import cyvirel.view.fragment.obd.update.OBDUpdateAvailableDialog
import cyvirel.view.fragment.onboarding.CarRegistrationCancelConfirmationBottomSheetFragment
import cyvirel.view.fragment.onboarding.OnBoardingFragment
import cyvirel.view.fragment.onboarding.OnBoardingSelectCarFragment
import cyvirel.view.fragment.onboarding.OnBoardingSelectFuelTypeFragment
import cyvirel.view.fragment.onboarding.OnBoardingSelectModelBottomSheetFragment
import cyvirel.view.fragment.onboarding.OnBoardingSignUpBottomSheetFragment
import cyvirel.view.fragment.order.CancelOrderDialog
import cyvirel.view.fragment.order.DriverTrackingFragment
import cyvirel.view.fragment.order.MultipleImagesPagerFragment
import cyvirel.view.fragment.order.OrderDetailPageFragment
import cyvirel.view.fragment.order.OrderListingFragment
import cyvirel.view.fragment.order.RateOurServiceFragment
import cyvirel.view.fragment.order.WarrantyClaimPopUpFragment
import cyvirel.view.fragment.payment.ShopsePaymentWebView
import cyvirel.view.fragment.payment.TwidPaymentWebView
import cyvirel.view.fragment.rsa.RSACouponBottomSheetFragment
import cyvirel.view.fragment.rsa.RSAFragment
import cyvirel.view.fragment.servicedetail.AccessoriesDetailPageFragment
import cyvirel.view.fragment.servicedetail.ServiceDetailPageFragment
import cyvirel.view.fragment.servicedetail.TyreDetailPageFragment
import cyvirel.view.fragment.servicedetail.WarrantyFragment
import cyvirel.view.fragment.sos.SOSCheckoutFragment
import cyvirel.view.fragment.sos.SOSOrderTrackFragment
import cyvirel.view.fragment.warranty.WarrantyCoverageDetailsFragment
import cyvirel.view.fragment.warranty.WarrantyListingFragment
import cyvirel.view.fragment.warranty.WarrantyMilesEntryFragment
import cyvirel.view.fragment.warranty.WarrantySummaryFragment
import cyvirel.view.fragment.workshop.WorkshopDetailFragment

/**
 * Holds no state. All entry points sit in the companion object, so callers use
 * FragmentFactory.fragment, bottomSheetFragment and dialogFragment without an instance. Screens
 * supplies the string keys that every lookup compares against.
 */
class FragmentFactory {
    /**
     * Namespace for screen keys that can't be instantiated: the constructor is private and the
     * init block throws, so only the companion constants are ever used. Lookups compare against
     * each constant's string value, not its Kotlin name. The values mix upper case, lower case,
     * camel case and hyphenated forms, so a caller or a link must send the value exactly as
     * written here. The table lookups use when on strings, which is an exact, case-sensitive
     * comparison.
     */
    abstract class Screens private constructor() {
        init {
            throw IllegalStateException("Screens class")
        }

        /**
         * Some values also act as URL path segments. When a link matches none of the keyword
         * rules, its first path segment itself becomes the key. Such a segment only resolves if a
         * constant here has exactly that text and the fragment table has an entry for it.
         */
        companion object {
            const val FAQ = "FAQ"
            const val FUEL_PRICE = "FUEL_PRICE"
            const val CHAT = "CHAT"
            const val SIGNUP = "SIGNUP"
            const val USER_PROFILE = "USER_PROFILE"
            const val GO_APP_MONEY = "GO_APP_MONEY"
            const val REFERRAL = "REFERRAL"
            const val OFFER = "OFFER"
            const val NOTIFICATION = "NOTIFICATION"
            const val ADD_ADDRESS = "ADD_ADDRESS"
            const val FREQUENT_VISITED_DIALOG = "FREQUENT_VISITED_DIALOG"
            const val OTP = "OTP"
            const val LOGIN_BOTTOM_SHEET = "LOGIN_BOTTOM_SHEET"
            const val OTP_BOTTOM_SHEET = "OTP_BOTTOM_SHEET"
            const val CARS = "CARS"
            const val ACCOUNT = "ACCOUNT"
            const val NOTIFICATION_CONSENT_SCREEN = "NOTIFICATION_CONSENT_SCREEN"
            const val COUPON = "COUPON"
            const val WALLET_ACTIVITIES = "WALLET_ACTIVITIES"
            const val CHALLAN_DETAIL = "CHALLAN_DETAIL"
            const val MAP_ADDRESS = "MAP_ADDRESS"
            const val ITEM_INFORMATION_DIALOG = "ITEM_INFORMATION_DIALOG"
            const val SEARCH_ADDRESS = "SEARCH_ADDRESS"
            const val ADDRESS_SELECTION_BOTTOMSHEET_FRAGMENT = "ADDRESS_SELECTION_BOTTOMSHEET_FRAGMENT"
            const val SCAN_CAR = "SCAN_CAR"
            const val SELECT_CAR = "SELECT_CAR"
            const val AMC_FRAGMENT = "AMC_FRAGMENT"
            const val CART = "CART"
            const val CART_PAYMENT = "CART_PAYMENT"
            const val HELP_CHAT = "HELP_CHAT"
            const val HOME = "HOME"
            const val SELECT_ADDRESS = "SELECT_ADDRESS"
            const val ANSWER = "ANSWER"
            const val PAYMENT_FAILURE = "PAYMENT_FAILURE"
            /**
             * This value is lowercase. dialogFragment must be called with this exact text, because
             * the dialog table compares case-sensitively.
             */
            const val DOWNLOAD_PDF = "download_pdf"
            const val COMMERCIAL_CAR_VERIFICATION_DIALOG = "COMMERCIAL_CAR_VERIFICATION_DIALOG"
            const val CHOOSE_COLOR_BOTTOMSHEET_FRAGMENT = "CHOOSE_COLOR_BOTTOMSHEET_FRAGMENT"
            const val WEB_VIEW = "WEB_VIEW"
            const val SOSORDERTRACK = "SOSORDERTRACK"
            const val HEALTH_CARD = "HEALTH_CARD"
            const val ACCESSORIES_CART = "ACCESSORIES_CART"
            const val VOICE_RECORD = "voice_recording"
            const val ACCESSORIES_COUPON = "ACCESSORIES_COUPON"
            const val SOS_CHECKOUT_PAYMENT = "SOS_CHECKOUT_PAYMENT"
            const val BILL_DETAIL = "BILL_DETAIL"
            const val ITEM_REMOVE_CONFIRMATION_DIALOG = "ITEM_REMOVE_CONFIRMATION_DIALOG"
            const val FASTAG_COUPON = "FASTAG_COUPON"
            const val COUPON_DETAIL = "COUPON_DETAIL"
            const val REFER_WORKSHOP = "REFER_WORKSHOP"
            const val GOMEC_NEWS = "GOMEC_NEWS"
            const val BLOGS_VIEW = "BLOGS_VIEW"
            const val TWID_PAYMENT = "TWID_PAYMENT"
            /**
             * The value differs from the constant's name. Plain-key callers of fragment must pass
             * ON_BOARDING, and passing the name ON_BOARDING_FRAGMENT finds nothing.
             */
            const val ON_BOARDING_FRAGMENT = "ON_BOARDING"
            const val OBD_HOME = "OBD_HOME"
            const val ON_BOARDING_SELECT_LOCATION_BOTTOM_SHEET = "ON_BOARDING_SELECT_LOCATION_BOTTOM_SHEET"
            const val LEADER_BOARD = "LEADER_BOARD"
            const val OBD_INTRODUCING = "OBD_INTRODUCING"
            const val ORDER_RESCHEDULE = "ORDER_RESCHEDULE"
            const val CANCEL_ORDER_DIALOG = "CANCEL_ORDER_DIALOG"
            const val NOTIFICATION_PERMISSION = "NOTIFICATION_PERMISSION"
            const val OBD_TRIP_HISTORY = "OBD_TRIP_HISTORY"
            const val ACCESSORIES_DETAIL_PAGE = "ACCESSORIES_DETAIL_PAGE"
            const val COMBO_SUBSCRIPTION = "combo_subs"
            const val UPLOAD_PDF = "upload_pdf"
            const val UPDATE_CAR_BOTTOM = "UPDATE_CAR_BOTTOM"
            const val OBD_TRIP_STATISTICS_DETAIL = "OBD_TRIP_STATISTICS_DETAIL"
            const val OBD_STATISTICS_BOTTOMSHEET = "OBD_STATS_DESC"
            const val FAST_TAG_CART_FRAGMENT = "FAST_TAG_CART_FRAGMENT"
            const val SOS = "SOS"
            const val FAST_TAG_PROVIDERS_BOTTOMSHEET_FRAGMENT = "FAST_TAG_PROVIDERS_BOTTOMSHEET_FRAGMENT"
            const val OBD_STATS_DESC_ALERTS_BOTTOMSHEET = "OBD_STATS_DESC_ALERTS"
            const val VERIFY_REGISTRATION = "VERIFY_REGISTRATION"
            const val OBD_DRIVING_RATING = "OBD_DRIVING_RATING"
            const val DIGILOCKER_WEB_VIEW = "DIGILOCKER_WEB_VIEW"
            const val DIGILOCKER_DOCUMENTS_UPLOAD = "DIGILOCKER_DOCUMENTS_UPLOAD"
            const val OBD_CAR = "OBD_CAR"
            const val OBD_CAR_DETAIL = "OBD_CAR_DETAIL"
            const val DIGILOCKER_DOCUMENTS_PREVIEW = "DIGILOCKER_DOCUMENTS_PREVIEW"
            const val PREFERENCE_ENGINE_OIL_BOTTOM_SHEET = "preference_engine_oil"
            const val DROP_DOWN = "DROP_DOWN"
            const val WARRANTY_CLAIM = "warranty_claim"
            const val NONCOLLISION = "NONCOLLISION"
            const val NONCOLLISION_SUMMARY = "NONCOLLISION_SUMMARY"
            const val ON_BOARDING_SELECT_FUEL_TYPE = "ON_BOARDING_SELECT_FUEL_TYPE"
            const val WARRANTY_SUMMARY = "WARRANTY_SUMMARY"
            const val ON_BOARDING_SELECT_CAR = "ON_BOARDING_SELECT_CAR"
            /**
             * Both this key and GO_APP_MONEY build GoAppMoneyFragment, while WALLET_ACTIVITIES
             * builds WalletFragment. Both link routers rewrite any link or page name containing
             * wallet to GO_APP_MONEY, so a link never reaches WalletFragment by that word.
             */
            const val WALLET = "wallet"
            const val OBD_REG_CONFIRMATION_BOTTOMSHEET = "obdRegConfirmationBottomsheet"
            const val SERVICES_LIST = "SERVICES_LIST"
            const val COMING_SOON_FRAGMENT = "coming_soon"
            const val PREFERENCE_FRAGMENT = "preference"
            const val DRIVER_TRACKING_FRAGMENT = "DRIVER_TRACKING"
            const val OBD_ANTI_THEFT_ALERT_DETAIL = "OBD_ANTI_THEFT_ALERT_DETAIL"
            /**
             * This constant shares its name with the imported dialog class. Inside the dialog
             * table, Screens.OBDUserFeedbackDialog is this string and a bare
             * OBDUserFeedbackDialog() is the class constructor.
             */
            const val OBDUserFeedbackDialog = "OBDUserFeedbackDialog"
            /**
             * AMC and AMC_FRAGMENT both build AMCFragment. Page-name routing accepts either one,
             * fills the AMC bundle keys and then looks it up as AMC_FRAGMENT.
             */
            const val AMC_FRAGMENT_PATH = "AMC"
            const val AMC_SAVING_FRAGMENT = "AMC_SAVING"
            const val ACCESSORIES_LIST_FRAGMENT = "ACCESSORIES_LIST"
            const val ORDER_FRAGMENT = "ORDER_LIST"
            /**
             * ORDER builds the order list through the plain table. A link with pagename ORDER is
             * redirected to ORDER_DETAIL_FRAGMENT, and the path rule for a first segment of order
             * does the same when the path is non-empty.
             */
            const val ORDER = "ORDER"
            const val RSA = "RSA"
            const val RSA_COUPON_BOTTOMSHEET = "RSA_COUPON_BOTTOMSHEET"
            const val OBD_ALERT_NOTIFICATION = "OBD_ALERT_NOTIFICATION"
            const val FASTAG_CAR_DETAIL = "FastagCarDetail"
            const val OBD_SPEED_ALERT = "OBD_SPEED_ALERT_DETAIL"
            const val OBD_VOICE_CALL_ALERT = "OBD_VOICE_CALL_ALERT"
            const val MULTI_IMAGES_PAGER_FRAGMENT = "MULTI_IMAGES_PAGER"
            const val WARRANTY_LISTING_FRAGMENT = "WARRANTY_LISTING"
            const val DELETE_CAR = "DELETE_CAR"
            const val INSURANCE_FILTER_FRAGMENT = "insurance_filter"
            const val INSURANCE_SERVICE_LIST_FRAGMENT = "insurance_service_list"
            const val INSURANCE_BREAKUP_DETAIL = "insurance_breakup_detail"
            const val INSURANCE_PROTECTION = "InsuranceProtection"
            /**
             * The value ORDERSTATUS, not the constant name, is what reaches the table. The order
             * link rules return this key when they extract an order id.
             */
            const val ORDER_DETAIL_FRAGMENT = "ORDERSTATUS"
            const val ORDER_ON_GOING_FRAGMENT = "ORDERONGOING"
            const val ACCESSORIES = "ACCESSORIES"
            const val ACCESSORIES_WEBVIEW = "accessories_webview"
            const val SERVICE_STRIPE_FRAGMENT_DETAIL = "SERVICE_STRIPE_DETAIL_FRAGMENT"
            const val INFORMATION_SHEET = "information_sheet"
            const val TRAFFIC_RULES_FRAGMENT = "TRAFFIC_RULES"
            const val TRAFFIC_RULES_DISCLAIMER = "TRAFFIC_RULES_DISCLAIMER"
            const val DUPLICATE_ORDER = "DUPLICATE_ORDER"
            const val NOTIFICATION_FRAGMENT = "notification"
            const val LOGOUT = "LOGOUT_DIALOG"
            const val QR_SCAN_FRAGMENT = "OR_SCAN"
            /**
             * This key opens TyreDetailPageFragment. Page-name routing swaps SERVICE_DETAIL_PAGE
             * for it only when the category id is one of the two values tested there.
             */
            const val NEW_SERVICE_DETAIL = "NEW_SERVICE_DETAIL"
            const val SERVICE_DETAIL_PAGE = "SERVICE_DETAIL_PAGE"
            const val SOS_TERMS_AND_FAQ_BOTTOMSHEET = "sosTermsAndFaqs"
            const val WARRANTY = "WARRANTY"
            const val LEADER_BOARD_RULES_BOTTOMSHEET_FRAGMENT = "LEADER_BOARD_RULES"
            const val INSURANCE_UPLOAD_FRAGMENT = "INSURANCE_UPLOAD"
            const val ORDER_PLACING_BOTTOM_SHEEET_FRAGMENT = "ORDER_PLACING_DIALOG"
            const val ORDER_RETURN_BOTTOMSHEET_FRAGMENT = "ORDER_RETURN_BOTTOMSHEET"
            const val ORDER_TRACK_STATUS_BOTTOMSHEET = "ORDER_TRACK_STATUS_BOTTOMSHEET"
            const val WARRANTY_CLAIM_CHECKOUT_BOTTOMSHEET = "WARRANTY_CLAIM_CHECKOUT"
            const val ORDER_STATUS_HISTORY_BOTTOMSHEET = "ORDER_STATUS_HISTORY_BOTTOM_SHEET"
            const val WORKSHOP_DETAIL_FRAGMENT = "WORKSHOP_DETAIL"
            const val SORT_AND_FILTER_BTS = "SORT_AND_FILTER_BOTTOM_SHEET"
            const val REGISTRATION_NUMBER_BTS = "REGISTRATION_NUMBER_BOTTOM_SHEET"
            const val REGISTRATION_NUMBER_VERIFICATION_DIALOG = "REGISTRATION_NUMBER_VERIFICATION_DIALOG"
            const val TRIPS_REPORT_BOTTOMSHEET = "TRIPS_REPORT_BOTTOMSHEET_FRAGMENT"
            const val ORDER_RETURN_DETAIL_BOTTOMSHEET_FRAGMENT = "ORDER_RETURN_DETAIL_BOTTOMSHEET_FRAGMENT"
            const val CAR_SELECTION_BOTTOM_SHEET = "CAR_SELECTION_BOTTOM_SHEET"
            const val CAR_ALREADY_EXISTS_DIALOG_FRAGMENT = "CAR_ALREADY_EXISTS_DIALOG_FRAGMENT"
            const val CAR_REGISTRATION_CANCEL_CONFIRMATION_BOTTOMSHEET_FRAGMENT =
                "CAR_REGISTRATION_CANCEL_CONFIRMATION_BOTTOMSHEET_FRAGMENT"
            const val ON_BOARDING_SELECT_MODEL_BOTTOM_SHEET = "ON_BOARDING_SELECT_MODEL_BOTTOM_SHEET"
            const val ADD_TO_CART_BOTTOM = "ADD_TO_CART_BOTTOM"
            const val REFERRAL_OTP = "REFERRAL_OTP"
            const val OBD_GEOFENCE = "OBDGeoFencing"
            const val OBD_SETRANGE = "OBDSetRange"
            const val OBD_NOTIFICATION = "OBD_NOTIFICATIONS"
            const val OBD_UPDATE_AVAILABLE_DIALOG = "UPDATE_AVAILABLE"
            const val OBD_DRIVE_TRACKING_FRAGMENT = "OBD_DRIVE_TRACKING"
            const val OBD_LIVE_TRACKING_FRAGMENT = "OBD_LIVE_TRACKING"
            /**
             * These lowercase, hyphenated values are what the path rules return when link text
             * contains a matching service keyword. Most of them build ServiceListFragment, and the
             * full link is stored under link so that the one class can tell the categories apart.
             */
            const val TYRES_FRAGMENT = "tyres"
            const val CUSTOM_SERVICES_FRAGMENT = "custom-service"
            const val AC_SERVICES_FRAGMENT = "ac-service"
            const val AC_REPAIR_FRAGMENT = "ac-repair"
            const val BATTERY_FRAGMENT = "batteries"
            const val CAR_REPAIR_FRAGMENT = "car-repair"
            const val CAR_CLEANING_FRAGMENT = "car-cleaning-service"
            const val CAR_SERVICE_CENTER_FRAGMENT = "car-service-center"
            const val CAR_DENT_PAINT_FRAGMENT = "car-dent-paint"
            const val CAR_INSURANCE_FRAGMENT = "insurance"
            const val OBD_TROUBLE_SHOOTING_FRAGMENT = "OBD_TS_FRAGMENT"
            const val SHOPSE_PAYMENT_WEBVIEW_FRAGMENT = "SHOPSE_PAYMENT"
            const val WARRANTY_MILES_SELECTION_FRAGMENT = "WARRANTY_MILES_SELECTION"
            const val OBD_VEHICLE_HEALTH_REPORT = "OBD_VEHICLE_REPORT"
            const val OBD_HEALTH_CARD_DETAIL = "OBD_DETAIL_HEALTH_REPORT"
            const val OBD_TOW_ALERT_DETAIL = "OBD_TOW_ALERT"
            const val OBD_STATISTICS = "OBD_STATISTICS"
            const val OBD_GENERAL_ALERT_DETAIL = "OBD_GENERAL_ALERT"
            const val OBD_ADD_EXPENSES = "OBD_ADD_EXPENSE"
            const val OBD_EXPENSES = "OBD_EXPENSE_HISTORY"
            const val OBD_HEALTH_CARD_DTC_DETAIL = "OBD_DETAIL_DESC_FRAGMENT"
            const val OBCD_BATTERY_DETAIL = "OBD_DETAIL_BATTERY_FRAGMENT"
            const val OBD_ANTI_THEFT_ALERT = "OBD_ANTI_THEFT_ALERT"
            const val OBD_ANTI_THEFT_ALERT_NOTIF = "OBD_ANTI_THEFT_ALERT_NOTIF"
            const val OBD_ANTI_THEFT_ALERT_REACTION = "OBD_ANTI_THEFT_ALERT_REACTION"
            const val OBD_SETTING = "OBD_SETTING"
            const val OBD_ABOUT = "OBD_ABOUT"
            const val OBD_EMERGENCY_CONTACT = "OBD_EMERGENCY_CONTACT"
            const val OBD_EMERGENCY_CONTACT_DELETE = "OBD_EMERGENCY_CONTACT_DELETE"
            const val OBD_FIRMWARE_UPDATE = "FIRMWARE_UPDATE"
            const val OBD_DEVICE_UNPLUG_ALERT = "OBD_DEVICE_UNPLUG_ALERT"
            const val OBD_DO_NOT_TRACK = "OBD_DO_NOT_TRACK"
            const val OBD_STREAK_COUPONS = "OBD_STREAK_COUPONS"
            const val OBD_SOS_BOTTOMSHEET = "OBD_SOS_BOTTOMSHEET"
            const val OBD_DRIVING_RATING_STATS_DESC = "OBD_DRIVER_RATING_STATS_DESC"
            const val OBDCARLOCATION = "OBDCARLOCATION"
            const val DEFAULT_LOCATION = "DEFAULT_LOCATION"
            /**
             * The value differs from the constant's name. Only the value finds
             * ActivateObdPageFragment in the fragment table.
             */
            const val ACTIVATE_OBD_PAGE = "ActivityObdPage"
            const val MILES_REMINDER = "MilesReminder"
            const val DIGILOCKER_DOCUMENTS = "DIGILOCKER"
            const val MILES_COUPON_BOTTOMSHEET = "MILES_COUPON_BOTTOMSHEET"
            const val WARRANTY_COVERAGE_LIST_FRAGMENT = "WARRANTY_COVERAGE_LIST_FRAGMENT"
            const val OBD_RESET_DEVICE = "OBD_RESET_DEVICE"
            const val WARRANTY_COVERAGE_DETAILS = "WarrantyCoverageDetails"
            const val EV_STATIONS = "EV_STATIONS"
            const val GO_STORE = "GO_STORE"
            const val GO_CONNECT = "GO_CONNECT"
            const val SEARCH_SERVICE = "SearchService"
            const val SEARCH_ACCESSORIES = "SearchAccessories"
            const val VIDEO_FRAGMENT = "VIDEO"
            const val BOTTOM = "BOTTOM"
            const val RateOurService = "RateOurService"
        }
    }

    companion object {
        /**
         * Creates the fragment.
         *
         * @param fragmentName the fragment name
         * @return the optional fragment
         */
        fun fragment(fragmentName: String?, params: Bundle?): BaseFragment<*>? {
            // The result stays null for a null or empty name, for links handed to the browser, and
            // for any key the table doesn't know, so callers must handle null. A name containing
            // any of the three scheme markers anywhere is treated as a link; every other name is a
            // plain key.
            var fragment: BaseFragment<*>? = null
            if (fragmentName != null && fragmentName.isNotEmpty()) {
                // Substituting an empty Bundle gives every returned fragment non-null arguments.
                // When the caller did pass a Bundle, that same object receives the keys added
                // below, so the caller's Bundle changes too.
                val paramBundle = params ?: Bundle()
                // These are substring tests rather than prefix tests. A plain key that happened to
                // contain one of these markers would take the link route.
                if (fragmentName.contains("http://") || fragmentName.contains("https://") ||
                    fragmentName.contains("cyvirel.retail://")
                ) {
                    // pathSegments holds the decoded path pieces without slashes. For a link
                    // ending in /order/AB12 it is the list order, AB12.
                    val uri = Uri.parse(fragmentName)
                    val pathValue = uri.pathSegments
                    // Links whose text contains the order-tracking host get their own routing
                    // here. Every other link goes to the pagename and path routing in the else
                    // branch.
                    if (fragmentName.contains("ordertracking.autoservice.example")) {
                        // The accessories query parameter decides first. When it is present, only
                        // the exact value true opens the browser, and any other value leaves the
                        // result null. The path routing in the run block below runs only when the
                        // parameter is absent, because the let block evaluates to Unit rather than
                        // null.
                        pathValue?.let { pathValue ->
                            uri.getQueryParameter("accessories")?.let {
                                if (it == "true") {
                                    openBrowser(uri, params)
                                }
                            } ?: kotlin.run {
                                // A link with no path, just the host, builds nothing and returns
                                // null.
                                if (pathValue.isNotEmpty()) {
                                    try {
                                        // A 10-digit numeric first segment opens the ongoing order
                                        val firstSegmentLength = pathValue[0].length
                                        if (firstSegmentLength == 10) {
                                            // The parsed value is thrown away. The call serves
                                            // only as a digit check. For a ten-character segment
                                            // such as 12345abcde it throws NumberFormatException
                                            // and control jumps to the catch below. A segment that
                                            // parses, such as 1234567890, carries on to the
                                            // ongoing-order screen.
                                            pathValue[0].toLong()
                                            fragment =
                                                getFragmentFromAppPackage(Screens.ORDER_ON_GOING_FRAGMENT)
                                            // Nothing is added to the bundle on this path. The
                                            // ongoing-order screen receives only what the caller
                                            // passed, not the number from the path.
                                            fragment?.arguments = paramBundle
                                        } else {
                                            // Keyword matching runs over the whole link, host and
                                            // query included, not only the path. Rewriting
                                            // ordertracking to tracking and order-history to
                                            // history changes what the substring tests see. For
                                            // example, /order/AB12 still matches the order rule
                                            // through its first segment, stores orderId AB12 and
                                            // returns the order-detail key.
                                            fragment = getFragmentFromAppPackage(
                                                getFragmentName(
                                                    fragmentName.replace(
                                                        "ordertracking",
                                                        "tracking"
                                                    ).replace(
                                                        "order-history",
                                                        "history",
                                                    ), pathValue, paramBundle
                                                )
                                            )
                                            // This runs after getFragmentName returns, so the
                                            // orderId or link entries it wrote are already in the
                                            // bundle. If the returned key has no table entry,
                                            // fragment is null and the assignment is skipped.
                                            fragment?.arguments = paramBundle
                                        }
                                    } catch (e: Exception) {
                                        // Same routing as the non-numeric branch. It is reached
                                        // when the ten-character first segment isn't a valid Long,
                                        // or when anything else in the try block throws.
                                        fragment = getFragmentFromAppPackage(
                                            getFragmentName(
                                                fragmentName.replace("ordertracking", "tracking")
                                                    .replace("order-history", "history"), pathValue, paramBundle
                                            )
                                        )
                                        fragment?.arguments = paramBundle
                                    }
                                }
                            }
                        }
                    } else {
                        // The let block here evaluates to Unit, so the outer fallback further down
                        // runs only when pathSegments itself is null.
                        pathValue?.let {
                            // A pagename query parameter takes priority over the path. An empty
                            // pagename does nothing, and because the let still yields Unit the
                            // path routing is skipped as well, so the result is null.
                            uri.getQueryParameter("pagename")?.let {
                                if (it.isNotEmpty()) {
                                    // Open_Browser, in any case, opens the URL given in the url
                                    // query parameter, not the deep link itself. Without a url
                                    // parameter nothing opens and the result stays null.
                                    if (it.equals("Open_Browser", true)) {
                                        uri.getQueryParameter("url")?.let { url ->
                                            Uri.parse(url)?.let { uri ->
                                                openBrowser(uri, params)
                                            }
                                        }
                                    } else {
                                        // Page-name routing copies the query parameters into the
                                        // bundle, then builds the fragment and attaches its
                                        // arguments inside the Uri overload of getFragmentName.
                                        fragment = getFragmentName(it, uri, paramBundle)
                                    }
                                }
                            } ?: kotlin.run {
                                // Path routing runs only when the link has no pagename parameter.
                                // Here it refers to the path segment list from the outer let.
                                if (it.isNotEmpty()) {
                                    // These first segments always send the whole original link to
                                    // the browser. The comparison is exact and case-sensitive, so
                                    // Blog or BLOG would not match here and would go on to the
                                    // keyword rules instead.
                                    if (it[0] == "blog" ||
                                        it[0] == "blogs" ||
                                        it[0] == "accessories" ||
                                        it[0] == "accessories-cart" ||
                                        it[0] == "accessories-checkout" ||
                                        it[0] == "accessories-cartPage" ||
                                        it[0] == "partners" ||
                                        it[0] == "accessories-thankyou" ||
                                        it[0] == "spares" ||
                                        it[0] == "spare" ||
                                        it[0] == "brand" ||
                                        it[0] == "brands"
                                    ) {
                                        openBrowser(uri, params)
                                    } else {
                                        // A missing accessories parameter counts as false. Only
                                        // the exact value true sends the link to the browser.
                                        val isWebView = uri.getQueryParameter("accessories") ?: "false"
                                        if (isWebView == "true") {
                                            openBrowser(uri, params)
                                        } else {
                                            // The full original link is matched by keyword. With
                                            // no keyword hit, the first path segment becomes the
                                            // key, so an unrecognised segment gives a null
                                            // fragment at this point.
                                            val accFragmentName = getFragmentName(fragmentName, it, paramBundle)
                                            fragment = getFragmentFromAppPackage(accFragmentName)
                                            // AccessoriesHomeFragment is kept whatever the link
                                            // looks like, and it receives the bundle as it stands.
                                            if (fragment is AccessoriesHomeFragment) {
                                                fragment?.arguments = paramBundle
                                            } else {
                                                // Any other result, including null and including a
                                                // matched screen such as the cart, is replaced by
                                                // AccessoryWebViewFragment when the link is not
                                                // app-scheme and contains an equals sign anywhere.
                                                // The whole link is stored as accessories_web_url.
                                                // For example, an https link with an unknown path
                                                // and a query such as x=1 opens in the web view
                                                // instead of returning null.
                                                if (!fragmentName.contains("cyvirel.retail://") && fragmentName.contains("=")) {
                                                    fragment = AccessoryWebViewFragment()
                                                    paramBundle.putString("accessories_web_url", fragmentName)
                                                    fragment?.arguments = paramBundle
                                                } else {
                                                    // App-scheme links, and web links without an equals
                                                    // sign, keep whatever the lookup produced, which may
                                                    // be null.
                                                    fragment?.arguments = paramBundle
                                                }
                                            }
                                        }
                                    }
                                } else if (fragmentName.startsWith("brands.autoservice.example") || fragmentName.startsWith("https://brands.autoservice.example/")) {
                                    // A link with an empty path leads somewhere only when it
                                    // starts with one of the two brand-site prefixes tested above.
                                    // Any other link without a path returns null.
                                    openBrowser(uri, params)
                                }
                            }
                        } ?: kotlin.run {
                            // This is reached only when pathSegments is null. Then pagename is the
                            // only route, and an absent or empty one leaves the result null.
                            uri.getQueryParameter("pagename")?.let {
                                if (it.isNotEmpty()) {
                                    fragment = getFragmentName(it, uri, paramBundle)
                                }
                            }
                        }
                    }
                } else {
                    // Plain keys go straight to the fragment table with no rewriting, so only
                    // exact Screens values that have an entry there match. Keys that exist only in
                    // the bottom-sheet or dialog tables give null here.
                    fragment = getFragmentFromAppPackage(fragmentName)
                    if (fragment != null) {
                        fragment.arguments = paramBundle
                    }
                }
            }
            return fragment
        }

        /**
         * Returns nothing, so callers can't tell whether a browser opened. It first tries the
         * browser package fixed by setPackage. If no activity handles that intent, it retries with
         * an explicit component for a second browser app, marked BROWSABLE. FLAG_ACTIVITY_NEW_TASK
         * is needed because the application context, not an Activity, starts the activity. params
         * is passed to startActivity as its options Bundle, not as intent extras.
         */
        private fun openBrowser(uri: Uri, params: Bundle?) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.chrome")
            try {
                // A null application context skips the launch silently, with no exception and no
                // browser.
                App.applicationContext()?.let {
                    ContextCompat.startActivity(it, intent, params)
                }
            } catch (e: ActivityNotFoundException) {
                // Only ActivityNotFoundException reaches this fallback. Any other exception from
                // the first attempt propagates out to the caller of fragment. Any failure on this
                // second attempt is printed and swallowed.
                val browserIntent = Intent()
                browserIntent.component = ComponentName(
                    "com.google.android.browser",
                    "com.google.android.browser.BrowserActivity"
                )
                browserIntent.action = Intent.ACTION_VIEW
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                browserIntent.data = uri
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    App.applicationContext()?.let {
                        ContextCompat.startActivity(it, browserIntent, params)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        /**
         * Maps a Screens value to a new bottom-sheet instance. The match is exact and
         * case-sensitive, and any other string falls through to null. Each call constructs a new
         * object, so a key never returns a shared instance. bottomSheetFragment is the only
         * caller, so these keys do nothing when passed to fragment or dialogFragment.
         */
        private fun getBottomSheetFragmentFromAppPackage(fragment: String): BaseBottomSheetDialogFragment<*>? {
            when (fragment) {
                Screens.CHOOSE_COLOR_BOTTOMSHEET_FRAGMENT -> {
                    return ChooseColorBottomSheetFragment()
                }

                Screens.ADD_ADDRESS -> {
                    return AddAddressBottomSheetFragment()
                }

                Screens.SERVICE_STRIPE_FRAGMENT_DETAIL -> {
                    return ServiceStripDetailBottomSheetFragment()
                }

                Screens.INFORMATION_SHEET -> {
                    return InformationBottomSheetFragment()
                }

                Screens.MILES_COUPON_BOTTOMSHEET -> {
                    return MilesCouponBottomSheetFragment()
                }

                Screens.TRIPS_REPORT_BOTTOMSHEET -> {
                    return TripsReportBottomSheetFragment()
                }

                Screens.OBD_STATISTICS_BOTTOMSHEET -> {
                    return OBDStatisticsDescription()
                }

                Screens.OBD_SOS_BOTTOMSHEET -> {
                    return ObdSosBottomSheetFragment()
                }

                Screens.DUPLICATE_ORDER -> {
                    return DuplicateOrderBottomSheet()
                }

                Screens.CAR_REGISTRATION_CANCEL_CONFIRMATION_BOTTOMSHEET_FRAGMENT -> {
                    return CarRegistrationCancelConfirmationBottomSheetFragment()
                }

                Screens.PREFERENCE_ENGINE_OIL_BOTTOM_SHEET -> {
                    return PreferenceEngineOilBottomSheetFragment()
                }

                Screens.LEADER_BOARD_RULES_BOTTOMSHEET_FRAGMENT -> {
                    return LeaderBoardRulesBottomSheet()
                }

                // Although this key contains DIALOG, its entry lives in the bottom-sheet table. It
                // is reached through bottomSheetFragment, not dialogFragment.
                Screens.ITEM_INFORMATION_DIALOG -> {
                    return ItemInformationDialogFragment()
                }

                Screens.ADDRESS_SELECTION_BOTTOMSHEET_FRAGMENT -> {
                    return AddressSelectionBottomSheet()
                }

                Screens.FAST_TAG_PROVIDERS_BOTTOMSHEET_FRAGMENT -> {
                    return FastagProvidersBottomSheet()
                }

                Screens.TRAFFIC_RULES_DISCLAIMER -> {
                    return TrafficRulesDisclaimerBottomSheetFragment()
                }

                Screens.ADD_TO_CART_BOTTOM -> {
                    return AddExtrasToCartBottomSheetFragment()
                }

                Screens.ORDER_STATUS_HISTORY_BOTTOMSHEET -> {
                    return OrderHistoryTimelineBottomSheetFragment()
                }

                Screens.ORDER_PLACING_BOTTOM_SHEEET_FRAGMENT -> {
                    return OrderPlacingBottomSheetFragment()
                }

                Screens.ORDER_RETURN_BOTTOMSHEET_FRAGMENT -> {
                    return OrderReturnBottomSheetFragment()
                }

                Screens.UPDATE_CAR_BOTTOM -> {
                    return UpdateCarBottomSheetFragment()
                }

                // The link rules send any text containing REFERRAL to the referral screen, so this
                // sheet is reached only by calling bottomSheetFragment with this exact key.
                Screens.REFERRAL_OTP -> {
                    return ReferralOTPFragment()
                }

                Screens.VERIFY_REGISTRATION -> {
                    return CarVerifyErrorBottomSheetFragment()
                }

                Screens.COUPON_DETAIL -> {
                    return CouponsBottomSheet()
                }

                Screens.ORDER_TRACK_STATUS_BOTTOMSHEET -> {
                    return OrderTrackStatusBottomSheetFragment()
                }

                Screens.WARRANTY_CLAIM -> {
                    return WarrantyClaimPopUpFragment()
                }

                Screens.ON_BOARDING_SELECT_LOCATION_BOTTOM_SHEET -> {
                    return OnBoardingSignUpBottomSheetFragment()
                }

                Screens.OBD_REG_CONFIRMATION_BOTTOMSHEET -> {
                    return ObdRegConfirmationBottomSheetFragment()
                }

                Screens.CAR_SELECTION_BOTTOM_SHEET -> {
                    return CarSelectionBottomSheetFragment()
                }

                Screens.OBD_STATS_DESC_ALERTS_BOTTOMSHEET -> {
                    return OBDStatisticsDescriptionAlerts()
                }

                Screens.ON_BOARDING_SELECT_MODEL_BOTTOM_SHEET -> {
                    return OnBoardingSelectModelBottomSheetFragment()
                }

                Screens.REGISTRATION_NUMBER_BTS -> {
                    return RegistrationNumberBottomSheetFragment()
                }

                Screens.RSA_COUPON_BOTTOMSHEET -> {
                    return RSACouponBottomSheetFragment()
                }

                Screens.OBD_RESET_DEVICE -> {
                    return ObdResetDeviceBottomSheetFragment()
                }

                Screens.ORDER_RETURN_DETAIL_BOTTOMSHEET_FRAGMENT -> {
                    return OrderReturnDetailBottomSheetFragment()
                }

                Screens.WARRANTY_CLAIM_CHECKOUT_BOTTOMSHEET -> {
                    return WarrantyClaimCheckoutBottomSheet()
                }

                Screens.PAYMENT_FAILURE -> {
                    return PaymentFailureBottomSheetFragment()
                }

                Screens.OBD_DRIVING_RATING_STATS_DESC -> {
                    return OBDDriverRatingStatsDescription()
                }

                Screens.SOS_TERMS_AND_FAQ_BOTTOMSHEET -> {
                    return SOSTermsAndFaqBottomSheet()
                }
            }

            return null
        }
        /**
         * Same pattern for dialogs: an exact, case-sensitive match builds a new instance, and
         * anything else returns null. dialogFragment is the only caller.
         */
        private fun getDialogFragmentFromAppPackage(fragment: String): BaseDialogFragment<*>? {
            when (fragment) {
                Screens.DELETE_CAR -> { return DeleteCarDialogFragment() }
                Screens.DROP_DOWN -> { return DropDownDialogFragment() }
                Screens.DIGILOCKER_DOCUMENTS_UPLOAD -> { return DiGiLockerDocumentsUploadDialogFragment() }
                Screens.VOICE_RECORD -> { return RecordingPopUpFragment() }
                Screens.OBD_ANTI_THEFT_ALERT_REACTION -> { return OBDAntiTheftReactionDialogFragment() }
                Screens.ITEM_REMOVE_CONFIRMATION_DIALOG -> { return ItemRemovalConfirmationDialogFragment() }
                Screens.FREQUENT_VISITED_DIALOG -> { return FrequentlyVisitedLocDialogFragment() }
                Screens.UPLOAD_PDF -> { return UploadPDFInsuranceDialogFragment() }
                Screens.BILL_DETAIL -> { return BillDetailDialog() }
                Screens.DEFAULT_LOCATION -> { return OBDDefaultLocationDialog() }
                Screens.NOTIFICATION_PERMISSION -> { return NotificationAcceptanceDialogFragment() }
                Screens.REGISTRATION_NUMBER_VERIFICATION_DIALOG -> { return RegistrationNumberVerificationDialog() }
                Screens.DOWNLOAD_PDF -> { return DownloadPDFDialogFragment() }
                // The left side is the Screens string constant. The right side calls the imported
                // dialog class of the same name.
                Screens.OBDUserFeedbackDialog -> { return OBDUserFeedbackDialog() }
                Screens.COMMERCIAL_CAR_VERIFICATION_DIALOG -> { return CommercialCarVerificationDialog() }
                Screens.LOGOUT -> { return LogoutDialog() }
                Screens.OBD_UPDATE_AVAILABLE_DIALOG -> { return OBDUpdateAvailableDialog() }
                Screens.CAR_ALREADY_EXISTS_DIALOG_FRAGMENT -> { return CarAlreadyExistsDialogFragment() }
                Screens.CANCEL_ORDER_DIALOG -> { return CancelOrderDialog() }
            }
            return null
        }
        /**
         * The one table behind fragment and both getFragmentName helpers. It matches a Screens
         * value exactly, case included, and builds a new fragment, or returns null otherwise.
         * Several keys share a class, so the Bundle, not the class, carries what tells them apart.
         * If a link rule returns a key with no entry here, the whole lookup returns null.
         */
        private fun getFragmentFromAppPackage(fragment: String): BaseFragment<*>? {
            when (fragment) {
                Screens.OBCD_BATTERY_DETAIL -> { return OBDDetailBatteryStatusDesc() }
                Screens.ACTIVATE_OBD_PAGE -> { return ActivateObdPageFragment() }
                Screens.OBD_HEALTH_CARD_DTC_DETAIL -> { return OBDDetailDTCDescFragment() }
                Screens.WARRANTY_SUMMARY -> { return WarrantySummaryFragment() }
                Screens.OTP_BOTTOM_SHEET -> { return NonLoginUserOtpVerifyFragment() }
                Screens.OBD_EMERGENCY_CONTACT_DELETE -> { return OBDContactDeleteFragment() }
                // Cleaning, batteries, service center, repair, insurance, tyres, custom service,
                // dent-paint, AC repair and SERVICES_LIST all build ServiceListFragment. The path
                // rules tell them apart by storing the full link under link. The page-name rule
                // stores category ids and titles instead.
                Screens.CAR_CLEANING_FRAGMENT -> { return ServiceListFragment() }
                Screens.SIGNUP -> { return SignUpFragment() }
                Screens.DIGILOCKER_DOCUMENTS -> { return DiGiLockerDocumentsFragment() }
                Screens.MILES_REMINDER -> { return AMCReminderFragment() }
                Screens.OBD_GEOFENCE -> { return OBDGeoFenceFragment() }
                Screens.MAP_ADDRESS -> { return MapAddressFragment() }
                Screens.OBD_HEALTH_CARD_DETAIL -> { return OBDDetailHealthReportFragment() }
                Screens.ORDER_RESCHEDULE -> { return OrderRescheduleFragment() }
                Screens.OBD_VEHICLE_HEALTH_REPORT -> { return OBDVehicleHealthReport() }
                Screens.OBD_SETRANGE -> { return OBDGeoFenceSetRadiusFragment() }
                Screens.OBD_ADD_EXPENSES -> { return OBDAddExpenseFragment() }
                Screens.PREFERENCE_FRAGMENT -> { return PreferenceFragment() }
                Screens.OBD_DRIVE_TRACKING_FRAGMENT -> { return OBDDriveTrackingFragment() }
                Screens.COMING_SOON_FRAGMENT -> { return ComingSoonFragment() }
                Screens.NOTIFICATION -> { return NotificationFragment() }
                Screens.FASTAG_CAR_DETAIL -> { return FastagCarDetailFragment() }
                Screens.DRIVER_TRACKING_FRAGMENT -> { return DriverTrackingFragment() }
                Screens.TWID_PAYMENT -> { return TwidPaymentWebView() }
                Screens.EV_STATIONS -> { return EVStationsFragment() }
                Screens.SELECT_CAR -> { return SelectCarFragment() }
                Screens.OBD_SPEED_ALERT -> { return OBDSpeedAlertFragment() }
                Screens.OBD_NOTIFICATION -> { return ObdNotificationsFragment() }
                Screens.OBD_CAR -> { return OBDCarFragment() }
                Screens.GO_STORE -> { return GoStoreFragment() }
                Screens.ON_BOARDING_SELECT_FUEL_TYPE -> { return OnBoardingSelectFuelTypeFragment() }
                Screens.ON_BOARDING_SELECT_CAR -> { return OnBoardingSelectCarFragment() }
                Screens.USER_PROFILE -> { return UserProfileFragment() }
                // WALLET and GO_APP_MONEY both build GoAppMoneyFragment.
                Screens.WALLET -> { return GoAppMoneyFragment() }
                Screens.WARRANTY_MILES_SELECTION_FRAGMENT -> { return WarrantyMilesEntryFragment() }
                Screens.INSURANCE_UPLOAD_FRAGMENT -> { return InsuranceUploadFragment() }
                Screens.DIGILOCKER_WEB_VIEW -> { return DiGiLockerFragment() }
                Screens.BATTERY_FRAGMENT -> { return ServiceListFragment() }
                Screens.QR_SCAN_FRAGMENT -> { return QRScanFragment() }
                Screens.ACCOUNT -> { return UserAccountFragment() }
                Screens.OBD_DEVICE_UNPLUG_ALERT -> { return OBDDeviceUnplugAlertFragment() }
                Screens.SHOPSE_PAYMENT_WEBVIEW_FRAGMENT -> { return ShopsePaymentWebView() }
                Screens.WARRANTY_COVERAGE_LIST_FRAGMENT -> { return WarrantyCoverageListFragment() }
                Screens.CAR_SERVICE_CENTER_FRAGMENT -> { return ServiceListFragment() }
                Screens.SEARCH_SERVICE -> { return SearchServiceFragment() }
                Screens.ON_BOARDING_FRAGMENT -> { return OnBoardingFragment() }
                Screens.HELP_CHAT -> { return HelpAndChatFragment() }
                Screens.SELECT_ADDRESS -> { return SelectAddressFragment() }
                Screens.SCAN_CAR -> { return ScanCarFragment() }
                Screens.DIGILOCKER_DOCUMENTS_PREVIEW -> { return DiGiLockerDocumentsPreviewFragment() }
                Screens.OBD_ANTI_THEFT_ALERT_DETAIL -> { return OBDAntiTheftAlertDetailFragment() }
                Screens.TRAFFIC_RULES_FRAGMENT -> { return TrafficRulesFragment() }
                Screens.CAR_REPAIR_FRAGMENT -> { return ServiceListFragment() }
                Screens.COMBO_SUBSCRIPTION -> { return ComboSubscriptionFragment() }
                // AMC and AMC_FRAGMENT both build AMCFragment. Page-name routing normalises to
                // AMC_FRAGMENT after filling subpagename and service_cart.
                Screens.AMC_FRAGMENT_PATH -> { return AMCFragment() }
                Screens.FAQ -> { return FaqFragment() }
                Screens.OTP -> { return OtpFragment() }
                Screens.RSA -> { return RSAFragment() }
                Screens.SOS -> { return SOSFragment() }
                Screens.CARS -> { return MyCarsFragment() }
                Screens.CART -> { return CartFragment() }
                Screens.CHAT -> { return ChatFragment() }
                Screens.HOME -> { return HomeFragment() }
                Screens.WARRANTY_LISTING_FRAGMENT -> { return WarrantyListingFragment() }
                Screens.AMC_SAVING_FRAGMENT -> { return AMCSavingFragment() }
                Screens.REFERRAL -> { return ReferralFragment() }
                Screens.CAR_INSURANCE_FRAGMENT -> { return ServiceListFragment() }
                Screens.OFFER -> { return OfferFragment() }
                Screens.ORDER -> { return OrderListingFragment() }
                Screens.VIDEO_FRAGMENT -> { return ShowVideoFragment() }
                Screens.WEB_VIEW -> { return WebViewFragment() }
                Screens.OBD_FIRMWARE_UPDATE -> { return OBDFirmWareUpdateFragment() }
                Screens.GO_APP_MONEY -> { return GoAppMoneyFragment() }
                Screens.TYRES_FRAGMENT -> { return ServiceListFragment() }
                Screens.FAST_TAG_CART_FRAGMENT -> { return FastagCartFragment() }
                Screens.OBD_TROUBLE_SHOOTING_FRAGMENT -> { return OBDTroubleShootingFragment() }
                Screens.ACCESSORIES_DETAIL_PAGE -> { return AccessoriesDetailPageFragment() }
                Screens.CUSTOM_SERVICES_FRAGMENT -> { return ServiceListFragment() }
                // The order-tracking branch of fragment picks this key when the first path segment
                // is ten characters long and parses as a number.
                Screens.ORDER_ON_GOING_FRAGMENT -> { return OngoingOrderFragment() }
                Screens.HEALTH_CARD -> { return HealthCardFragment() }
                Screens.SORT_AND_FILTER_BTS -> { return SortAndFilterFragment() }
                Screens.INSURANCE_FILTER_FRAGMENT -> { return InsuranceFilterFragment() }
                Screens.WALLET_ACTIVITIES -> { return WalletFragment() }
                Screens.OBD_VOICE_CALL_ALERT -> { return OBDVoiceCallFragment() }
                Screens.ORDER_DETAIL_FRAGMENT -> { return OrderDetailPageFragment() }
                Screens.OBD_LIVE_TRACKING_FRAGMENT -> { return OBDLiveTrackingFragment() }
                Screens.INSURANCE_SERVICE_LIST_FRAGMENT -> { return InsuranceListFragment() }
                Screens.LOGIN_BOTTOM_SHEET -> { return NonLoginUserFragment() }
                Screens.OBD_TOW_ALERT_DETAIL -> { return OBDTowAlertDetailFragment() }
                Screens.NOTIFICATION_FRAGMENT -> { return ChatFragment() }
                Screens.FASTAG_COUPON -> { return FastagCouponFragment() }
                Screens.OBD_DRIVING_RATING -> { return OBDDriverRatingFragment() }
                Screens.NOTIFICATION_CONSENT_SCREEN -> { return NotificationConsentFragment() }
                Screens.OBD_DO_NOT_TRACK -> { return OBDDoNotTrackFragment() }
                Screens.OBD_HOME -> { return OBDHomeFragment() }
                Screens.CAR_DENT_PAINT_FRAGMENT -> { return ServiceListFragment() }
                Screens.WARRANTY_COVERAGE_DETAILS -> { return WarrantyCoverageDetailsFragment() }
                Screens.SERVICE_DETAIL_PAGE -> { return ServiceDetailPageFragment() }
                Screens.WORKSHOP_DETAIL_FRAGMENT -> { return WorkshopDetailFragment() }
                // NEW_SERVICE_DETAIL builds the tyre detail page. Page-name routing substitutes it
                // for SERVICE_DETAIL_PAGE for two specific category ids.
                Screens.NEW_SERVICE_DETAIL -> { return TyreDetailPageFragment() }
                Screens.MULTI_IMAGES_PAGER_FRAGMENT -> { return MultipleImagesPagerFragment() }
                Screens.RateOurService -> { return RateOurServiceFragment() }
                Screens.OBD_STREAK_COUPONS -> { return OBDStreakCoupons() }
                Screens.OBD_EXPENSES -> { return OBDExpanseHistoryFragment() }
                Screens.OBD_ANTI_THEFT_ALERT -> { return OBDAntiTheftAlertFragment() }
                Screens.OBD_ABOUT -> { return OBDAboutFragment() }
                Screens.SEARCH_ADDRESS -> { return SearchAddressFragment() }
                Screens.CART_PAYMENT -> { return CartPaymentFragment() }
                // fragment checks for this class by type. An AccessoriesHomeFragment is kept for
                // web links, while other results may be swapped for the accessories web view.
                Screens.ACCESSORIES -> { return AccessoriesHomeFragment() }
                // The routes that pick this key store the link under accessories_web_url in the
                // bundle first.
                Screens.ACCESSORIES_WEBVIEW -> { return AccessoryWebViewFragment() }
                Screens.INSURANCE_BREAKUP_DETAIL -> { return InsurancePolicyBreakDetailFragment() }
                Screens.OBD_TRIP_STATISTICS_DETAIL -> { return OBDTripStatisticsDetailFragment() }
                Screens.CHALLAN_DETAIL -> { return ChallanDetailFragment() }
                Screens.SOSORDERTRACK -> { return SOSOrderTrackFragment() }
                Screens.SEARCH_ACCESSORIES -> { return SearchAccessoriesFragment() }
                Screens.ACCESSORIES_CART -> { return AccessoriesCartFragment() }
                Screens.ACCESSORIES_LIST_FRAGMENT -> { return AccessoriesListFragment() }
                Screens.OBD_ANTI_THEFT_ALERT_NOTIF -> { return OBDAntiTheftPopUpFragment() }
                Screens.WARRANTY -> { return WarrantyFragment() }
                Screens.BLOGS_VIEW -> { return BlogsWebViewFragment() }
                Screens.ACCESSORIES_COUPON -> { return AccessoriesCouponFragment() }
                Screens.INSURANCE_PROTECTION -> { return InsuranceProtectionFragment() }
                Screens.REFER_WORKSHOP -> { return ReferWorkshopFragment() }
                Screens.SOS_CHECKOUT_PAYMENT -> { return SOSCheckoutFragment() }
                Screens.OBD_EMERGENCY_CONTACT -> { return OBDEmergencyContactFragment() }
                Screens.OBDCARLOCATION -> { return OBDCarLocationFragment() }
                Screens.OBD_ALERT_NOTIFICATION -> { return OBDAlertNotificationFragment() }
                Screens.FUEL_PRICE -> { return FuelPriceFragment() }
                Screens.OBD_GENERAL_ALERT_DETAIL -> { return OBDGeneralAlertDetailFragment() }
                Screens.LEADER_BOARD -> { return LeaderBoardFragment() }
                Screens.OBD_TRIP_HISTORY -> { return OBDTripHistoryFragment() }
                Screens.AC_REPAIR_FRAGMENT -> { return ServiceListFragment() }
                Screens.OBD_CAR_DETAIL -> { return ObdCarDetailFragment() }
                Screens.GO_CONNECT -> { return GoConnectFragment() }
                Screens.ANSWER -> { return AnswerFragment() }
                Screens.BOTTOM -> { return BottomFragment() }
                Screens.SERVICES_LIST -> { return ServiceListFragment() }
                Screens.COUPON -> { return CouponFragment() }
                Screens.GOMEC_NEWS -> { return GoMecNewsFragment() }
                Screens.OBD_SETTING -> { return OBDSettingFragment() }
                Screens.AMC_FRAGMENT -> { return AMCFragment() }
            }
            return null
        }

        /**
         * Picks a Screens key from the link text and path segments for the path-based routes,
         * writing any ids it extracts into paramBundle as a side effect. Rules run top to bottom
         * and the first hit wins. Most are case-insensitive substring tests over the whole link,
         * so order matters: HELP_CHAT must come before CHAT. With no hit, the first segment is
         * returned as it is, which throws on an empty list; both callers check for a non-empty
         * path first.
         */
        private fun getFragmentName(fragmentName: String, pathValue: List<String>, paramBundle: Bundle): String {
            // An exact ORDER name, completed-order anywhere in the text, or a first segment of
            // order selects the order detail. For example, /order/AB12 stores orderId AB12.
            // getOrNull(1) stores a null orderId when there is no second segment, as with /order
            // alone.
            if (fragmentName.equals(Screens.ORDER, true) ||
                fragmentName.contains("completed-order", true) ||
                pathValue.firstOrNull().equals("order", true)) {
                if (pathValue.isNotEmpty()) {
                    paramBundle.putString("orderId", pathValue.getOrNull(1))
                    return Screens.ORDER_DETAIL_FRAGMENT
                }
                paramBundle.putString("orderId", pathValue.getOrNull(1))
                return Screens.ORDER
            } else if (fragmentName.contains("ORDER_LIST", true) || fragmentName.contains("history", true)) {
                paramBundle.putString("orderId", pathValue.getOrNull(1))
                return Screens.ORDER
            } else if (fragmentName.contains(Screens.HEALTH_CARD, true) || fragmentName.contains("health-card", true)) {
                return Screens.HEALTH_CARD
            } else if (fragmentName.contains(Screens.ACCOUNT, true)) {
                return Screens.ACCOUNT
            } else if (fragmentName.contains(Screens.CARS, true) || fragmentName.contains("my-cars", true)) {
                return Screens.CARS
            } else if (fragmentName.contains("addtocart", true)) {
                if (pathValue.size > 1) {
                    paramBundle.putString("parent_id", pathValue[1])
                }
                if (pathValue.size > 2) {
                    paramBundle.putString("id", pathValue[2])
                }
                if (pathValue.size > 3) {
                    paramBundle.putString("coupon_code", pathValue[3])
                }
                if (pathValue.size > 4) {
                    paramBundle.putString("type", pathValue[4])
                }
                return Screens.HOME
            } else if (fragmentName.equals(Screens.ACCESSORIES_CART, true)) {
                return Screens.ACCESSORIES_CART
            } else if (fragmentName.equals(Screens.CART, true)) {
                return Screens.CART
            } else if (fragmentName.contains(Screens.USER_PROFILE, true) || fragmentName.contains("my-profile", true)) {
                return Screens.USER_PROFILE
            } else if (fragmentName.contains(Screens.HELP_CHAT, true) || fragmentName.contains("faq", true)) {
                return Screens.HELP_CHAT
            } else if (fragmentName.contains(Screens.GO_APP_MONEY, true) || fragmentName.contains("wallet", true)) {
                return Screens.GO_APP_MONEY
            } else if (fragmentName.contains(Screens.CHAT, true)) {
                paramBundle.putString("callchat", "ChatFagment")
                paramBundle.putString("ordrid", "")
                return Screens.CHAT
            } else if (fragmentName.contains("accessories_webview", true)) {
                paramBundle.putString("accessories_web_url", fragmentName)
                return Screens.ACCESSORIES_WEBVIEW
            } else if (fragmentName.contains("car-dent-paint", true)) {
                paramBundle.putString("link",fragmentName)
                return Screens.CAR_DENT_PAINT_FRAGMENT
            } else if (fragmentName.contains("car-service-center", true)) {
                paramBundle.putString("link",fragmentName)
                return Screens.CAR_SERVICE_CENTER_FRAGMENT
            } else if (fragmentName.contains("car-cleaning-service", true) || fragmentName.contains("cleaning", true)) {
                paramBundle.putString("link",fragmentName)
                return Screens.CAR_CLEANING_FRAGMENT
            } else if (fragmentName.contains("car-repair", true)) {
                paramBundle.putString("link",fragmentName)
                return Screens.CAR_REPAIR_FRAGMENT
            } else if (fragmentName.contains("tyres", true) || fragmentName.contains("car-tyre-replacement", true)) {
                paramBundle.putString("link",fragmentName)
                return Screens.TYRES_FRAGMENT
            } else if (fragmentName.contains("car-insurance", true) || fragmentName.contains("insurance", true)) {
                paramBundle.putString("link",fragmentName)
                return Screens.CAR_INSURANCE_FRAGMENT
            } else if (fragmentName.contains("ac-repair", true)) {
                paramBundle.putString("link",fragmentName)
                return Screens.AC_REPAIR_FRAGMENT
            } else if (fragmentName.contains("ac-service", true)) {
                // AC service links open the AC repair list
                paramBundle.putString("link",fragmentName)
                return Screens.AC_REPAIR_FRAGMENT
            } else if (fragmentName.contains("batteries", true) || fragmentName.contains("car-battery-replacement", true)) {
                paramBundle.putString("link",fragmentName)
                return Screens.BATTERY_FRAGMENT
            } else if (fragmentName.contains("custom-service", true) || fragmentName.contains("custom-repair", true)) {
                paramBundle.putString("link",fragmentName)
                return Screens.CUSTOM_SERVICES_FRAGMENT
            } else if (fragmentName.contains("ac-service", true)) {
                paramBundle.putString("link",fragmentName)
                return Screens.AC_SERVICES_FRAGMENT
            } else if (fragmentName.contains("windsheilds", true) || fragmentName.contains("detailing-services", true) || fragmentName.contains("light-fitment", true)) {
                paramBundle.putString("link",fragmentName)
                return Screens.SERVICES_LIST
            } else if (fragmentName.contains(Screens.OBD_SETTING, true)) {
                return Screens.OBD_SETTING
            } else if (fragmentName.contains(Screens.OBD_STATISTICS, true)) {
                return Screens.OBD_STATISTICS
            } else if (fragmentName.contains(Screens.OBD_GENERAL_ALERT_DETAIL, true)) {
                return Screens.OBD_GENERAL_ALERT_DETAIL
            } else if (fragmentName.contains(Screens.OBD_TOW_ALERT_DETAIL, true)) {
                return Screens.OBD_TOW_ALERT_DETAIL
            } else if (fragmentName.contains(Screens.OBD_HOME, true)) {
                return Screens.OBD_HOME
            } else if (fragmentName.contains(Screens.OBD_INTRODUCING, true)) {
                return Screens.OBD_INTRODUCING
            } else if (fragmentName.contains(Screens.OBD_TRIP_STATISTICS_DETAIL, true)) {
                return Screens.OBD_TRIP_STATISTICS_DETAIL
            } else if (fragmentName.contains(Screens.ON_BOARDING_SELECT_CAR, true)) {
                return Screens.ON_BOARDING_SELECT_CAR
            } else if (fragmentName.contains(Screens.ON_BOARDING_SELECT_FUEL_TYPE, true)) {
                return Screens.ON_BOARDING_SELECT_FUEL_TYPE
            } else if (fragmentName.contains(Screens.WORKSHOP_DETAIL_FRAGMENT, true)) {
                return Screens.WORKSHOP_DETAIL_FRAGMENT
            } else if (fragmentName.contains(Screens.REFERRAL, true)) {
                return Screens.REFERRAL
            } else if (fragmentName.contains(Screens.WARRANTY, true)) {
                return Screens.WARRANTY
            } else if (fragmentName.contains(Screens.SOS, true)) {
                return Screens.SOS
            } else if (fragmentName.contains(Screens.RateOurService, true)) {
                return Screens.RateOurService
            } else if (fragmentName.contains(Screens.USER_PROFILE, true)) {
                return Screens.USER_PROFILE
            } else if (fragmentName.contains(Screens.ACCESSORIES, true)) {
                return Screens.ACCESSORIES
            } else {
                // No rule matched. The raw first segment becomes the key, so it must equal a
                // Screens value exactly, case included, or the caller ends up with null.
                return pathValue[0]
            }
        }

        /**
         * Page-name routing normalises the name to a Screens key and copies the query parameters
         * that screen reads into paramBundle. It then builds the fragment and attaches the bundle.
         * The when stops at the first true branch, so specific equality rules sit above broad
         * contains rules; for example, HELP_CHAT is tested before CHAT and ACCESSORIES_WEBVIEW
         * before ACCESSORIES. Returns null when the final key has no table entry.
         */
        private fun getFragmentName(
            fragmentName: String,
            uri: Uri,
            paramBundle: Bundle
        ): BaseFragment<*>? {
            // Page names without a special case are looked up as they are
            var fName = fragmentName
            when {
                // isBackEnable goes through toBoolean, so true in any case gives true and any
                // other value stores false. Without the parameter the key is left absent.
                fragmentName.equals(Screens.CARS, true) || fragmentName.contains("my-cars", true) -> {
                    uri.getQueryParameter("isBackEnable")?.let {
                        paramBundle.putBoolean("isBackEnable",it.toBoolean())
                    }
                    fName = Screens.CARS
                }

                fragmentName.equals(Screens.HOME, true) -> {
                    fName = Screens.HOME
                    // Same parsing as isBackEnable: only a value of true, in any case, stores
                    // true, and a missing parameter leaves the key absent.
                    uri.getQueryParameter("call_miles_strip_api")?.let {
                        paramBundle.putBoolean("call_miles_strip_api", it.toBoolean())
                    }
                }

                fragmentName.equals(Screens.AMC_FRAGMENT, true) || fragmentName.equals(Screens.AMC_FRAGMENT_PATH, true) -> {
                    // service_cart defaults to true. A missing fallback parameter, or any value
                    // other than false ignoring case, stores true; only fallback=false stores
                    // false.
                    uri.getQueryParameter("subpagename")?.let {
                        paramBundle.putString("subpagename", it)
                    }
                    uri.getQueryParameter("fallback")?.let {
                        paramBundle.putBoolean("service_cart", !it.equals("false", true))
                    } ?: kotlin.run {
                        paramBundle.putBoolean("service_cart", true)
                    }
                    fName = Screens.AMC_FRAGMENT
                }

                // NONCOLLISION pages reuse the warranty listing screen and read the same category
                // keys.
                fragmentName.equals(Screens.WARRANTY_LISTING_FRAGMENT, true) || fragmentName.equals(Screens.NONCOLLISION, true) -> {
                    uri.getQueryParameter("category_id")?.let {
                        paramBundle.putString("category_id", it)
                    }
                    uri.getQueryParameter("sub_cat_id")?.let { paramBundle.putString("sub_cat_id", it) }
                    fName = Screens.WARRANTY_LISTING_FRAGMENT
                }

                fragmentName.equals(Screens.COMBO_SUBSCRIPTION, true) -> {
                    uri.getQueryParameter("combo_service_id")?.let {
                        paramBundle.putString("combo_service_id", it)
                    }
                    fName = Screens.COMBO_SUBSCRIPTION
                }

                // The key isn't replaced here. The page name itself is looked up, so it resolves
                // only when it is written exactly VIDEO. The DigiLocker branch below behaves the
                // same way with its own key.
                fragmentName.equals(Screens.VIDEO_FRAGMENT, true) -> {
                    uri.getQueryParameter("video_url")?.let {
                        paramBundle.putString("video_url", it)
                    }
                }

                fragmentName.equals(Screens.DIGILOCKER_DOCUMENTS, true) -> {
                    uri.getQueryParameter("doc_type")?.let {
                        // doc_type is stored as a Boolean, and only a value of true, in any case,
                        // gives true.
                        paramBundle.putBoolean("doc_type", it.toBoolean())
                    }
                }

                fragmentName.equals(Screens.WARRANTY_SUMMARY, true) || fragmentName.equals(Screens.NONCOLLISION_SUMMARY, true) -> {
                    uri.getQueryParameter("category_id")?.let {
                        paramBundle.putString("category_id", it)
                    }
                    fName = Screens.WARRANTY_SUMMARY
                }

                // order_id is read before orderId, so when both are present orderId wins:
                // order_id=1 with orderId=2 stores 2. is_fastag_order is true only for the exact
                // lowercase value true. This page name opens the order detail, not the order list.
                fragmentName.equals(Screens.ORDER, true) -> {
                    uri.getQueryParameter("order_id")?.let {
                        paramBundle.putString("orderId", it)
                    }
                    uri.getQueryParameter("orderId")?.let {
                        paramBundle.putString("orderId", it)
                    }
                    uri.getQueryParameter("sku_code")?.let {
                        paramBundle.putString("sku_code", it)
                    }
                    uri.getQueryParameter("is_fastag_order")?.let {
                        paramBundle.putBoolean("is_fastag_order", it == "true")
                    }
                    fName = Screens.ORDER_DETAIL_FRAGMENT
                }

                // Only order_id is read here, and it is stored under the orderId key used by the
                // other order screens.
                fragmentName.equals(Screens.ORDER_RESCHEDULE, true) -> {
                    uri.getQueryParameter("order_id")?.let {
                        paramBundle.putString("orderId", it)
                    }
                    fName = Screens.ORDER_RESCHEDULE
                }

                // Three parameters feed category_id, and the last one present wins: cat_id over
                // category_id over cat_tab_id. For example, cat_tab_id=5 with cat_id=7 stores 7.
                // display_title is stored under title. This is a contains test, so any page name
                // with SERVICES_LIST inside it lands here.
                fragmentName.contains(Screens.SERVICES_LIST, true) -> {
                    uri.getQueryParameter("cat_tab_id")?.let {
                        paramBundle.putString("category_id", it)
                    }
                    uri.getQueryParameter("category_id")?.let {
                        paramBundle.putString("category_id", it)
                    }
                    uri.getQueryParameter("cat_id")?.let { paramBundle.putString("category_id", it) }
                    uri.getQueryParameter("sub_cat_id")?.let { paramBundle.putString("sub_cat_id", it) }
                    uri.getQueryParameter("service_ids")?.let { paramBundle.putString("service_ids", it) }
                    uri.getQueryParameter("display_title")?.let { paramBundle.putString("title", it) }
                    uri.getQueryParameter("display")?.let { paramBundle.putString("display", it) }
                    uri.getQueryParameter("battery_brands")?.let {
                        paramBundle.putString("battery_brands",it)
                    }
                    uri.getQueryParameter("tyre_brands")?.let {
                        paramBundle.putString("tyre_brands",it)
                    }
                    fName = Screens.SERVICES_LIST
                }

                // Same precedence for category_id as the services list, ending with cat_id
                // winning. Unlike that list, no battery or tyre brand keys are read.
                fragmentName.equals(Screens.ACCESSORIES_LIST_FRAGMENT, true) -> {
                    uri.getQueryParameter("cat_tab_id")?.let {
                        paramBundle.putString("category_id", it)
                    }
                    uri.getQueryParameter("service_ids")?.let { paramBundle.putString("service_ids", it) }
                    uri.getQueryParameter("display_title")?.let { paramBundle.putString("title", it) }
                    uri.getQueryParameter("display")?.let { paramBundle.putString("display", it) }
                    uri.getQueryParameter("category_id")?.let {
                        paramBundle.putString("category_id", it)
                    }
                    uri.getQueryParameter("cat_id")?.let { paramBundle.putString("category_id", it) }
                    uri.getQueryParameter("sub_cat_id")?.let { paramBundle.putString("sub_cat_id", it) }
                    fName = Screens.ACCESSORIES_LIST_FRAGMENT
                }

                // The order list key, or any page name containing order-history, opens the order
                // listing, and order_id becomes orderId.
                fragmentName.equals(Screens.ORDER_FRAGMENT, true) || fragmentName.contains("order-history", true) -> {
                    uri.getQueryParameter("order_id")?.let {
                        paramBundle.putString("orderId", it)
                    }
                    fName = Screens.ORDER
                }

                // category_id is preferred. If it is missing or empty, cat_id is used, and if both
                // are missing an empty string is stored. The values -4 and 21 switch to the
                // NEW_SERVICE_DETAIL key: cat_id=21 opens TyreDetailPageFragment, while cat_id=5
                // opens ServiceDetailPageFragment.
                fragmentName.contains(Screens.SERVICE_DETAIL_PAGE, true) -> {
                    fName = Screens.SERVICE_DETAIL_PAGE
                    var catId = uri.getQueryParameter("category_id")
                    if (catId.isNullOrEmpty() || catId.isEmpty() ) {
                        catId = uri.getQueryParameter("cat_id") ?: ""
                    }
                    if (catId == "-4" || catId == "21") {
                        fName = Screens.NEW_SERVICE_DETAIL
                    }
                    paramBundle.putString("category_id",catId)
                    uri.getQueryParameter("id") ?.let { paramBundle.putString("id", it) }
                }
                // Same category fallback as the service detail page, but with no id that switches
                // the screen.
                fragmentName.equals(Screens.ACCESSORIES_DETAIL_PAGE, true) -> {
                    fName = Screens.ACCESSORIES_DETAIL_PAGE
                    var catId = uri.getQueryParameter("category_id")
                    if (catId.isNullOrEmpty() || catId.isEmpty() ) {
                        catId = uri.getQueryParameter("cat_id") ?: ""
                    }
                    paramBundle.putString("category_id",catId)
                    uri.getQueryParameter("id") ?.let { paramBundle.putString("id", it) }
                }

                // isBackEnable is forced true for every referral page. A refer_code parameter is
                // passed through when present.
                fragmentName.contains(Screens.REFERRAL, true) -> {
                    paramBundle.putBoolean("isBackEnable", true)
                    uri.getQueryParameter("refer_code")?.let {
                        paramBundle.putString("refer_code", it)
                    }
                    fName = Screens.REFERRAL
                }

                fragmentName.contains(Screens.ACCOUNT, true) -> {
                    fName = Screens.ACCOUNT
                }

                fragmentName.contains(Screens.GO_APP_MONEY, true) || fragmentName.contains("wallet", true) -> {
                    fName = Screens.GO_APP_MONEY
                }

                // The url parameter is stored as web_view_url. Without it, the web view gets no
                // URL key from this route.
                fragmentName.contains(Screens.WEB_VIEW, true) -> {
                    fName = Screens.WEB_VIEW
                    uri.getQueryParameter("url")?.let {
                        paramBundle.putString("web_view_url", it)
                    }
                }

                // addtocart or combo, in any case, opens the home screen with cart data.
                // category_id, cat_id and parent_id write the same key in that order, so parent_id
                // wins. service_id is stored as id, but an id parameter overwrites it and also
                // adds data=combo; service_id=3 with id=9 stores id 9 and data combo.
                fragmentName.equals("addtocart", true) || fragmentName.equals("combo", true) -> {
                    fName = Screens.HOME
                    uri.getQueryParameter("oil_type")?.let {
                        paramBundle.putString("oil_type", it)
                    }
                    uri.getQueryParameter("addon")?.let {
                        paramBundle.putString("addon", it)
                    }
                    uri.getQueryParameter("service_id")?.let { paramBundle.putString("id", it) }
                    uri.getQueryParameter("category_id")?.let {
                        paramBundle.putString("category_id", it)
                    }
                    uri.getQueryParameter("cat_id")?.let { paramBundle.putString("category_id", it) }
                    uri.getQueryParameter("coupon")?.let {
                        paramBundle.putString("coupon", it)
                    }
                    uri.getQueryParameter("type")?.let {
                        paramBundle.putString("type", it)
                    }
                    uri.getQueryParameter("parent_id")?.let {
                        paramBundle.putString("category_id", it)
                    }
                    uri.getQueryParameter("id")?.let {
                        paramBundle.putString("id", it)
                        paramBundle.putString("data", "combo")
                    }
                }

                // The same idea for accessories, returning the accessories home key. coupon
                // overwrites coupon_code, and parent_id wins for category_id. Exact addtocart and
                // combo are caught above, so only names containing acc_addtocart or acc_combo get
                // here.
                fragmentName.contains("acc_addtocart", true) || fragmentName.contains("acc_combo", true) -> {
                    uri.getQueryParameter("service_id")?.let { paramBundle.putString("id", it) }
                    uri.getQueryParameter("category_id")?.let {
                        paramBundle.putString("category_id", it)
                    }
                    uri.getQueryParameter("cat_id")?.let { paramBundle.putString("category_id", it) }
                    uri.getQueryParameter("coupon_code")?.let {
                        paramBundle.putString("coupon_code", it)
                    }

                    uri.getQueryParameter("coupon")?.let {
                        paramBundle.putString("coupon_code", it)
                    }
                    uri.getQueryParameter("type")?.let {
                        paramBundle.putString("type", it)
                    }
                    uri.getQueryParameter("parent_id")?.let {
                        paramBundle.putString("category_id", it)
                    }
                    uri.getQueryParameter("id")?.let {
                        paramBundle.putString("id", it)
                        paramBundle.putString("data", "combo")
                    }
                    fName = Screens.ACCESSORIES
                }

                // trip_id is stored as obd_trip_id for the OBD screens in this and the next few
                // branches. current_trip opens live tracking and trip_detail opens trip history.
                fragmentName.contains("current_trip", true) -> {
                    uri.getQueryParameter("trip_id")?.let {
                        paramBundle.putString("obd_trip_id", it)
                    }
                    fName = Screens.OBD_LIVE_TRACKING_FRAGMENT
                }

                fragmentName.contains("trip_detail", true) -> {
                    uri.getQueryParameter("trip_id")?.let {
                        paramBundle.putString("obd_trip_id", it)
                    }
                    fName = Screens.OBD_TRIP_HISTORY
                }

                fragmentName.equals(Screens.INSURANCE_BREAKUP_DETAIL, true) -> {
                    uri.getQueryParameter("reg_num")?.let {
                        paramBundle.putString("reg_num", it)
                    }
                    fName = Screens.INSURANCE_BREAKUP_DETAIL
                }

                fragmentName.contains("obd_car", true) || fragmentName.contains(Screens.OBD_CAR, true) -> {
                    uri.getQueryParameter("trip_id")?.let {
                        paramBundle.putString("obd_trip_id", it)
                    }
                    fName = Screens.OBD_CAR
                }

                fragmentName.contains("obd_health_report", true) || fragmentName.contains(Screens.OBD_HEALTH_CARD_DETAIL, true) -> {
                    uri.getQueryParameter("trip_id")?.let {
                        paramBundle.putString("obd_trip_id", it)
                    }
                    fName = Screens.OBD_HEALTH_CARD_DETAIL
                }

                fragmentName.equals(Screens.SOS, true) -> {
                    fName = Screens.SOS
                }

                // The exact ACCESSORIES_CART test must sit above the contains-CART rule below,
                // which would otherwise claim it.
                fragmentName.equals(Screens.ACCESSORIES_CART, true) -> {
                    fName = Screens.ACCESSORIES_CART
                }

                fragmentName.contains(Screens.CART, true) -> {
                    fName = Screens.CART
                }

                // is_accessories is passed on as a string, not parsed into a Boolean.
                fragmentName.contains(Screens.OFFER, true) -> {
                    uri.getQueryParameter("is_accessories")?.let {
                        paramBundle.putString("is_accessories", it)
                    }
                    fName = Screens.OFFER
                }

                fragmentName.contains(Screens.HEALTH_CARD, true) || fragmentName.contains("health-card", true) -> {
                    fName = Screens.HEALTH_CARD
                }

                fragmentName.contains(Screens.USER_PROFILE, true) || fragmentName.contains("my-profile", true) -> {
                    fName = Screens.USER_PROFILE
                }

                // This rule must stay above the CHAT rule, since every help-chat name also
                // contains CHAT.
                fragmentName.contains(Screens.HELP_CHAT, true) -> {
                    fName = Screens.HELP_CHAT
                }

                // For chat, the url parameter keeps its own key name, url.
                fragmentName.contains(Screens.CHAT, true) -> {
                    uri.getQueryParameter("url")?.let {
                        paramBundle.putString("url", it)
                    }
                    fName = Screens.CHAT
                }

                // The page name itself, not a url parameter, becomes accessories_web_url. This
                // rule sits above the ACCESSORIES rule, which would also match the same name.
                fragmentName.contains(Screens.ACCESSORIES_WEBVIEW, true) -> {
                    paramBundle.putString("accessories_web_url", fragmentName)
                    fName = Screens.ACCESSORIES_WEBVIEW
                }

                // The OBD rules here mirror the ones in the path-based helper, each as a
                // case-insensitive contains test on the page name.
                fragmentName.contains(Screens.OBD_SETTING, true) -> {
                    fName = Screens.OBD_SETTING
                }

                fragmentName.contains(Screens.OBD_STATISTICS, true) -> {
                    fName = Screens.OBD_STATISTICS
                }

                fragmentName.contains(Screens.OBD_GENERAL_ALERT_DETAIL, true) -> {
                    fName = Screens.OBD_GENERAL_ALERT_DETAIL
                }

                fragmentName.contains(Screens.OBD_TOW_ALERT_DETAIL, true) -> {
                    fName = Screens.OBD_TOW_ALERT_DETAIL
                }

                fragmentName.contains(Screens.OBD_HOME, true) -> {
                    fName = Screens.OBD_HOME
                }

                fragmentName.contains(Screens.OBD_INTRODUCING, true) -> {
                    fName = Screens.OBD_INTRODUCING
                }

                fragmentName.contains(Screens.OBD_TRIP_STATISTICS_DETAIL, true) -> {
                    fName = Screens.OBD_TRIP_STATISTICS_DETAIL
                }

                fragmentName.contains(Screens.ON_BOARDING_SELECT_CAR, true) -> {
                    fName = Screens.ON_BOARDING_SELECT_CAR
                }

                fragmentName.contains(Screens.ON_BOARDING_SELECT_FUEL_TYPE, true) -> {
                    fName = Screens.ON_BOARDING_SELECT_FUEL_TYPE
                }

                // order_id becomes orderId. is_dth_order is true for the value true in any case
                // and false for anything else.
                fragmentName.contains(Screens.RateOurService, true) -> {
                    uri.getQueryParameter("order_id")?.let {
                        paramBundle.putString("orderId", it)
                    }
                    uri.getQueryParameter("is_dth_order")?.let {
                        paramBundle.putBoolean(
                            "is_dth_order",
                            it.equals("true", true)
                        )
                    }
                    fName = Screens.RateOurService
                }

                fragmentName.contains(Screens.ACCESSORIES, true) -> {
                    fName = Screens.ACCESSORIES
                }

                fragmentName.contains(Screens.FASTAG_CAR_DETAIL, true) -> {
                    fName = Screens.FASTAG_CAR_DETAIL
                }

                // This is the last rule. Any name containing RSA that no earlier rule claimed
                // opens the RSA screen, and anything else falls through with its key unchanged.
                fragmentName.contains(Screens.RSA, true) -> {
                    fName = Screens.RSA
                }
            }
            // The bundle is attached only when the lookup succeeds. The query values were already
            // written into it, though, so a caller that passed its own Bundle sees them even when
            // null is returned.
            return getFragmentFromAppPackage(fName)?.apply {
                arguments = paramBundle
            }
        }
        /**
         * Entry point for bottom sheets. An empty name, or a key missing from the bottom-sheet
         * table, gives null. A match gets the caller's params as its arguments, or an empty Bundle
         * when params is null. No link parsing happens here, so the name must be the exact Screens
         * value.
         */
        fun bottomSheetFragment(fragmentName: String, params: Bundle?) : BaseBottomSheetDialogFragment<*>? {
            var bottomSheetDialogFragment: BaseBottomSheetDialogFragment<*>? = null
            if (fragmentName.isNotEmpty()) {
                val bottomSheetFragmentFromAppPackage =
                    getBottomSheetFragmentFromAppPackage(fragmentName)
                if (bottomSheetFragmentFromAppPackage != null) {
                    bottomSheetFragmentFromAppPackage.arguments = params ?: Bundle()
                    bottomSheetDialogFragment = bottomSheetFragmentFromAppPackage
                }
            }
            return bottomSheetDialogFragment
        }

        /**
         * Entry point for dialogs, with the same rules as bottomSheetFragment but using the dialog
         * table. An empty or unknown name returns null, and a null params becomes an empty Bundle.
         */
        fun dialogFragment(fragmentName: String, params: Bundle?) : BaseDialogFragment<*>? {
            var dialogFragment: BaseDialogFragment<*>? = null
            if (fragmentName.isNotEmpty()) {
                val dialogFragmentFromAppPackage =
                    getDialogFragmentFromAppPackage(fragmentName)
                if (dialogFragmentFromAppPackage != null) {
                    dialogFragmentFromAppPackage.arguments = params ?: Bundle()
                    dialogFragment = dialogFragmentFromAppPackage
                }
            }
            return dialogFragment
        }
    }
}
