package unnamed;

public interface ComputingMap<K, V> {

    /**
     * The compute parameter may yield any subtype of V.
     */
    @fqa
    V computeIfAbsent(
            K key,
            @fqa k46<? extends V> compute
    );
}
