/*
 * Holds typed references to the views of the layout_health_top_view layout, so callers can reach
 * them without doing their own id lookups. inflate builds the view tree from the layout resource,
 * attaches it to a parent if asked, and passes the root to bind. bind can also be called directly
 * on a tree inflated elsewhere. It resolves each id in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. The fields are final and
 * all point into the tree returned by getRoot.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * The constructor is private, so instances come only from bind, which checks every public field
 * for null before constructing.
 */
public final class LayoutHealthTopViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the bound tree; getRoot exposes it to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carHealth;

  @NonNull
  public final CardView card3;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView heal33;

  @NonNull
  public final MaterialTextView health;

  @NonNull
  public final MaterialTextView health2;

  @NonNull
  public final AppCompatImageView ivCarImageOBD;

  @NonNull
  public final AppCompatImageView ivHealthStatusBg;

  @NonNull
  public final AppCompatImageView ivShareHealth;

  @NonNull
  public final MaterialTextView materialTextView9;

  @NonNull
  public final RelativeLayout rlScanAgain;

  @NonNull
  public final RelativeLayout rlSendMail;

  @NonNull
  public final AppCompatTextView tvInventory11;

  @NonNull
  public final AppCompatTextView tvInventory22;

  @NonNull
  public final MaterialTextView tvLastScan;

  @NonNull
  public final MaterialTextView tvScanIssues;

  @NonNull
  public final AppCompatTextView tvStatusVehicle;

  /**
   * Typed as plain View, so the lookup accepts any widget the layout places under this id; callers
   * who need a subclass must cast it themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerLineIEW;

  @NonNull
  public final View viewSummary;

  /**
   * Stores the references without checking them; bind passes only non-null views, together with
   * the same root it searched them under.
   */
  private LayoutHealthTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView carHealth, @NonNull CardView card3, @NonNull Guideline guideline10,
      @NonNull Guideline guideline2, @NonNull MaterialTextView heal33,
      @NonNull MaterialTextView health, @NonNull MaterialTextView health2,
      @NonNull AppCompatImageView ivCarImageOBD, @NonNull AppCompatImageView ivHealthStatusBg,
      @NonNull AppCompatImageView ivShareHealth, @NonNull MaterialTextView materialTextView9,
      @NonNull RelativeLayout rlScanAgain, @NonNull RelativeLayout rlSendMail,
      @NonNull AppCompatTextView tvInventory11, @NonNull AppCompatTextView tvInventory22,
      @NonNull MaterialTextView tvLastScan, @NonNull MaterialTextView tvScanIssues,
      @NonNull AppCompatTextView tvStatusVehicle, @NonNull View view,
      @NonNull View viewDivider, @NonNull View viewDividerLineIEW, @NonNull View viewSummary) {
    this.rootView = rootView;
    this.carHealth = carHealth;
    this.card3 = card3;
    this.guideline10 = guideline10;
    this.guideline2 = guideline2;
    this.heal33 = heal33;
    this.health = health;
    this.health2 = health2;
    this.ivCarImageOBD = ivCarImageOBD;
    this.ivHealthStatusBg = ivHealthStatusBg;
    this.ivShareHealth = ivShareHealth;
    this.materialTextView9 = materialTextView9;
    this.rlScanAgain = rlScanAgain;
    this.rlSendMail = rlSendMail;
    this.tvInventory11 = tvInventory11;
    this.tvInventory22 = tvInventory22;
    this.tvLastScan = tvLastScan;
    this.tvScanIssues = tvScanIssues;
    this.tvStatusVehicle = tvStatusVehicle;
    this.view = view;
    this.viewDivider = viewDivider;
    this.viewDividerLineIEW = viewDividerLineIEW;
    this.viewSummary = viewSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static LayoutHealthTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params from the
    // parent without attaching the view. The inflater then returns the layout's own root rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_health_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when any id is absent. Fails with ClassCastException when
   * rootView is not a ConstraintLayout or a found view does not match its declared field type.
   */
  @NonNull
  public static LayoutHealthTopViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break out of the block below it
    // still names the view that was not found.
    int id;
    // A labeled block gives lookup failures a single exit: each failed check breaks out, skipping
    // the return and falling through to the throw below.
    missingId: {
      id = R.id.car_health;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The lookups run in order, so only the first missing id is
      // reported.
      CardView carHealth = ViewBindings.findChildViewById(rootView, id);
      if (carHealth == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.heal33;
      MaterialTextView heal33 = ViewBindings.findChildViewById(rootView, id);
      if (heal33 == null) {
        break missingId;
      }

      id = R.id.health;
      MaterialTextView health = ViewBindings.findChildViewById(rootView, id);
      if (health == null) {
        break missingId;
      }

      id = R.id.health2;
      MaterialTextView health2 = ViewBindings.findChildViewById(rootView, id);
      if (health2 == null) {
        break missingId;
      }

      id = R.id.iv_car_image_OBD;
      AppCompatImageView ivCarImageOBD = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageOBD == null) {
        break missingId;
      }

      id = R.id.iv_health_status_bg;
      AppCompatImageView ivHealthStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthStatusBg == null) {
        break missingId;
      }

      id = R.id.iv_share_health;
      AppCompatImageView ivShareHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHealth == null) {
        break missingId;
      }

      id = R.id.material_text_view9;
      MaterialTextView materialTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView9 == null) {
        break missingId;
      }

      id = R.id.rl_scan_again;
      RelativeLayout rlScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlScanAgain == null) {
        break missingId;
      }

      id = R.id.rl_send_mail;
      RelativeLayout rlSendMail = ViewBindings.findChildViewById(rootView, id);
      if (rlSendMail == null) {
        break missingId;
      }

      id = R.id.tvInventory11;
      AppCompatTextView tvInventory11 = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory11 == null) {
        break missingId;
      }

      id = R.id.tvInventory22;
      AppCompatTextView tvInventory22 = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory22 == null) {
        break missingId;
      }

      id = R.id.tvLastScan;
      MaterialTextView tvLastScan = ViewBindings.findChildViewById(rootView, id);
      if (tvLastScan == null) {
        break missingId;
      }

      id = R.id.tvScanIssues;
      MaterialTextView tvScanIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvScanIssues == null) {
        break missingId;
      }

      id = R.id.tvStatusVehicle;
      AppCompatTextView tvStatusVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusVehicle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_line_IEW;
      View viewDividerLineIEW = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLineIEW == null) {
        break missingId;
      }

      id = R.id.view_summary;
      View viewSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewSummary == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child id is
      // reported before a wrong root type would be.
      return new LayoutHealthTopViewBinding((ConstraintLayout) rootView, carHealth, card3,
          guideline10, guideline2, heal33, health, health2, ivCarImageOBD, ivHealthStatusBg,
          ivShareHealth, materialTextView9, rlScanAgain, rlSendMail, tvInventory11, tvInventory22,
          tvLastScan, tvScanIssues, tvStatusVehicle, view, viewDivider, viewDividerLineIEW,
          viewSummary);
    }
    // Example: if R.id.card3 is absent, id still holds that value, and getResourceName turns it
    // into the full package:type/entry name that the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
