/*
 * Holds a layout reference identified by an arbitrary non-null id, a reference to the parent state
 * and four horizontal anchors. All four anchors are built over the one task list this object owns,
 * so the list returned by getTasks$compose_release is the very object they were given. Accessors
 * return the stored instances directly, and nothing is recreated after construction.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@ScopeMarker
@StabilityInferred
public final class ConstrainedLayoutReference {

   @NonNull
   private final Object id;
   @NonNull
   private final List<TaskFunction<ConstraintState, TaskResult>> tasks;
   @NonNull
   private final ConstraintReference2 parent;

   @NonNull
   private final ConstraintLinkable start;

   @NonNull
   private final ConstraintLinkable absoluteLeft;

   @NonNull
   private final ConstraintLinkable end;

   @NonNull
   private final ConstraintLinkable absoluteRight;

   public ConstrainedLayoutReference(@NonNull Object id) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      // This list must exist before the anchors below are built, because each of them is handed
      // it.
      this.tasks = new ArrayList<>();
      Integer parentId = State.PARENT;
      // Fails fast if State.PARENT is null, before it is wrapped as the parent reference.
      Intrinsics.checkNotNullExpressionValue(parentId, "PARENT");
      this.parent = new ConstraintReference2(parentId);
      // Each anchor gets the shared list, this id and a distinct integer argument, which is all
      // that sets the four apart.
      this.start = new HorizontalChainConstraint(this.tasks, this.id, -2);
      this.absoluteLeft = new HorizontalChainConstraint(this.tasks, this.id, 0);
      this.end = new HorizontalChainConstraint(this.tasks, this.id, -1);
      this.absoluteRight = new HorizontalChainConstraint(this.tasks, this.id, 1);
   }

   @NonNull
   public final ConstraintLinkable getAbsoluteLeft() {
      return this.absoluteLeft;
   }

   @NonNull
   public final ConstraintLinkable getAbsoluteRight() {
      return this.absoluteRight;
   }

   @NonNull
   public final ConstraintLinkable getEnd() {
      return this.end;
   }

   @NonNull
   public final Object getId$compose_release() {
      return this.id;
   }

   @NonNull
   public final ConstraintReference2 getParent() {
      return this.parent;
   }

   @NonNull
   public final ConstraintLinkable getStart() {
      return this.start;
   }

   @NonNull
   public final List<TaskFunction<ConstraintState, TaskResult>> getTasks$compose_release() {
      return this.tasks;
   }
}
