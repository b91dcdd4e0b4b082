/*
 * Shows one FAQ question and its answer, both read from the fragment arguments. Answers from the
 * order-related tab are shown as given. Any other answer is treated as a template: its city, brand
 * and model tokens are filled from values saved in shared preferences through the view model, and
 * it is rendered as HTML with its newlines kept. The system back press and the toolbar back button
 * both pop the back stack.
 */
package cyvirel.view.fragment.chatandfaq

import android.text.Html
import android.view.View
import android.os.Bundle
import androidx.activity.addCallback
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.AnswerSheetBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AnswerFragment : BaseWrapperFragment<HomeViewModel>()
    , View.OnClickListener {
    private val binding by viewBinding(AnswerSheetBinding::bind)
    private  var selectedCity = ""
    private  var selectedCar = ""
    private  var selectedCarbrand = ""
    private var anser= ""
    private  var finalanwer:String?=""

    override fun getViewModel(): HomeViewModel = getViewModel<HomeViewModel>()

    override fun getLayoutRes(): Int = R.layout.answer_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to this fragment's lifecycle, so it replaces the default back handling only while
        // this fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        // A missing key yields an empty string, so its tokens are then replaced with nothing.
        selectedCity=viewModel!!.getSharedPreferencesString("selectedCity","")
        selectedCar=viewModel!!.getSharedPreferencesString("selectedCar","")
        selectedCarbrand=viewModel!!.getSharedPreferencesString("selectedCarBrand","")
        arguments?.let {
            // Only an exact match takes this path, which shows "orderanswer" as plain text with no
            // token or HTML handling.
            if((it.getString("order_related_faq",""))=="ORDER_RELATED_FAQ_TAB")
            {
                binding.toolBarHeaderText.setText(it.getString("question",""))
                binding.answer.setText(it.getString("orderanswer",""))
            }
            else{
                binding.toolBarHeaderText.setText(it.getString("question",""))
                anser=it.getString("answer","")?:""
                // Fill the city and car placeholders of the answer template
                if(anser.contains("${"{%#city_name#%}"}") || anser.contains("${"{%#brand#%} {%#model#%}"}") || anser.contains("${"{%#brand#%}"}") || anser.contains("${"{%#model#%}"}"))
                {
                    // The combined brand-and-model token is replaced before the single tokens.
                    // Otherwise the single replacements would consume it and the
                    // text_brand_car_model format would never apply.
                    anser=anser.replace("${"{%#city_name#%}"}",selectedCity).replace("${"{%#brand#%} {%#model#%}"}" ,getString(R.string.text_brand_car_model,selectedCarbrand,selectedCar)).replace("${"{%#brand#%}"}",selectedCarbrand).replace("${"{%#model#%}"}",selectedCar)

                }
                // HTML collapses raw newlines into spaces, so each one becomes a <br> to keep the
                // line breaks.
                if(anser.contains("\n")){
                    finalanwer=anser.replace("\n","<br>")
                    binding.answer.setText(Html.fromHtml(finalanwer))
                }else{
                    binding.answer.setText(Html.fromHtml(anser))
                }

            }

        }
        binding.toolBarBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Only the toolbar back button is registered with this listener.
            R.id.toolBarBack->{popBackStack()}
        }
    }


}
