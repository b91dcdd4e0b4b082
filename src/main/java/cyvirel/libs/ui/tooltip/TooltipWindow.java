/*
 * Builds one `PopupWindow` in the constructor around a `RelativeLayout` that holds a white-text
 * `TextView` on a rounded bubble, and reuses it for every tip. `showToolTip` sets the text, then
 * either moves the open popup to the new anchor or drops it below the anchor. The root's top
 * padding is the gap between the anchor and the bubble: 4 dp at first, then any pixel count given
 * to `changePaddingFromTop`, which lays out an open popup again at once.
 */
package cyvirel.libs.ui.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A text tooltip shown under an anchor view; a tap outside closes it. Written in Java so that Kotlin
 * callers can read {@code isTooltipShown} both as a property and as a call.
 */
public class TooltipWindow {

    private final PopupWindow popup;
    private final RelativeLayout root;
    private final TextView text;

    public TooltipWindow(Context context) {
        int pad = dp(context, 12);
        root = new RelativeLayout(context);
        root.setPadding(0, dp(context, 4), 0, 0);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xEE333333);
        bubble.setCornerRadius(dp(context, 8));
        text.setBackground(bubble);
        root.addView(text, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set, transparent so that only the bubble shows. With outside
        // touch on, it lets a tap outside dismiss the popup.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
    }

    public void showToolTip(View anchor, String tip) {
        text.setText(tip);
        if (popup.isShowing()) {
            // Passing -1 for width and height keeps the popup's current size while it moves to the
            // new anchor.
            popup.update(anchor, -1, -1);
        } else {
            popup.showAsDropDown(anchor);
        }
    }

    public boolean isTooltipShown() {
        return popup.isShowing();
    }

    public void dismissTooltip() {
        if (popup.isShowing()) popup.dismiss();
    }

    /** Moves the tooltip's bubble down from the anchor by {@code paddingTop} pixels. */
    public void changePaddingFromTop(int paddingTop) {
        root.setPadding(root.getPaddingLeft(), paddingTop, root.getPaddingRight(), root.getPaddingBottom());
        if (popup.isShowing()) popup.update();
    }

    private static int dp(Context context, int dp) {
        // Rounds dp to pixels: 12 dp at density 2.0 is 24 px, and at density 1.5 is 18 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
