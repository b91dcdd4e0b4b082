/*
 * Plain holder for an item's id, name, description, image and tag, all non-null.
 */
package cyvirel.view.remote.response

data class Data(
    val description: String,
    val id: Int,
    val image: String,
    val name: String,
    val tag: String
)
