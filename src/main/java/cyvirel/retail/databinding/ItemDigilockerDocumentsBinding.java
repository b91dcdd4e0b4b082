/*
 * Keeps direct references to the views of the item_digilocker_documents layout, whose root is a
 * CardView holding an image view and three text views. inflate creates the tree and hands its root
 * to bind, which looks up the four children by id in a fixed order. It builds the holder only when
 * all four are present. The root is stored twice, as rootView and as cvDiGiLockerDocsDLF, so both
 * name the same card.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemDigilockerDocumentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it is taken from the root itself, not found by id.
   */
  @NonNull
  public final CardView cvDiGiLockerDocsDLF;

  @NonNull
  public final AppCompatImageView ivDocsImageIVDLF;

  @NonNull
  public final MaterialTextView tvDocsNameIVDLF;

  @NonNull
  public final AppCompatTextView tvIssuerNameDLF;

  @NonNull
  public final AppCompatTextView tvOpenDocumentsDLF;

  private ItemDigilockerDocumentsBinding(@NonNull CardView rootView,
      @NonNull CardView cvDiGiLockerDocsDLF, @NonNull AppCompatImageView ivDocsImageIVDLF,
      @NonNull MaterialTextView tvDocsNameIVDLF, @NonNull AppCompatTextView tvIssuerNameDLF,
      @NonNull AppCompatTextView tvOpenDocumentsDLF) {
    this.rootView = rootView;
    this.cvDiGiLockerDocsDLF = cvDiGiLockerDocsDLF;
    this.ivDocsImageIVDLF = ivDocsImageIVDLF;
    this.tvDocsNameIVDLF = tvDocsNameIVDLF;
    this.tvIssuerNameDLF = tvIssuerNameDLF;
    this.tvOpenDocumentsDLF = tvOpenDocumentsDLF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigilockerDocumentsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById searches the root's
      // children and their descendants, not the root. A root that is not a CardView throws
      // ClassCastException here, before any child is checked.
      CardView cvDiGiLockerDocsDLF = (CardView) rootView;

      id = R.id.ivDocsImageIVDLF;
      // Each lookup result is cast to the local's type, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      AppCompatImageView ivDocsImageIVDLF = ViewBindings.findChildViewById(rootView, id);
      if (ivDocsImageIVDLF == null) {
        break missingId;
      }

      id = R.id.tvDocsNameIVDLF;
      MaterialTextView tvDocsNameIVDLF = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsNameIVDLF == null) {
        break missingId;
      }

      id = R.id.tvIssuerNameDLF;
      AppCompatTextView tvIssuerNameDLF = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuerNameDLF == null) {
        break missingId;
      }

      id = R.id.tvOpenDocumentsDLF;
      AppCompatTextView tvOpenDocumentsDLF = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDocumentsDLF == null) {
        break missingId;
      }

      return new ItemDigilockerDocumentsBinding((CardView) rootView, cvDiGiLockerDocsDLF,
          ivDocsImageIVDLF, tvDocsNameIVDLF, tvIssuerNameDLF, tvOpenDocumentsDLF);
    }
    // Reached only through a break. getResourceName turns the numeric id left by the failed lookup
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDigilockerDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_digilocker_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
