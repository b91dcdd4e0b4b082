/*
 * Holds only the miles list; with no SerializedName, Gson reads it under the property name
 * milesItems.
 */
package cyvirel.view.model.position

data class ContentPositionTEST(
    val milesItems: List<LayoutPosition>? = null
)
