/*
 * Gives callers typed references to the views of one layout, include_insurance_widget. A view can
 * be created through inflate, or an existing view can be wrapped through bind. inflate always
 * funnels into bind, which checks each required child id in a fixed order. bind either builds the
 * instance through the private constructor or throws, naming the first id it could not find.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeInsuranceWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout clInsuranceWidgetHF;

  @NonNull
  public final CardView cvInsuranceCarPolicyDetailHF;

  @NonNull
  public final AppCompatImageView ivInsuranceCarHF;

  @NonNull
  public final AppCompatImageView ivInsuranceDaysLeftHF;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final MaterialTextView tvInsuranceCarFuelHF;

  @NonNull
  public final MaterialTextView tvInsuranceCarRegNoHF;

  @NonNull
  public final MaterialTextView tvInsuranceDayLeftSubTitleHF;

  @NonNull
  public final MaterialTextView tvInsuranceDayLeftTitleHF;

  @NonNull
  public final MaterialTextView tvInsuranceDaysLeftHF;

  @NonNull
  public final AppCompatTextView tvInsuranceSubTitleHF;

  @NonNull
  public final AppCompatTextView tvInsuranceTitleHF;

  @NonNull
  public final View viewInsuranceLineHF;

  /**
   * Only stores its arguments. The null checks live in bind.
   */
  private IncludeInsuranceWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInsuranceWidgetHF,
      @NonNull CardView cvInsuranceCarPolicyDetailHF, @NonNull AppCompatImageView ivInsuranceCarHF,
      @NonNull AppCompatImageView ivInsuranceDaysLeftHF, @NonNull LinearLayout linearLayout6,
      @NonNull MaterialTextView tvInsuranceCarFuelHF,
      @NonNull MaterialTextView tvInsuranceCarRegNoHF,
      @NonNull MaterialTextView tvInsuranceDayLeftSubTitleHF,
      @NonNull MaterialTextView tvInsuranceDayLeftTitleHF,
      @NonNull MaterialTextView tvInsuranceDaysLeftHF,
      @NonNull AppCompatTextView tvInsuranceSubTitleHF,
      @NonNull AppCompatTextView tvInsuranceTitleHF, @NonNull View viewInsuranceLineHF) {
    this.rootView = rootView;
    this.clInsuranceWidgetHF = clInsuranceWidgetHF;
    this.cvInsuranceCarPolicyDetailHF = cvInsuranceCarPolicyDetailHF;
    this.ivInsuranceCarHF = ivInsuranceCarHF;
    this.ivInsuranceDaysLeftHF = ivInsuranceDaysLeftHF;
    this.linearLayout6 = linearLayout6;
    this.tvInsuranceCarFuelHF = tvInsuranceCarFuelHF;
    this.tvInsuranceCarRegNoHF = tvInsuranceCarRegNoHF;
    this.tvInsuranceDayLeftSubTitleHF = tvInsuranceDayLeftSubTitleHF;
    this.tvInsuranceDayLeftTitleHF = tvInsuranceDayLeftTitleHF;
    this.tvInsuranceDaysLeftHF = tvInsuranceDaysLeftHF;
    this.tvInsuranceSubTitleHF = tvInsuranceSubTitleHF;
    this.tvInsuranceTitleHF = tvInsuranceTitleHF;
    this.viewInsuranceLineHF = viewInsuranceLineHF;
  }

  /**
   * Returns the root held since construction, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must not be null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static IncludeInsuranceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because inflating with attach set to true returns the parent instead of
    // the new root, and bind would then search the wrong view. The parent is still supplied so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.include_insurance_widget, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the new root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose subtree contains the twelve looked-up ids.
   */
  @NonNull
  public static IncludeInsuranceWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails at once with
      // ClassCastException and never reaches the missing-view message.
      ConstraintLayout clInsuranceWidgetHF = (ConstraintLayout) rootView;

      // The lookups run in field order. The first null breaks out with id still set to that value,
      // so when several views are missing, only the earliest one in this order is reported.
      id = R.id.cvInsuranceCarPolicyDetailHF;
      // The result is cast to CardView when assigned. A view with this id but of another class
      // throws ClassCastException instead of breaking out.
      CardView cvInsuranceCarPolicyDetailHF = ViewBindings.findChildViewById(rootView, id);
      if (cvInsuranceCarPolicyDetailHF == null) {
        break missingId;
      }

      id = R.id.ivInsuranceCarHF;
      AppCompatImageView ivInsuranceCarHF = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceCarHF == null) {
        break missingId;
      }

      id = R.id.ivInsuranceDaysLeftHF;
      AppCompatImageView ivInsuranceDaysLeftHF = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceDaysLeftHF == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tvInsuranceCarFuelHF;
      MaterialTextView tvInsuranceCarFuelHF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCarFuelHF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceCarRegNoHF;
      MaterialTextView tvInsuranceCarRegNoHF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCarRegNoHF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceDayLeftSubTitleHF;
      MaterialTextView tvInsuranceDayLeftSubTitleHF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDayLeftSubTitleHF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceDayLeftTitleHF;
      MaterialTextView tvInsuranceDayLeftTitleHF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDayLeftTitleHF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceDaysLeftHF;
      MaterialTextView tvInsuranceDaysLeftHF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDaysLeftHF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceSubTitleHF;
      AppCompatTextView tvInsuranceSubTitleHF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSubTitleHF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceTitleHF;
      AppCompatTextView tvInsuranceTitleHF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitleHF == null) {
        break missingId;
      }

      id = R.id.viewInsuranceLineHF;
      View viewInsuranceLineHF = ViewBindings.findChildViewById(rootView, id);
      if (viewInsuranceLineHF == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice: once as rootView and
      // once as clInsuranceWidgetHF.
      return new IncludeInsuranceWidgetBinding((ConstraintLayout) rootView, clInsuranceWidgetHF,
          cvInsuranceCarPolicyDetailHF, ivInsuranceCarHF, ivInsuranceDaysLeftHF, linearLayout6,
          tvInsuranceCarFuelHF, tvInsuranceCarRegNoHF, tvInsuranceDayLeftSubTitleHF,
          tvInsuranceDayLeftTitleHF, tvInsuranceDaysLeftHF, tvInsuranceSubTitleHF,
          tvInsuranceTitleHF, viewInsuranceLineHF);
    }
    // Converts the id of the failed lookup into its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
