/*
 * Wraps a non-null string list, without Gson annotations or Parcelable support.
 */
package cyvirel.view.model.order

data class DataImageList(
    val data : List<String>
)
