/*
 * Holds typed references to every view a fixed layout needs, so callers can use them without
 * repeated lookups. The static bind method takes a root view that is already inflated and looks up
 * each required child by its resource id in a fixed order. If every lookup succeeds, it builds an
 * instance through the private constructor; otherwise it throws, naming the first id it could not
 * find. An instance only exposes those references and the root, keeps no other state, and does no
 * later lookups.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding so the root can be reached through that interface. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentObdAddExpenseBinding implements ViewBinding {
  /**
   * The view passed to bind, kept under its narrowed ConstraintLayout type and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor. Bind reaches the
   * constructor only after checking every lookup for null, so no field of an instance is null.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actCategoryExpense;

  @NonNull
  public final CardView cvAddExpenseOBDAEF;

  @NonNull
  public final TextInputEditText etAmountExpense;

  @NonNull
  public final TextInputEditText etDateExpense;

  @NonNull
  public final AppCompatImageView icDeleteExpense;

  @NonNull
  public final AppCompatImageView ivBackOBDAEF;

  /**
   * Found by searching below the root rather than being the root itself, so this is a separate
   * view from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainViewOBDAEF;

  @NonNull
  public final NestedScrollView nvOBDAEF;

  @NonNull
  public final Barrier photoBarrierOBDAEF;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final ShimmerFrameLayout shimmerAddExpenseOBDAEF;

  @NonNull
  public final TextInputLayout tilAmountExpenseOBDAEF;

  @NonNull
  public final TextInputLayout tilCategoryExpenseOBDAEF;

  @NonNull
  public final TextInputLayout tilDateExpenseOBDAEF;

  @NonNull
  public final Toolbar toolbarOBDAEF;

  @NonNull
  public final AppCompatTextView tv1OBDAE;

  @NonNull
  public final AppCompatTextView tv2OBDAE;

  @NonNull
  public final AppCompatTextView tv3OBDAE;

  @NonNull
  public final AppCompatTextView tvAddExpense;

  @NonNull
  public final AppCompatTextView tvAddPhotoOBDAEF;

  @NonNull
  public final AppCompatTextView tvPhotoAddedOBDAEF;

  @NonNull
  public final AppCompatTextView tvSelectCat;

  @NonNull
  public final AppCompatTextView tvTitileToolbar;

  /**
   * Takes its arguments in the same order as the fields are declared and as bind runs its lookups.
   * It does no checking of its own and relies on bind for the non-null guarantee.
   */
  private FragmentObdAddExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actCategoryExpense, @NonNull CardView cvAddExpenseOBDAEF,
      @NonNull TextInputEditText etAmountExpense, @NonNull TextInputEditText etDateExpense,
      @NonNull AppCompatImageView icDeleteExpense, @NonNull AppCompatImageView ivBackOBDAEF,
      @NonNull ConstraintLayout mainViewOBDAEF, @NonNull NestedScrollView nvOBDAEF,
      @NonNull Barrier photoBarrierOBDAEF, @NonNull RecyclerView rvCategoryList,
      @NonNull ShimmerFrameLayout shimmerAddExpenseOBDAEF,
      @NonNull TextInputLayout tilAmountExpenseOBDAEF,
      @NonNull TextInputLayout tilCategoryExpenseOBDAEF,
      @NonNull TextInputLayout tilDateExpenseOBDAEF, @NonNull Toolbar toolbarOBDAEF,
      @NonNull AppCompatTextView tv1OBDAE, @NonNull AppCompatTextView tv2OBDAE,
      @NonNull AppCompatTextView tv3OBDAE, @NonNull AppCompatTextView tvAddExpense,
      @NonNull AppCompatTextView tvAddPhotoOBDAEF, @NonNull AppCompatTextView tvPhotoAddedOBDAEF,
      @NonNull AppCompatTextView tvSelectCat, @NonNull AppCompatTextView tvTitileToolbar) {
    this.rootView = rootView;
    this.actCategoryExpense = actCategoryExpense;
    this.cvAddExpenseOBDAEF = cvAddExpenseOBDAEF;
    this.etAmountExpense = etAmountExpense;
    this.etDateExpense = etDateExpense;
    this.icDeleteExpense = icDeleteExpense;
    this.ivBackOBDAEF = ivBackOBDAEF;
    this.mainViewOBDAEF = mainViewOBDAEF;
    this.nvOBDAEF = nvOBDAEF;
    this.photoBarrierOBDAEF = photoBarrierOBDAEF;
    this.rvCategoryList = rvCategoryList;
    this.shimmerAddExpenseOBDAEF = shimmerAddExpenseOBDAEF;
    this.tilAmountExpenseOBDAEF = tilAmountExpenseOBDAEF;
    this.tilCategoryExpenseOBDAEF = tilCategoryExpenseOBDAEF;
    this.tilDateExpenseOBDAEF = tilDateExpenseOBDAEF;
    this.toolbarOBDAEF = toolbarOBDAEF;
    this.tv1OBDAE = tv1OBDAE;
    this.tv2OBDAE = tv2OBDAE;
    this.tv3OBDAE = tv3OBDAE;
    this.tvAddExpense = tvAddExpense;
    this.tvAddPhotoOBDAEF = tvAddPhotoOBDAEF;
    this.tvPhotoAddedOBDAEF = tvPhotoAddedOBDAEF;
    this.tvSelectCat = tvSelectCat;
    this.tvTitileToolbar = tvTitileToolbar;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view already inflated from the matching layout and inflates nothing itself. Every
   * lookup writes into the one id variable, so when a lookup fails, id still holds the id that was
   * being searched, and the error path reports exactly that id.
   */
  @NonNull
  public static FragmentObdAddExpenseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips past the return to
    // the error path. Code after the block is reached only when some lookup returned null. The
    // String declared later reuses the name, which Java allows because labels and variables are
    // separate namespaces.
    missingId: {
      // Lookups stop at the first null. If both this view and a later one are absent, only this id
      // appears in the message.
      id = R.id.act_category_expense;
      MaterialAutoCompleteTextView actCategoryExpense = ViewBindings.findChildViewById(rootView, id);
      if (actCategoryExpense == null) {
        break missingId;
      }

      id = R.id.cvAddExpenseOBDAEF;
      CardView cvAddExpenseOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (cvAddExpenseOBDAEF == null) {
        break missingId;
      }

      id = R.id.et_amount_expense;
      TextInputEditText etAmountExpense = ViewBindings.findChildViewById(rootView, id);
      if (etAmountExpense == null) {
        break missingId;
      }

      id = R.id.et_date_expense;
      TextInputEditText etDateExpense = ViewBindings.findChildViewById(rootView, id);
      if (etDateExpense == null) {
        break missingId;
      }

      id = R.id.icDeleteExpense;
      AppCompatImageView icDeleteExpense = ViewBindings.findChildViewById(rootView, id);
      if (icDeleteExpense == null) {
        break missingId;
      }

      id = R.id.ivBackOBDAEF;
      AppCompatImageView ivBackOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOBDAEF == null) {
        break missingId;
      }

      id = R.id.main_view_OBDAEF;
      ConstraintLayout mainViewOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (mainViewOBDAEF == null) {
        break missingId;
      }

      id = R.id.nv_OBDAEF;
      NestedScrollView nvOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (nvOBDAEF == null) {
        break missingId;
      }

      id = R.id.photo_barrier_OBDAEF;
      // A ConstraintLayout helper with no visible content of its own, yet it is still required, so
      // an absent barrier fails the bind like any other view.
      Barrier photoBarrierOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (photoBarrierOBDAEF == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.shimmer_add_expense_OBDAEF;
      ShimmerFrameLayout shimmerAddExpenseOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAddExpenseOBDAEF == null) {
        break missingId;
      }

      id = R.id.til_amount_expense_OBDAEF;
      TextInputLayout tilAmountExpenseOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (tilAmountExpenseOBDAEF == null) {
        break missingId;
      }

      id = R.id.til_category_expense_OBDAEF;
      TextInputLayout tilCategoryExpenseOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (tilCategoryExpenseOBDAEF == null) {
        break missingId;
      }

      id = R.id.til_date_expense_OBDAEF;
      TextInputLayout tilDateExpenseOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (tilDateExpenseOBDAEF == null) {
        break missingId;
      }

      id = R.id.toolbar_OBDAEF;
      Toolbar toolbarOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOBDAEF == null) {
        break missingId;
      }

      id = R.id.tv1_OBDAE;
      AppCompatTextView tv1OBDAE = ViewBindings.findChildViewById(rootView, id);
      if (tv1OBDAE == null) {
        break missingId;
      }

      id = R.id.tv2_OBDAE;
      AppCompatTextView tv2OBDAE = ViewBindings.findChildViewById(rootView, id);
      if (tv2OBDAE == null) {
        break missingId;
      }

      id = R.id.tv3_OBDAE;
      AppCompatTextView tv3OBDAE = ViewBindings.findChildViewById(rootView, id);
      if (tv3OBDAE == null) {
        break missingId;
      }

      id = R.id.tv_add_expense;
      AppCompatTextView tvAddExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExpense == null) {
        break missingId;
      }

      id = R.id.tvAddPhotoOBDAEF;
      AppCompatTextView tvAddPhotoOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhotoOBDAEF == null) {
        break missingId;
      }

      id = R.id.tvPhotoAddedOBDAEF;
      AppCompatTextView tvPhotoAddedOBDAEF = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAddedOBDAEF == null) {
        break missingId;
      }

      id = R.id.tv_select_cat;
      AppCompatTextView tvSelectCat = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCat == null) {
        break missingId;
      }

      // This is the last check; passing it means all twenty-three children were found and the
      // constructor can be called.
      id = R.id.tv_titile_toolbar;
      AppCompatTextView tvTitileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitileToolbar == null) {
        break missingId;
      }

      // The cast is checked only at run time. If the root passed in is not a ConstraintLayout,
      // this throws ClassCastException even though every child was found.
      return new FragmentObdAddExpenseBinding((ConstraintLayout) rootView, actCategoryExpense,
          cvAddExpenseOBDAEF, etAmountExpense, etDateExpense, icDeleteExpense, ivBackOBDAEF,
          mainViewOBDAEF, nvOBDAEF, photoBarrierOBDAEF, rvCategoryList, shimmerAddExpenseOBDAEF,
          tilAmountExpenseOBDAEF, tilCategoryExpenseOBDAEF, tilDateExpenseOBDAEF, toolbarOBDAEF,
          tv1OBDAE, tv2OBDAE, tv3OBDAE, tvAddExpense, tvAddPhotoOBDAEF, tvPhotoAddedOBDAEF,
          tvSelectCat, tvTitileToolbar);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message is
    // readable. getResourceName throws Resources.NotFoundException if these resources don't know
    // the id, and that exception would then replace the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance. For
    // example, if only the date field is absent, the message ends with id/et_date_expense.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
