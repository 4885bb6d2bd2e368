/*
 * Hosts Compose content inside an AbstractComposeView. setContent makes sure the global snapshot
 * manager is running, then finds or creates the AndroidComposeView child and hands it to
 * doSetContent. doSetContent binds a composition to that view's root layout node. The wrapping
 * composition is stored as a view tag, so later calls on the same view reuse it and only swap the
 * content lambda. createSubcomposition builds a reusable composition over a given layout node,
 * nested under a parent context.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.GlobalSnapshotManager;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.WrappedComposition;

import java.util.Collections;
import java.util.WeakHashMap;
import nl.brisabex.android.R;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import androidx.annotation.MainThread;

public final class ComposeSetupKt {
    /**
     * Both dimensions are -2, which is ViewGroup.LayoutParams.WRAP_CONTENT; these are used when
     * the AndroidComposeView is added as a child.
     */
    @NotNull
    private static final ViewGroup.LayoutParams DefaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    /**
     * Must be called on the main thread; changes are applied to container through a NodeAdapter,
     * and the composition is nested under parent's composition context.
     */
    @NotNull
    @MainThread
    public static final Subcomposition createSubcomposition(@NotNull LayoutNode container, @NotNull CompositionContext parent) {
        return CompositionKt.ReusableComposition(new NodeAdapter(container), parent);
    }

    @ComposableInferredTarget(scheme = "[0[0]]")
    private static final Composition doSetContent(AndroidComposeView view, CompositionContext parent, Function2<? super Composer, ? super Integer, Unit> content) {
        Composition composition;
        // Only when inspector info is enabled, a weak-keyed set is stored once per view, so its
        // entries do not keep their keys alive.
        if (InspectableValueKt.isDebugInspectorInfoEnabled() && view.getTag(R.id.inspection_slot_table_set) == null) {
            view.setTag(R.id.inspection_slot_table_set, Collections.newSetFromMap(new WeakHashMap()));
        }
        // A composition over the view's root layout node is built on each call, but it is only
        // wrapped when no cached wrapper exists yet.
        Composition original = CompositionKt.Composition(new NodeAdapter(view.getRoot()), parent);
        Object tag = view.getView().getTag(R.id.wrapped_composition_tag);
        // A tag of any other type, or no tag, is treated as absent.
        if (tag instanceof WrappedComposition) {
            composition = (WrappedComposition) tag;
        } else {
            composition = null;
        }
        // On first use the wrapper is cached under the tag, so a second setContent on the same
        // view returns the same WrappedComposition.
        if (composition == null) {
            WrappedComposition wrappedComposition = new WrappedComposition(view, original);
            view.getView().setTag(R.id.wrapped_composition_tag, wrappedComposition);
            composition = wrappedComposition;
        }
        composition.setContent(content);
        return composition;
    }

    @NotNull
    @ComposableInferredTarget(scheme = "[0[0]]")
    public static final Composition setContent(@NotNull AbstractComposeView view, @NotNull CompositionContext parent, @NotNull Function2<? super Composer, ? super Integer, Unit> content) {
        AndroidComposeView androidComposeView;
        // Called first, on every setContent, before any view or composition is set up.
        GlobalSnapshotManager.INSTANCE.ensureStarted();
        // Only the first child is checked; if it is not an AndroidComposeView, a new one is added
        // alongside the existing children.
        if (view.getChildCount() > 0) {
            View composeView = view.getChildAt(0);
            if (composeView instanceof AndroidComposeView) {
                androidComposeView = (AndroidComposeView) composeView;
            } else {
                androidComposeView = null;
            }
        } else {
            view.removeAllViews();
            androidComposeView = null;
        }
        if (androidComposeView == null) {
            // The new view takes the coroutine context that parent uses for effects.
            androidComposeView = new AndroidComposeView(view.getContext(), parent.getEffectCoroutineContext());
            view.addView(androidComposeView.getView(), DefaultLayoutParams);
        }
        return doSetContent(androidComposeView, parent, content);
    }
}
