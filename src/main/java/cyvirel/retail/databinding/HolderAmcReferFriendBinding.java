/*
 * Binds holder_amc_refer_friend, whose root is a CardView, to four image views and three text
 * views found beneath it, exposing each as a public final field. inflate inflates the layout and
 * forwards its root to bind. bind checks each of the seven ids in turn and builds the binding only
 * after all succeed. If any id is absent, it throws a NullPointerException with that id's resource
 * name, and no binding is returned.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class HolderAmcReferFriendBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to CardView, so binding a view of another type throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivGmailReferralHARF;

  @NonNull
  public final AppCompatImageView ivMessengerReferralHARF;

  @NonNull
  public final AppCompatImageView ivReferFriendHARF;

  @NonNull
  public final AppCompatImageView ivWhatsappReferralHARF;

  @NonNull
  public final MaterialTextView tvReferNowHARF;

  @NonNull
  public final MaterialTextView tvReferSubTitleHARF;

  @NonNull
  public final MaterialTextView tvReferTitleHARF;

  /**
   * Private so that instances come only from bind, which has already rejected any null view.
   */
  private HolderAmcReferFriendBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivGmailReferralHARF,
      @NonNull AppCompatImageView ivMessengerReferralHARF,
      @NonNull AppCompatImageView ivReferFriendHARF,
      @NonNull AppCompatImageView ivWhatsappReferralHARF,
      @NonNull MaterialTextView tvReferNowHARF, @NonNull MaterialTextView tvReferSubTitleHARF,
      @NonNull MaterialTextView tvReferTitleHARF) {
    this.rootView = rootView;
    this.ivGmailReferralHARF = ivGmailReferralHARF;
    this.ivMessengerReferralHARF = ivMessengerReferralHARF;
    this.ivReferFriendHARF = ivReferFriendHARF;
    this.ivWhatsappReferralHARF = ivWhatsappReferralHARF;
    this.tvReferNowHARF = tvReferNowHARF;
    this.tvReferSubTitleHARF = tvReferSubTitleHARF;
    this.tvReferTitleHARF = tvReferTitleHARF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmcReferFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the error path with id left at the value just
    // assigned; the return at the end of the block is reached only when nothing broke.
    missingId: {
      // For example, when the first four image views exist but tvReferNowHARF does not, the fifth
      // check breaks with id set to R.id.tvReferNowHARF, and the two later text views are never
      // searched.
      id = R.id.ivGmailReferralHARF;
      AppCompatImageView ivGmailReferralHARF = ViewBindings.findChildViewById(rootView, id);
      if (ivGmailReferralHARF == null) {
        break missingId;
      }

      id = R.id.ivMessengerReferralHARF;
      AppCompatImageView ivMessengerReferralHARF = ViewBindings.findChildViewById(rootView, id);
      if (ivMessengerReferralHARF == null) {
        break missingId;
      }

      id = R.id.ivReferFriendHARF;
      AppCompatImageView ivReferFriendHARF = ViewBindings.findChildViewById(rootView, id);
      if (ivReferFriendHARF == null) {
        break missingId;
      }

      id = R.id.ivWhatsappReferralHARF;
      AppCompatImageView ivWhatsappReferralHARF = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappReferralHARF == null) {
        break missingId;
      }

      id = R.id.tvReferNowHARF;
      MaterialTextView tvReferNowHARF = ViewBindings.findChildViewById(rootView, id);
      if (tvReferNowHARF == null) {
        break missingId;
      }

      id = R.id.tvReferSubTitleHARF;
      MaterialTextView tvReferSubTitleHARF = ViewBindings.findChildViewById(rootView, id);
      if (tvReferSubTitleHARF == null) {
        break missingId;
      }

      id = R.id.tvReferTitleHARF;
      MaterialTextView tvReferTitleHARF = ViewBindings.findChildViewById(rootView, id);
      if (tvReferTitleHARF == null) {
        break missingId;
      }

      // The seven references checked above go to the constructor in its parameter order; the cast
      // applies to the root only.
      return new HolderAmcReferFriendBinding((CardView) rootView, ivGmailReferralHARF,
          ivMessengerReferralHARF, ivReferFriendHARF, ivWhatsappReferralHARF, tvReferNowHARF,
          tvReferSubTitleHARF, tvReferTitleHARF);
    }
    // Turns the int id of the first missing view into its resource name so the failure message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static HolderAmcReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, and is then added
    // manually when attachToParent is true, so bind always gets the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.holder_amc_refer_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
