package nl.brisabex.android.datamodel.abbatesting;

/**
 * Default values for our a/b tests
 * <p>
 * UnusedProperty is there to supress the compiler warning.
 */
public class AbDefaults {

    /**
     * SHOW_EXPERIMENT means enabled by default, and HIDE_EXPERIMENT means disabled.
     */
    @SuppressWarnings("UnusedProperty")
    public static final boolean SHOW_EXPERIMENT = true;

    @SuppressWarnings("UnusedProperty")
    public static final boolean HIDE_EXPERIMENT = false;
}
