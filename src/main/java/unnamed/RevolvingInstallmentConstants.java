/*
 * Holds one private int constant equal to 1 and nothing else.
 */
package unnamed;

public final class RevolvingInstallmentConstants {

    private static final int REVOLVING_INSTALLMENT_VALUE = 1;

}
