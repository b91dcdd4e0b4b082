/*
 * Binds item_rating_review: two ShapeableImageView children and three MaterialTextView children
 * under a ConstraintLayout root, each looked up by ID. inflate builds the tree and passes it to
 * bind. bind resolves the five children in declaration order and, at the first absent one, throws
 * a NullPointerException carrying that ID's resource name. Nothing besides the view references is
 * stored, and no field is reassigned after construction.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemRatingReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivRatingPlatformIRR;

  @NonNull
  public final ShapeableImageView ivRatingReviewImage;

  @NonNull
  public final MaterialTextView tvRatingReviewComment;

  @NonNull
  public final MaterialTextView tvRatingReviewDate;

  @NonNull
  public final MaterialTextView tvRatingReviewName;

  /**
   * Private, so every instance comes from bind with all five children confirmed non-null.
   */
  private ItemRatingReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivRatingPlatformIRR,
      @NonNull ShapeableImageView ivRatingReviewImage,
      @NonNull MaterialTextView tvRatingReviewComment,
      @NonNull MaterialTextView tvRatingReviewDate, @NonNull MaterialTextView tvRatingReviewName) {
    this.rootView = rootView;
    this.ivRatingPlatformIRR = ivRatingPlatformIRR;
    this.ivRatingReviewImage = ivRatingReviewImage;
    this.tvRatingReviewComment = tvRatingReviewComment;
    this.tvRatingReviewDate = tvRatingReviewDate;
    this.tvRatingReviewName = tvRatingReviewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build matching layout params;
    // attachToParent true then adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rating_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingReviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Every null lookup breaks out with id still set to that lookup's ID; only a full pass reaches
    // the return.
    missingId: {
      id = R.id.ivRatingPlatformIRR;
      // Searches the root's descendants and casts to ShapeableImageView, so a view of another
      // class with this ID throws ClassCastException.
      ShapeableImageView ivRatingPlatformIRR = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingPlatformIRR == null) {
        break missingId;
      }

      id = R.id.ivRatingReviewImage;
      ShapeableImageView ivRatingReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingReviewImage == null) {
        break missingId;
      }

      id = R.id.tvRatingReviewComment;
      MaterialTextView tvRatingReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingReviewComment == null) {
        break missingId;
      }

      id = R.id.tvRatingReviewDate;
      MaterialTextView tvRatingReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingReviewDate == null) {
        break missingId;
      }

      id = R.id.tvRatingReviewName;
      MaterialTextView tvRatingReviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingReviewName == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails only after all
      // five lookups succeed.
      return new ItemRatingReviewBinding((ConstraintLayout) rootView, ivRatingPlatformIRR,
          ivRatingReviewImage, tvRatingReviewComment, tvRatingReviewDate, tvRatingReviewName);
    }
    // getResourceName resolves the ID that broke out into its resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
