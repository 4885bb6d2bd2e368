/*
 * Wraps drag-and-drop handling in a modifier node that delegates to a single node built by
 * DragAndDropModifierNode. The constructor stores a start predicate and a listener, then registers
 * that delegate with two forwarding wrappers. The getters and setters expose both fields so a
 * caller can swap them on an existing node.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropNodeKt;
import androidx.annotation.NonNull;

@ComposableAnnotation2
public final class DragAndDropNode extends DelegatingModifierNode {
    /**
     * Decides for each incoming drag event whether a drag-and-drop session starts, and its Boolean
     * goes to the delegate unchanged.
     */
    @NonNull
    private UnaryFunction2<? super DragEventHolder, Boolean> shouldStartDragAndDrop;
    /**
     * Receives every lifecycle callback (started, entered, moved, changed, exited, drop, ended)
     * forwarded by the wrapper.
     */
    @NonNull
    private DragListener target;

    public DragAndDropNode(@NonNull UnaryFunction2<? super DragEventHolder, Boolean> shouldStartDragAndDrop, @NonNull DragListener target) {
        this.shouldStartDragAndDrop = shouldStartDragAndDrop;
        this.target = target;
        // The delegate is built once, but it reads the fields on each event, so the setters below
        // take effect.
        delegate(DragAndDropNodeKt.DragAndDropModifierNode(new UnaryFunction2<DragEventHolder, Boolean>() {
            public Boolean invoke(DragEventHolder event) { return DragAndDropNode.this.shouldStartDragAndDrop.invoke(event); }
            // Reports the wrapper as a one-argument function.
            public int getArity() { return 1; }
        }, new DragListener() {
            public void onChanged(@NonNull DragEventHolder event) { DragAndDropNode.this.target.onChanged(event); }
            public boolean onDrop(@NonNull DragEventHolder event) { return DragAndDropNode.this.target.onDrop(event); }
            public void onEnded(@NonNull DragEventHolder event) { DragAndDropNode.this.target.onEnded(event); }
            public void onEntered(@NonNull DragEventHolder event) { DragAndDropNode.this.target.onEntered(event); }
            public void onExited(@NonNull DragEventHolder event) { DragAndDropNode.this.target.onExited(event); }
            public void onMoved(@NonNull DragEventHolder event) { DragAndDropNode.this.target.onMoved(event); }
            public void onStarted(@NonNull DragEventHolder event) { DragAndDropNode.this.target.onStarted(event); }
        }));
    }

    @NonNull
    public final UnaryFunction2<DragEventHolder, Boolean> getShouldStartDragAndDrop() {
        // The cast narrows the stored wildcard type to the exact type callers receive.
        return (UnaryFunction2<DragEventHolder, Boolean>) this.shouldStartDragAndDrop;
    }

    @NonNull
    public final DragListener getTarget() {
        return this.target;
    }

    public final void setShouldStartDragAndDrop(@NonNull UnaryFunction2<? super DragEventHolder, Boolean> shouldStartDragAndDrop) {
        this.shouldStartDragAndDrop = shouldStartDragAndDrop;
    }

    public final void setTarget(@NonNull DragListener dragListener) {
        this.target = dragListener;
    }
}
