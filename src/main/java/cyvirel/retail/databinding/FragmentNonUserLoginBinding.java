/*
 * Holds typed references to the views of a text-entry layout under a ConstraintLayout root: an
 * editable number field, a country-code label, a progress bar, a back image, a text view used as
 * the next control, and several message texts. bind finds each view by id, fails fast on the first
 * one missing, and passes them all to the private constructor. The resulting object never changes,
 * and getRoot returns the root given to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentNonUserLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that was passed to bind, narrowed by a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatTextView, so only text-view APIs are available here without a cast.
     */
    @NonNull
    public final AppCompatTextView btNext;

    @NonNull
    public final ConstraintLayout constMobile;

    @NonNull
    public final AppCompatImageView ivBackToolbar;

    /**
     * The only editable view in this binding. Callers read the entered number through this field.
     */
    @NonNull
    public final AppCompatEditText mobileNumber;

    /**
     * Kept as a field like the others, so bind fails if the layout lacks it, even though nothing
     * here toggles it.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvCountryCode;

    @NonNull
    public final AppCompatTextView tvNotes;

    @NonNull
    public final AppCompatTextView tvSubheader;

    @NonNull
    public final AppCompatTextView tvWelcomeText;

    /**
     * Private, so instances come only from bind after all nine lookups have succeeded.
     */
    private FragmentNonUserLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btNext, @NonNull ConstraintLayout constMobile,
            @NonNull AppCompatImageView ivBackToolbar, @NonNull AppCompatEditText mobileNumber,
            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvCountryCode,
            @NonNull AppCompatTextView tvNotes, @NonNull AppCompatTextView tvSubheader,
            @NonNull AppCompatTextView tvWelcomeText) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.constMobile = constMobile;
        this.ivBackToolbar = ivBackToolbar;
        this.mobileNumber = mobileNumber;
        this.progressBar = progressBar;
        this.tvCountryCode = tvCountryCode;
        this.tvNotes = tvNotes;
        this.tvSubheader = tvSubheader;
        this.tvWelcomeText = tvWelcomeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNonUserLoginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Success returns from inside this block. Every break jumps past the return to the throw,
        // with id left at the failing lookup.
        missingId: {
            // For example, if btNext is absent, this is the first lookup to fail, so the message
            // names btNext and no later view is searched.
            id = R.id.btNext;
            AppCompatTextView btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.constMobile;
            ConstraintLayout constMobile = ViewBindings.findChildViewById(rootView, id);
            if (constMobile == null) {
                break missingId;
            }

            id = R.id.ivBackToolbar;
            AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
            if (ivBackToolbar == null) {
                break missingId;
            }

            id = R.id.mobileNumber;
            AppCompatEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumber == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvCountryCode;
            AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tvNotes;
            AppCompatTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvNotes == null) {
                break missingId;
            }

            id = R.id.tvSubheader;
            AppCompatTextView tvSubheader = ViewBindings.findChildViewById(rootView, id);
            if (tvSubheader == null) {
                break missingId;
            }

            id = R.id.tvWelcomeText;
            AppCompatTextView tvWelcomeText = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeText == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a root of another type fails here with
            // ClassCastException after all lookups have passed.
            return new FragmentNonUserLoginBinding((ConstraintLayout) rootView, btNext, constMobile,
                    ivBackToolbar, mobileNumber, progressBar, tvCountryCode, tvNotes, tvSubheader,
                    tvWelcomeText);
        }
        // id holds the last value assigned before the break, which is the view that could not be
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
