/*
 * Gson model holding p_v2 as nullable nested string lists, defaulting empty.
 */
package cyvirel.view.model.obd.movemettest

import com.google.gson.annotations.SerializedName

data class MovementTestModel(
    @SerializedName("p_v2")
    val p_v2: List<List<String>>? = emptyList()
)
