package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * Callback interface for listening to changes in constraints.
 *
 */
public interface ConstraintsCallback {

    /**
     * Called when all constraints are met
     */
    void onAllConstraintsMet(@NotNull List<WorkSpecItem> params) ;

    /**
     * Called when all constraints are not met
     */
    void onAllConstraintsNotMet(@NotNull List<WorkSpecItem>  params) ;
}
