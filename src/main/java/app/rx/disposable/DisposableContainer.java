package app.rx.disposable;

import io.reactivex.disposables.Disposable;

/**
 * 表示一个 {@link Disposable} 容器，支持添加和移除。
 * <p>
 * 本接口用于管理多个 {@link Disposable}，
 * 实现包括 {@link CompositeDisposable}。
 * </p>
 */
public interface DisposableContainer {

    /**
     * 从容器中移除指定的 {@link Disposable} 并调用其 {@code dispose()}。
     *
     * @param disposable 要移除的目标对象，不可为空
     * @return {@code true} 如果成功移除；{@code false} 如果不存在或容器已 dispose
     */
    boolean remove(Disposable disposable);

    /**
     * 向容器添加一个 {@link Disposable}。
     *
     * <p>
     * 如果容器已经被 dispose，则立即对 {@code disposable} 调用 {@code dispose()}。
     * </p>
     *
     * @param disposable 要添加到容器的目标对象
     * @return {@code true} 如果成功添加；{@code false} 如果容器已被 dispose
     */
    boolean add(Disposable disposable);

    /**
     * 从容器中删除指定的 {@link Disposable}，但不会触发其 {@code dispose()}。
     *
     * <p>
     * 若需释放资源，请手动执行 {@code disposable.dispose()}。
     * </p>
     *
     * @param disposable 要移除的目标对象，不可为空
     * @return {@code true} 如果成功移除；{@code false} 如果不存在或容器已 dispose
     */
    boolean delete(Disposable disposable);
}
