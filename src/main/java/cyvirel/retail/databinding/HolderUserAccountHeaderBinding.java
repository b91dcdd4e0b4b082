/*
 * Wraps the holder_user_account_header layout, whose ConstraintLayout root is itself the
 * clSectionASA section and holds one header text view. bind checks that one child and fails with
 * its resource name when it is absent; inflate produces the tree and routes it through bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderUserAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSectionASA;

  @NonNull
  public final AppCompatTextView tvSectionHeaderASA;

  private HolderUserAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSectionASA, @NonNull AppCompatTextView tvSectionHeaderASA) {
    this.rootView = rootView;
    this.clSectionASA = clSectionASA;
    this.tvSectionHeaderASA = tvSectionHeaderASA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUserAccountHeaderBinding bind(@NonNull View rootView) {
    // The root is exposed twice, as rootView and clSectionASA, both the same object; a
    // non-ConstraintLayout root throws ClassCastException here, before the lookup.
    ConstraintLayout clSectionASA = (ConstraintLayout) rootView;

    AppCompatTextView tvSectionHeaderASA = ViewBindings.findChildViewById(rootView, R.id.tvSectionHeaderASA);
    if (tvSectionHeaderASA == null) {
      // Resolves the ID to its full resource name, so the message reads like "Missing required
      // view with ID: <package>:id/tvSectionHeaderASA".
      String missingId = rootView.getResources().getResourceName(R.id.tvSectionHeaderASA);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HolderUserAccountHeaderBinding((ConstraintLayout) rootView, clSectionASA,
        tvSectionHeaderASA);
  }

  @NonNull
  public static HolderUserAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent only below, when attachToParent is true; parent must then be non-null or
    // addView fails.
    View view = inflater.inflate(R.layout.holder_user_account_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
