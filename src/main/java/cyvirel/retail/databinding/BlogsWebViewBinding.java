/*
 * Binds a screen whose RelativeLayout root holds a back image, a WebView, a nested RelativeLayout,
 * a ProgressBar and a title text view. bind checks the five ids in order and leaves the labeled
 * block at the first one absent. Otherwise it constructs the binding, and getRoot returns the
 * RelativeLayout it was given.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class BlogsWebViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView bckBtns;

    @NonNull
    public final WebView blogwebView;

    /**
     * A separate RelativeLayout found below the root by id lookup, not the root itself.
     */
    @NonNull
    public final RelativeLayout onBoard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvTitleBF;

    private BlogsWebViewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView bckBtns,
            @NonNull WebView blogwebView, @NonNull RelativeLayout onBoard,
            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvTitleBF) {
        this.rootView = rootView;
        this.bckBtns = bckBtns;
        this.blogwebView = blogwebView;
        this.onBoard = onBoard;
        this.progressBar = progressBar;
        this.tvTitleBF = tvTitleBF;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlogsWebViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.bckBtns;
            AppCompatImageView bckBtns = ViewBindings.findChildViewById(rootView, id);
            if (bckBtns == null) {
                break missingId;
            }

            id = R.id.blogwebView;
            // The WebView is fetched like any other view; nothing here loads content or configures
            // it, so callers set it up after bind.
            WebView blogwebView = ViewBindings.findChildViewById(rootView, id);
            if (blogwebView == null) {
                break missingId;
            }

            id = R.id.onBoard;
            RelativeLayout onBoard = ViewBindings.findChildViewById(rootView, id);
            if (onBoard == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvTitleBF;
            AppCompatTextView tvTitleBF = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBF == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all lookups pass; a root of another
            // type throws ClassCastException here.
            return new BlogsWebViewBinding((RelativeLayout) rootView, bckBtns, blogwebView, onBoard,
                    progressBar, tvTitleBF);
        }
        // If progressBar is missing, id still holds R.id.progressBar, so the message names it even
        // though bckBtns, blogwebView and onBoard were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
