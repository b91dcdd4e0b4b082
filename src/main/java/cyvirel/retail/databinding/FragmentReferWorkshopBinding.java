/*
 * Binds a workshop referral screen, whose root is a ConstraintLayout, to fifteen required
 * descendant views. They cover a toolbar with a back icon and title, a header, an image, three
 * text input layouts with their edit fields, a submit container with its label and a plain view.
 * The static bind method looks up each view by resource id in alphabetical order of field name and
 * passes all of them to the private constructor. If any lookup fails, bind throws an exception
 * naming the first missing id, and no binding is created. getRoot returns the root given to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Instances are immutable holders of views; the only entry point is bind, and it guarantees that
 * every public field is non-null.
 */
public final class FragmentReferWorkshopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clWorkshopRefer;

    @NonNull
    public final TextInputEditText etWorkshopAddress;

    @NonNull
    public final TextInputEditText etWorkshopName;

    @NonNull
    public final TextInputEditText etWorkshopNumber;

    @NonNull
    public final AppCompatImageView imgWorkshopRefer;

    @NonNull
    public final AppCompatImageView ivBackToolbar;

    @NonNull
    public final ConstraintLayout referToolbar;

    @NonNull
    public final RelativeLayout relSubmit;

    @NonNull
    public final TextInputLayout tilWorkshopAddress;

    @NonNull
    public final TextInputLayout tilWorkshopName;

    @NonNull
    public final TextInputLayout tilWorkshopNumber;

    @NonNull
    public final MaterialTextView tvHeaderRefer;

    @NonNull
    public final AppCompatTextView tvSubmit;

    @NonNull
    public final AppCompatTextView tvTitleToolbar;

    /**
     * view11 is typed as plain View, so this lookup accepts any view type carrying that id.
     */
    @NonNull
    public final View view11;

    /**
     * Several parameters share a type (three TextInputEditText, three TextInputLayout, two
     * AppCompatTextView, two ConstraintLayout), so swapping two of them in bind's call would still
     * compile but attach views to the wrong fields. The argument order must match this parameter
     * list exactly.
     */
    private FragmentReferWorkshopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clWorkshopRefer,
            @NonNull TextInputEditText etWorkshopAddress, @NonNull TextInputEditText etWorkshopName,
            @NonNull TextInputEditText etWorkshopNumber, @NonNull AppCompatImageView imgWorkshopRefer,
            @NonNull AppCompatImageView ivBackToolbar, @NonNull ConstraintLayout referToolbar,
            @NonNull RelativeLayout relSubmit, @NonNull TextInputLayout tilWorkshopAddress,
            @NonNull TextInputLayout tilWorkshopName, @NonNull TextInputLayout tilWorkshopNumber,
            @NonNull MaterialTextView tvHeaderRefer, @NonNull AppCompatTextView tvSubmit,
            @NonNull AppCompatTextView tvTitleToolbar, @NonNull View view11) {
        this.rootView = rootView;
        this.clWorkshopRefer = clWorkshopRefer;
        this.etWorkshopAddress = etWorkshopAddress;
        this.etWorkshopName = etWorkshopName;
        this.etWorkshopNumber = etWorkshopNumber;
        this.imgWorkshopRefer = imgWorkshopRefer;
        this.ivBackToolbar = ivBackToolbar;
        this.referToolbar = referToolbar;
        this.relSubmit = relSubmit;
        this.tilWorkshopAddress = tilWorkshopAddress;
        this.tilWorkshopName = tilWorkshopName;
        this.tilWorkshopNumber = tilWorkshopNumber;
        this.tvHeaderRefer = tvHeaderRefer;
        this.tvSubmit = tvSubmit;
        this.tvTitleToolbar = tvTitleToolbar;
        this.view11 = view11;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferWorkshopBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view; id then holds its resource id.
        int id;
        // Lookups run in field order, so when several views are missing only the earliest is
        // reported. For example, if both etWorkshopName and tvSubmit are absent, the message names
        // etWorkshopName, because its lookup comes before tvSubmit's.
        missingId: {
            id = R.id.clWorkshopRefer;
            ConstraintLayout clWorkshopRefer = ViewBindings.findChildViewById(rootView, id);
            if (clWorkshopRefer == null) {
                break missingId;
            }

            id = R.id.etWorkshopAddress;
            TextInputEditText etWorkshopAddress = ViewBindings.findChildViewById(rootView, id);
            if (etWorkshopAddress == null) {
                break missingId;
            }

            id = R.id.etWorkshopName;
            TextInputEditText etWorkshopName = ViewBindings.findChildViewById(rootView, id);
            if (etWorkshopName == null) {
                break missingId;
            }

            id = R.id.etWorkshopNumber;
            TextInputEditText etWorkshopNumber = ViewBindings.findChildViewById(rootView, id);
            if (etWorkshopNumber == null) {
                break missingId;
            }

            id = R.id.imgWorkshopRefer;
            AppCompatImageView imgWorkshopRefer = ViewBindings.findChildViewById(rootView, id);
            if (imgWorkshopRefer == null) {
                break missingId;
            }

            // This resource id is named iv_back_toolbar, unlike the field ivBackToolbar. A missing
            // back icon is therefore reported under the resource name, not the field name.
            id = R.id.iv_back_toolbar;
            AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
            if (ivBackToolbar == null) {
                break missingId;
            }

            id = R.id.referToolbar;
            ConstraintLayout referToolbar = ViewBindings.findChildViewById(rootView, id);
            if (referToolbar == null) {
                break missingId;
            }

            id = R.id.relSubmit;
            RelativeLayout relSubmit = ViewBindings.findChildViewById(rootView, id);
            if (relSubmit == null) {
                break missingId;
            }

            id = R.id.tilWorkshopAddress;
            TextInputLayout tilWorkshopAddress = ViewBindings.findChildViewById(rootView, id);
            if (tilWorkshopAddress == null) {
                break missingId;
            }

            id = R.id.tilWorkshopName;
            TextInputLayout tilWorkshopName = ViewBindings.findChildViewById(rootView, id);
            if (tilWorkshopName == null) {
                break missingId;
            }

            id = R.id.tilWorkshopNumber;
            TextInputLayout tilWorkshopNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilWorkshopNumber == null) {
                break missingId;
            }

            id = R.id.tvHeaderRefer;
            MaterialTextView tvHeaderRefer = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderRefer == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTitleToolbar;
            AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            id = R.id.view11;
            // A plain View lookup fails only when no view with this id exists; there is no type to
            // mismatch.
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            // The root cast runs after all fifteen lookups have succeeded, so a root of another
            // type raises ClassCastException rather than the missing-view exception.
            return new FragmentReferWorkshopBinding((ConstraintLayout) rootView, clWorkshopRefer,
                    etWorkshopAddress, etWorkshopName, etWorkshopNumber, imgWorkshopRefer,
                    ivBackToolbar, referToolbar, relSubmit, tilWorkshopAddress, tilWorkshopName,
                    tilWorkshopNumber, tvHeaderRefer, tvSubmit, tvTitleToolbar, view11);
        }
        // getResourceName turns the numeric id left by the break into its full resource name for
        // the message. It runs only on the failure path, so successful binds never pay for the
        // name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
