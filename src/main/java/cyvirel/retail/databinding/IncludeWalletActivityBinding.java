/*
 * Inflates or wraps include_wallet_activity, a ConstraintLayout holding a RecyclerView and three
 * text views, and exposes them as final fields. inflate inflates without attaching, optionally
 * adds the view to root, then calls bind. bind finds the four children in the order the fields are
 * declared. It throws NullPointerException naming the first id it cannot find. Callers keep the
 * returned binding and reach the tree through getRoot.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/** Inflated from include_wallet_activity.xml layout file */
public final class IncludeWalletActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWalletsGAMF;

  @NonNull
  public final AppCompatTextView tvNoWalletGAMF;

  @NonNull
  public final AppCompatTextView tvViewAllGAMF;

  @NonNull
  public final AppCompatTextView tvWalletActTextGAMF;

  private IncludeWalletActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWalletsGAMF, @NonNull AppCompatTextView tvNoWalletGAMF,
      @NonNull AppCompatTextView tvViewAllGAMF, @NonNull AppCompatTextView tvWalletActTextGAMF) {
    this.rootView = rootView;
    this.rvWalletsGAMF = rvWalletsGAMF;
    this.tvNoWalletGAMF = tvNoWalletGAMF;
    this.tvViewAllGAMF = tvViewAllGAMF;
    this.tvWalletActTextGAMF = tvWalletActTextGAMF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with {@code root} as its parent for layout parameters, adds it to
   * {@code root} when {@code attachToRoot} is true, and binds it.
   */
  @NonNull
  public static IncludeWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The false flag keeps the inflater from attaching; root still provides layout parameters. The
    // explicit addView below then attaches only when asked, which needs a non-null root.
    View view = inflater.inflate(R.layout.include_wallet_activity, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    // bind runs on the view whether or not it was attached.
    return bind(view);
  }

  @NonNull
  public static IncludeWalletActivityBinding bind(@NonNull View view) {
    // id is reassigned before each lookup, so after a break it holds the id that came back null.
    int id;
    missingId: {
      id = R.id.rvWalletsGAMF;
      RecyclerView rvWalletsGAMF = ViewBindings.findChildViewById(view, id);
      if (rvWalletsGAMF == null) {
        break missingId;
      }

      id = R.id.tvNoWalletGAMF;
      AppCompatTextView tvNoWalletGAMF = ViewBindings.findChildViewById(view, id);
      if (tvNoWalletGAMF == null) {
        break missingId;
      }

      id = R.id.tvViewAllGAMF;
      AppCompatTextView tvViewAllGAMF = ViewBindings.findChildViewById(view, id);
      if (tvViewAllGAMF == null) {
        break missingId;
      }

      id = R.id.tvWalletActTextGAMF;
      AppCompatTextView tvWalletActTextGAMF = ViewBindings.findChildViewById(view, id);
      if (tvWalletActTextGAMF == null) {
        break missingId;
      }

      // The root cast happens here, after all four lookups. A wrong root type therefore shows up
      // only when every id was found, and it throws ClassCastException.
      return new IncludeWalletActivityBinding((ConstraintLayout) view, rvWalletsGAMF,
          tvNoWalletGAMF, tvViewAllGAMF, tvWalletActTextGAMF);
    }
    // For example, if only tvViewAllGAMF is missing, the first two lookups succeed and the message
    // names that id. tvWalletActTextGAMF is never searched.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
