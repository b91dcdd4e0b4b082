/*
 * Shows a list of FASTag providers, taken from the fragment arguments under "data", in an expanded
 * bottom sheet and reports the user's choice. Tapping a row carrying a provider model posts that
 * model to the activity-shared FastagViewModel's providerChangeLiveData and closes the sheet. Any
 * other click, such as the cross, only closes it.
 */
package cyvirel.view.bottomsheet

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.singleTapClickListener
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomsheetFasttagProvidersBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.fastag.FastagProvidersAdapter
import cyvirel.view.model.fastag.FastagProviderModel
import cyvirel.view.viewmodel.FastagViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FastagProvidersBottomSheet : BaseBottomSheetDialogFragment<BaseViewModel>(), View.OnClickListener {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so observers of
     * providerChangeLiveData outside this sheet receive the selection.
     */
    val viewModel: FastagViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.bottomsheet_fasttag_providers

    /**
     * Replaced in onViewCreated; stays empty when no arguments are supplied.
     */
    private var providersList: MutableList<FastagProviderModel> = mutableListOf()

    private val binding by viewBinding(BottomsheetFasttagProvidersBinding::bind)

    @SuppressLint
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                R.id.clProvidersFastTag -> {
                    // If the tag is absent or not a FastagProviderModel, the safe cast gives null
                    // and the sheet stays open.
                    val data: FastagProviderModel? = v.getTag(R.id.model) as? FastagProviderModel
                    data?.let { it ->
                        viewModel.providerChangeLiveData.postValue(it)
                        dismiss()
                    }
                }
                else -> dismiss()
            }
        }
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        setRoundProgressBar()
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        providersList = arguments?.let {
            // Android 13 (TIRAMISU) and later use the typed overload; older releases fall back to
            // the generic one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("data", FastagProviderModel::class.java)
            } else {
                it.getParcelableArrayList<FastagProviderModel>("data")
            }
        } ?: ArrayList()
        val behavior = (dialog as? BottomSheetDialog)?.behavior
        // Forces the sheet fully open so the list is visible without dragging.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.tvCrossProviderFastTag.singleTapClickListener(this)
        val manager = LinearLayoutManager(binding.rvProviderFastTag.context)
        binding.rvProviderFastTag.layoutManager = manager
        binding.rvProviderFastTag.adapter = FastagProvidersAdapter(this, providersList)
    }
}
