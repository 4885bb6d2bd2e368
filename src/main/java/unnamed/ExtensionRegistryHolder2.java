/*
 * Holds a registration hook that adds no extensions; the class cannot be instantiated.
 */
package unnamed;

final public class ExtensionRegistryHolder2 {
    private ExtensionRegistryHolder2() {}

    static public void registerAllExtensions(com.google.protobuf.w w) {}
}
