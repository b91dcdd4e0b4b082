/*
 * Wraps an already-inflated GST section whose root is a ConstraintLayout, finding nine child views
 * by resource ID and keeping them in public final fields so callers reach them without repeated
 * lookups. The only entry point is bind, which searches beneath the given root in a fixed order
 * and passes what it finds to the private constructor. The first missing ID stops the search and
 * is reported by its resource name. The root is cast only after every child has been found.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cyvirel.retail.R;

public final class IncludeOrderGstBinding implements ViewBinding {
  /**
   * This is the exact view handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGSTODF;

  @NonNull
  public final ConstraintLayout cvGSTContentODF;

  @NonNull
  public final ConstraintLayout cvGSTHeaderODF;

  @NonNull
  public final TextInputEditText etGST;

  @NonNull
  public final AppCompatImageView ivGSTArrowDownODF;

  @NonNull
  public final AppCompatImageView ivGSTODF;

  @NonNull
  public final TextInputLayout tilGSTODF;

  @NonNull
  public final AppCompatTextView tvGSTTextODF;

  @NonNull
  public final AppCompatTextView tvGstConfirmTextODF;

  /**
   * The constructor is private, so instances come only from bind, and every argument has already
   * been found under the root.
   */
  private IncludeOrderGstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGSTODF, @NonNull ConstraintLayout cvGSTContentODF,
      @NonNull ConstraintLayout cvGSTHeaderODF, @NonNull TextInputEditText etGST,
      @NonNull AppCompatImageView ivGSTArrowDownODF, @NonNull AppCompatImageView ivGSTODF,
      @NonNull TextInputLayout tilGSTODF, @NonNull AppCompatTextView tvGSTTextODF,
      @NonNull AppCompatTextView tvGstConfirmTextODF) {
    this.rootView = rootView;
    this.clGSTODF = clGSTODF;
    this.cvGSTContentODF = cvGSTContentODF;
    this.cvGSTHeaderODF = cvGSTHeaderODF;
    this.etGST = etGST;
    this.ivGSTArrowDownODF = ivGSTArrowDownODF;
    this.ivGSTODF = ivGSTODF;
    this.tilGSTODF = tilGSTODF;
    this.tvGSTTextODF = tvGSTTextODF;
    this.tvGstConfirmTextODF = tvGstConfirmTextODF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderGstBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of this labeled block,
    // skipping the return and falling through to the throw with id still naming the failed view.
    // For example, if et_GST is absent after the first three lookups succeed, the message names
    // et_GST.
    missingId: {
      id = R.id.cl_GST_ODF;
      ConstraintLayout clGSTODF = ViewBindings.findChildViewById(rootView, id);
      if (clGSTODF == null) {
        break missingId;
      }

      id = R.id.cv_GST_content_ODF;
      ConstraintLayout cvGSTContentODF = ViewBindings.findChildViewById(rootView, id);
      if (cvGSTContentODF == null) {
        break missingId;
      }

      id = R.id.cv_GST_header_ODF;
      ConstraintLayout cvGSTHeaderODF = ViewBindings.findChildViewById(rootView, id);
      if (cvGSTHeaderODF == null) {
        break missingId;
      }

      id = R.id.et_GST;
      TextInputEditText etGST = ViewBindings.findChildViewById(rootView, id);
      if (etGST == null) {
        break missingId;
      }

      id = R.id.iv_GST_arrow_down_ODF;
      AppCompatImageView ivGSTArrowDownODF = ViewBindings.findChildViewById(rootView, id);
      if (ivGSTArrowDownODF == null) {
        break missingId;
      }

      id = R.id.iv_GST_ODF;
      AppCompatImageView ivGSTODF = ViewBindings.findChildViewById(rootView, id);
      if (ivGSTODF == null) {
        break missingId;
      }

      id = R.id.til_GST_ODF;
      TextInputLayout tilGSTODF = ViewBindings.findChildViewById(rootView, id);
      if (tilGSTODF == null) {
        break missingId;
      }

      id = R.id.tv_GST_text_ODF;
      AppCompatTextView tvGSTTextODF = ViewBindings.findChildViewById(rootView, id);
      if (tvGSTTextODF == null) {
        break missingId;
      }

      id = R.id.tv_gst_confirm_text_ODF;
      AppCompatTextView tvGstConfirmTextODF = ViewBindings.findChildViewById(rootView, id);
      if (tvGstConfirmTextODF == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new IncludeOrderGstBinding((ConstraintLayout) rootView, clGSTODF, cvGSTContentODF,
          cvGSTHeaderODF, etGST, ivGSTArrowDownODF, ivGSTODF, tilGSTODF, tvGSTTextODF,
          tvGstConfirmTextODF);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; an ID
    // the resources do not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
