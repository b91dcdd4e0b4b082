/*
 * Shows a two-choice entry screen where tapping either card plays a full-screen entry animation,
 * then opens the warranty listing or the AMC screen and brings the cards back. The status bar
 * turns the dark primary colour on entry and back to white on a back press or when an animation
 * ends. Both click branches keep the same order: load the assets, swap visibility, attach an end
 * listener, then play.
 */
package cyvirel.view.fragment.warranty

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setStatusBarColor
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentWarrantyMilesSelectionBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.workforce.WarrantyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WarrantyMilesEntryFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * Koin provides it lazily on first access, and the override narrows the base class's
     * BaseViewModel type.
     */
    override val viewModel: WarrantyViewModel by viewModel()
    private val binding: FragmentWarrantyMilesSelectionBinding by viewBinding(FragmentWarrantyMilesSelectionBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_warranty_miles_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dark primary colour on entry; both exit paths below reset it to white.
        setStatusBarColor(true)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed; it restores the white status bar before popping.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            setStatusBarColor(false)
            popBackStack()
        }
        // The fragment itself is the click listener, and onClick dispatches on the view id.
        binding.clWarrantyFWMS.setOnClickListener(this)
        binding.clMilesFWMS.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.cl_warranty_f_w_m_s -> {
                binding.apply {
                    // The images folder must match the image references inside the JSON, or the
                    // animation cannot load its bitmaps.
                    lavEntryAnimationFWMS.setAnimation("warranty/data.json")
                    lavEntryAnimationFWMS.imageAssetsFolder = "warranty/images"
                    lavEntryAnimationFWMS.makeVisible()
                    // Hiding the content lets the animation fill the screen on its own until it
                    // ends.
                    groupContentFWMS.makeGone()
                    lavEntryAnimationFWMS.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The next screen is added with a flag telling it that it was opened
                            // from here.
                            addFragment(
                                "WARRANTY_LISTING",
                                bundleOf("isFromWarrantyMilesEntry" to true)
                            )
                            setStatusBarColor(false)
                            // The one-second wait runs in the view lifecycle scope, so it is
                            // cancelled if the view is destroyed first.
                            viewLifecycleOwner.lifecycleScope.launch {
                                delay(1000)
                                groupContentFWMS.makeVisible()
                                lavEntryAnimationFWMS.makeGone()
                            }
                            // Clearing listeners here stops them from piling up across taps;
                            // otherwise a second tap would fire both the old and new end handlers
                            // and open two screens.
                            lavEntryAnimationFWMS.removeAllAnimatorListeners()
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    lavEntryAnimationFWMS.playAnimation()
                }
            }
            // Same sequence as the warranty branch, but with the miles assets and the AMC_FRAGMENT
            // destination.
            R.id.cl_miles_f_w_m_s -> {
                binding.apply {
                    lavEntryAnimationFWMS.setAnimation("miles/data.json")
                    lavEntryAnimationFWMS.imageAssetsFolder = "miles/images"
                    lavEntryAnimationFWMS.makeVisible()
                    groupContentFWMS.makeGone()
                    lavEntryAnimationFWMS.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            addFragment(
                                "AMC_FRAGMENT",
                                bundleOf("isFromWarrantyMilesEntry" to true)
                            )
                            setStatusBarColor(false)
                            viewLifecycleOwner.lifecycleScope.launch {
                                delay(1000)
                                groupContentFWMS.makeVisible()
                                lavEntryAnimationFWMS.makeGone()
                            }
                            lavEntryAnimationFWMS.removeAllAnimatorListeners()
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    lavEntryAnimationFWMS.playAnimation()
                }
            }
        }
    }

    /**
     * true picks the dark primary colour and false picks white, and the same flag is passed to the
     * extension as its second argument.
     */
    private fun setStatusBarColor(isDarkMode: Boolean) {
        if (isDarkMode) {
            requireActivity().setStatusBarColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryDark
                ), true
            )
        } else {
            requireActivity().setStatusBarColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                ), false
            )
        }
    }
}
