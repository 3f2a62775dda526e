/*
 * Shows the sessions of the currently selected schedule day in an Epoxy list. The view model and
 * the list controller are created lazily. onCreateView builds the layout, onStart attaches the
 * controller and subscribes to the combined sessions and current-day streams, and onDestroyView
 * disposes that subscription. Results reach the controller on the main thread, and errors go to
 * the base fragment's handleError.
 */
package app.schedule.sessions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.screens.schedule.sessions.ScheduleSessionsController;

import java.util.List;

import app.base.fragment.BaseFragment;
import f.m.a.Extensions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Observables;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class SessionsFragment extends BaseFragment {
    public SessionsLayout layout;
    public Disposable subscription;
    public final kotlin.Lazy viewModel;
    public final kotlin.Lazy controller;

    public SessionsFragment() {
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
        // NONE means this lazy is not synchronised, so it must only be read from one thread.
        // Resolution waits until the first read in onStart rather than running during
        // construction.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SessionsViewModelProvider(this, null, storeOwnerProvider, null));

        // Creates the list controller on first use, wired to the two session callbacks
        final class ControllerFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ScheduleSessionsController(
                        new SessionClickListener(0, SessionsFragment.this),
                        new SessionClickListener(1, SessionsFragment.this));
            }

            public ControllerFactory() {
                super(0);
            }
        }
        // The default lazy caches one controller, so every onStart reuses the same instance.
        controller = LazyKt.lazy(new ControllerFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        return (layout = new SessionsLayout(context)).getView();
    }

    @Override
    public void onDestroyView() {
        Extensions.dispose(subscription);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        EpoxyRecyclerView list = layout.list;
        list.setController((ScheduleSessionsController) controller.getValue());

        SessionsViewModel model = (SessionsViewModel) viewModel.getValue();
        Observable sessions = Extensions.subscribeOnIo(model.sessionsRepository.observeCollection());
        Observable currentDay = Extensions.subscribeOnIo(model.scheduleRepository.observeCurrentDay());
        // combineLatest emits only once both streams have emitted, then again on every change of
        // either.
        Observable combined = Observables.INSTANCE.combineLatest(sessions, currentDay);
        // switchMap drops the inner stream of the previous pair when a new one arrives, so data
        // for a day no longer selected is not delivered.
        Observable sessionsForDay = combined.switchMap(new SessionsForDayMapper(model));

        subscription = Extensions.observeOnMainThread(sessionsForDay).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                List data = (List) o;
                ((ScheduleSessionsController) SessionsFragment.this.controller.getValue()).setData(data);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                SessionsFragment.this.handleError(error);
            }
        });
    }

    @Override
    public void clearViewCache() {}
}
