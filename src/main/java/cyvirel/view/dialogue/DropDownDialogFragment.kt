/*
 * Full-width dialog with no title. It reads a DropdownModel from the "data" argument and shows its
 * title above a vertical list, filled by AMCPrimeDropDownAdapter from the model's list. A missing
 * argument gives a null model, so a null title and a null list are passed on.
 */
package cyvirel.view.dialogue

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogDropDownBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.amc.AMCPrimeDropDownAdapter
import cyvirel.view.model.amc.prime.DropdownModel

/**
 * Shows one drop-down of the Miles partner section (argument "data", a DropdownModel): its title
 * and its lines. A tap outside closes it.
 */
class DropDownDialogFragment : BaseDialogFragment<BaseViewModel>() {

    private val binding by viewBinding(DialogDropDownBinding::bind)

    override fun getLayoutRes() = R.layout.dialog_drop_down

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_MyApp_Dialog_FullWidth)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // From Android 13 the typed getParcelable is used. Older versions use the deprecated call
        // with a safe cast, so a value of another class becomes null.
        val model = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("data", DropdownModel::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>("data") as? DropdownModel
            }
        }
        binding.tvHeaderDropDown.text = model?.title
        binding.rvHeaderDropDown.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHeaderDropDown.adapter = AMCPrimeDropDownAdapter(model?.list)
    }
}
