/*
 * Shows a static, back-navigable screen that lists the damage-cover terms for car pickup and drop
 * as styled text rows. When the host activity is created, init wires the toolbar back button and
 * sets the title. It then builds six HTML-formatted paragraphs into a Spanned list and hands that
 * list to a RecyclerView adapter. The list must be filled before setProductAdapter runs, because
 * addData is called once with whatever the list holds at that moment. The view model is scoped to
 * the host activity and shared with it, so no state of its own is created here.
 */
package cyvirel.view.fragment

import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentInsuranceProtectionBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.home.InsuranceProtectionAdapter
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsuranceProtectionFragment : BaseWrapperFragment<BaseViewModel>(),
    InsuranceProtectionAdapter.InsuranceProtectionClickListner {

    override val viewModel: HomeViewModel by sharedViewModel()
    private val binding by viewBinding(FragmentInsuranceProtectionBinding::bind)
    override fun getLayoutRes() = R.layout.fragment_insurance_protection
    private lateinit var insuranceProtectionAdapter: InsuranceProtectionAdapter
    /**
     * Items are kept as Spanned rather than String so the bold markup survives into the adapter's
     * rows.
     */
    private var insuranceProtectionList = arrayListOf<Spanned>()

    private fun init() {
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            popBackStack()
        }
        binding.ivBackToolbar.setOnClickListener {
            popBackStack()
        }
        binding.titletext.setText(getString(R.string.insurance_protection))
        setInsuranceList()
        setProductAdapter()
    }
    private fun setInsuranceList(){
        // Cleared first so that running init again on the same fragment instance does not append a
        // second copy of all six paragraphs.
        insuranceProtectionList.clear()
        // FROM_HTML_MODE_LEGACY turns each <b> run into a bold span. Only the wording is
        // hard-coded; no user data is mixed into the markup.
        insuranceProtectionList.add(HtmlCompat.fromHtml("We adhere to our operational excellence commitment towards delivering exceptional customer experience. Every time you <b>Opt for a Free Pickup & Drop</b> with AutoCare, your car is covered under the <b>AutoCare Assurance Program.</b>", HtmlCompat.FROM_HTML_MODE_LEGACY))
        // The cover amount and, below, the contact number are spliced in from string resources, so
        // they can be changed without touching this text.
        insuranceProtectionList.add(HtmlCompat.fromHtml("With the AutoCare Assurance Program, each customer is protected against any damages caused during the pickup and delivery of their cars by AutoCare Executives upto a maximum of <b>"+getString(R.string.rs_20000)+".</b>", HtmlCompat.FROM_HTML_MODE_LEGACY))
        insuranceProtectionList.add(HtmlCompat.fromHtml("In the unlikely event of any damages during your car’s pick and drop, you can reach out to us on <b>"+getString(R.string.our_contact_number)+"</b> to claim the proven damage.", HtmlCompat.FROM_HTML_MODE_LEGACY))
        insuranceProtectionList.add(HtmlCompat.fromHtml("This is valid only for <b>Services Paid Online.</b> The claim amount will be processed only when damages are proven to be caused by AutoCare.", HtmlCompat.FROM_HTML_MODE_LEGACY))
        insuranceProtectionList.add(HtmlCompat.fromHtml("The Insurance coverage is valid only on Periodic Services, AC Services, Cleaning & Detailing, Denting & Painting, Wheelcare Services, Tyres, Batteries, Glasses, Lights  and Insurance Claim categories only.", HtmlCompat.FROM_HTML_MODE_LEGACY))
        insuranceProtectionList.add(HtmlCompat.fromHtml("The AutoCare Assurance program is not valid on Walkins and Cancelled orders.", HtmlCompat.FROM_HTML_MODE_LEGACY))

    }
    private fun setProductAdapter() {
        // The fragment passes itself as the adapter's click listener, so row taps call
        // insuranceProtectionItemClicked.
        insuranceProtectionAdapter = InsuranceProtectionAdapter(this)
        binding.rvInsuranceList?.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.adapter = insuranceProtectionAdapter
        }
        // setInsuranceList must run before this, or the adapter receives the list while it is
        // still empty.
        insuranceProtectionAdapter.addData(insuranceProtectionList)
    }

    override fun insuranceProtectionItemClicked(position: Int, view: View, itemString: Spanned?) {
    }

    /**
     * init runs here because it needs both the view binding and requireActivity, and both exist by
     * the time this callback fires.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }


}
