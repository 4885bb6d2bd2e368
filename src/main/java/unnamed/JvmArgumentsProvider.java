/*
 * Supplies a list of argument strings through getInputArguments.
 */
package unnamed;

import java.util.List;

public interface JvmArgumentsProvider {
    List<String> getInputArguments();
}
