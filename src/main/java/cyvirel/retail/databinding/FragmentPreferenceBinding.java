/*
 * Holds typed references to 51 children of an inflated layout whose root is a ConstraintLayout:
 * layout groups, image views, four radio buttons, many text views, and one nested binding for the
 * view under R.id.include. inflate builds the tree and passes it to bind, which resolves the ids
 * in declaration order and reaches the private constructor only once each has resolved, so no
 * field of an instance is null. The include view is not stored as a view; bind hands it to
 * CustomActionBarNoShadowBinding.bind and keeps the returned object. getRoot returns the root for
 * display.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds fragment_preference; every child below is required.
 */
public final class FragmentPreferenceBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six cl fields are plain ConstraintLayout groups; any children they hold that are needed
   * elsewhere appear as their own fields, found by id from the root, not through these groups.
   */
  @NonNull
  public final ConstraintLayout clFullFillModePickUpPF;

  @NonNull
  public final ConstraintLayout clFullFillModeWalkInPF;

  @NonNull
  public final ConstraintLayout clNoPF;

  @NonNull
  public final ConstraintLayout clServiceBuddyCrPF;

  @NonNull
  public final ConstraintLayout clSpareOldPartsPF;

  @NonNull
  public final ConstraintLayout clYesPF;

  /**
   * Unlike every other field this is a binding object, not a view; its own fields reach the
   * children of the included layout, and its root is the view found under R.id.include.
   */
  @NonNull
  public final CustomActionBarNoShadowBinding include;

  /**
   * These seven include ids are kept as plain ConstraintLayout views with no nested binding,
   * unlike include above; a view under any of these ids that is not a ConstraintLayout fails the
   * cast in bind.
   */
  @NonNull
  public final ConstraintLayout includeAddressPF;

  @NonNull
  public final ConstraintLayout includeCrNoOrderPF;

  @NonNull
  public final ConstraintLayout includeCrPF;

  @NonNull
  public final ConstraintLayout includeEngineOilPF;

  @NonNull
  public final ConstraintLayout includeFullFillModePF;

  @NonNull
  public final ConstraintLayout includeGarageNoOrderPF;

  @NonNull
  public final ConstraintLayout includeGaragePF;

  /**
   * Five AppCompatImageView fields, each resolved under its own id with no link between them.
   */
  @NonNull
  public final AppCompatImageView ivAddressPF;

  @NonNull
  public final AppCompatImageView ivBannerPF;

  @NonNull
  public final AppCompatImageView ivServiceBuddyCrNoOrderPF;

  @NonNull
  public final AppCompatImageView ivServiceBuddyCrPF;

  @NonNull
  public final AppCompatImageView ivServiceBuddyGarageNoOrderPF;

  /**
   * Four separate radio buttons with no RadioGroup field in this class; the binding does not tie
   * rbYesPF to rbNoPF or the two fulfil-mode buttons to each other, so any exclusive checking
   * comes from outside this class.
   */
  @NonNull
  public final MaterialRadioButton rbFullFillModePickUpPF;

  @NonNull
  public final MaterialRadioButton rbFullFillModeWalkInPF;

  @NonNull
  public final MaterialRadioButton rbNoPF;

  @NonNull
  public final MaterialRadioButton rbYesPF;

  /**
   * The 28 MaterialTextView fields that follow share one type, so mixing two of them up in the
   * constructor call or the lookups would compile and silently show text in the wrong view.
   */
  @NonNull
  public final MaterialTextView tvDisLikeCrPF;

  @NonNull
  public final MaterialTextView tvDisLikeGaragePF;

  /**
   * This field is filled from R.id.tv_edit_engine_oil_pf, the only id here written in snake case;
   * renaming that id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final MaterialTextView tvEditEngineOilPf;

  @NonNull
  public final MaterialTextView tvEngineOilAmountePF;

  @NonNull
  public final MaterialTextView tvEngineOilNamePF;

  @NonNull
  public final MaterialTextView tvEngineOilTypePF;

  @NonNull
  public final MaterialTextView tvFullFillHeaderModePickUpPF;

  @NonNull
  public final MaterialTextView tvFullFillHeaderModeWalkInPF;

  @NonNull
  public final MaterialTextView tvFullFillSubHeaderModePickUpPF;

  @NonNull
  public final MaterialTextView tvFullFillSubHeaderModeWalkInPF;

  @NonNull
  public final MaterialTextView tvHeaderCrNoOrderPF;

  @NonNull
  public final MaterialTextView tvHeaderCrPF;

  @NonNull
  public final MaterialTextView tvHeaderEngineOilPF;

  @NonNull
  public final MaterialTextView tvHeaderFullFillModePF;

  @NonNull
  public final MaterialTextView tvHeaderGarageNoOrderPF;

  @NonNull
  public final MaterialTextView tvHeaderGaragePF;

  @NonNull
  public final MaterialTextView tvLikeCrPF;

  @NonNull
  public final MaterialTextView tvLikeGaragePF;

  @NonNull
  public final MaterialTextView tvMainAddressPF;

  @NonNull
  public final MaterialTextView tvNoPF;

  @NonNull
  public final MaterialTextView tvServiceBuddyCrNoOrderPF;

  @NonNull
  public final MaterialTextView tvServiceBuddyCrPF;

  @NonNull
  public final MaterialTextView tvServiceBuddyGarageNoOrderPF;

  @NonNull
  public final MaterialTextView tvServiceBuddyGaragePF;

  @NonNull
  public final MaterialTextView tvServiceBuddyTextCrPF;

  @NonNull
  public final MaterialTextView tvServiceBuddyTextGaragePF;

  @NonNull
  public final MaterialTextView tvSpareOldPartsTitlePF;

  @NonNull
  public final MaterialTextView tvYesPF;

  /**
   * Private, so instances exist only through bind; the argument list in bind must follow this
   * parameter order exactly, since most neighbouring parameters share a type and a shift by one
   * would go unnoticed by the compiler.
   */
  private FragmentPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFullFillModePickUpPF,
      @NonNull ConstraintLayout clFullFillModeWalkInPF, @NonNull ConstraintLayout clNoPF,
      @NonNull ConstraintLayout clServiceBuddyCrPF, @NonNull ConstraintLayout clSpareOldPartsPF,
      @NonNull ConstraintLayout clYesPF, @NonNull CustomActionBarNoShadowBinding include,
      @NonNull ConstraintLayout includeAddressPF, @NonNull ConstraintLayout includeCrNoOrderPF,
      @NonNull ConstraintLayout includeCrPF, @NonNull ConstraintLayout includeEngineOilPF,
      @NonNull ConstraintLayout includeFullFillModePF,
      @NonNull ConstraintLayout includeGarageNoOrderPF, @NonNull ConstraintLayout includeGaragePF,
      @NonNull AppCompatImageView ivAddressPF, @NonNull AppCompatImageView ivBannerPF,
      @NonNull AppCompatImageView ivServiceBuddyCrNoOrderPF,
      @NonNull AppCompatImageView ivServiceBuddyCrPF,
      @NonNull AppCompatImageView ivServiceBuddyGarageNoOrderPF,
      @NonNull MaterialRadioButton rbFullFillModePickUpPF,
      @NonNull MaterialRadioButton rbFullFillModeWalkInPF, @NonNull MaterialRadioButton rbNoPF,
      @NonNull MaterialRadioButton rbYesPF, @NonNull MaterialTextView tvDisLikeCrPF,
      @NonNull MaterialTextView tvDisLikeGaragePF, @NonNull MaterialTextView tvEditEngineOilPf,
      @NonNull MaterialTextView tvEngineOilAmountePF, @NonNull MaterialTextView tvEngineOilNamePF,
      @NonNull MaterialTextView tvEngineOilTypePF,
      @NonNull MaterialTextView tvFullFillHeaderModePickUpPF,
      @NonNull MaterialTextView tvFullFillHeaderModeWalkInPF,
      @NonNull MaterialTextView tvFullFillSubHeaderModePickUpPF,
      @NonNull MaterialTextView tvFullFillSubHeaderModeWalkInPF,
      @NonNull MaterialTextView tvHeaderCrNoOrderPF, @NonNull MaterialTextView tvHeaderCrPF,
      @NonNull MaterialTextView tvHeaderEngineOilPF,
      @NonNull MaterialTextView tvHeaderFullFillModePF,
      @NonNull MaterialTextView tvHeaderGarageNoOrderPF, @NonNull MaterialTextView tvHeaderGaragePF,
      @NonNull MaterialTextView tvLikeCrPF, @NonNull MaterialTextView tvLikeGaragePF,
      @NonNull MaterialTextView tvMainAddressPF, @NonNull MaterialTextView tvNoPF,
      @NonNull MaterialTextView tvServiceBuddyCrNoOrderPF,
      @NonNull MaterialTextView tvServiceBuddyCrPF,
      @NonNull MaterialTextView tvServiceBuddyGarageNoOrderPF,
      @NonNull MaterialTextView tvServiceBuddyGaragePF,
      @NonNull MaterialTextView tvServiceBuddyTextCrPF,
      @NonNull MaterialTextView tvServiceBuddyTextGaragePF,
      @NonNull MaterialTextView tvSpareOldPartsTitlePF, @NonNull MaterialTextView tvYesPF) {
    this.rootView = rootView;
    this.clFullFillModePickUpPF = clFullFillModePickUpPF;
    this.clFullFillModeWalkInPF = clFullFillModeWalkInPF;
    this.clNoPF = clNoPF;
    this.clServiceBuddyCrPF = clServiceBuddyCrPF;
    this.clSpareOldPartsPF = clSpareOldPartsPF;
    this.clYesPF = clYesPF;
    this.include = include;
    this.includeAddressPF = includeAddressPF;
    this.includeCrNoOrderPF = includeCrNoOrderPF;
    this.includeCrPF = includeCrPF;
    this.includeEngineOilPF = includeEngineOilPF;
    this.includeFullFillModePF = includeFullFillModePF;
    this.includeGarageNoOrderPF = includeGarageNoOrderPF;
    this.includeGaragePF = includeGaragePF;
    this.ivAddressPF = ivAddressPF;
    this.ivBannerPF = ivBannerPF;
    this.ivServiceBuddyCrNoOrderPF = ivServiceBuddyCrNoOrderPF;
    this.ivServiceBuddyCrPF = ivServiceBuddyCrPF;
    this.ivServiceBuddyGarageNoOrderPF = ivServiceBuddyGarageNoOrderPF;
    this.rbFullFillModePickUpPF = rbFullFillModePickUpPF;
    this.rbFullFillModeWalkInPF = rbFullFillModeWalkInPF;
    this.rbNoPF = rbNoPF;
    this.rbYesPF = rbYesPF;
    this.tvDisLikeCrPF = tvDisLikeCrPF;
    this.tvDisLikeGaragePF = tvDisLikeGaragePF;
    this.tvEditEngineOilPf = tvEditEngineOilPf;
    this.tvEngineOilAmountePF = tvEngineOilAmountePF;
    this.tvEngineOilNamePF = tvEngineOilNamePF;
    this.tvEngineOilTypePF = tvEngineOilTypePF;
    this.tvFullFillHeaderModePickUpPF = tvFullFillHeaderModePickUpPF;
    this.tvFullFillHeaderModeWalkInPF = tvFullFillHeaderModeWalkInPF;
    this.tvFullFillSubHeaderModePickUpPF = tvFullFillSubHeaderModePickUpPF;
    this.tvFullFillSubHeaderModeWalkInPF = tvFullFillSubHeaderModeWalkInPF;
    this.tvHeaderCrNoOrderPF = tvHeaderCrNoOrderPF;
    this.tvHeaderCrPF = tvHeaderCrPF;
    this.tvHeaderEngineOilPF = tvHeaderEngineOilPF;
    this.tvHeaderFullFillModePF = tvHeaderFullFillModePF;
    this.tvHeaderGarageNoOrderPF = tvHeaderGarageNoOrderPF;
    this.tvHeaderGaragePF = tvHeaderGaragePF;
    this.tvLikeCrPF = tvLikeCrPF;
    this.tvLikeGaragePF = tvLikeGaragePF;
    this.tvMainAddressPF = tvMainAddressPF;
    this.tvNoPF = tvNoPF;
    this.tvServiceBuddyCrNoOrderPF = tvServiceBuddyCrNoOrderPF;
    this.tvServiceBuddyCrPF = tvServiceBuddyCrPF;
    this.tvServiceBuddyGarageNoOrderPF = tvServiceBuddyGarageNoOrderPF;
    this.tvServiceBuddyGaragePF = tvServiceBuddyGaragePF;
    this.tvServiceBuddyTextCrPF = tvServiceBuddyTextCrPF;
    this.tvServiceBuddyTextGaragePF = tvServiceBuddyTextGaragePF;
    this.tvSpareOldPartsTitlePF = tvSpareOldPartsTitlePF;
    this.tvYesPF = tvYesPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind sees the root before any parent holds it; a non-null
    // parent still supplies the layout params the root is given.
    View root = inflater.inflate(R.layout.fragment_preference, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferenceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that failed; checks
    // after it are skipped, and nothing from the partial work is kept.
    missingId: {
      id = R.id.clFullFillModePickUpPF;
      // The lookup result is cast on assignment, so a view present under this id but of another
      // class throws ClassCastException at this line instead of reaching the missing-view message.
      ConstraintLayout clFullFillModePickUpPF = ViewBindings.findChildViewById(rootView, id);
      if (clFullFillModePickUpPF == null) {
        break missingId;
      }

      id = R.id.clFullFillModeWalkInPF;
      ConstraintLayout clFullFillModeWalkInPF = ViewBindings.findChildViewById(rootView, id);
      if (clFullFillModeWalkInPF == null) {
        break missingId;
      }

      id = R.id.clNoPF;
      ConstraintLayout clNoPF = ViewBindings.findChildViewById(rootView, id);
      if (clNoPF == null) {
        break missingId;
      }

      id = R.id.clServiceBuddyCrPF;
      ConstraintLayout clServiceBuddyCrPF = ViewBindings.findChildViewById(rootView, id);
      if (clServiceBuddyCrPF == null) {
        break missingId;
      }

      id = R.id.clSpareOldPartsPF;
      ConstraintLayout clSpareOldPartsPF = ViewBindings.findChildViewById(rootView, id);
      if (clSpareOldPartsPF == null) {
        break missingId;
      }

      id = R.id.clYesPF;
      ConstraintLayout clYesPF = ViewBindings.findChildViewById(rootView, id);
      if (clYesPF == null) {
        break missingId;
      }

      id = R.id.include;
      // Typed as plain View, so this lookup puts no class requirement on the included layout's
      // root; only a missing id breaks out here.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before any later id is looked up, so whatever CustomActionBarNoShadowBinding.bind
      // throws is raised ahead of a missing-view error for a field further down.
      CustomActionBarNoShadowBinding binding_include = CustomActionBarNoShadowBinding.bind(include);

      // From here on the seven include ids are resolved as ConstraintLayout, each with the same
      // break-on-null check as the plain children.
      id = R.id.includeAddressPF;
      ConstraintLayout includeAddressPF = ViewBindings.findChildViewById(rootView, id);
      if (includeAddressPF == null) {
        break missingId;
      }

      id = R.id.includeCrNoOrderPF;
      ConstraintLayout includeCrNoOrderPF = ViewBindings.findChildViewById(rootView, id);
      if (includeCrNoOrderPF == null) {
        break missingId;
      }

      id = R.id.includeCrPF;
      ConstraintLayout includeCrPF = ViewBindings.findChildViewById(rootView, id);
      if (includeCrPF == null) {
        break missingId;
      }

      id = R.id.includeEngineOilPF;
      ConstraintLayout includeEngineOilPF = ViewBindings.findChildViewById(rootView, id);
      if (includeEngineOilPF == null) {
        break missingId;
      }

      id = R.id.includeFullFillModePF;
      ConstraintLayout includeFullFillModePF = ViewBindings.findChildViewById(rootView, id);
      if (includeFullFillModePF == null) {
        break missingId;
      }

      id = R.id.includeGarageNoOrderPF;
      ConstraintLayout includeGarageNoOrderPF = ViewBindings.findChildViewById(rootView, id);
      if (includeGarageNoOrderPF == null) {
        break missingId;
      }

      id = R.id.includeGaragePF;
      ConstraintLayout includeGaragePF = ViewBindings.findChildViewById(rootView, id);
      if (includeGaragePF == null) {
        break missingId;
      }

      id = R.id.ivAddressPF;
      AppCompatImageView ivAddressPF = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressPF == null) {
        break missingId;
      }

      id = R.id.ivBannerPF;
      AppCompatImageView ivBannerPF = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPF == null) {
        break missingId;
      }

      id = R.id.ivServiceBuddyCrNoOrderPF;
      AppCompatImageView ivServiceBuddyCrNoOrderPF = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceBuddyCrNoOrderPF == null) {
        break missingId;
      }

      id = R.id.ivServiceBuddyCrPF;
      AppCompatImageView ivServiceBuddyCrPF = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceBuddyCrPF == null) {
        break missingId;
      }

      id = R.id.ivServiceBuddyGarageNoOrderPF;
      AppCompatImageView ivServiceBuddyGarageNoOrderPF = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceBuddyGarageNoOrderPF == null) {
        break missingId;
      }

      // The four radio buttons are looked up one at a time like the other children; finding all
      // four proves nothing about their grouping in the layout.
      id = R.id.rbFullFillModePickUpPF;
      MaterialRadioButton rbFullFillModePickUpPF = ViewBindings.findChildViewById(rootView, id);
      if (rbFullFillModePickUpPF == null) {
        break missingId;
      }

      id = R.id.rbFullFillModeWalkInPF;
      MaterialRadioButton rbFullFillModeWalkInPF = ViewBindings.findChildViewById(rootView, id);
      if (rbFullFillModeWalkInPF == null) {
        break missingId;
      }

      id = R.id.rbNoPF;
      MaterialRadioButton rbNoPF = ViewBindings.findChildViewById(rootView, id);
      if (rbNoPF == null) {
        break missingId;
      }

      id = R.id.rbYesPF;
      MaterialRadioButton rbYesPF = ViewBindings.findChildViewById(rootView, id);
      if (rbYesPF == null) {
        break missingId;
      }

      id = R.id.tvDisLikeCrPF;
      MaterialTextView tvDisLikeCrPF = ViewBindings.findChildViewById(rootView, id);
      if (tvDisLikeCrPF == null) {
        break missingId;
      }

      id = R.id.tvDisLikeGaragePF;
      MaterialTextView tvDisLikeGaragePF = ViewBindings.findChildViewById(rootView, id);
      if (tvDisLikeGaragePF == null) {
        break missingId;
      }

      // The id name differs in style from the field name it fills, so a search for
      // tvEditEngineOilPf in the layout will not find this id.
      id = R.id.tv_edit_engine_oil_pf;
      MaterialTextView tvEditEngineOilPf = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEngineOilPf == null) {
        break missingId;
      }

      id = R.id.tvEngineOilAmountePF;
      MaterialTextView tvEngineOilAmountePF = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineOilAmountePF == null) {
        break missingId;
      }

      id = R.id.tvEngineOilNamePF;
      MaterialTextView tvEngineOilNamePF = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineOilNamePF == null) {
        break missingId;
      }

      id = R.id.tvEngineOilTypePF;
      MaterialTextView tvEngineOilTypePF = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineOilTypePF == null) {
        break missingId;
      }

      id = R.id.tvFullFillHeaderModePickUpPF;
      MaterialTextView tvFullFillHeaderModePickUpPF = ViewBindings.findChildViewById(rootView, id);
      if (tvFullFillHeaderModePickUpPF == null) {
        break missingId;
      }

      id = R.id.tvFullFillHeaderModeWalkInPF;
      MaterialTextView tvFullFillHeaderModeWalkInPF = ViewBindings.findChildViewById(rootView, id);
      if (tvFullFillHeaderModeWalkInPF == null) {
        break missingId;
      }

      id = R.id.tvFullFillSubHeaderModePickUpPF;
      MaterialTextView tvFullFillSubHeaderModePickUpPF = ViewBindings.findChildViewById(rootView, id);
      if (tvFullFillSubHeaderModePickUpPF == null) {
        break missingId;
      }

      id = R.id.tvFullFillSubHeaderModeWalkInPF;
      MaterialTextView tvFullFillSubHeaderModeWalkInPF = ViewBindings.findChildViewById(rootView, id);
      if (tvFullFillSubHeaderModeWalkInPF == null) {
        break missingId;
      }

      id = R.id.tvHeaderCrNoOrderPF;
      MaterialTextView tvHeaderCrNoOrderPF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCrNoOrderPF == null) {
        break missingId;
      }

      id = R.id.tvHeaderCrPF;
      MaterialTextView tvHeaderCrPF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCrPF == null) {
        break missingId;
      }

      id = R.id.tvHeaderEngineOilPF;
      MaterialTextView tvHeaderEngineOilPF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEngineOilPF == null) {
        break missingId;
      }

      id = R.id.tvHeaderFullFillModePF;
      MaterialTextView tvHeaderFullFillModePF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFullFillModePF == null) {
        break missingId;
      }

      id = R.id.tvHeaderGarageNoOrderPF;
      MaterialTextView tvHeaderGarageNoOrderPF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGarageNoOrderPF == null) {
        break missingId;
      }

      id = R.id.tvHeaderGaragePF;
      MaterialTextView tvHeaderGaragePF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGaragePF == null) {
        break missingId;
      }

      id = R.id.tvLikeCrPF;
      MaterialTextView tvLikeCrPF = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCrPF == null) {
        break missingId;
      }

      id = R.id.tvLikeGaragePF;
      MaterialTextView tvLikeGaragePF = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeGaragePF == null) {
        break missingId;
      }

      id = R.id.tvMainAddressPF;
      MaterialTextView tvMainAddressPF = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAddressPF == null) {
        break missingId;
      }

      id = R.id.tvNoPF;
      MaterialTextView tvNoPF = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPF == null) {
        break missingId;
      }

      id = R.id.tvServiceBuddyCrNoOrderPF;
      MaterialTextView tvServiceBuddyCrNoOrderPF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBuddyCrNoOrderPF == null) {
        break missingId;
      }

      id = R.id.tvServiceBuddyCrPF;
      MaterialTextView tvServiceBuddyCrPF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBuddyCrPF == null) {
        break missingId;
      }

      id = R.id.tvServiceBuddyGarageNoOrderPF;
      MaterialTextView tvServiceBuddyGarageNoOrderPF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBuddyGarageNoOrderPF == null) {
        break missingId;
      }

      id = R.id.tvServiceBuddyGaragePF;
      MaterialTextView tvServiceBuddyGaragePF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBuddyGaragePF == null) {
        break missingId;
      }

      id = R.id.tvServiceBuddyTextCrPF;
      MaterialTextView tvServiceBuddyTextCrPF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBuddyTextCrPF == null) {
        break missingId;
      }

      id = R.id.tvServiceBuddyTextGaragePF;
      MaterialTextView tvServiceBuddyTextGaragePF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBuddyTextGaragePF == null) {
        break missingId;
      }

      id = R.id.tvSpareOldPartsTitlePF;
      MaterialTextView tvSpareOldPartsTitlePF = ViewBindings.findChildViewById(rootView, id);
      if (tvSpareOldPartsTitlePF == null) {
        break missingId;
      }

      // Last of the 51 lookups; example: if only tvYesPF is absent, the nested bind and all 50
      // earlier lookups run first, then the block breaks with id equal to R.id.tvYesPF.
      id = R.id.tvYesPF;
      MaterialTextView tvYesPF = ViewBindings.findChildViewById(rootView, id);
      if (tvYesPF == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast of rootView comes last, so a root
      // that is not a ConstraintLayout fails with ClassCastException rather than the missing-view
      // message.
      return new FragmentPreferenceBinding((ConstraintLayout) rootView, clFullFillModePickUpPF,
          clFullFillModeWalkInPF, clNoPF, clServiceBuddyCrPF, clSpareOldPartsPF, clYesPF,
          binding_include, includeAddressPF, includeCrNoOrderPF, includeCrPF, includeEngineOilPF,
          includeFullFillModePF, includeGarageNoOrderPF, includeGaragePF, ivAddressPF, ivBannerPF,
          ivServiceBuddyCrNoOrderPF, ivServiceBuddyCrPF, ivServiceBuddyGarageNoOrderPF,
          rbFullFillModePickUpPF, rbFullFillModeWalkInPF, rbNoPF, rbYesPF, tvDisLikeCrPF,
          tvDisLikeGaragePF, tvEditEngineOilPf, tvEngineOilAmountePF, tvEngineOilNamePF,
          tvEngineOilTypePF, tvFullFillHeaderModePickUpPF, tvFullFillHeaderModeWalkInPF,
          tvFullFillSubHeaderModePickUpPF, tvFullFillSubHeaderModeWalkInPF, tvHeaderCrNoOrderPF,
          tvHeaderCrPF, tvHeaderEngineOilPF, tvHeaderFullFillModePF, tvHeaderGarageNoOrderPF,
          tvHeaderGaragePF, tvLikeCrPF, tvLikeGaragePF, tvMainAddressPF, tvNoPF,
          tvServiceBuddyCrNoOrderPF, tvServiceBuddyCrPF, tvServiceBuddyGarageNoOrderPF,
          tvServiceBuddyGaragePF, tvServiceBuddyTextCrPF, tvServiceBuddyTextGaragePF,
          tvSpareOldPartsTitlePF, tvYesPF);
    }
    // The resource name of the first missing id, in package:id/name form, goes into a
    // NullPointerException, so a layout edit that drops or renames any of these views fails at
    // bind time and not at a later use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
