package app.base;

import q.r.z_2;

/**
 * View model base whose subscriptions are disposed together when it is cleared.
 */
public class ScreenViewModel extends z_2 {

    public s.d.c0.a disposables = new s.d.c0.a();

    @Override
    public void a() {
        // Disposes every subscription added to disposables.
        disposables.d();
    }
}
