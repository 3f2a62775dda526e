package app.login;

import io.reactivex.functions.Consumer;

/**
 * Shared error consumer; index 0 serves the user stream and 1 the login error stream, both
 * delegating to errorBase on the owning fragment.
 */
public final class ErrorHandler<T> implements Consumer<T> {
    public final int index;
    public final Object owner;

    public ErrorHandler(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void accept(T t) {
        int i = this.index;
        if (i == 0) {
            LoginFragment loginFragment = (LoginFragment) this.owner;
            Throwable it = (Throwable) t;
            loginFragment.errorBase(it);
        } else if (i == 1) {
            LoginFragment loginFragment2 = (LoginFragment) this.owner;
            Throwable it2 = (Throwable) t;
            loginFragment2.errorBase(it2);
        } else {
            // Any other index is unsupported and fails here.
            throw null;
        }
    }
}
