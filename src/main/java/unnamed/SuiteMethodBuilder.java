/*
 * Returns a SuiteMethodRunner for classes with a public no-argument suite method, found through
 * getMethod, and null for all other classes.
 */
package unnamed;

public class SuiteMethodBuilder extends RunnerBuilder {
    public boolean hasSuiteMethod(Class<?> cls) {
        try {
            cls.getMethod("suite");
            return true;
        } catch (NoSuchMethodException unused) {
            return false;
        }
    }

    @Override
    public Runner runnerForClass(Class<?> cls) throws Throwable {
        if (hasSuiteMethod(cls)) {
            return new SuiteMethodRunner(cls);
        }
        return null;
    }
}
