/*
 * Abstract RecyclerView adapter base, generic over a ViewHolder type VH and V.
 */
package cyvirel.libs.customviews

import androidx.recyclerview.widget.RecyclerView

abstract class CustomAdapter<VH : RecyclerView.ViewHolder, V>(

) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
