package cyvirel.view.dialogue

import android.os.Bundle
import android.view.View
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.DeleteCarDialogBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Asks before a car is deleted. Each argument names a placeholder of the texts (the car sheet
 * passes "{%#model#%}" with brand and model). Confirming sets the activity's CartViewModel
 * deleteCarData, which the car sheet that opened this dialog turns into the delete request.
 */
class DeleteCarDialogFragment : BaseDialogFragment<BaseViewModel>(), View.OnClickListener {

    private val binding by viewBinding(DeleteCarDialogBinding::bind)
    private val cartViewModel: CartViewModel by sharedViewModel()

    override fun getLayoutRes() = R.layout.delete_car_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_MyApp_Dialog_FullWidth)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            args.keySet().forEach { key ->
                val value = args.getString(key).orEmpty()
                binding.tvTitleDCF.text = binding.tvTitleDCF.text.toString().replace(key, value)
                binding.tvSubTitleDCF.text = binding.tvSubTitleDCF.text.toString().replace(key, value)
            }
        }
        binding.tvDeleteCarDCF.setOnClickListener(this)
        binding.tvCancelPopupDCF.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.tvDeleteCarDCF.id -> {
                cartViewModel.getDeleteCarData().value = true
                dismiss()
            }
            binding.tvCancelPopupDCF.id -> dismiss()
        }
    }
}
