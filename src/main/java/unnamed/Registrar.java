package unnamed;

/**
 * Container2 subtype with a nested Extension interface that also extends Container2.
 */
public interface Registrar extends Container2 {
    
    public interface Extension extends Container2 {
    }
}
