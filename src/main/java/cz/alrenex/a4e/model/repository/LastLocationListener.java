package cz.alrenex.a4e.model.repository;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.ObservableEmitter;

/**
 * Forwards the one last known location, if there is one, to the subscriber when the lookup task
 * succeeds.
 */
public final class LastLocationListener<TResult> implements OnSuccessListener<Location> {
    public final ObservableEmitter emitter;

    public LastLocationListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Location location) {
        // A device that knows no location yet answers null; the updates bring the first one.
        if (location != null) {
            // Emits without completing, so the stream stays open for the updates that follow.
            this.emitter.onNext(location);
        }
    }
}
