/*
 * Holds the fields of an order reschedule request, each mapped by Gson to a snake_case JSON key;
 * orderId alone is a var and can be changed after the object is built.
 */
package cyvirel.view.model.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a key missing
 * from the JSON then keeps its default.
 */
data class OrderRescheduleRequestModel(

	@SerializedName("pick_date")
	val pickDate: String?="",

	@SerializedName("time_slot")
	val timeSlot: String?=""  ,

	@SerializedName("slot_amount")
	val slotAmount: String?="",


	@SerializedName("is_token_applicable")
	val is_token_applicable: Boolean?=false,

	@SerializedName("token_amount")
	val token_amount: Int?=0,

	@SerializedName("order_id")
	var orderId: String? = "",


	)
