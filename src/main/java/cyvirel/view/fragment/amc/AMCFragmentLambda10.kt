/*
 * Runnable that defers one of eight calls, chosen by classId, where each call takes a receiver, an
 * object argument and an Int. The calls cover AMCFragment, profile-installer and ExoPlayer
 * listener code, the anchor sheet behavior and two service list fragments. The fields are untyped
 * so that one class can carry all of them, and run casts them back to the types the selected
 * branch needs.
 */
package cyvirel.view.fragment.amc

import android.view.View

import androidx.profileinstaller.DeviceProfileWriter
import androidx.profileinstaller.ProfileInstaller

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ListenerSet

import cyvirel.libs.ui.bottomsheet.AnchorSheetBehavior
import cyvirel.view.fragment.AccessoriesListFragment
import cyvirel.view.fragment.InsuranceListFragment
import cyvirel.view.model.subcat.ServiceSubCategoryModel

import java.util.concurrent.CopyOnWriteArraySet

// Runs the deferred call selected by classId on the given receiver.
public class AMCFragmentLambda10(val receiver: Any?, val argument: Any?, val value: Int, val classId: Int) : Runnable {

    /**
     * The secondary constructor takes the Int before the argument and forwards both in primary
     * order, so either order builds the same object.
     */
    constructor(receiver: Any?, value: Int, argument: Any?, classId: Int) : this(receiver, argument, value, classId)

    /**
     * The suppression covers the casts to the generic types CopyOnWriteArraySet<Any?> and
     * ListenerSet.Event<Any?>, whose type arguments cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun run() {
      // The casts are not checked against classId, so a receiver or argument of the wrong type
      // throws only when run executes, not when the object is built. Branches 1 and 2 pass
      // argument uncast, and any classId outside 0 to 6 takes the InsuranceListFragment branch.
      when (classId) {
        0 -> AMCFragment.animateMinimumServiceView(this.receiver as AMCFragment, this.argument as View, this.value)
        1 -> DeviceProfileWriter.`$r8$lambda$jpYdnt3YIQ9nqhGCBG7jxxjpuLE`(this.receiver as DeviceProfileWriter, this.value, this.argument)
        2 -> ProfileInstaller.`$r8$lambda$GDxgaqGf4HZQYZi5aULGHDIzm4Y`(this.receiver as ProfileInstaller.DiagnosticsCallback, this.value, this.argument)
        // Here the listener argument comes before the Int, unlike the AMCFragment, anchor sheet
        // and list fragment branches.
        3 -> DrmSessionEventListener.EventDispatcher.`$r8$lambda$It_L6cfamI3TNd5GYpyy98qWAPQ`(this.receiver as DrmSessionEventListener.EventDispatcher, this.argument as DrmSessionEventListener, this.value)
        // The receiver is the listener set itself, and the Int is passed before the event.
        4 -> ListenerSet.`$r8$lambda$AHn9s3qXpdWTkpx2n1DyAlVZ5wI`(this.receiver as CopyOnWriteArraySet<Any?>, this.value, this.argument as ListenerSet.Event<Any?>)
        5 -> AnchorSheetBehavior.settleToState(this.receiver as AnchorSheetBehavior<*>, this.argument as View, this.value)
        6 -> AccessoriesListFragment.onServiceItemSelected(this.receiver as AccessoriesListFragment, this.argument as ServiceSubCategoryModel, this.value)
        else -> InsuranceListFragment.onServiceItemSelected(this.receiver as InsuranceListFragment, this.argument as ServiceSubCategoryModel, this.value)
      }
    }
}
