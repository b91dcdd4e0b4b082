package cyvirel.libs.ui.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet with three resting points: collapsed (peek height), the anchor point and expanded.
 * The anchor is material's half-expanded state, placed at {@code anchorOffset} of the parent's
 * height; state 7 ({@link #STATE_ANCHOR}) settles there too. Written in Java so that Kotlin callers
 * can use both {@code anchorOffset = x} and {@code setAnchorOffset(x)}.
 */
public class AnchorSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public static final int STATE_ANCHOR = 7;

    @Nullable
    private BottomSheetCallback callback;

    public AnchorSheetBehavior() {
        setFitToContents(false);
    }

    public AnchorSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFitToContents(false);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> AnchorSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof AnchorSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with AnchorSheetBehavior");
        }
        return (AnchorSheetBehavior<V>) behavior;
    }

    @Override
    public void setState(int state) {
        super.setState(state == STATE_ANCHOR ? STATE_HALF_EXPANDED : state);
    }

    /** Share of the parent's height that the sheet shows at its anchor point (0 to 1, exclusive). */
    public float getAnchorOffset() {
        return getHalfExpandedRatio();
    }

    public void setAnchorOffset(float anchorOffset) {
        setHalfExpandedRatio(anchorOffset);
    }

    /** Sets the one callback told of the sheet's states and slides, replacing any earlier one. */
    public void setAnchorSheetCallback(@Nullable final AnchorSheetCallback anchorSheetCallback) {
        if (callback != null) removeBottomSheetCallback(callback);
        callback = null;
        if (anchorSheetCallback == null) return;
        callback = new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                anchorSheetCallback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                anchorSheetCallback.onSlide(bottomSheet, slideOffset);
            }
        };
        addBottomSheetCallback(callback);
    }

    public abstract static class AnchorSheetCallback {
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }
}
