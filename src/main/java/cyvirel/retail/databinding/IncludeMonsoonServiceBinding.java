/*
 * Builds or wraps a ConstraintLayout-rooted section with a corner image, a RecyclerView, and title
 * and subtitle text. inflate creates the view tree from R.layout.include_monsoon_service and
 * passes its root to bind, and bind can also be called directly on a view inflated elsewhere. In
 * both paths bind either returns a binding of typed references or throws a NullPointerException
 * naming the first missing child ID.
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

public final class IncludeMonsoonServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMonsoonServiceHF;

  @NonNull
  public final AppCompatImageView ivMonsoonTopLeft;

  @NonNull
  public final RecyclerView rvMonsoonServiceHF;

  @NonNull
  public final MaterialTextView tvMonsoonServiceTitle;

  @NonNull
  public final MaterialTextView tvMonsoonSubTitle;

  private IncludeMonsoonServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonsoonServiceHF,
      @NonNull AppCompatImageView ivMonsoonTopLeft, @NonNull RecyclerView rvMonsoonServiceHF,
      @NonNull MaterialTextView tvMonsoonServiceTitle,
      @NonNull MaterialTextView tvMonsoonSubTitle) {
    this.rootView = rootView;
    this.clMonsoonServiceHF = clMonsoonServiceHF;
    this.ivMonsoonTopLeft = ivMonsoonTopLeft;
    this.rvMonsoonServiceHF = rvMonsoonServiceHF;
    this.tvMonsoonServiceTitle = tvMonsoonServiceTitle;
    this.tvMonsoonSubTitle = tvMonsoonSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMonsoonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root rather than
    // parent, which is the view bind needs. parent still supplies layout params, and the view is
    // added to it below only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_monsoon_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMonsoonServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clMonsoonServiceHF because findChildViewById searches only
      // descendants, so the constructor gets the same ConstraintLayout for both the root and that
      // field.
      ConstraintLayout clMonsoonServiceHF = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a break reports the view that was not found. For
      // example, with rvMonsoonServiceHF missing, the ivMonsoonTopLeft step succeeds and id still
      // holds R.id.rvMonsoonServiceHF at the throw.
      id = R.id.ivMonsoonTopLeft;
      AppCompatImageView ivMonsoonTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMonsoonTopLeft == null) {
        break missingId;
      }

      id = R.id.rvMonsoonServiceHF;
      RecyclerView rvMonsoonServiceHF = ViewBindings.findChildViewById(rootView, id);
      if (rvMonsoonServiceHF == null) {
        break missingId;
      }

      id = R.id.tvMonsoonServiceTitle;
      MaterialTextView tvMonsoonServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonsoonServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvMonsoonSubTitle;
      MaterialTextView tvMonsoonSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonsoonSubTitle == null) {
        break missingId;
      }

      return new IncludeMonsoonServiceBinding((ConstraintLayout) rootView, clMonsoonServiceHF,
          ivMonsoonTopLeft, rvMonsoonServiceHF, tvMonsoonServiceTitle, tvMonsoonSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
