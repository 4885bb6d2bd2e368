package unnamed;

public final class VectorConverter2<T, V extends b20> implements VectorConverter<T, V> {
    @fqa
    private final UnaryFunction2<T, V> convertToVector;
    @fqa
    private final UnaryFunction2<V, T> convertFromVector;

    public VectorConverter2(@fqa UnaryFunction2<? super T, ? extends V> convertToVector, @fqa UnaryFunction2<? super V, ? extends T> convertFromVector) {
        this.convertToVector = (UnaryFunction2<T, V>) (UnaryFunction2) convertToVector;
        this.convertFromVector = (UnaryFunction2<V, T>) (UnaryFunction2) convertFromVector;
    }

    @fqa
    @Override
    public UnaryFunction2<V, T> getConvertFromVector() {
        return this.convertFromVector;
    }

    @fqa
    @Override
    public UnaryFunction2<T, V> getConvertToVector() {
        return this.convertToVector;
    }
}
