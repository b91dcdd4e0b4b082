/*
 * Binds a layout with a divider, an included header, two RecyclerViews, a bottom progress bar and
 * a prompt text. bind resolves six ids in field order; for the included header it wraps the found
 * view in IncludeAddToExtrasHeaderBinding and stores that nested binding. The first id that
 * resolves to null ends the lookup with a NullPointerException naming it.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentEngineOilPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerOilHeader;

  /**
   * A nested binding, not a View. bind creates it from the included header view after confirming
   * that view exists.
   */
  @NonNull
  public final IncludeAddToExtrasHeaderBinding includeOilHeaderEOPF;

  @NonNull
  public final RecyclerView rvBrandsHorizontal;

  @NonNull
  public final RecyclerView rvOilListEOPF;

  @NonNull
  public final ProgressBar servicePageLoadingProgressBottom;

  @NonNull
  public final AppCompatTextView tvBrandChooseTextEOPF;

  private FragmentEngineOilPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerOilHeader, @NonNull IncludeAddToExtrasHeaderBinding includeOilHeaderEOPF,
      @NonNull RecyclerView rvBrandsHorizontal, @NonNull RecyclerView rvOilListEOPF,
      @NonNull ProgressBar servicePageLoadingProgressBottom,
      @NonNull AppCompatTextView tvBrandChooseTextEOPF) {
    this.rootView = rootView;
    this.dividerOilHeader = dividerOilHeader;
    this.includeOilHeaderEOPF = includeOilHeaderEOPF;
    this.rvBrandsHorizontal = rvBrandsHorizontal;
    this.rvOilListEOPF = rvOilListEOPF;
    this.servicePageLoadingProgressBottom = servicePageLoadingProgressBottom;
    this.tvBrandChooseTextEOPF = tvBrandChooseTextEOPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngineOilPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A plain View lookup, so any view class with this id is accepted.
      id = R.id.divider_oil_header;
      View dividerOilHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerOilHeader == null) {
        break missingId;
      }

      // Fetched as a plain View and wrapped only after the null check, so the nested bind is never
      // called with null.
      id = R.id.include_oil_header_EOPF;
      View includeOilHeaderEOPF = ViewBindings.findChildViewById(rootView, id);
      if (includeOilHeaderEOPF == null) {
        break missingId;
      }
      IncludeAddToExtrasHeaderBinding binding_includeOilHeaderEOPF = IncludeAddToExtrasHeaderBinding.bind(includeOilHeaderEOPF);

      // The two RecyclerViews have distinct ids and are checked separately. If both are missing,
      // the message names rv_brands_horizontal, the first one checked.
      id = R.id.rv_brands_horizontal;
      RecyclerView rvBrandsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandsHorizontal == null) {
        break missingId;
      }

      id = R.id.rv_oil_list_EOPF;
      RecyclerView rvOilListEOPF = ViewBindings.findChildViewById(rootView, id);
      if (rvOilListEOPF == null) {
        break missingId;
      }

      id = R.id.service_page_loading_progress_bottom;
      ProgressBar servicePageLoadingProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (servicePageLoadingProgressBottom == null) {
        break missingId;
      }

      id = R.id.tv_brand_choose_text_EOPF;
      AppCompatTextView tvBrandChooseTextEOPF = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandChooseTextEOPF == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is another layout type.
      return new FragmentEngineOilPreferenceBinding((ConstraintLayout) rootView, dividerOilHeader,
          binding_includeOilHeaderEOPF, rvBrandsHorizontal, rvOilListEOPF,
          servicePageLoadingProgressBottom, tvBrandChooseTextEOPF);
    }
    // Reached only via a break; id then holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
