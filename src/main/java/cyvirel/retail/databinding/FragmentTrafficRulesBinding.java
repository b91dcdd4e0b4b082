/*
 * Binds nine required children of a ConstraintLayout root into public final fields: containers,
 * images, texts, a RecyclerView and a plain View. bind searches for them one at a time in the
 * listed order, keeps id set to the current search, and breaks to the reporting code when one is
 * not found. The exception message then carries that view's resource name. If every view is
 * present, the private constructor receives all nine along with the root.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentTrafficRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTrafficRulesTRF;

  @NonNull
  public final CardView cvToolbarTRF;

  @NonNull
  public final AppCompatImageView ivBackTRF;

  @NonNull
  public final RecyclerView rvTrafficRulesTRF;

  @NonNull
  public final AppCompatImageView shareTRF;

  @NonNull
  public final MaterialTextView tvLastUpdatedTRF;

  @NonNull
  public final MaterialTextView tvSelectedLocationTRF;

  @NonNull
  public final MaterialTextView tvTitleTRF;

  /**
   * Typed only as View, so it gives access to general View properties such as visibility without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which makes sure every argument has been found
   * non-null first.
   */
  private FragmentTrafficRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTrafficRulesTRF, @NonNull CardView cvToolbarTRF,
      @NonNull AppCompatImageView ivBackTRF, @NonNull RecyclerView rvTrafficRulesTRF,
      @NonNull AppCompatImageView shareTRF, @NonNull MaterialTextView tvLastUpdatedTRF,
      @NonNull MaterialTextView tvSelectedLocationTRF, @NonNull MaterialTextView tvTitleTRF,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clTrafficRulesTRF = clTrafficRulesTRF;
    this.cvToolbarTRF = cvToolbarTRF;
    this.ivBackTRF = ivBackTRF;
    this.rvTrafficRulesTRF = rvTrafficRulesTRF;
    this.shareTRF = shareTRF;
    this.tvLastUpdatedTRF = tvLastUpdatedTRF;
    this.tvSelectedLocationTRF = tvSelectedLocationTRF;
    this.tvTitleTRF = tvTitleTRF;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrafficRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the nine lookups below searches the whole subtree under the root, so a view nested
    // at any depth below it is found.
    missingId: {
      id = R.id.cl_traffic_rules_TRF;
      ConstraintLayout clTrafficRulesTRF = ViewBindings.findChildViewById(rootView, id);
      if (clTrafficRulesTRF == null) {
        break missingId;
      }

      id = R.id.cv_toolbar_TRF;
      CardView cvToolbarTRF = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbarTRF == null) {
        break missingId;
      }

      id = R.id.iv_back_TRF;
      AppCompatImageView ivBackTRF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTRF == null) {
        break missingId;
      }

      id = R.id.rv_traffic_rules_TRF;
      // Only the view reference is kept; nothing here configures it.
      RecyclerView rvTrafficRulesTRF = ViewBindings.findChildViewById(rootView, id);
      if (rvTrafficRulesTRF == null) {
        break missingId;
      }

      id = R.id.share_TRF;
      AppCompatImageView shareTRF = ViewBindings.findChildViewById(rootView, id);
      if (shareTRF == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_TRF;
      MaterialTextView tvLastUpdatedTRF = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedTRF == null) {
        break missingId;
      }

      id = R.id.tv_selected_location_TRF;
      MaterialTextView tvSelectedLocationTRF = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocationTRF == null) {
        break missingId;
      }

      id = R.id.tv_title_TRF;
      MaterialTextView tvTitleTRF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTRF == null) {
        break missingId;
      }

      // This is the last lookup, so a break here means every other view was found and only
      // view_line is absent.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine arguments are non-null at this point; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTrafficRulesBinding((ConstraintLayout) rootView, clTrafficRulesTRF,
          cvToolbarTRF, ivBackTRF, rvTrafficRulesTRF, shareTRF, tvLastUpdatedTRF,
          tvSelectedLocationTRF, tvTitleTRF, viewLine);
    }
    // For example, with tv_title_TRF absent, id equals R.id.tv_title_TRF, view_line is never
    // searched, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
