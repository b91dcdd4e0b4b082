/*
 * Binds the holder_active_chat layout, a ConstraintLayout root with two nested containers, an
 * image, five texts and a divider View, all found by id. inflate builds the view detached from
 * parent, adds it when attachToParent is true, and passes it to bind. bind checks the nine ids one
 * after another and, at the first one absent, converts the id last set into its resource name and
 * throws a NullPointerException. When all nine are present it hands them to the private
 * constructor, which stores them in public final fields for callers to read.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class HolderActiveChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other views, so bind fails if this container cannot be found.
   */
  @NonNull
  public final ConstraintLayout clContainerActiveChatHAC;

  @NonNull
  public final ConstraintLayout clServiceBuddyHAC;

  @NonNull
  public final AppCompatImageView ivCrImageHAC;

  @NonNull
  public final MaterialTextView tvCrNameHAC;

  @NonNull
  public final MaterialTextView tvCurrentStatusHAC;

  @NonNull
  public final MaterialTextView tvOrderIdHAC;

  @NonNull
  public final MaterialTextView tvOrderTypeHAC;

  @NonNull
  public final MaterialTextView tvServiceNameHAC;

  /**
   * A plain View; bind requires only that it exists, not any particular subclass.
   */
  @NonNull
  public final View viewDividerHAC;

  /**
   * Private; bind is its only caller, and every argument is stored as given with no further
   * checks.
   */
  private HolderActiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerActiveChatHAC,
      @NonNull ConstraintLayout clServiceBuddyHAC, @NonNull AppCompatImageView ivCrImageHAC,
      @NonNull MaterialTextView tvCrNameHAC, @NonNull MaterialTextView tvCurrentStatusHAC,
      @NonNull MaterialTextView tvOrderIdHAC, @NonNull MaterialTextView tvOrderTypeHAC,
      @NonNull MaterialTextView tvServiceNameHAC, @NonNull View viewDividerHAC) {
    this.rootView = rootView;
    this.clContainerActiveChatHAC = clContainerActiveChatHAC;
    this.clServiceBuddyHAC = clServiceBuddyHAC;
    this.ivCrImageHAC = ivCrImageHAC;
    this.tvCrNameHAC = tvCrNameHAC;
    this.tvCurrentStatusHAC = tvCurrentStatusHAC;
    this.tvOrderIdHAC = tvOrderIdHAC;
    this.tvOrderTypeHAC = tvOrderTypeHAC;
    this.tvServiceNameHAC = tvServiceNameHAC;
    this.viewDividerHAC = viewDividerHAC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, and the cast happens only in the final return. Example:
   * if tvOrderIdHAC is absent, the five earlier lookups succeed, id holds the tvOrderIdHAC id, and
   * the exception names it without the last three ids being checked.
   */
  @NonNull
  public static HolderActiveChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clContainerActiveChatHAC;
      ConstraintLayout clContainerActiveChatHAC = ViewBindings.findChildViewById(rootView, R.id.clContainerActiveChatHAC);
      if (clContainerActiveChatHAC == null) {
        break missingId;
      }

      id = R.id.clServiceBuddyHAC;
      ConstraintLayout clServiceBuddyHAC = ViewBindings.findChildViewById(rootView, R.id.clServiceBuddyHAC);
      if (clServiceBuddyHAC == null) {
        break missingId;
      }

      id = R.id.ivCrImageHAC;
      AppCompatImageView ivCrImageHAC = ViewBindings.findChildViewById(rootView, R.id.ivCrImageHAC);
      if (ivCrImageHAC == null) {
        break missingId;
      }

      id = R.id.tvCrNameHAC;
      MaterialTextView tvCrNameHAC = ViewBindings.findChildViewById(rootView, R.id.tvCrNameHAC);
      if (tvCrNameHAC == null) {
        break missingId;
      }

      id = R.id.tvCurrentStatusHAC;
      MaterialTextView tvCurrentStatusHAC = ViewBindings.findChildViewById(rootView, R.id.tvCurrentStatusHAC);
      if (tvCurrentStatusHAC == null) {
        break missingId;
      }

      id = R.id.tvOrderIdHAC;
      MaterialTextView tvOrderIdHAC = ViewBindings.findChildViewById(rootView, R.id.tvOrderIdHAC);
      if (tvOrderIdHAC == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeHAC;
      MaterialTextView tvOrderTypeHAC = ViewBindings.findChildViewById(rootView, R.id.tvOrderTypeHAC);
      if (tvOrderTypeHAC == null) {
        break missingId;
      }

      id = R.id.tvServiceNameHAC;
      MaterialTextView tvServiceNameHAC = ViewBindings.findChildViewById(rootView, R.id.tvServiceNameHAC);
      if (tvServiceNameHAC == null) {
        break missingId;
      }

      id = R.id.viewDividerHAC;
      View viewDividerHAC = ViewBindings.findChildViewById(rootView, R.id.viewDividerHAC);
      if (viewDividerHAC == null) {
        break missingId;
      }

      return new HolderActiveChatBinding((ConstraintLayout) rootView, clContainerActiveChatHAC,
          clServiceBuddyHAC, ivCrImageHAC, tvCrNameHAC, tvCurrentStatusHAC, tvOrderIdHAC,
          tvOrderTypeHAC, tvServiceNameHAC, viewDividerHAC);
    }
    // getResourceName gives a package:type/entry string for the id last assigned, which points the
    // message at the exact view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderActiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new view itself, with layout params derived from parent when
    // parent is non-null.
    View root = inflater.inflate(R.layout.holder_active_chat, parent, false);
    // parent must be non-null when attachToParent is true; the view is added to it here, after
    // inflation, and before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
