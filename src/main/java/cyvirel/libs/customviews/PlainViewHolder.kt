/*
 * Bare ViewHolder wrapping a given view, used by ViewFactoryAdapter.
 */
package cyvirel.libs.customviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view)
