/*
 * Gives callers typed references to the views of the include_item_go_app_money layout. inflate
 * creates the layout and then calls bind. bind takes the root as one of the referenced views,
 * checks four child ids in order, and throws on the first one that is missing.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeItemGoAppMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clGoAppMoneyGAMF;

  @NonNull
  public final AppCompatImageView ivGoAppMoneyGAMF;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyMessageGAMF;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyTextGAMF;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyValueGAMF;

  /**
   * Only stores its arguments, and is private so that bind alone, after its null checks, can
   * create instances.
   */
  private IncludeItemGoAppMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoAppMoneyGAMF, @NonNull AppCompatImageView ivGoAppMoneyGAMF,
      @NonNull AppCompatTextView tvGoAppMoneyMessageGAMF,
      @NonNull AppCompatTextView tvGoAppMoneyTextGAMF,
      @NonNull AppCompatTextView tvGoAppMoneyValueGAMF) {
    this.rootView = rootView;
    this.clGoAppMoneyGAMF = clGoAppMoneyGAMF;
    this.ivGoAppMoneyGAMF = ivGoAppMoneyGAMF;
    this.tvGoAppMoneyMessageGAMF = tvGoAppMoneyMessageGAMF;
    this.tvGoAppMoneyTextGAMF = tvGoAppMoneyTextGAMF;
    this.tvGoAppMoneyValueGAMF = tvGoAppMoneyValueGAMF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemGoAppMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the new root rather than parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_item_go_app_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemGoAppMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails at once with
      // ClassCastException.
      ConstraintLayout clGoAppMoneyGAMF = (ConstraintLayout) rootView;

      // If the id is absent, the break leaves id holding this value for the message below.
      id = R.id.ivGoAppMoneyGAMF;
      AppCompatImageView ivGoAppMoneyGAMF = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAppMoneyGAMF == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyMessageGAMF;
      AppCompatTextView tvGoAppMoneyMessageGAMF = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyMessageGAMF == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyTextGAMF;
      AppCompatTextView tvGoAppMoneyTextGAMF = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyTextGAMF == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyValueGAMF;
      AppCompatTextView tvGoAppMoneyValueGAMF = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyValueGAMF == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new IncludeItemGoAppMoneyBinding((ConstraintLayout) rootView, clGoAppMoneyGAMF,
          ivGoAppMoneyGAMF, tvGoAppMoneyMessageGAMF, tvGoAppMoneyTextGAMF, tvGoAppMoneyValueGAMF);
    }
    // Reports only the first missing id, by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
