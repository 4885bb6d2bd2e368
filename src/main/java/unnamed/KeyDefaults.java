package unnamed;

/**
 * A key paired with its default value.
 */
public interface KeyDefaults {
     /**
      * The key whose paired default getDefault returns.
      */
     int getKey();
     int getDefault();
}
