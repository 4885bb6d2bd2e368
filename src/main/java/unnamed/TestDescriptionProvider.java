package unnamed;

import org.junit.runner.Description;

/**
 * A public API to access the full description of the current test method, allowing developer to get
 * additional information such as test display name.
 */
public interface TestDescriptionProvider {

    /**
     * @return the full description of a running test method, to get additional information such as
     * test display name.
     */
    public abstract Description getDescription();
}
