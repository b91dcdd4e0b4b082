/*
 * Shows petrol, diesel and optional CNG prices with a price-trend list, fed by the shared
 * ProfileViewModel's fuelPriceAvailable LiveData. onViewCreated registers the observer and then
 * runs init, which hides the content container and saves the layout's guideline percents. Each
 * non-null emission hides the progress bar and runs setData, which fills the price cards, picks a
 * city name, puts a header row at the top of the trend list and rebinds the RecyclerView. The
 * location label opens an address search, while the back arrow and system back pop the back stack.
 */
package cyvirel.view.fragment.account

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.dimension
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentFuelPriceBinding
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.account.FuelPriceAdapter
import cyvirel.view.model.account.FuelData
import cyvirel.view.model.account.FuelPriceData
import cyvirel.view.model.account.FuelPriceModel
import cyvirel.view.viewmodel.ProfileViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FuelPriceFragment : BaseWrapperFragment<BaseViewModel>() {

    override val viewModel by sharedViewModel<ProfileViewModel>()
    private val binding by viewBinding(FragmentFuelPriceBinding::bind)
    /**
     * Both hold -1f until init reads the real values from the layout. setData puts them back when
     * CNG is present, undoing the fixed positions it sets when an earlier emission had no CNG.
     */
    private var guideline5Percent = -1f
    private var guideline6Percent = -1f

    private fun init() {
        // Passing this as the lifecycle owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        binding.run {
            clFuelPriceViewFPF.visibility = View.GONE
            // These must be read before any setData call changes the guidelines, or there is no
            // layout value to restore later.
            guideline5Percent = (guideline5.layoutParams as ConstraintLayout.LayoutParams).guidePercent
            guideline6Percent = (guideline6.layoutParams as ConstraintLayout.LayoutParams).guidePercent
            tvSelectedLocationFPF.setOnClickListener(this@FuelPriceFragment)
            ivBackFPF.setOnClickListener(this@FuelPriceFragment)
        }
    }

    private fun setData(data: FuelPriceModel?) {
        data?.apply {
            // Each card is filled only when its fuel is non-null. A null fuel leaves whatever an
            // earlier emission wrote to that card.
            petrol?.let {
                setPriceData(
                    binding.tvPetrolPriceFFP,
                    binding.tvPetrolPriceDiffFFP,
                    binding.tvPetrolNameFFP,
                    binding.linearLayout5,
                    it
                )
            }

            diesel?.let {
                setPriceData(
                    binding.tvDieselPriceFFP,
                    binding.tvDieselPriceDiffFFP,
                    binding.tvDieselNameFFP,
                    binding.linearLayout4,
                    it
                )
            }

            // With CNG present the card is shown and the saved percents are restored. Otherwise
            // the card is hidden and the guidelines move to fixed positions 0.75 and 1.0.
            cng?.let {
                binding.clCngFFP.makeVisible()
                binding.guideline5.setGuidelinePercent(guideline5Percent)
                binding.guideline6.setGuidelinePercent(guideline6Percent)
                setPriceData(
                    binding.tvCngPriceFFP,
                    binding.tvCngPriceDiffFFP,
                    binding.tvCngNameFFP,
                    binding.linearLayout6,
                    it
                )
            } ?: run {
                binding.clCngFFP.makeGone()
                binding.guideline5.setGuidelinePercent(0.75f)
                binding.guideline6.setGuidelinePercent(1.0f)
            }

            binding.clFuelPriceViewFPF.visibility = View.VISIBLE
            binding.tvTodayDateFPF.text = createdDate
            // The city falls back from district to state to the "selectedCity" preference, which
            // defaults to "". For example, an empty district and a state of "gujarat" gives
            // "gujarat". The location label gets it through firstCapWordConverter, and the three
            // city labels get it as is.
            val cityName = if (district.orEmpty().isNotEmpty()) {
                district
            } else if (state.orEmpty().isNotEmpty()) {
                state
            } else {
                getHomeViewModel().getSharedPreferencesString("selectedCity", "")
            }
            binding.tvSelectedLocationFPF.text = cityName?.let { Utils.firstCapWordConverter(it) }
            binding.tvPetrolPriceCityFFP.text = cityName
            binding.tvDieselPriceCityFFP.text = cityName
            binding.tvCngPriceCityFFP.text = cityName
            binding.tvNotesFPF.text = getString(R.string.note_, note)
            binding.lblLast7DaysTrendFPF.text = trendTitle
            // Header row of the trend list, inserted only once
            val indexZeroValue = FuelData(
                diesel?.fuelName,
                getString(R.string.last_price),
                petrol?.fuelName,
                cng?.fuelName
            )
            // fuelData is the model's own list and is changed in place. The header is added only
            // when the current first element is not equal to a newly built one, so a repeat
            // emission of the same list that already starts with an equal header gets no second
            // header.
            if (fuelData.safeGetOrNull(0) != indexZeroValue) {
                fuelData.add(0, indexZeroValue)
            }
            // Each emission builds a new layout manager and adapter over the updated list,
            // replacing the previous ones.
            binding.rvFuelPriceFPF.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(false)
                adapter = FuelPriceAdapter(this@FuelPriceFragment, fuelData)
            }
        }
    }

    private fun setObserver() {
        // The observer is tied to viewLifecycleOwner, so it stops with the view. A null value only
        // hides the progress bar and keeps the data already shown.
        viewModel.fuelPriceAvailable.observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            if (it != null) {
                setData(it)
            }
        }
    }

    /**
     * Styles one price card from its variation flag. "+" gives the up icon, the colorPriceUp text
     * color and the up background. "-" gives the down versions. Any other value, including null or
     * empty, gives the equal versions.
     */
    private fun setPriceData(
        priceValue: MaterialTextView,
        priceDiffValue: MaterialTextView,
        fuelName: MaterialTextView,
        viewBg: View,
        data: FuelPriceData
    ) {
        priceValue.text = data.price.orEmpty()
        priceDiffValue.text = data.variation.orEmpty()
        fuelName.text = data.fuelName.orEmpty()
        // The icon padding is set on every call, so it does not depend on the layout XML.
        priceDiffValue.compoundDrawablePadding =
            requireActivity().dimension(R.dimen.common_2dp)
        if (data.priceVariationFlag.orEmpty() == "+") {
            priceDiffValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_vector_price_up,
                0,
                0,
                0
            )
            priceValue.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPriceUp
                )
            )
            viewBg.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.bg_price_card_view_up
            )
        } else if (data.priceVariationFlag.orEmpty() == "-") {
            priceDiffValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_vector_price_down,
                0,
                0,
                0
            )
            priceValue.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPriceDown
                )
            )
            viewBg.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.bg_price_card_view_down
            )
        } else {
            priceDiffValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_vector_equal,
                0,
                0,
                0
            )
            priceValue.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPriceEqual
                )
            )
            viewBg.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.bg_price_card_view_equal
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_fuel_price
    }

    /**
     * The base class handles the click first. The location label opens the "SEARCH_ADDRESS"
     * fragment with fuel_price_screen set to true.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tvSelectedLocationFPF -> {
                addFragment(
                    FragmentFactory.fragment(
                        "SEARCH_ADDRESS", bundleOf("fuel_price_screen" to true)
                    )
                )
            }
            R.id.ivBackFPF -> popBackStack()
        }
    }

    /**
     * The observer is registered before init. LiveData delivers values only once the view
     * lifecycle has started, so init has already saved the guideline percents by the time setData
     * runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
        init()
    }
}
