package unnamed;

public final class SerializerConstants {

    /**
     * Shared zero-length array, so callers need not allocate an empty one each time.
     */
    @NotNull
    @ConstantValue3
    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = new KSerializer[0];

    public static void getEMPTY_SERIALIZER_ARRAY$annotations() {
    }
}
