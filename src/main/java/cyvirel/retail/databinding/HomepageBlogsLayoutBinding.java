/*
 * Binds the homepage_blogs_layout card: a CardView root, also exposed as blogsLayout, with an
 * inner ConstraintLayout, an image and two text views. bind resolves the four children in order
 * and stops at the first one absent, reporting its resource name; inflate feeds a fresh tree into
 * bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HomepageBlogsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; both names reach the outer card.
   */
  @NonNull
  public final CardView blogsLayout;

  @NonNull
  public final ConstraintLayout clIPS;

  @NonNull
  public final AppCompatImageView imHeadeImage;

  @NonNull
  public final AppCompatTextView tvHeaderTitleIPS;

  @NonNull
  public final AppCompatTextView tvSubHeaderTitleIPSs;

  private HomepageBlogsLayoutBinding(@NonNull CardView rootView, @NonNull CardView blogsLayout,
      @NonNull ConstraintLayout clIPS, @NonNull AppCompatImageView imHeadeImage,
      @NonNull AppCompatTextView tvHeaderTitleIPS, @NonNull AppCompatTextView tvSubHeaderTitleIPSs) {
    this.rootView = rootView;
    this.blogsLayout = blogsLayout;
    this.clIPS = clIPS;
    this.imHeadeImage = imHeadeImage;
    this.tvHeaderTitleIPS = tvHeaderTitleIPS;
    this.tvSubHeaderTitleIPSs = tvSubHeaderTitleIPSs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageBlogsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its ID for the error below.
    int id;
    missingId: {
      // Cast comes before every lookup, so a root that is not a CardView throws ClassCastException
      // even when all children exist.
      CardView blogsLayout = (CardView) rootView;

      id = R.id.clIPS;
      ConstraintLayout clIPS = ViewBindings.findChildViewById(rootView, id);
      if (clIPS == null) {
        break missingId;
      }

      id = R.id.imHeadeImage;
      AppCompatImageView imHeadeImage = ViewBindings.findChildViewById(rootView, id);
      if (imHeadeImage == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitleIPS;
      AppCompatTextView tvHeaderTitleIPS = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitleIPS == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderTitleIPSs;
      AppCompatTextView tvSubHeaderTitleIPSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderTitleIPSs == null) {
        break missingId;
      }

      return new HomepageBlogsLayoutBinding((CardView) rootView, blogsLayout, clIPS, imHeadeImage,
          tvHeaderTitleIPS, tvSubHeaderTitleIPSs);
    }
    // Example: with clIPS and imHeadeImage found but tvHeaderTitleIPS absent, id holds
    // tvHeaderTitleIPS's ID, tvSubHeaderTitleIPSs is never searched, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomepageBlogsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching happens after, and a null parent with
    // attachToParent true fails at addView.
    View view = inflater.inflate(R.layout.homepage_blogs_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
