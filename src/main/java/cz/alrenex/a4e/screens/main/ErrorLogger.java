/*
 * Shared RxJava consumer that MainActivity passes as the onError handler of its deep-link
 * subscription.
 */
package cz.alrenex.a4e.screens.main;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Object throwable) {
        // Errors are ignored
    }
}
