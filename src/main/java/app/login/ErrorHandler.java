/*
 * Sends a Throwable from an Rx stream to the owning LoginFragment's errorBase. The index picks the
 * branch, and indexes 0 and 1 behave the same.
 */
package app.login;

import io.reactivex.functions.Consumer;

public final class ErrorHandler<T> implements Consumer<T> {
    public final int index;
    public final Object owner;

    public ErrorHandler(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void accept(T t) {
        // LoginFragment uses index 0 for the current-user stream and index 1 for the login-error
        // stream. In both branches t is cast, so it must be a Throwable.
        if (this.index == 0) {
            LoginFragment loginFragment = (LoginFragment) this.owner;
            Throwable it = (Throwable) t;
            loginFragment.errorBase(it);
        } else if (this.index == 1) {
            LoginFragment loginFragment = (LoginFragment) this.owner;
            Throwable it = (Throwable) t;
            loginFragment.errorBase(it);
        } else {
            throw null;
        }
    }
}
