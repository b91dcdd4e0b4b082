/*
 * Gson maps the optional show key here; when it is absent, show stays null.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

data class AddressDeleteResponse(
  @SerializedName("show")
  val show: String? = null
)
