/*
 * Binds a banner under a ConstraintLayout root: a learn-more container, three images, a divider
 * and two text views, all of which must be present. bind resolves them one by one in declaration
 * order. It stops at the first absent ID and turns it into a NullPointerException whose message
 * carries that ID's resource name. On success the constructor only stores the found views, and
 * getRoot returns the view passed to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeMilesBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLearnMore;

  @NonNull
  public final AppCompatImageView ivMilesBannerIMB;

  @NonNull
  public final AppCompatImageView ivMilesIMB;

  @NonNull
  public final AppCompatImageView ivMilesMechanicIMB;

  /**
   * Typed as plain View, so callers get only base View methods on it unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MaterialTextView tvJoinNowIMB;

  @NonNull
  public final MaterialTextView tvMilesSubHeaderIMB;

  private IncludeMilesBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLearnMore, @NonNull AppCompatImageView ivMilesBannerIMB,
      @NonNull AppCompatImageView ivMilesIMB, @NonNull AppCompatImageView ivMilesMechanicIMB,
      @NonNull View line, @NonNull MaterialTextView tvJoinNowIMB,
      @NonNull MaterialTextView tvMilesSubHeaderIMB) {
    this.rootView = rootView;
    this.clLearnMore = clLearnMore;
    this.ivMilesBannerIMB = ivMilesBannerIMB;
    this.ivMilesIMB = ivMilesIMB;
    this.ivMilesMechanicIMB = ivMilesMechanicIMB;
    this.line = line;
    this.tvJoinNowIMB = tvJoinNowIMB;
    this.tvMilesSubHeaderIMB = tvMilesSubHeaderIMB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMilesBannerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable passes the failing ID from the lookups to the error path. Each step assigns
    // id before searching, and break skips straight to the throw with it unchanged.
    missingId: {
      id = R.id.clLearnMore;
      ConstraintLayout clLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (clLearnMore == null) {
        break missingId;
      }

      id = R.id.ivMilesBannerIMB;
      AppCompatImageView ivMilesBannerIMB = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesBannerIMB == null) {
        break missingId;
      }

      id = R.id.ivMilesIMB;
      AppCompatImageView ivMilesIMB = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesIMB == null) {
        break missingId;
      }

      id = R.id.ivMilesMechanicIMB;
      AppCompatImageView ivMilesMechanicIMB = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesMechanicIMB == null) {
        break missingId;
      }

      // Searched like the others even though it is a plain View, so a missing line ID still aborts
      // the whole bind.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvJoinNowIMB;
      MaterialTextView tvJoinNowIMB = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNowIMB == null) {
        break missingId;
      }

      id = R.id.tvMilesSubHeaderIMB;
      MaterialTextView tvMilesSubHeaderIMB = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSubHeaderIMB == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what backs the @NonNull on
      // every public field.
      return new IncludeMilesBannerBinding((ConstraintLayout) rootView, clLearnMore,
          ivMilesBannerIMB, ivMilesIMB, ivMilesMechanicIMB, line, tvJoinNowIMB, tvMilesSubHeaderIMB);
    }
    // getResourceName turns the numeric ID into a package:id/name string. For example, with
    // ivMilesIMB missing, the message is Missing required view with ID: followed by a name ending
    // in id/ivMilesIMB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
