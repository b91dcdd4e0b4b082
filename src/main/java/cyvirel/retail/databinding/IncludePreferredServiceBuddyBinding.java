/*
 * Holds typed references to the views of a preferred-service-buddy section rooted at a
 * ConstraintLayout. inflate builds include_preferred_service_buddy without attaching, optionally
 * adds it to a parent, and passes the inflated view to bind. bind searches ten child ids in a
 * fixed order, throwing with the resource name of the first absent one, and builds the holder only
 * when all are found.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludePreferredServiceBuddyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottomIPSB;

  @NonNull
  public final ConstraintLayout clserviceBuddyIPSB;

  @NonNull
  public final AppCompatImageView ivServiceBuddyIPSB;

  @NonNull
  public final MaterialCardView mcvServiceBuddyIPSB;

  @NonNull
  public final MaterialTextView tvHeaderIPSB;

  @NonNull
  public final MaterialTextView tvNoIPSB;

  @NonNull
  public final MaterialTextView tvServiceBuddyIPSB;

  @NonNull
  public final MaterialTextView tvServiceBuddyTextIPSB;

  @NonNull
  public final MaterialTextView tvSubHeaderIPSB;

  @NonNull
  public final MaterialTextView tvYesIPSB;

  /**
   * Private, so the only way to get an instance is through bind, which passes a found view for
   * every argument.
   */
  private IncludePreferredServiceBuddyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomIPSB, @NonNull ConstraintLayout clserviceBuddyIPSB,
      @NonNull AppCompatImageView ivServiceBuddyIPSB,
      @NonNull MaterialCardView mcvServiceBuddyIPSB, @NonNull MaterialTextView tvHeaderIPSB,
      @NonNull MaterialTextView tvNoIPSB, @NonNull MaterialTextView tvServiceBuddyIPSB,
      @NonNull MaterialTextView tvServiceBuddyTextIPSB,
      @NonNull MaterialTextView tvSubHeaderIPSB, @NonNull MaterialTextView tvYesIPSB) {
    this.rootView = rootView;
    this.barrierBottomIPSB = barrierBottomIPSB;
    this.clserviceBuddyIPSB = clserviceBuddyIPSB;
    this.ivServiceBuddyIPSB = ivServiceBuddyIPSB;
    this.mcvServiceBuddyIPSB = mcvServiceBuddyIPSB;
    this.tvHeaderIPSB = tvHeaderIPSB;
    this.tvNoIPSB = tvNoIPSB;
    this.tvServiceBuddyIPSB = tvServiceBuddyIPSB;
    this.tvServiceBuddyTextIPSB = tvServiceBuddyTextIPSB;
    this.tvSubHeaderIPSB = tvSubHeaderIPSB;
    this.tvYesIPSB = tvYesIPSB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePreferredServiceBuddyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // A Barrier is looked up and required like the visible views; a layout lacking
      // barrierBottom_IPSB fails binding here, before any other lookup.
      id = R.id.barrierBottom_IPSB;
      Barrier barrierBottomIPSB = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomIPSB == null) {
        break missingId;
      }

      id = R.id.cl_service_buddy_IPSB;
      ConstraintLayout clserviceBuddyIPSB = ViewBindings.findChildViewById(rootView, id);
      if (clserviceBuddyIPSB == null) {
        break missingId;
      }

      id = R.id.iv_service_buddy_IPSB;
      AppCompatImageView ivServiceBuddyIPSB = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceBuddyIPSB == null) {
        break missingId;
      }

      id = R.id.mcv_service_buddy_IPSB;
      MaterialCardView mcvServiceBuddyIPSB = ViewBindings.findChildViewById(rootView, id);
      if (mcvServiceBuddyIPSB == null) {
        break missingId;
      }

      id = R.id.tv_header_IPSB;
      MaterialTextView tvHeaderIPSB = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderIPSB == null) {
        break missingId;
      }

      // Lookup order decides what is reported: with tv_no_IPSB and tv_yes_IPSB both absent, the
      // message names tv_no_IPSB, since it is searched first and the block exits there.
      id = R.id.tv_no_IPSB;
      MaterialTextView tvNoIPSB = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIPSB == null) {
        break missingId;
      }

      id = R.id.tv_service_buddy_IPSB;
      MaterialTextView tvServiceBuddyIPSB = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBuddyIPSB == null) {
        break missingId;
      }

      id = R.id.tv_service_buddy_text_IPSB;
      MaterialTextView tvServiceBuddyTextIPSB = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBuddyTextIPSB == null) {
        break missingId;
      }

      id = R.id.tv_sub_header_IPSB;
      MaterialTextView tvSubHeaderIPSB = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderIPSB == null) {
        break missingId;
      }

      id = R.id.tv_yes_IPSB;
      MaterialTextView tvYesIPSB = ViewBindings.findChildViewById(rootView, id);
      if (tvYesIPSB == null) {
        break missingId;
      }

      // Reached only after ten successful lookups; the root needs no lookup and is cast to
      // ConstraintLayout here, so a root of another type fails only once all children are found.
      return new IncludePreferredServiceBuddyBinding((ConstraintLayout) rootView, barrierBottomIPSB,
          clserviceBuddyIPSB, ivServiceBuddyIPSB, mcvServiceBuddyIPSB, tvHeaderIPSB, tvNoIPSB,
          tvServiceBuddyIPSB, tvServiceBuddyTextIPSB, tvSubHeaderIPSB, tvYesIPSB);
    }
    // Only break reaches this line, so id is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludePreferredServiceBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout params but returns the
    // layout's own top view, which is what bind must cast; true would return parent.
    View root = inflater.inflate(R.layout.include_preferred_service_buddy, parent, false);
    // Attachment is done separately so the returned root stays the inflated layout; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after root was already added to parent.
    return bind(root);
  }
}
