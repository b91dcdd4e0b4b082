package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import cyvirel.network.common.Event
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerResponse
import cyvirel.network.retrofit.DBQuery
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.utils.Utils
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.model.model.remote.request.SingleCartApiRequest
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.MyCarModel
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * Builds checkout and payment-success requests from the local cart tables and the car and city
 * choices kept in shared preferences.
 */
class CartViewModel(
    private val dbQuery: DBQuery,
    internal val api: ApiRepository,
) : BaseScopeViewModel() {

    private val dateAndTimeStatusLiveData by lazy { MutableLiveData<Event<ResultState>>() }

    private val paymentMethodStatusLiveData by lazy { MutableLiveData<Event<ResultState>>() }

    private fun getCheckOutReq(
        pickUp: Boolean,
        pickUpDate: String,
        timeSlot: String,
        addressId: String,
        paymentMode: String,
        slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode: String,
        orderId: String = "",
        paymentType: String = "",
        razorPayOrderId: String = "",
        insuranceOrderId: String = "",
        isRepeat: Boolean = false,
        services: List<CartServices>? = null,
        isPreApprovedWarranty: Boolean? = null,
        pickupFees: Double = 0.0,
        onlineFees: Double = 0.0,
        isTopAssist: Boolean = false,
        isCombSubs: Boolean = false
    ): SingleCartApiRequest {
        // Services, purchases, insurance and OBD items come from the local database, so the
        // request reflects the cart as stored at the moment it is built.
        val data = dbQuery.allCheckOutServices
        val puchaseData = dbQuery.allCheckoutPurchaseItem
        val insuranceData = dbQuery.allInsuranceItemCartServices
        val obdData = dbQuery.allOBDDTCItemCartServices

        val cartData = dbQuery.cartData
        val isCombo = cartData?.isComboServices ?: 0
        val coupon = cartData?.coupon ?: ""
        val audioUrl = cartData?.audioRemarksUrl ?: ""

        // This runs before the preference reads below because toInt() throws on an empty string.
        // It checks the keys in order and writes a default only for the first key it finds empty.
        setDefaultValue()
        // Any stored value that is not an integer, such as "12a", makes toInt() throw
        // NumberFormatException.
        val carId = getSharedPreferencesString("selectedCarId", "0").toInt()
        val cityId = getSharedPreferencesString("selectedCityId", "1").toInt()
        val couponDiscount = cartData?.couponDiscount ?: 0.0
        val gomDiscount = cartData?.gomDiscount ?: 0.0
        val insuranceDiscount = cartData?.insuranceDiscount ?: 0.0
        val subscriptionDiscount = cartData?.subscriptionDiscount ?: 0.0
        // The pickUp flag is sent as the text "true" or "false" rather than an amount.
        val selectedProBikePickupAmount = pickUp.toString()
        val remark = getSharedPreferencesString("remarks", "")
        val selectedUserCarId = getSharedPreferencesString("selectedUserCarId", "")
        val selectedCityLat = getSharedPreferencesString("selectedCityLat", "0.0")
        val selectedCityLong = getSharedPreferencesString("selectedCityLong", "0.0")
        // A null cart sends 0. A total of exactly 0 is sent as 1, and any other total is
        // truncated: "0" becomes 1 and "499.9" becomes 499.
        val totalAmount = cartData?.total?.let { if (it.toDouble() == 0.0) 1 else it.toDouble().toInt() } ?: 0
        val isAmc = getSharedPreferencesString("isAmc", "false")
        val extraAmount = cartData?.extraAmount ?: "0.0"
        val additionalAmount = cartData?.additionalAmount ?: "0.0"
        return SingleCartApiRequest(retailId = carId,
            device = "retail app",
            cityId = cityId,
            coupon = coupon,
            couponDiscount = couponDiscount,
            gomDiscount = gomDiscount,
            insuranceDiscount = insuranceDiscount,
            subscriptionDiscount = subscriptionDiscount,
            orderType = "apporder",
            paymentMode = paymentMode,
            pickUpDate = pickUpDate,
            selectedProBikePickupAmount = selectedProBikePickupAmount,
            remarks = remark,
            timeSlot = timeSlot,
            userVehicleId = selectedUserCarId,
            userAddressId = addressId,
            insuranceData = insuranceData,
            purchaseproducts = puchaseData,
            services = data,
            selectedCityLat = selectedCityLat,
            selectedCityLong = selectedCityLong,
            totalOrderAmount = totalAmount,
            obdDctServices = obdData,
            slotAmount = slotAmount,
            isTokenApplicable = isTokenApplicable,
            tokenAmount = tokenAmount,
            subPaymentMode = subPaymentMode,
            isAmc = isAmc,
            isComboSubscription = isCombo,
            orderId = orderId,
            paymentType = paymentType,
            razorPayOrderId = razorPayOrderId,
            insuranceOrderId = insuranceOrderId,
            audioRemarksUrl = audioUrl,
            isRepeat = isRepeat,
            isPreApprovedWarranty = isPreApprovedWarranty,
            additionalAmount = additionalAmount,
            extraAmount = extraAmount,
            pickupCharge = pickupFees.toInt().toString(),
            walkinCharge = onlineFees.toInt().toString(),
            isTopAssist = isTopAssist,
            isCombSubs = isCombSubs
        )
    }

    private fun getCheckOutWithoutCartReq(
        pickUp: Boolean,
        pickUpDate: String,
        timeSlot: String,
        addressId: String,
        paymentMode: String,
        slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode: String,
        orderId: String = "",
        paymentType: String = "",
        razorPayOrderId: String = "",
        insuranceOrderId: String = "",
        isRepeat: Boolean = false,
        services: List<CartServices>? = null,
        isPreApprovedWarranty: Boolean? = null,
        address: AddressModel? = null,
        warrantyJoinNowFlow: Boolean? = null,
        isCombSubs: Boolean = false,
        couponCode: String = "",
        couponDis: String = "0.0",
    ): SingleCartApiRequest {
        setDefaultValue()
        val carId = getSharedPreferencesString("selectedCarId", "0").toInt()
        val cityId = getSharedPreferencesString("selectedCityId", "1").toInt()
        val couponDiscount = couponDis.toDouble()
        val gomDiscount = 0.0
        val insuranceDiscount = 0.0
        val subscriptionDiscount = 0.0
        val selectedProBikePickupAmount = pickUp.toString()
        val selectedUserCarId = getSharedPreferencesString("selectedUserCarId", "")
        val insuranceData: List<CartServices> = listOf()
        val purchaseproducts: List<CartServices> = listOf()
        val selectedCityLat = getSharedPreferencesString("selectedCityLat", "0.0")
        val selectedCityLong = getSharedPreferencesString("selectedCityLong", "0.0")
        // A null price counts as 0 and a null list gives 0, so prices 300, null and 200 give 500.
        // Unlike getCheckOutReq, a zero total is not raised to 1.
        val totalAmount = services?.sumOf { it.price ?: 0 } ?: 0
        val obdDctServices: List<CartServices> = listOf()
        val isAmc = getSharedPreferencesString("isAmc", "false")
        // Most arguments here are positional, so their order must match the SingleCartApiRequest
        // constructor. Reordering two parameters of the same type there would swap the values
        // without a compile error.
        return SingleCartApiRequest(carId,
            "retail app",
            cityId,
            couponCode,
            couponDiscount,
            gomDiscount,
            insuranceDiscount,
            subscriptionDiscount,
            "apporder",
            paymentMode,
            pickUpDate,
            selectedProBikePickupAmount = selectedProBikePickupAmount,
            remarks = "",
            timeSlot,
            selectedUserCarId,
            addressId,
            insuranceData,
            purchaseproducts,
            services,
            selectedCityLat,
            selectedCityLong,
            totalAmount,
            obdDctServices,
            slotAmount,
            isTokenApplicable,
            tokenAmount,
            subPaymentMode,
            isAmc,
            isComboSubscription = 0,
            orderId = orderId,
            paymentType = paymentType,
            razorPayOrderId = razorPayOrderId,
            insuranceOrderId = insuranceOrderId,
            audioRemarksUrl = "",
            isRepeat = isRepeat,
            isPreApprovedWarranty = isPreApprovedWarranty,
            address = address,
            warrantyFlow = warrantyJoinNowFlow,
            comboSubscriptionClaim = isCombSubs,
        )
    }

    private fun getSuccessPaymentAsync(
        pickUp: Boolean,
        pickUpDate: String,
        timeSlot: String,
        addressId: String,
        paymentMode: String,
        slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode: String,
        orderId: String,
        paymentType: String,
        razorPayOrderId: String,
        insuranceOrderId: String,
        isAccessories: Boolean,
        isPreApprovedWarranty: Boolean?,
        isTopAssist: Boolean,
        isCombSubs: Boolean
    ): Deferred<Response<ServerResponse<RazorPayResponse>>> {
        // Accessories orders use their own request and endpoint. isPreApprovedWarranty,
        // isTopAssist and isCombSubs reach only the service checkout request.
        return if (isAccessories) {
            val request = getAccessoriesCheckOutReq(
                pickUp,
                pickUpDate,
                timeSlot,
                addressId,
                paymentMode,
                slotAmount,
                isTokenApplicable,
                tokenAmount,
                subPaymentMode,
                orderId,
                paymentType,
                razorPayOrderId,
                insuranceOrderId
            )
            api.paymentAccessoriesSuccessAsync(request)
        } else {
            // A payment success is always sent with isRepeat = false.
            api.paymentSuccessAsync(
                getCheckOutReq(
                    pickUp,
                    pickUpDate,
                    timeSlot,
                    addressId,
                    paymentMode,
                    slotAmount,
                    isTokenApplicable,
                    tokenAmount,
                    subPaymentMode,
                    orderId,
                    paymentType,
                    razorPayOrderId,
                    insuranceOrderId,
                    isRepeat = false,
                    isPreApprovedWarranty = isPreApprovedWarranty,
                    isTopAssist = isTopAssist,
                    isCombSubs = isCombSubs
                )
            )
        }

    }

    /**
     * The coupon is taken off only when it is above 0. Total and discount are each truncated
     * before subtracting, so 999.5 and 100.7 give 999 - 100 = 899. A null cart or null total gives
     * 0.
     */
    private fun getTotalAmount(cartData: AccessoriesCart?): Int {
        var totalAmount = 0
        cartData?.let { data ->
            data.total?.let {
                totalAmount = if (data.couponDiscount != null && data.couponDiscount!! > 0.0) {
                    it.toInt() - data.couponDiscount!!.toInt()
                } else {
                    it.toInt()
                }
            }
        }
        return totalAmount
    }

    private fun setCarDataToSharedPreference(model: MyCarModel) {
        //here we are storing the car detail in shared preference.
        setSharedPreferencesString("is_obd_purchased", model.isObdPurchased ?: "")
        setSharedPreferencesString("is_obd_activated", model.isObdActivated ?: "")
        setSharedPreferencesString("challan_number", model.noOfChallans ?: "")
        setSharedPreferencesString("inruance_upta", model.insuranceUpto ?: "")
        setSharedPreferencesString("car_or_city_update_type", "car")
        // When car_tbl or its id is null this stores "", and setDefaultValue later resets it to
        // "0" before it is parsed.
        setSharedPreferencesString("selectedCarId", model.car_tbl?.id ?: "")
        // toString() on a null chain stores the text "null", not an empty string.
        setSharedPreferencesString("selectedCar", model.car_tbl?.model?.name.toString())
        setSharedPreferencesString("selectedCarBrand", model.car_tbl?.brand?.name.toString())
        setSharedPreferencesString("car_segment", model.car_tbl?.model?.segment ?: "")
        setSharedPreferencesString("selectedCarImage", model.car_tbl?.model?.image_path.toString())
        setSharedPreferencesString("selectedFuelType", model.car_tbl?.car_type?.name.toString())
        setSharedPreferencesString("selectedCarRegistration", model.registration_no.toString())

        setSharedPreferencesString("selectedUserCarId", model.id.toString())
        setSharedPreferencesString("is_obd_purchased", model.isObdPurchased ?: "")
        setSharedPreferencesString("is_obd_activated", model.isObdActivated ?: "")
        setSharedPreferencesString("selectCarObdDin", model.obdData?.obdDin ?: "")
        setSharedPreferencesString("selectCarObdVin", model.obdData?.obdVin ?: "")
        setSharedPreferencesString("selectCarObdSource", model.obd_source ?: "")
        setSharedPreferencesString("is_commercial_verified", model.is_commercial_verified.toString())
        setSharedPreferencesString("is_private_verified", model.is_private_verified.toString())
        // The "Basic " prefix follows the HTTP Basic authorization format. It encodes whatever
        // user_number is stored at this moment, because this method does not set that key.
        setSharedPreferencesString(
            "base64",
            "Basic " + Utils.getBase64(
                getSharedPreferencesString("user_number", "")
            )
        )
        // Stored as the text "true", "false" or "null". The checkout requests read it back with
        // "false" as the default.
        setSharedPreferencesString("isAmc", model.isAmc.toString())
    }

    private fun setDefaultValue() {
        if (getSharedPreferencesString("selectedCarId", "0") == "") {
            setSharedPreferencesString("selectedCarId", "0")
        } else if (getSharedPreferencesString("selectedCityId", "1") == "") {
            setSharedPreferencesString("selectedCityId", "1")
        } else if (getSharedPreferencesString("selectedCityLat", "0.0") == "") {
            setSharedPreferencesString("selectedCityLat", "0.0")
        } else if (getSharedPreferencesString("selectedCityLong", "0.0") == "") {
            setSharedPreferencesString("selectedCityLong", "0.0")
        }
    }

    fun accessoriesCartApi(): AccessoriesCart? {
        return api.getAccessoriesCartData()
    }

}
