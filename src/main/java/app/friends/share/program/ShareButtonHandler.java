/*
 * Click handler for the three bottom-bar buttons of the shared program screen, choosing its action
 * from the type code given at construction and casting target to SharedProgramFragment. Adding
 * starts following the program through the view model's repository on the IO scheduler, observes
 * the result on the main thread and registers the subscription in the fragment's disposables, with
 * failures going to handleError. Signing in starts LoginActivity as single top with empty extras,
 * and discarding finishes the host activity.
 */
package app.friends.share.program;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import cz.alrenex.a4e.screens.login.LoginActivity;

import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import f.m.a.Extensions;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 0: add the program, 1: discard, 2: sign in
public final class ShareButtonHandler extends Lambda implements Function1 {
    public final int type;
    public final Object target;

    public ShareButtonHandler(int type, Object target) {
        super(1);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    throw null;
                }
                SharedProgramFragment fragment = (SharedProgramFragment) this.target;
                FragmentActivity activity = fragment.getActivity();
                // singleTop is applied to the intent before the extras are added to it.
                Intent intent = Extensions.singleTop(new Intent(activity, LoginActivity.class), true);
                intent.putExtra("fragment_name", (String) null);
                intent.putExtra("fragment_arguments", (Bundle) null);
                intent.putExtra("deeplink", (Parcelable) null);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            Activity activity = ((SharedProgramFragment) this.target).getActivity();
            // With no attached activity, discard does nothing.
            if (activity != null) {
                activity.finish();
            }
            return Unit.INSTANCE;
        }
        SharedProgramFragment fragment = (SharedProgramFragment) this.target;
        CompositeDisposable disposables = fragment.disposables;
        SharingViewModel viewModel = fragment.getViewModel();
        // The program id comes from the view model, which reads it from the fragment's program_id
        // argument.
        Completable startFollowing = viewModel.programRepository.startFollowing(viewModel.programId);
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // subscribeOn moves the follow request off the main thread onto the IO pool.
        CompletableSubscribeOn subscribeOn = new CompletableSubscribeOn(startFollowing, scheduler);
        Completable completable = Extensions.observeOnMainThread(subscribeOn);
        EmptyRunnable onComplete = EmptyRunnable.INSTANCE;
        // Only failures reach the fragment; completion runs the shared no-op.
        ErrorConsumer onError = new ErrorConsumer<>(fragment);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        completable.subscribe(observer);
        // Adding the observer to the CompositeDisposable means that disposing the composite also
        // cancels a follow request that is still in flight.
        DisposableKt.plusAssign(disposables, observer);
        return Unit.INSTANCE;
    }
}
