/*
 * Holds disposables in a lazily created list guarded by this object's lock, checking the volatile
 * disposed flag once before locking and again inside it. Once dispose() sets the flag, the list is
 * detached under the lock and its members are disposed outside it; after that, add disposes its
 * argument at once, and delete and remove return false.
 */
package app.rx.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.exceptions.Exceptions;

/**
 * 一个可管理多个 {@link Disposable} 一次性资源的容器，
 * 用于在不需要时统一释放。
 * 如果该 {@link CompositeDisposable} 被销毁，
 * 其所包含的所有 {@link Disposable} 也会自动销毁。
 * 添加到已经被销毁的 {@link CompositeDisposable} 中的 {@link Disposable} 会被立即销毁。
 *
 * <p>此实现线程安全。</p>
 *
 * @see #add(Disposable)
 * @see #delete(Disposable)
 * @see #remove(Disposable)
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Null until the first add and again after dispose; this class reads and writes it only while
     * holding the lock.
     */
    public List<Disposable> disposables;

    public volatile boolean disposed;

    /**
     * 创建一个没有 {@link Disposable} 的容器。
     */
    public CompositeDisposable() {
    }

    @Override
    public boolean remove(final Disposable d) {
        // d is disposed only when delete really removed it, so an absent item or a disposed
        // container leaves d untouched.
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(final Disposable d) {

        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> ds = disposables;
                    if (ds == null) {
                        ds = new LinkedList<>();
                        disposables = ds;
                    }
                    // Duplicates are kept: adding the same item twice stores two entries, and one
                    // delete removes only the first.
                    ds.add(d);
                    return true;
                }
            }
        }

        // Reached only when the container is already disposed, so the item cannot outlive it.
        d.dispose();
        return false;
    }

    @Override
    public boolean delete(final Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> ds = disposables;
            if (ds == null || !ds.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }

        List<Disposable> ds;
        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            ds = disposables;
            disposables = null;
        }

        if (ds != null) {
            // Every member is disposed even if earlier ones throw; fatal errors propagate at once,
            // others are collected, then one error is rethrown through wrapOrThrow and several as
            // a CompositeException.
            List<Throwable> errors = null;
            for (Disposable d : ds) {
                try {
                    d.dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }

    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

}
