package app.rx.function;

/**
 * 带两个类型参数的标记接口。
 *
 * @param <T1> 第一个参数的类型
 * @param <T2> 第二个参数的类型
 */
public interface BiTypeMarker<T1, T2> {

}
