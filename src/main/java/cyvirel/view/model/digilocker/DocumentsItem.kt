/*
 * Describes one document entry read from JSON by Gson, keeping its metadata such as issuer, type,
 * size, date and uri as text.
 */
package cyvirel.view.model.digilocker

import com.google.gson.annotations.SerializedName

/**
 * Size and date stay strings, so callers must parse them for numeric or date use; absent keys
 * default to empty, explicit nulls stay null.
 */
data class DocumentsItem(

	@field:SerializedName("date")
	val date: String? = "",

	@field:SerializedName("description")
	val description: String? = "",

	@field:SerializedName("doctype")
	val doctype: String? = "",

	@field:SerializedName("issuer")
	val issuer: String? = "",

	@field:SerializedName("issuerid")
	val issuerid: String? = "",

	@field:SerializedName("name")
	val name: String? = "",

	@field:SerializedName("parent")
	val parent: String? = "",

	@field:SerializedName("size")
	val size: String? = "",

	@field:SerializedName("type")
	val type: String? = "",

	@field:SerializedName("uri")
	val uri: String? = ""
)
