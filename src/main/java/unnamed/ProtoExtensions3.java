/*
 * Holds an extension-registration method that does nothing; the private constructor prevents
 * instances.
 */
package unnamed;

public final class ProtoExtensions3 {
    private ProtoExtensions3() {
    }

    public static void registerAllExtensions(com.google.protobuf.w registry) {
    }
}
