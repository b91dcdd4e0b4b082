package cyvirel.retail.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the holder layout file {@code /res/layout/holder_card_account.xml}.
 */
public final class HolderCardAccountBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Returns the rootView field as the layout root. This class binds no child views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
