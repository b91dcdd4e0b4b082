/*
 * Wraps an alert-notification screen whose root is a ConstraintLayout and exposes its save button,
 * back icon, save-button container, list and toolbar as typed references. The static bind method
 * is the only way in. It finds each child by id below the root in a fixed order, and only when all
 * five are present does it cast the root and pass everything to the private constructor. A missing
 * child stops the search at that id and becomes a NullPointerException naming the resource, so
 * callers never get a partly filled binding.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class LayoutObdAlertNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btSaveChangesOANF;

    @NonNull
    public final AppCompatImageView ivBackOBDANF;

    @NonNull
    public final RelativeLayout rlSaveChangesOANF;

    @NonNull
    public final RecyclerView rvAlertNotificationOBDANF;

    @NonNull
    public final Toolbar toolbarOBDOANF;

    private LayoutObdAlertNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btSaveChangesOANF, @NonNull AppCompatImageView ivBackOBDANF,
            @NonNull RelativeLayout rlSaveChangesOANF, @NonNull RecyclerView rvAlertNotificationOBDANF,
            @NonNull Toolbar toolbarOBDOANF) {
        this.rootView = rootView;
        this.btSaveChangesOANF = btSaveChangesOANF;
        this.ivBackOBDANF = ivBackOBDANF;
        this.rlSaveChangesOANF = rlSaveChangesOANF;
        this.rvAlertNotificationOBDANF = rvAlertNotificationOBDANF;
        this.toolbarOBDOANF = toolbarOBDOANF;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutObdAlertNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes its id into id before searching, so a break at any step leaves exactly
        // the id that failed. For example, if the button is found but iv_back_OBDANF is absent,
        // the exception names iv_back_OBDANF and no later ids are tried.
        missingId: {
            id = R.id.bt_save_changes_OANF;
            AppCompatButton btSaveChangesOANF = ViewBindings.findChildViewById(rootView, id);
            if (btSaveChangesOANF == null) {
                break missingId;
            }

            id = R.id.iv_back_OBDANF;
            AppCompatImageView ivBackOBDANF = ViewBindings.findChildViewById(rootView, id);
            if (ivBackOBDANF == null) {
                break missingId;
            }

            id = R.id.rl_save_changes_OANF;
            RelativeLayout rlSaveChangesOANF = ViewBindings.findChildViewById(rootView, id);
            if (rlSaveChangesOANF == null) {
                break missingId;
            }

            id = R.id.rv_alert_notification_OBDANF;
            RecyclerView rvAlertNotificationOBDANF = ViewBindings.findChildViewById(rootView, id);
            if (rvAlertNotificationOBDANF == null) {
                break missingId;
            }

            id = R.id.toolbar_OBDOANF;
            Toolbar toolbarOBDOANF = ViewBindings.findChildViewById(rootView, id);
            if (toolbarOBDOANF == null) {
                break missingId;
            }

            // The cast happens only after all lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than a missing-view error.
            return new LayoutObdAlertNotificationBinding((ConstraintLayout) rootView, btSaveChangesOANF, ivBackOBDANF,
                    rlSaveChangesOANF, rvAlertNotificationOBDANF, toolbarOBDOANF);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
