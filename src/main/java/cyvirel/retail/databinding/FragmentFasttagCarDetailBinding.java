/*
 * Holds typed references to eighteen child views of one ConstraintLayout-rooted layout: text input
 * fields with their wrapping input layouts, a list, image views, cards and text labels. bind is
 * the only way to create an instance. It looks up each child by id in a fixed order inside a
 * labelled block, stops at the first one that is absent and throws with that view's resource name,
 * and otherwise passes all of them to the private constructor together with the root. Callers then
 * read the public fields directly, and getRoot returns the same view that bind received, typically
 * for a fragment to return as its content view.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentFasttagCarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentProviderFastTag;

  /**
   * The editable text lives here, while its TextInputLayout wrapper, tilCarRegNumberFastTag, is a
   * separate field; hints and error messages are shown through the wrapper and the typed value is
   * read from this field.
   */
  @NonNull
  public final TextInputEditText etCarRegNumberFastTag;

  /**
   * Paired with tilPaymentProviderFastTag in the same way as the registration field: the input
   * layout draws the hint and error state, and the text itself belongs to this edit text.
   */
  @NonNull
  public final TextInputEditText etPaymentProviderFastTag;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBrandingSDPF;

  @NonNull
  public final AppCompatImageView ivHeaderFastTag;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final MaterialCardView materialCardView3;

  /**
   * The binding attaches no adapter, so the list stays empty until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvPartnersFastTag;

  @NonNull
  public final TextInputLayout tilCarRegNumberFastTag;

  @NonNull
  public final TextInputLayout tilPaymentProviderFastTag;

  @NonNull
  public final MaterialTextView tvBrandListFastTag;

  @NonNull
  public final MaterialTextView tvHeaderFastTag;

  @NonNull
  public final MaterialTextView tvProceedFastTag;

  @NonNull
  public final MaterialTextView tvSubHeaderFastTag;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final AppCompatImageView viewPaymentProviderFastTag;

  /**
   * Private constructor that only stores references; it does no checks because bind has already
   * rejected any null lookup before calling it.
   */
  private FragmentFasttagCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentProviderFastTag,
      @NonNull TextInputEditText etCarRegNumberFastTag,
      @NonNull TextInputEditText etPaymentProviderFastTag, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBrandingSDPF, @NonNull AppCompatImageView ivHeaderFastTag,
      @NonNull LinearLayout linearLayout9, @NonNull MaterialCardView materialCardView3,
      @NonNull RecyclerView rvPartnersFastTag, @NonNull TextInputLayout tilCarRegNumberFastTag,
      @NonNull TextInputLayout tilPaymentProviderFastTag,
      @NonNull MaterialTextView tvBrandListFastTag, @NonNull MaterialTextView tvHeaderFastTag,
      @NonNull MaterialTextView tvProceedFastTag, @NonNull MaterialTextView tvSubHeaderFastTag,
      @NonNull View view9, @NonNull View viewDashLine,
      @NonNull AppCompatImageView viewPaymentProviderFastTag) {
    this.rootView = rootView;
    this.clPaymentProviderFastTag = clPaymentProviderFastTag;
    this.etCarRegNumberFastTag = etCarRegNumberFastTag;
    this.etPaymentProviderFastTag = etPaymentProviderFastTag;
    this.ivBack = ivBack;
    this.ivBrandingSDPF = ivBrandingSDPF;
    this.ivHeaderFastTag = ivHeaderFastTag;
    this.linearLayout9 = linearLayout9;
    this.materialCardView3 = materialCardView3;
    this.rvPartnersFastTag = rvPartnersFastTag;
    this.tilCarRegNumberFastTag = tilCarRegNumberFastTag;
    this.tilPaymentProviderFastTag = tilPaymentProviderFastTag;
    this.tvBrandListFastTag = tvBrandListFastTag;
    this.tvHeaderFastTag = tvHeaderFastTag;
    this.tvProceedFastTag = tvProceedFastTag;
    this.tvSubHeaderFastTag = tvSubHeaderFastTag;
    this.view9 = view9;
    this.viewDashLine = viewDashLine;
    this.viewPaymentProviderFastTag = viewPaymentProviderFastTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, cast to ConstraintLayout, not a copy or a newly
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentFasttagCarDetailBinding bind(@NonNull View view) {
    int id;
    // The labelled block lets each failed check use a single break to reach the shared error path,
    // instead of repeating the throw eighteen times.
    missingId: {
      // id is updated before every lookup so that, after a break, it names the view that was
      // missing; reordering these steps changes which id is reported when several are absent,
      // though not whether bind succeeds.
      id = R.id.clPaymentProviderFastTag;
      // ViewBindings.findChildViewById searches the view's descendants by id and returns null when
      // nothing matches, which is the signal every check here tests.
      ConstraintLayout clPaymentProviderFastTag = ViewBindings.findChildViewById(view, id);
      if (clPaymentProviderFastTag == null) {
        break missingId;
      }

      id = R.id.etCarRegNumberFastTag;
      TextInputEditText etCarRegNumberFastTag = ViewBindings.findChildViewById(view, id);
      if (etCarRegNumberFastTag == null) {
        break missingId;
      }

      id = R.id.etPaymentProviderFastTag;
      TextInputEditText etPaymentProviderFastTag = ViewBindings.findChildViewById(view, id);
      if (etPaymentProviderFastTag == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBrandingSDPF;
      AppCompatImageView ivBrandingSDPF = ViewBindings.findChildViewById(view, id);
      if (ivBrandingSDPF == null) {
        break missingId;
      }

      id = R.id.ivHeaderFastTag;
      AppCompatImageView ivHeaderFastTag = ViewBindings.findChildViewById(view, id);
      if (ivHeaderFastTag == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(view, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = ViewBindings.findChildViewById(view, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.rvPartnersFastTag;
      RecyclerView rvPartnersFastTag = ViewBindings.findChildViewById(view, id);
      if (rvPartnersFastTag == null) {
        break missingId;
      }

      id = R.id.tilCarRegNumberFastTag;
      TextInputLayout tilCarRegNumberFastTag = ViewBindings.findChildViewById(view, id);
      if (tilCarRegNumberFastTag == null) {
        break missingId;
      }

      id = R.id.tilPaymentProviderFastTag;
      TextInputLayout tilPaymentProviderFastTag = ViewBindings.findChildViewById(view, id);
      if (tilPaymentProviderFastTag == null) {
        break missingId;
      }

      id = R.id.tvBrandListFastTag;
      MaterialTextView tvBrandListFastTag = ViewBindings.findChildViewById(view, id);
      if (tvBrandListFastTag == null) {
        break missingId;
      }

      id = R.id.tvHeaderFastTag;
      MaterialTextView tvHeaderFastTag = ViewBindings.findChildViewById(view, id);
      if (tvHeaderFastTag == null) {
        break missingId;
      }

      id = R.id.tvProceedFastTag;
      MaterialTextView tvProceedFastTag = ViewBindings.findChildViewById(view, id);
      if (tvProceedFastTag == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderFastTag;
      MaterialTextView tvSubHeaderFastTag = ViewBindings.findChildViewById(view, id);
      if (tvSubHeaderFastTag == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(view, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewDashLine;
      View viewDashLine = ViewBindings.findChildViewById(view, id);
      if (viewDashLine == null) {
        break missingId;
      }

      id = R.id.viewPaymentProviderFastTag;
      AppCompatImageView viewPaymentProviderFastTag = ViewBindings.findChildViewById(view, id);
      if (viewPaymentProviderFastTag == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast of view to ConstraintLayout
      // throws ClassCastException if the layout root is some other type.
      return new FragmentFasttagCarDetailBinding((ConstraintLayout) view,
          clPaymentProviderFastTag, etCarRegNumberFastTag, etPaymentProviderFastTag, ivBack,
          ivBrandingSDPF, ivHeaderFastTag, linearLayout9, materialCardView3, rvPartnersFastTag,
          tilCarRegNumberFastTag, tilPaymentProviderFastTag, tvBrandListFastTag, tvHeaderFastTag,
          tvProceedFastTag, tvSubHeaderFastTag, view9, viewDashLine, viewPaymentProviderFastTag);
    }
    // Turns the stored integer id into its full package:type/entry name, so the message points at
    // the exact view, for example one ending in id/tvProceedFastTag.
    String missingId = view.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so any caller always receives a
    // complete binding or an exception, never a half-filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
