/*
 * Holds typed references to the views of the item_whatsapp_update layout: a card containing an
 * icon, a text view and a switch. inflate creates the layout detached from any parent and hands it
 * to bind. bind looks up each child by id and either returns a binding holding all of them or
 * throws, naming the first id it could not find.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemWhatsappUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind uses the cast root for this field instead of searching
   * for it.
   */
  @NonNull
  public final CardView cvWhatsAppUpdateItem;

  @NonNull
  public final AppCompatImageView ivWhatsAppIcon;

  @NonNull
  public final MaterialTextView materialTextView5;

  @NonNull
  public final SwitchCompat scWhatsAppToggle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemWhatsappUpdateBinding(@NonNull CardView rootView,
      @NonNull CardView cvWhatsAppUpdateItem, @NonNull AppCompatImageView ivWhatsAppIcon,
      @NonNull MaterialTextView materialTextView5, @NonNull SwitchCompat scWhatsAppToggle) {
    this.rootView = rootView;
    this.cvWhatsAppUpdateItem = cvWhatsAppUpdateItem;
    this.ivWhatsAppIcon = ivWhatsAppIcon;
    this.materialTextView5 = materialTextView5;
    this.scWhatsAppToggle = scWhatsAppToggle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsappUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is the card itself, so no lookup is made for it; a root that is not a CardView
      // fails here with a ClassCastException before any child is checked.
      CardView cvWhatsAppUpdateItem = (CardView) rootView;

      id = R.id.ivWhatsAppIcon;
      AppCompatImageView ivWhatsAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsAppIcon == null) {
        break missingId;
      }

      id = R.id.materialTextView5;
      MaterialTextView materialTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView5 == null) {
        break missingId;
      }

      id = R.id.scWhatsAppToggle;
      SwitchCompat scWhatsAppToggle = ViewBindings.findChildViewById(rootView, id);
      if (scWhatsAppToggle == null) {
        break missingId;
      }

      return new ItemWhatsappUpdateBinding((CardView) rootView, cvWhatsAppUpdateItem,
          ivWhatsAppIcon, materialTextView5, scWhatsAppToggle);
    }
    // Reached only through a break, so id still holds the lookup that failed, for example
    // R.id.scWhatsAppToggle when only the switch is absent; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWhatsappUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view. It is added below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_whatsapp_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
