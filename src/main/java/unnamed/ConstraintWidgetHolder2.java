/*
 * Contract for an object holding a ConstraintWidget and a key, with an apply step and a
 * ConstraintWidgetHolder facade.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintWidgetHolder2 {
    void apply();

    ConstraintWidget getConstraintWidget();

    ConstraintWidgetHolder getFacade();

    Object getKey();

    void setConstraintWidget(ConstraintWidget constraintWidget);

    void setKey(Object obj);
}
