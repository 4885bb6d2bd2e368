/*
 * Abstract chained builder that sets two integer flags and builds a Result2.
 */
package unnamed;

public abstract class ConfigBuilder {

    public abstract Result2 build();

    public abstract ConfigBuilder setFlagA(final int val);

    public abstract ConfigBuilder setFlagB(final int val);
}
