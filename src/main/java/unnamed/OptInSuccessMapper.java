package unnamed;

public final class OptInSuccessMapper extends Mapper {

    @NonNullValue
    private final StringProvider stringProvider;

    public OptInSuccessMapper(@NonNullValue StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    public Object map(Object obj) {
        // The argument must be a non-null Boolean, or the cast or unboxing throws.
        return map(((Boolean) obj).booleanValue());
    }

    @NonNullValue
    public String map(boolean optedIn) {
        // True selects the opted-in message, false the opted-out one.
        return this.stringProvider.getTranslatedString(optedIn ? OdiResources.StringIds.odiFormSuccessMessageOptedIn : OdiResources.StringIds.odiFormSuccessMessageOptedOut);
    }
}
