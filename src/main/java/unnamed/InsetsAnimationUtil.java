/*
 * Walks a view tree depth first to deliver insets animation events (apply, progress, insets, end)
 * to listeners kept in each view's tag under R.id.tag_compat_insets_dispatch. Each dispatch method
 * checks the current view for a tagged listener, calls it if present, and then recurses into
 * ViewGroup children. In apply, insets and end, a listener whose pendingCount is zero stops
 * descent into its subtree. Progress still visits the whole tree so every listener records
 * lastInsets, but it stops calling progress below such a listener. The interpolators and the no-op
 * callback are shared static constants.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsAnimationUtil extends AnimationBase {
    public static final PathInterpolator BACK_GESTURE = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    public static final NoOpCallback NO_OP_CALLBACK = new NoOpCallback();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5F);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5F);

    public InsetsAnimationUtil(int typeMask, Interpolator interpolator, long duration) {
        super(typeMask, interpolator, duration);
    }

    public static void dispatchApply(AnimationCallback callback, View view) {
        InsetsListener listener = InsetsAnimationUtil.getTagListener(view);
        if (listener != null) {
            listener.apply(callback);
            if (listener.pendingCount == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                InsetsAnimationUtil.dispatchApply(callback, group.getChildAt(index));
            }
        }
    }

    /**
     * stopDispatch is carried down the recursion, so once an ancestor's listener reports
     * pendingCount zero, descendants only store lastInsets and their progress is not called.
     */
    public static void dispatchProgress(View view, AnimationCallback callback, InsetsCompat insets, boolean stopDispatch) {
        InsetsListener listener = InsetsAnimationUtil.getTagListener(view);
        int index = 0;
        if (listener != null) {
            listener.lastInsets = insets;
            if (!stopDispatch) {
                listener.progress(callback);
                // Recomputed only when progress actually ran, so a listener that was skipped
                // cannot reset a stop set by an ancestor.
                stopDispatch = listener.pendingCount == 0;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (; index < group.getChildCount(); index++) {
                InsetsAnimationUtil.dispatchProgress(group.getChildAt(index), callback, insets, stopDispatch);
            }
        }
    }

    public static void dispatchInsets(View view, InsetsCompat insets, List animations) {
        InsetsListener listener = InsetsAnimationUtil.getTagListener(view);
        if (listener != null) {
            // The listener's return value replaces the insets handed to children, so each subtree
            // sees what its nearest ancestor listener produced.
            insets = listener.insets(insets, animations);
            if (listener.pendingCount == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                InsetsAnimationUtil.dispatchInsets(group.getChildAt(index), insets, animations);
            }
        }
    }

    public static void dispatchEnd(View view, AnimationCallback callback, ConverterHolder holder) {
        InsetsListener listener = InsetsAnimationUtil.getTagListener(view);
        if (listener != null) {
            listener.end(callback, holder);
            if (listener.pendingCount == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                InsetsAnimationUtil.dispatchEnd(group.getChildAt(index), callback, holder);
            }
        }
    }

    /**
     * Returns null when the tag is absent or holds something other than a ListenerTag, and the
     * dispatch methods then treat the view as having no listener.
     */
    public static InsetsListener getTagListener(View view) {
        Object tag = view.getTag(R.id.tag_compat_insets_dispatch);
        if (tag instanceof ListenerTag) {
            return ((ListenerTag) tag).listener;
        }
        return null;
    }
}
