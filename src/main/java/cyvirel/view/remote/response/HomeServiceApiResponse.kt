/*
 * Has the same five non-null fields as Data, kept as a separate type.
 */
package cyvirel.view.remote.response

data class HomeServiceApiResponse(
    val description: String,
    val id: Int,
    val image: String,
    val name: String,
    val tag: String
)
