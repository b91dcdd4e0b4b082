package cyvirel.retail.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the holder layout file {@code /res/layout/holder_common_text_with_value.xml}.
 */
public final class HolderCommonTextWithValueBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Returns the rootView field as this layout's root. No child views are bound here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
