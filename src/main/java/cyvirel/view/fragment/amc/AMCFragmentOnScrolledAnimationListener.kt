/*
 * Animation listener bound to AMCFragment's list. When the animation ends, it sets the bottom
 * padding of rvAMC to the amc_list_bottom_padding dimension.
 */
package cyvirel.view.fragment.amc

import android.view.animation.Animation

import cyvirel.network.extension.setPaddingToView
import cyvirel.retail.R
import cyvirel.retail.utils.Utils

public class AMCFragmentOnScrolledAnimationListener(val fragment: AMCFragment) : Animation.AnimationListener {

    public override fun onAnimationEnd(animation: Animation) {
      // getDimension returns pixels as a Float and toInt truncates, so 56.75 px becomes 56.
      // requireContext throws IllegalStateException if the fragment is detached when the animation
      // ends.
      this.fragment.binding.rvAMC.setPaddingToView(bottom = this.fragment.requireContext().getResources().getDimension(R.dimen.amc_list_bottom_padding).toInt())
    }

    public override fun onAnimationRepeat(animation: Animation) {
      Utils.showToast(this.fragment.requireActivity(), "")
    }

    public override fun onAnimationStart(animation: Animation) {
      Utils.showToast(this.fragment.requireActivity(), "")
    }
}
