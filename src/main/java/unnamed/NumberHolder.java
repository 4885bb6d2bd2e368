package unnamed;

/**
 * Exposes a single int; no range or sign is enforced.
 */
public interface NumberHolder {

    /**
     * @return the number.
     */
    int getNumber();
}
