/*
 * Shared no-op Action, used where an Rx completion needs no callback.
 */
package app.friends.share.program;

import io.reactivex.functions.Action;

public final class EmptyRunnable implements Action {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
