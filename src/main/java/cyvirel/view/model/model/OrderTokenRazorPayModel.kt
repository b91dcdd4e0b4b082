/*
 * Holds an order payload read by Gson, with amounts as Double, created_at as a Long, and the
 * nested upi_order and notes objects parsed into their own response types.
 */
package cyvirel.view.model.model

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.cart.payment.RazorPayNotesResponse
import cyvirel.view.model.cart.payment.RazorPayUPIResponse

/**
 * Defaults are empty strings, zeros and nulls, so Kotlin emits a no-argument constructor; a key
 * absent from the JSON keeps its default, while an explicit JSON null sets the field to null.
 */
data class OrderTokenRazorPayModel(

	@SerializedName("id")
	val id: String?="",

	@SerializedName("entity")
	val entity: String?="",

	@SerializedName("amount")
	val amount: Double?=0.0,

	@SerializedName("amount_paid")
	val amount_paid: Double?=0.0,

	@SerializedName("amount_due")
	val amount_due: Double?=0.0,

	@SerializedName("currency")
	val currency: String?="",

	@SerializedName("receipt")
	val receipt: String?="",

	@SerializedName("status")
	val status: String?="",

	@SerializedName("attempts")
	val attempts: Int?=0,

	@SerializedName("created_at")
	val created_at: Long?=0,

	@SerializedName("payment_mode")
	val payment_mode: String?="",

	@SerializedName("upi_order")
	val upi_order: RazorPayUPIResponse?=null,

	@SerializedName("notes")
	val notes: RazorPayNotesResponse?=null,



	)
