package unnamed;

/**
 * An item with a name and optional extra bytes.
 */
public interface NamedItem {

    /**
     * @return the name of the item.
     */
    @NonNull2
    String getName();

    /**
     * @return the optional extra fields. May be {@code null}.
     */
    @Nullable2
    byte[] getExtras();
}
