/*
 * Binds the item_car_view layout: inflate builds the view tree without attaching it, optionally
 * adds it to the parent, and hands the root to bind. bind casts the root, looks up six child views
 * by ID and stores them, with the root, in public final fields that callers read. If any lookup
 * fails, no binding is created and a NullPointerException names the missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemCarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself into this field rather than looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout cvMyCarMCF;

  @NonNull
  public final AppCompatImageView ivCarImageMCF;

  @NonNull
  public final LinearLayout llRegNoAndTypeMCF;

  @NonNull
  public final AppCompatTextView tvCarNameMCF;

  @NonNull
  public final MaterialTextView tvDotValueMCF;

  @NonNull
  public final AppCompatTextView tvFuelTypeMCF;

  @NonNull
  public final MaterialTextView tvRegNumberValueMCF;

  private ItemCarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cvMyCarMCF,
      @NonNull AppCompatImageView ivCarImageMCF, @NonNull LinearLayout llRegNoAndTypeMCF,
      @NonNull AppCompatTextView tvCarNameMCF, @NonNull MaterialTextView tvDotValueMCF,
      @NonNull AppCompatTextView tvFuelTypeMCF, @NonNull MaterialTextView tvRegNumberValueMCF) {
    this.rootView = rootView;
    this.cvMyCarMCF = cvMyCarMCF;
    this.ivCarImageMCF = ivCarImageMCF;
    this.llRegNoAndTypeMCF = llRegNoAndTypeMCF;
    this.tvCarNameMCF = tvCarNameMCF;
    this.tvDotValueMCF = tvDotValueMCF;
    this.tvFuelTypeMCF = tvFuelTypeMCF;
    this.tvRegNumberValueMCF = tvRegNumberValueMCF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the parent is still used for layout
    // params, and attaching happens on the next lines, so bind sees the same root either way. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_car_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every break jumps past this block with id still holding the ID that failed; for example, if
    // tvCarNameMCF is absent, the image and LinearLayout are found, id is R.id.tvCarNameMCF, and
    // that name goes into the exception.
    missingId: {
      ConstraintLayout cvMyCarMCF = (ConstraintLayout) rootView;

      id = R.id.ivCarImageMCF;
      AppCompatImageView ivCarImageMCF = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageMCF == null) {
        break missingId;
      }

      id = R.id.llRegNoAndTypeMCF;
      LinearLayout llRegNoAndTypeMCF = ViewBindings.findChildViewById(rootView, id);
      if (llRegNoAndTypeMCF == null) {
        break missingId;
      }

      id = R.id.tvCarNameMCF;
      AppCompatTextView tvCarNameMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameMCF == null) {
        break missingId;
      }

      id = R.id.tvDotValueMCF;
      MaterialTextView tvDotValueMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDotValueMCF == null) {
        break missingId;
      }

      id = R.id.tvFuelTypeMCF;
      AppCompatTextView tvFuelTypeMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTypeMCF == null) {
        break missingId;
      }

      id = R.id.tvRegNumberValueMCF;
      MaterialTextView tvRegNumberValueMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvRegNumberValueMCF == null) {
        break missingId;
      }

      return new ItemCarViewBinding((ConstraintLayout) rootView, cvMyCarMCF, ivCarImageMCF,
          llRegNoAndTypeMCF, tvCarNameMCF, tvDotValueMCF, tvFuelTypeMCF, tvRegNumberValueMCF);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
