package unnamed;

/**
 * 定义一个函数给出结果。
 *
 */
public interface Converter4<T, U> {

    /**
     * 将给定的输入应用到此函数。
     *
     * @param input 输入函数的参数。
     * @return this函数的结果。
     */
    U apply(T input);
}
