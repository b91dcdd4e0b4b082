/*
 * Binds an already inflated header view whose root is a ConstraintLayout, giving direct access to
 * one switch and two text views. Callers pass the view to bind, which looks up the switch, then
 * the subtitle, then the title. It returns a binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first id it did not find.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderObdBaseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchNotifyOBDEA;

  @NonNull
  public final AppCompatTextView tvContactsSubTitleHolderOBDEA;

  @NonNull
  public final AppCompatTextView tvContactsTitleHolderOBDEA;

  private HolderObdBaseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchNotifyOBDEA,
      @NonNull AppCompatTextView tvContactsSubTitleHolderOBDEA,
      @NonNull AppCompatTextView tvContactsTitleHolderOBDEA) {
    this.rootView = rootView;
    this.switchNotifyOBDEA = switchNotifyOBDEA;
    this.tvContactsSubTitleHolderOBDEA = tvContactsSubTitleHolderOBDEA;
    this.tvContactsTitleHolderOBDEA = tvContactsTitleHolderOBDEA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderObdBaseHeaderBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order. For instance, if the switch exists but
    // tv_contacts_sub_title_holder_OBDEA does not, the throw names the subtitle id and the title
    // is never searched.
    missingId: {
      id = R.id.switch_notify_OBDEA;
      SwitchCompat switchNotifyOBDEA = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifyOBDEA == null) {
        break missingId;
      }

      id = R.id.tv_contacts_sub_title_holder_OBDEA;
      AppCompatTextView tvContactsSubTitleHolderOBDEA = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsSubTitleHolderOBDEA == null) {
        break missingId;
      }

      id = R.id.tv_contacts_title_holder_OBDEA;
      AppCompatTextView tvContactsTitleHolderOBDEA = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTitleHolderOBDEA == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type fails with
      // ClassCastException even after all three children were found.
      return new HolderObdBaseHeaderBinding((ConstraintLayout) rootView, switchNotifyOBDEA,
          tvContactsSubTitleHolderOBDEA, tvContactsTitleHolderOBDEA);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
