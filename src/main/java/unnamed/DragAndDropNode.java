package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropNodeKt;
import androidx.annotation.NonNull;

@ComposableAnnotation2
public final class DragAndDropNode extends DelegatingModifierNode {
    @NonNull
    private UnaryFunction2<? super DragEventHolder, Boolean> shouldStartDragAndDrop;
    @NonNull
    private DragListener target;

    public DragAndDropNode(@NonNull UnaryFunction2<? super DragEventHolder, Boolean> shouldStartDragAndDrop, @NonNull DragListener target) {
        this.shouldStartDragAndDrop = shouldStartDragAndDrop;
        this.target = target;
        // The delegate is built once from the constructor values. The setters below replace only
        // these fields and never touch the delegate.
        delegate(DragAndDropNodeKt.DragAndDropModifierNode(shouldStartDragAndDrop, target));
    }

    @NonNull
    public final UnaryFunction2<DragEventHolder, Boolean> getShouldStartDragAndDrop() {
        // The cast drops the wildcard. The stored function accepts any DragEventHolder, so callers
        // may pass one.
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
