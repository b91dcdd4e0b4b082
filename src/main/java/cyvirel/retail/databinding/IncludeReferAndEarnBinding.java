/*
 * Gives typed access to a refer-and-earn row: two images and two text views in a ConstraintLayout
 * root. inflate creates the view from include_refer_and_earn and passes it to bind, which can also
 * wrap a view inflated elsewhere. bind looks up each child in order and builds the binding through
 * the private constructor, or throws NullPointerException naming the first one missing.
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

public final class IncludeReferAndEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clReferEarnGAMF;

  @NonNull
  public final AppCompatImageView ivReferForwardGAMF;

  @NonNull
  public final AppCompatImageView ivReferGAMF;

  @NonNull
  public final AppCompatTextView tvReferSubTextGAMF;

  @NonNull
  public final AppCompatTextView tvReferTextGAMF;

  private IncludeReferAndEarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReferEarnGAMF, @NonNull AppCompatImageView ivReferForwardGAMF,
      @NonNull AppCompatImageView ivReferGAMF, @NonNull AppCompatTextView tvReferSubTextGAMF,
      @NonNull AppCompatTextView tvReferTextGAMF) {
    this.rootView = rootView;
    this.clReferEarnGAMF = clReferEarnGAMF;
    this.ivReferForwardGAMF = ivReferForwardGAMF;
    this.ivReferGAMF = ivReferGAMF;
    this.tvReferSubTextGAMF = tvReferSubTextGAMF;
    this.tvReferTextGAMF = tvReferTextGAMF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from parent; attaching is
    // then done by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_refer_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReferAndEarnBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here, before any child
    // lookup.
    ConstraintLayout clReferEarnGAMF = (ConstraintLayout) rootView;

    int id;
    // Leaving this block by break skips the return and keeps the failed id in id for the message
    // below.
    missingId: {
      id = R.id.ivReferForwardGAMF;
      AppCompatImageView ivReferForwardGAMF = ViewBindings.findChildViewById(rootView, id);
      if (ivReferForwardGAMF == null) {
        break missingId;
      }

      id = R.id.ivReferGAMF;
      AppCompatImageView ivReferGAMF = ViewBindings.findChildViewById(rootView, id);
      if (ivReferGAMF == null) {
        break missingId;
      }

      id = R.id.tvReferSubTextGAMF;
      AppCompatTextView tvReferSubTextGAMF = ViewBindings.findChildViewById(rootView, id);
      if (tvReferSubTextGAMF == null) {
        break missingId;
      }

      id = R.id.tvReferTextGAMF;
      AppCompatTextView tvReferTextGAMF = ViewBindings.findChildViewById(rootView, id);
      if (tvReferTextGAMF == null) {
        break missingId;
      }

      return new IncludeReferAndEarnBinding((ConstraintLayout) rootView, clReferEarnGAMF,
          ivReferForwardGAMF, ivReferGAMF, tvReferSubTextGAMF, tvReferTextGAMF);
    }
    // For example, if ivReferGAMF is absent, ivReferForwardGAMF is found first, id is left as
    // R.id.ivReferGAMF, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
