/*
 * Binds holder_amc_satified_cust, whose root is a CardView, to a RecyclerView and a text view
 * beneath it. The root is stored twice, as rootView and as cvCustomServiceACHolder. bind looks up
 * only the two descendants, throwing with the absent one's name if either is missing, and inflate
 * inflates the layout and delegates to bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderAmcSatifiedCustBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the cast root instead of a
   * lookup, so it is never the view reported missing.
   */
  @NonNull
  public final CardView cvCustomServiceACHolder;

  @NonNull
  public final RecyclerView rvCustReviewsHeaderHolder;

  @NonNull
  public final AppCompatTextView tvCustReviewsHeaderHolder;

  private HolderAmcSatifiedCustBinding(@NonNull CardView rootView,
      @NonNull CardView cvCustomServiceACHolder, @NonNull RecyclerView rvCustReviewsHeaderHolder,
      @NonNull AppCompatTextView tvCustReviewsHeaderHolder) {
    this.rootView = rootView;
    this.cvCustomServiceACHolder = cvCustomServiceACHolder;
    this.rvCustReviewsHeaderHolder = rvCustReviewsHeaderHolder;
    this.tvCustReviewsHeaderHolder = tvCustReviewsHeaderHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmcSatifiedCustBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id is set for this step because nothing is searched. id is first assigned before the
      // RecyclerView lookup, which comes before every break, so id always has a value on the error
      // path.
      CardView cvCustomServiceACHolder = (CardView) rootView;

      id = R.id.rvCustReviewsHeaderHolder;
      RecyclerView rvCustReviewsHeaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvCustReviewsHeaderHolder == null) {
        break missingId;
      }

      id = R.id.tvCustReviewsHeaderHolder;
      AppCompatTextView tvCustReviewsHeaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCustReviewsHeaderHolder == null) {
        break missingId;
      }

      return new HolderAmcSatifiedCustBinding((CardView) rootView, cvCustomServiceACHolder,
          rvCustReviewsHeaderHolder, tvCustReviewsHeaderHolder);
    }
    // Only reached after a break; names whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is then called on it; the
   * inflater gets parent only for layout params.
   */
  @NonNull
  public static HolderAmcSatifiedCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_amc_satified_cust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
