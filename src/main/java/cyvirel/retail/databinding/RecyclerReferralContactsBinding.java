/*
 * Wraps a layout whose only exposed view is its ConstraintLayout root, created either by inflating
 * the layout resource or by casting an existing view in bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class RecyclerReferralContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecyclerReferralContactsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerReferralContactsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_referral_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerReferralContactsBinding bind(@NonNull View rootView) {
    // A null view is rejected with an NPE whose message names rootView; any non-null view that is
    // not a ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RecyclerReferralContactsBinding((ConstraintLayout) rootView);
  }
}
