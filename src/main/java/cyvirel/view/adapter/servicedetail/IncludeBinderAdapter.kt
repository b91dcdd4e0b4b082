/*
 * Shows a header and a nested list in a single row, with WhatsIncludeAdapters drawing the list.
 * The addAllData overloads store the header, a type, and either plain strings (type 0) or
 * name-image items (type 1). They set the row count to one when content is present, then refresh.
 * bind then chooses by type between a bordered vertical list of strings and a horizontal list of
 * name-image items, creating a new inner adapter each time.
 */
package cyvirel.view.adapter.servicedetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemServiceInclusionsWrapperBinding
import cyvirel.view.model.model.remote.response.homeCategories.NameImageModel
import cyvirel.view.model.model.remote.response.homeCategories.WhatsIncludeModel

class IncludeBinderAdapter(private val hasLightDivider: Boolean=false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * bind reads dataList when type is 0 and dataNameImageList otherwise, so the filled slot must
     * match the type.
     */
    private var dataList: List<String> = mutableListOf()
    private var dataNameImageList: List<NameImageModel> = mutableListOf()

    /**
     * Either 0 or 1; nothing here resets it to 0, so after content has been shown once, a later
     * empty call still leaves one row.
     */
    private var size = 0
    private var headerWhatsInclude = ""
    /**
     * 0 selects the vertical string list in bind, and every other value selects the horizontal
     * name-image list.
     */
    private var type = 0
    fun addAllData(headerWhatsInclude: String, dataList: List<String>, type: Int) {
        this.headerWhatsInclude = headerWhatsInclude
        this.dataList = dataList
        this.type = type
        // An empty list leaves size as it was but still refreshes.
        if (dataList.isNotEmpty())
            size = 1
        notifyDataSetChanged()
    }

    fun addAllData(headerWhatsInclude: String, data: WhatsIncludeModel, type: Int) {
        this.headerWhatsInclude = headerWhatsInclude
        this.type = type
        // orEmpty turns null into an empty list, so the emptiness check covers null too. For any
        // other type, or empty data, only the header and type change before the refresh.
        if (type == 0 && !data.inc.orEmpty().isNullOrEmpty()) {
            this.dataList = data.inc.orEmpty()
            size = 1
            notifyDataSetChanged()
            // Returning here skips the second notifyDataSetChanged below, which serves the type 1
            // and no-content paths.
            return
        } else if (type == 1 && !data.inclusions.orEmpty().isNullOrEmpty()) {
            this.dataNameImageList = data.inclusions.orEmpty()
            size = 1

        }
        notifyDataSetChanged()


    }

    override fun getItemCount(): Int {
        return size
    }

    /**
     * The cast holds because onCreateViewHolder only builds InclusionsItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as InclusionsItemViewHolder).bind()


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemServiceInclusionsWrapperBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return InclusionsItemViewHolder(binding)


    }

    inner class InclusionsItemViewHolder(private val binding: ItemServiceInclusionsWrapperBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind() {
            binding.tvWhatsIncludeHeader.text=headerWhatsInclude
            binding.rvWhatsInclude?.let { rvWhatsInclude ->
               binding.line.makeVisibleIf(hasLightDivider)
                var itemClick: WhatsIncludeAdapters? = null
                if (type == 0) {
                    // Type 0 styling puts a bordered background and dp_11 padding on all four
                    // sides of the inner list.
                    binding.rvWhatsInclude.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_header_bggrey_green_border
                    )
                    val dm = rvWhatsInclude.resources.getDimensionPixelOffset(R.dimen.dp_11)
                    binding.rvWhatsInclude.setPadding(dm, dm, dm, dm)
                    // topViewWhatsApp is hidden here and shown in the else branch. Both branches
                    // set it, so a rebind with a different type updates it.
                    binding.topViewWhatsApp.makeGone()
                    rvWhatsInclude.layoutManager =
                        LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                    // The inner adapter also receives type; update feeds plain strings, while
                    // update1 below feeds name-image models.
                    itemClick = WhatsIncludeAdapters(type)
                    itemClick.update(dataList)

                } else {
                    binding.topViewWhatsApp.makeVisible()
                    rvWhatsInclude.layoutManager =
                        LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                    itemClick = WhatsIncludeAdapters(type)
                    itemClick.update1(dataNameImageList)
                }


                // The adapter is built anew on each bind, replacing the previous inner adapter.
                rvWhatsInclude.adapter = itemClick
            }
        }
    }

}
