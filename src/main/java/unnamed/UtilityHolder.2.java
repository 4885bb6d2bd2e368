package unnamed;

public final class UtilityHolder {

    /**
     * The private constructor keeps this class from being instantiated elsewhere.
     */
    private UtilityHolder() {

    }
}
