/*
 * Fills a RecyclerView with exactly ten copies of one layout resource, passed in as an id, and
 * binds no data to them.
 */
package cyvirel.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DummyAdapter(private var layout: Int):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class DummyViewHolder(private val view: View):RecyclerView.ViewHolder(view) {
        fun bind() {}
    }

    /**
     * Fixed at ten rows regardless of any data.
     */
    override fun getItemCount(): Int = 10

    /**
     * The cast holds because onCreateViewHolder only ever builds DummyViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DummyViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = DummyViewHolder(
        LayoutInflater.from(parent.context).inflate(
            layout,
            parent,
            false
        )
    )


}
