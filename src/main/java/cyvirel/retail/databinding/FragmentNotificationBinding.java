/*
 * Holds typed references to a list-style layout: a toolbar, an image, a title text and a
 * RecyclerView, all under a ConstraintLayout root. bind resolves each one by id, throws on the
 * first one missing, and otherwise builds an object that never changes and whose getRoot returns
 * the given root.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgNotification;

    /**
     * The field name is camelCase, but bind looks it up with R.id.notification_header. Searching
     * the Java code for the layout id finds bind, not uses of this field.
     */
    @NonNull
    public final Toolbar notificationHeader;

    /**
     * The list view itself. Any adapter or layout manager must be set by the caller; bind only
     * finds the view.
     */
    @NonNull
    public final RecyclerView rcList;

    @NonNull
    public final AppCompatTextView titletext;

    private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgNotification, @NonNull Toolbar notificationHeader,
            @NonNull RecyclerView rcList, @NonNull AppCompatTextView titletext) {
        this.rootView = rootView;
        this.imgNotification = imgNotification;
        this.notificationHeader = notificationHeader;
        this.rcList = rcList;
        this.titletext = titletext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Falling out of this block via break skips the return and reaches the throw with id set
        // to the missing view.
        missingId: {
            id = R.id.imgNotification;
            AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
            if (imgNotification == null) {
                break missingId;
            }

            // If imgNotification was found but this header was not, id now holds
            // R.id.notification_header, and that resource name appears in the exception message.
            id = R.id.notification_header;
            Toolbar notificationHeader = ViewBindings.findChildViewById(rootView, id);
            if (notificationHeader == null) {
                break missingId;
            }

            id = R.id.rcList;
            RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
            if (rcList == null) {
                break missingId;
            }

            id = R.id.titletext;
            AppCompatTextView titletext = ViewBindings.findChildViewById(rootView, id);
            if (titletext == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown
            // here.
            return new FragmentNotificationBinding((ConstraintLayout) rootView, imgNotification,
                    notificationHeader, rcList, titletext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
