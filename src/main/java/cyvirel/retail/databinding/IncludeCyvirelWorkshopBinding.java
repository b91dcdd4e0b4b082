/*
 * Binds the include_cyvirel_workshop layout: inflate builds the view tree and passes its root to
 * bind, which looks up each required child by id and returns a binding that holds direct
 * references to them. Lookups run in a fixed order and stop at the first absent child, and that
 * child's resource name goes into the thrown exception. The root doubles as clGoMechWorkshopHF, so
 * both fields point at the same ConstraintLayout.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeCyvirelWorkshopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; it comes from casting the root view, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clGoMechWorkshopHF;

  @NonNull
  public final AppCompatImageView ivWorkshopTopLeft;

  @NonNull
  public final RecyclerView rvWorkshopHF;

  @NonNull
  public final MaterialTextView tvWorkshopSubTitleHF;

  @NonNull
  public final MaterialTextView tvWorkshopTitleHF;

  private IncludeCyvirelWorkshopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoMechWorkshopHF,
      @NonNull AppCompatImageView ivWorkshopTopLeft, @NonNull RecyclerView rvWorkshopHF,
      @NonNull MaterialTextView tvWorkshopSubTitleHF,
      @NonNull MaterialTextView tvWorkshopTitleHF) {
    this.rootView = rootView;
    this.clGoMechWorkshopHF = clGoMechWorkshopHF;
    this.ivWorkshopTopLeft = ivWorkshopTopLeft;
    this.rvWorkshopHF = rvWorkshopHF;
    this.tvWorkshopSubTitleHF = tvWorkshopSubTitleHF;
    this.tvWorkshopTitleHF = tvWorkshopTitleHF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCyvirelWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment happens below,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_cyvirel_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCyvirelWorkshopBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with a missing-view error.
      ConstraintLayout clGoMechWorkshopHF = (ConstraintLayout) rootView;

      // Each lookup sets id first, so at a break id names the view that failed; for example, if
      // rvWorkshopHF is absent, id still holds R.id.rvWorkshopHF and the message ends with its
      // resource name.
      id = R.id.ivWorkshopTopLeft;
      AppCompatImageView ivWorkshopTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkshopTopLeft == null) {
        break missingId;
      }

      id = R.id.rvWorkshopHF;
      RecyclerView rvWorkshopHF = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkshopHF == null) {
        break missingId;
      }

      id = R.id.tvWorkshopSubTitleHF;
      MaterialTextView tvWorkshopSubTitleHF = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkshopSubTitleHF == null) {
        break missingId;
      }

      id = R.id.tvWorkshopTitleHF;
      MaterialTextView tvWorkshopTitleHF = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkshopTitleHF == null) {
        break missingId;
      }

      return new IncludeCyvirelWorkshopBinding((ConstraintLayout) rootView, clGoMechWorkshopHF,
          ivWorkshopTopLeft, rvWorkshopHF, tvWorkshopSubTitleHF, tvWorkshopTitleHF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
