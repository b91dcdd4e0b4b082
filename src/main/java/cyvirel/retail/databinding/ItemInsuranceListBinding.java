/*
 * Wraps the inflated item_insurance_list row in an object holding typed references to its image
 * and text views, so callers read them as fields instead of calling findViewById. inflate builds
 * the view tree and always hands it to bind. bind looks up each child by id and throws a named
 * error if any is absent. Only when all are found does it run the private constructor.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_insurance_list; every child below is required.
 */
public final class ItemInsuranceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivInsuranceHeaderIII;

  @NonNull
  public final RelativeLayout rlInsuranceMainView;

  @NonNull
  public final MaterialTextView tvInsuranceAddIII;

  @NonNull
  public final MaterialTextView tvInsuranceDescIII;

  @NonNull
  public final MaterialTextView tvInsurancePriceIII;

  private ItemInsuranceListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivInsuranceHeaderIII, @NonNull RelativeLayout rlInsuranceMainView,
      @NonNull MaterialTextView tvInsuranceAddIII, @NonNull MaterialTextView tvInsuranceDescIII,
      @NonNull MaterialTextView tvInsurancePriceIII) {
    this.rootView = rootView;
    this.ivInsuranceHeaderIII = ivInsuranceHeaderIII;
    this.rlInsuranceMainView = rlInsuranceMainView;
    this.tvInsuranceAddIII = tvInsuranceAddIII;
    this.tvInsuranceDescIII = tvInsuranceDescIII;
    this.tvInsurancePriceIII = tvInsurancePriceIII;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters;
    // attaching is done by hand next, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_insurance_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivInsuranceHeaderIII;
      AppCompatImageView ivInsuranceHeaderIII = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceHeaderIII == null) {
        break missingId;
      }

      // rlInsuranceMainView is the root itself, cast rather than looked up, so it and getRoot()
      // give the same view; a root that is not a RelativeLayout throws ClassCastException here,
      // after the image lookup has already succeeded.
      RelativeLayout rlInsuranceMainView = (RelativeLayout) rootView;

      id = R.id.tvInsuranceAddIII;
      MaterialTextView tvInsuranceAddIII = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceAddIII == null) {
        break missingId;
      }

      id = R.id.tvInsuranceDescIII;
      MaterialTextView tvInsuranceDescIII = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDescIII == null) {
        break missingId;
      }

      id = R.id.tvInsurancePriceIII;
      MaterialTextView tvInsurancePriceIII = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancePriceIII == null) {
        break missingId;
      }

      return new ItemInsuranceListBinding((RelativeLayout) rootView, ivInsuranceHeaderIII,
          rlInsuranceMainView, tvInsuranceAddIII, tvInsuranceDescIII, tvInsurancePriceIII);
    }
    // id still holds the lookup that came back null; for example, if tvInsuranceAddIII is absent
    // the message names that id, and the two text lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
