/*
 * Shows the details of the car currently selected in shared preferences. Once the view exists, it
 * sets up the toolbar and progress bar and requests car details from OBDViewModel within the view
 * lifecycle. On success, one ConcatAdapter stacks three adapters on a single RecyclerView: stored
 * car info, feature options from the response, and categories from rcDetails. On failure it shows
 * a toast and leaves the screen. Item adapters get this fragment as their listener, so their taps
 * come back to onClick, which reads view tags to log analytics, scroll the list or open a
 * deeplink.
 */
package cyvirel.view.fragment.obd.cardetail

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.launchInState
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentCarDetailBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.cardetail.ObdCarDetailCategoryAdapter
import cyvirel.view.adapter.obd.cardetail.ObdCarFeaturesOptionsAdapter
import cyvirel.view.adapter.obd.cardetail.ObdCarInformationAdapter
import cyvirel.view.model.obd.cardetail.CarDetailModel
import cyvirel.view.model.obd.cardetail.CarInformation
import cyvirel.view.model.obd.cardetail.CarOptions
import cyvirel.view.model.obd.cardetail.Category
import cyvirel.view.viewmodel.obd.OBDViewModel

import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.viewmodel.ext.android.viewModel

class ObdCarDetailFragment : BaseWrapperFragment<BaseViewModel>() {
    private val binding by viewBinding(FragmentCarDetailBinding::bind)

    /**
     * Narrowed to OBDViewModel because setCollectors calls getCarDetails on it.
     */
    override val viewModel by viewModel<OBDViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_car_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * initView runs before setCollectors so the progress bar is set up before the request starts;
     * the first emission of that request hides it.
     */
    private fun init() {
        initView()
        initListeners()
        setObservers()
        setCollectors()
        fetchData()
    }

    private fun initListeners() {
        // No branch in onClick matches toolBarBack, so any handling of this tap comes from
        // super.onClick.
        binding.incActionBarFCD.toolBarBack.setOnClickListener(this)
    }

    private fun initView() {
        setRoundProgressBar()

        binding.incActionBarFCD.toolBarHeaderText.text = getString(R.string.car_details)

    }

    private fun fetchData() {

    }

    private fun setCollectors() {
        viewLifecycleOwner.launchInState {

            // If no car registration is stored, the request is sent with "1" instead; all other
            // parameters are fixed strings.
            val map = hashMapOf(
                "registration_no" to homeViewModel.getSharedPreferencesString(
                    "selectedCarRegistration",
                    "1"
                ),
                "source" to "retail",
                "features" to "obd_details_page",
                "challan" to "No",
                "blacklist" to "No",
                "refresh" to "No"
            )

            // collectLatest cancels the work for an older result when a newer one arrives. The
            // progress bar is hidden on every emission, whether it succeeds or fails.
            viewModel.getCarDetails(map).collectLatest { pair ->
                showRoundProgressBar(false)

                when (pair) {
                    is ResultState.Success -> {
                        // If the data is not a CarDetailModel, the list is never set, and the
                        // screen stays empty with the progress bar hidden.
                        val carDetailModel = (pair.data as? CarDetailModel) ?: return@collectLatest

                        Utils.apply {
                            // The order of the adapters sets the global item positions: the info
                            // item is first, then one feature-options row, then the categories.
                            // The Int scroll target read in onClick is a position in this combined
                            // list.
                            ConcatAdapter().apply {
                                addAdapter(ObdCarInformationAdapter(this@ObdCarDetailFragment).apply {
                                    // The title joins brand and model with a space, so "Brand" and
                                    // "Model" give "Brand Model", and missing values give a single
                                    // space.
                                    submitList(
                                        listOf(
                                            CarInformation(
                                                homeViewModel.getSharedPreferencesString(
                                                    "selectedCarRegistration",
                                                    ""
                                                ),
                                                "${homeViewModel.getSharedPreferencesString("selectedCarBrand", "")} ${homeViewModel.getSharedPreferencesString(
                                                    "selectedCar", ""
                                                )}",
                                                homeViewModel.getSharedPreferencesString(
                                                    "selectedFuelType",
                                                    ""
                                                ),
                                                homeViewModel.getSharedPreferencesString(
                                                    "selectedCarImage",
                                                    ""
                                                )
                                            )
                                        )
                                    )
                                })

                                addAdapter(ObdCarFeaturesOptionsAdapter(this@ObdCarDetailFragment).apply {
                                    // The whole model is passed as one row, so this adapter always
                                    // holds exactly one item.
                                    submitList(listOf(carDetailModel))
                                })

                                addAdapter(ObdCarDetailCategoryAdapter(this@ObdCarDetailFragment).apply {
                                    // This may be null when rcDetails or its response is missing.
                                    submitList(carDetailModel.rcDetails?.response?.category)
                                })
                            }.run {
                                binding.rvCarDetailsFCD.apply {
                                    // this@run is the ConcatAdapter built above. A new layout
                                    // manager is set each time a success arrives.
                                    adapter = this@run
                                    layoutManager = LinearLayoutManager(context)
                                }
                            }
                        }
                    }

                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), pair.errorMessage)
                        // After an error the user is returned to the previous screen instead of
                        // seeing an empty list.
                        popBackStack()
                    }
                }
            }
        }
    }

    private fun setObservers() {

    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            // A category tap logs its name under the tag R.id.category. If an Int is tagged under
            // category_header, the list scrolls to that position.
            R.id.btnOptionItemCataLO -> {
                Utils.apply {
                    (view.getTag(R.id.category) as? Category)?.run {
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_info_details_Tab", bundleOf(
                                "title" to this.categoryName,
                                "fire_screen" to "car_detail"
                            )
                        )
                    }

                    (view.getTag(R.id.category_header) as? Int)?.run {
                        // Posting puts the scroll after pending layout passes, so the target
                        // position exists in the list.
                        binding.rvCarDetailsFCD.post {
                            binding.rvCarDetailsFCD.smoothScrollToPosition(this)
                        }
                    }
                }
            }

            R.id.btnOptionItemCROOptions -> {
                Utils.apply {
                    (view.getTag(R.id.category) as? CarOptions)?.run {
                        // A null or blank deeplink does nothing: nothing is opened and nothing is
                        // logged. Otherwise the link is opened first and then logged as
                        // BranchDeepLinkPath.
                        this.deeplink?.takeIf { it.isNotBlank() }?.run {
                            redirectGeneralURL(this)

                            bundleOf(
                                "BranchDeepLinkPath" to this,
                                "fire_screen" to "car_detail"
                            ).apply {
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "tap_car_feature_option",
                                    keyBundle = this
                                )
                            }
                        }
                    }

                }
            }
        }
    }
}
