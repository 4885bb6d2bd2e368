/*
 * Adds nothing to BaseClassRunner; its constructor only passes the class upward.
 */
package unnamed;

public class ClassRunner extends BaseClassRunner {
    public ClassRunner(Class<?> cls) throws Throwable {
        super(cls);
    }
}
