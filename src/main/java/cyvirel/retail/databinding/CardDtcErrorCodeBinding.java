/*
 * Binds the card_dtc_error_code layout, a ConstraintLayout root holding one text view for an error
 * code, so its text can be set through a field.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class CardDtcErrorCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDtcErrorCode;

  private CardDtcErrorCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDtcErrorCode) {
    this.rootView = rootView;
    this.tvDtcErrorCode = tvDtcErrorCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDtcErrorCodeBinding bind(@NonNull View view) {
    // With a single child there is no labeled block: a null lookup throws at once and names
    // tv_dtcErrorCode by its resource name.
    int id = R.id.tv_dtcErrorCode;
    AppCompatTextView tvDtcErrorCode = ViewBindings.findChildViewById(view, id);
    if (tvDtcErrorCode == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The root is cast after the lookup, so a root of the wrong type surfaces as
    // ClassCastException only when the child exists.
    return new CardDtcErrorCodeBinding((ConstraintLayout) view, tvDtcErrorCode);
  }

  @NonNull
  public static CardDtcErrorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, which needs a non-null parent when it is
    // true.
    View root = inflater.inflate(R.layout.card_dtc_error_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
