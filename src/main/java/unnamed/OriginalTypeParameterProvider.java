package unnamed;

public interface OriginalTypeParameterProvider extends TypeConstructorModel {
    /**
     * May return null, so callers must check the result.
     */
    @CanBeNull
    TypeParameterModel getOriginalTypeParameter();
}
