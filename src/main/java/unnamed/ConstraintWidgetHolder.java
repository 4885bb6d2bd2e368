/*
 * Contract for objects that expose a ConstraintWidget and have an apply() step.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintWidgetHolder {
    void apply();

    ConstraintWidget getConstraintWidget();
}
