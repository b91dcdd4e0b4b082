/*
 * Binds a car-verification form with a ConstraintLayout root, looking up a text view named btNext,
 * an edit text with a TextInputLayout, a progress bar and two more text views, and failing on the
 * first one that is absent.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cyvirel.retail.R;

public final class FragmentCarVerifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * btNext is an AppCompatTextView, so callers attach any click handling to a text view rather
     * than to a Button.
     */
    @NonNull
    public final AppCompatTextView btNext;
    /**
     * The edit text and the TextInputLayout are bound as separate fields, and bind does not check
     * that one sits inside the other.
     */
    @NonNull
    public final TextInputEditText etQuestion;
    /**
     * Referenced as found; bind leaves the progress bar's visibility and progress unchanged.
     */
    @NonNull
    public final ProgressBar progressCir;
    @NonNull
    public final TextInputLayout tilEnterRegNumberVCBS;
    @NonNull
    public final AppCompatTextView tvHeaderNotes;
    @NonNull
    public final AppCompatTextView tvVerifyCar;

    private FragmentCarVerifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btNext, @NonNull TextInputEditText etQuestion,
            @NonNull ProgressBar progressCir, @NonNull TextInputLayout tilEnterRegNumberVCBS,
            @NonNull AppCompatTextView tvHeaderNotes, @NonNull AppCompatTextView tvVerifyCar) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.etQuestion = etQuestion;
        this.progressCir = progressCir;
        this.tilEnterRegNumberVCBS = tilEnterRegNumberVCBS;
        this.tvHeaderNotes = tvHeaderNotes;
        this.tvVerifyCar = tvVerifyCar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each id is stored in id before its lookup, so a missing view leaves that id in place for the
     * error message. Example: a layout without R.id.progressCir passes bt_next and et_question,
     * stops at progressCir, and the exception names progressCir.
     */
    @NonNull
    public static FragmentCarVerifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_next;
            AppCompatTextView btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.et_question;
            TextInputEditText etQuestion = ViewBindings.findChildViewById(rootView, id);
            if (etQuestion == null) {
                break missingId;
            }

            id = R.id.progressCir;
            ProgressBar progressCir = ViewBindings.findChildViewById(rootView, id);
            if (progressCir == null) {
                break missingId;
            }

            id = R.id.til_enter_reg_numberV_C_B_S;
            TextInputLayout tilEnterRegNumberVCBS = ViewBindings.findChildViewById(rootView, id);
            if (tilEnterRegNumberVCBS == null) {
                break missingId;
            }

            id = R.id.tv_header_notes;
            AppCompatTextView tvHeaderNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderNotes == null) {
                break missingId;
            }

            id = R.id.tv_verify_car;
            AppCompatTextView tvVerifyCar = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyCar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a wrong
            // root type shows up as ClassCastException rather than the missing-id error.
            return new FragmentCarVerifyBinding((ConstraintLayout) rootView, btNext, etQuestion,
                    progressCir, tilEnterRegNumberVCBS, tvHeaderNotes, tvVerifyCar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
