/*
 * Holds direct references to a share-document card whose root is a CardView. inflate builds the
 * view tree and passes its root to bind. bind looks up a constraint Barrier and five text views by
 * ID in a fixed order and throws on the first one missing. The instance is built only when all six
 * are found, so every public field is non-null.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderOrderShareDocBinding implements ViewBinding {
  /**
   * The card root; bind casts the view it receives to CardView, so the layout's top element must
   * be one.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier is a View subclass, so it is found by ID like the text views, even
   * though it draws nothing and only positions its neighbors.
   */
  @NonNull
  public final Barrier barrierMessageHeaderISD;

  @NonNull
  public final AppCompatTextView tvDocMessage;

  @NonNull
  public final AppCompatTextView tvMessageHeaderOneISD;

  @NonNull
  public final AppCompatTextView tvMessageHeaderTwoISD;

  @NonNull
  public final AppCompatTextView tvShareDoc;

  @NonNull
  public final AppCompatTextView tvWhatsShare;

  private HolderOrderShareDocBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierMessageHeaderISD, @NonNull AppCompatTextView tvDocMessage,
      @NonNull AppCompatTextView tvMessageHeaderOneISD,
      @NonNull AppCompatTextView tvMessageHeaderTwoISD, @NonNull AppCompatTextView tvShareDoc,
      @NonNull AppCompatTextView tvWhatsShare) {
    this.rootView = rootView;
    this.barrierMessageHeaderISD = barrierMessageHeaderISD;
    this.tvDocMessage = tvDocMessage;
    this.tvMessageHeaderOneISD = tvMessageHeaderOneISD;
    this.tvMessageHeaderTwoISD = tvMessageHeaderTwoISD;
    this.tvShareDoc = tvShareDoc;
    this.tvWhatsShare = tvWhatsShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderShareDocBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so the error below names the view that was missing.
    int id;
    // A break here skips the return and goes straight to the throw below.
    missingId: {
      id = R.id.barrier_messageHeaderISD;
      Barrier barrierMessageHeaderISD = ViewBindings.findChildViewById(rootView, id);
      if (barrierMessageHeaderISD == null) {
        break missingId;
      }

      id = R.id.tv_docMessage;
      AppCompatTextView tvDocMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDocMessage == null) {
        break missingId;
      }

      id = R.id.tv_messageHeaderOneISD;
      AppCompatTextView tvMessageHeaderOneISD = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageHeaderOneISD == null) {
        break missingId;
      }

      id = R.id.tv_messageHeaderTwoISD;
      AppCompatTextView tvMessageHeaderTwoISD = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageHeaderTwoISD == null) {
        break missingId;
      }

      id = R.id.tv_shareDoc;
      AppCompatTextView tvShareDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDoc == null) {
        break missingId;
      }

      id = R.id.tv_whatsShare;
      AppCompatTextView tvWhatsShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsShare == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded; the cast throws ClassCastException if
      // the root is not a CardView.
      return new HolderOrderShareDocBinding((CardView) rootView, barrierMessageHeaderISD,
          tvDocMessage, tvMessageHeaderOneISD, tvMessageHeaderTwoISD, tvShareDoc, tvWhatsShare);
    }
    // For example, if tv_shareDoc is absent, the lookups for it and tv_whatsShare never complete,
    // and the message names tv_shareDoc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderOrderShareDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root gets parent's layout parameters while bind still
    // receives the card itself.
    View root = inflater.inflate(R.layout.holder_order_share_doc, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
