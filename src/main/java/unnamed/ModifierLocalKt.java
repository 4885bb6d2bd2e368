package unnamed;

public final class ModifierLocalKt {
    @NotNull
    public static final <T> ProvidableModifierLocal<T> modifierLocalOf(@NotNull Function0<? extends T> createDefaultValue) {
        return new ProvidableModifierLocal<T>(createDefaultValue);
    }
}
