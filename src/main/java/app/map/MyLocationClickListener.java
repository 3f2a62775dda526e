/*
 * Click handler for the floating my-location button, wired up by enableMyLocation. Each click
 * subscribes once to the view model's location repository and takes its first location. The
 * location is switched to the main thread and passed to LocationConsumer, which moves the camera,
 * while failures are logged by LogErrorAction.
 */
package app.map;

import android.location.Location;
import android.view.View;
import f.m.a.Extensions;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    public final class MyLocationClickListener extends Lambda implements Function1 {
        public MyLocationClickListener(MapFragment fragment) {
            super(1);
            this.fragment = fragment;
        }
        public final MapFragment fragment;

        @Override
        public Object invoke(Object arg) {
            View it = (View) arg;
            Intrinsics.checkNotNullParameter(it, "it");
            MapFragment fragment = this.fragment;
            CompositeDisposable disposables = fragment.disposables;
            // firstOrError makes this a single value: the last known location, or else the first
            // update.
            Single<Location> lastLocation = ((MarkersViewModel) fragment.viewModel.getValue()).locationRepository.observeMyLocation().firstOrError();
            Intrinsics.checkNotNullExpressionValue(lastLocation, "locationRepository.obser\u2026Location().firstOrError()");
            Disposable disposable = Extensions.observeOnMainThread(lastLocation).subscribe(new LocationConsumer<>(fragment), LogErrorAction.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.getLastLocatio…mber.e(it)\n            })");
            // Every click adds one more subscription to the fragment's disposables set.
            DisposableKt.plusAssign(disposables, disposable);
            return Unit.INSTANCE;
        }
    }
