/*
 * Binds holder_amc_service, whose root is a ConstraintLayout, and holds twelve views from beneath
 * it: cards, a RecyclerView, an image, a RelativeLayout and six text views. inflate inflates the
 * layout and passes the root to bind. bind looks up each id in declaration order and calls the
 * private constructor only when all twelve were found. If any id is absent, bind throws a
 * NullPointerException naming the first one missing, so no partly filled binding ever reaches a
 * caller. The binding only stores references; it sets no text, adapter or visibility on any view.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderAmcServiceBinding implements ViewBinding {
  /**
   * The view passed to bind, after its cast; getRoot hands back this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout, so the view with this id in the layout has to be a ConstraintLayout or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clSelectedServiceACHolder;

  @NonNull
  public final CardView cvSelectedServiceACHolder;

  @NonNull
  public final CardView cvServiceACHolder;

  @NonNull
  public final AppCompatImageView ivSelectedServiceACHolder;

  @NonNull
  public final RelativeLayout rlPriceOffACHolder;

  @NonNull
  public final RecyclerView rvAMCServicesACHolder;

  @NonNull
  public final AppCompatTextView tvSelectedServiceCuttOffACHolder;

  @NonNull
  public final AppCompatTextView tvSelectedServiceNameACHolder;

  @NonNull
  public final AppCompatTextView tvSelectedServiceOffACHolder;

  @NonNull
  public final AppCompatTextView tvSelectedServicePriceACHolder;

  @NonNull
  public final AppCompatTextView tvServiceCountACHolder;

  @NonNull
  public final AppCompatTextView tvServiceNameACHolder;

  /**
   * Private; bind is the sole caller and passes only views it has checked, so every public field
   * is non-null for the life of the object.
   */
  private HolderAmcServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedServiceACHolder,
      @NonNull CardView cvSelectedServiceACHolder, @NonNull CardView cvServiceACHolder,
      @NonNull AppCompatImageView ivSelectedServiceACHolder,
      @NonNull RelativeLayout rlPriceOffACHolder, @NonNull RecyclerView rvAMCServicesACHolder,
      @NonNull AppCompatTextView tvSelectedServiceCuttOffACHolder,
      @NonNull AppCompatTextView tvSelectedServiceNameACHolder,
      @NonNull AppCompatTextView tvSelectedServiceOffACHolder,
      @NonNull AppCompatTextView tvSelectedServicePriceACHolder,
      @NonNull AppCompatTextView tvServiceCountACHolder,
      @NonNull AppCompatTextView tvServiceNameACHolder) {
    this.rootView = rootView;
    this.clSelectedServiceACHolder = clSelectedServiceACHolder;
    this.cvSelectedServiceACHolder = cvSelectedServiceACHolder;
    this.cvServiceACHolder = cvServiceACHolder;
    this.ivSelectedServiceACHolder = ivSelectedServiceACHolder;
    this.rlPriceOffACHolder = rlPriceOffACHolder;
    this.rvAMCServicesACHolder = rvAMCServicesACHolder;
    this.tvSelectedServiceCuttOffACHolder = tvSelectedServiceCuttOffACHolder;
    this.tvSelectedServiceNameACHolder = tvSelectedServiceNameACHolder;
    this.tvSelectedServiceOffACHolder = tvSelectedServiceOffACHolder;
    this.tvSelectedServicePriceACHolder = tvSelectedServicePriceACHolder;
    this.tvServiceCountACHolder = tvServiceCountACHolder;
    this.tvServiceNameACHolder = tvServiceNameACHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmcServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives all twelve checks one exit. A null result breaks out to the code
    // after the block with id still set to that lookup's id, skipping the remaining lookups and
    // the return.
    missingId: {
      // Order matters for the reported name. If tvServiceNameACHolder, the last lookup, is the
      // only missing view, the eleven earlier checks pass and the break happens with id equal to
      // R.id.tvServiceNameACHolder.
      id = R.id.clSelectedServiceACHolder;
      ConstraintLayout clSelectedServiceACHolder = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedServiceACHolder == null) {
        break missingId;
      }

      id = R.id.cvSelectedServiceACHolder;
      CardView cvSelectedServiceACHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectedServiceACHolder == null) {
        break missingId;
      }

      id = R.id.cvServiceACHolder;
      CardView cvServiceACHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceACHolder == null) {
        break missingId;
      }

      id = R.id.ivSelectedServiceACHolder;
      AppCompatImageView ivSelectedServiceACHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedServiceACHolder == null) {
        break missingId;
      }

      id = R.id.rlPriceOffACHolder;
      RelativeLayout rlPriceOffACHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceOffACHolder == null) {
        break missingId;
      }

      // The RecyclerView is only located here; nothing in this class sets an adapter or layout
      // manager on it, so code using the binding has to do that.
      id = R.id.rvAMCServicesACHolder;
      RecyclerView rvAMCServicesACHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvAMCServicesACHolder == null) {
        break missingId;
      }

      id = R.id.tvSelectedServiceCuttOffACHolder;
      AppCompatTextView tvSelectedServiceCuttOffACHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedServiceCuttOffACHolder == null) {
        break missingId;
      }

      id = R.id.tvSelectedServiceNameACHolder;
      AppCompatTextView tvSelectedServiceNameACHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedServiceNameACHolder == null) {
        break missingId;
      }

      id = R.id.tvSelectedServiceOffACHolder;
      AppCompatTextView tvSelectedServiceOffACHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedServiceOffACHolder == null) {
        break missingId;
      }

      id = R.id.tvSelectedServicePriceACHolder;
      AppCompatTextView tvSelectedServicePriceACHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedServicePriceACHolder == null) {
        break missingId;
      }

      id = R.id.tvServiceCountACHolder;
      AppCompatTextView tvServiceCountACHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCountACHolder == null) {
        break missingId;
      }

      id = R.id.tvServiceNameACHolder;
      AppCompatTextView tvServiceNameACHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameACHolder == null) {
        break missingId;
      }

      // Runs only when none of the twelve checks broke out; the root is cast to ConstraintLayout,
      // not found by id.
      return new HolderAmcServiceBinding((ConstraintLayout) rootView, clSelectedServiceACHolder,
          cvSelectedServiceACHolder, cvServiceACHolder, ivSelectedServiceACHolder,
          rlPriceOffACHolder, rvAMCServicesACHolder, tvSelectedServiceCuttOffACHolder,
          tvSelectedServiceNameACHolder, tvSelectedServiceOffACHolder,
          tvSelectedServicePriceACHolder, tvServiceCountACHolder, tvServiceNameACHolder);
    }
    // Converts the failing id to its resource name, of the form <package>:id/<name>, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the root is then added to
   * it with addView.
   */
  @NonNull
  public static HolderAmcServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies parent's layout params without attaching, so the
    // later addView adds the root once and bind receives the layout root itself.
    View root = inflater.inflate(R.layout.holder_amc_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
