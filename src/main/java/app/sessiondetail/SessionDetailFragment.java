/*
 * Shows the detail screen for one session, chosen by the session_id argument that newInstance
 * stores. The controller and the view model are created lazily. The view model is resolved through
 * Koin with that id, and onViewCreated subscribes to its repository stream. Each emission goes
 * through SessionDetailConsumer to the title, the gallery and the controller. ControllerFactory
 * wires the click callbacks for links, venues, performers and two SessionDetailCallback instances.
 */
package app.sessiondetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseFragment;
import app.detail.DetailScreenView;
import cz.alrenex.a4e.screens.sessiondetail.SessionDetailController;

import com.airbnb.epoxy.EpoxyController;
import f.m.a.Extensions;

import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.core.parameter.DefinitionParametersKt;


public final class SessionDetailFragment extends BaseFragment {
    /**
     * Uses the default synchronized lazy. createController and SessionDetailConsumer therefore
     * both get the same controller instance.
     */
    public final kotlin.Lazy controller = LazyKt.lazy(new ControllerFactory());
    /**
     * NONE skips locking, so the first read must come from a single thread. Here that read happens
     * in onViewCreated on the main thread.
     */
    public final kotlin.Lazy viewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SessionDetailViewModelFactory(this, null, new ViewModelStoreProvider(this), new SessionIdArgument()));

    /**
     * Supplies Koin with the view model's parameters, namely the session_id string from the
     * arguments. It throws when the fragment has no arguments, so the fragment has to be created
     * through newInstance.
     */
    final class SessionIdArgument extends Lambda<Object> implements Function0<Object> {
        SessionIdArgument() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle bundle = SessionDetailFragment.this.getArguments();
            Intrinsics.checkNotNull(bundle);
            return DefinitionParametersKt.parametersOf(bundle.getString("session_id"));
        }
    }

    public static final SessionDetailFragment newInstance(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        SessionDetailFragment fragment = new SessionDetailFragment();
        // Stores the id under session_id, the key that SessionIdArgument reads back.
        SupportKt.withArguments(fragment, new kotlin.Pair<>("session_id", sessionId));
        return fragment;
    }

    /**
     * Builds the single controller for this screen. Every handler it creates keeps this factory
     * and reaches the fragment through its fragment field.
     */
    final class ControllerFactory extends Lambda<SessionDetailController> implements Function0<SessionDetailController> {
        final SessionDetailFragment fragment = SessionDetailFragment.this;

        ControllerFactory() {
            super(0);
        }

        @Override
        public SessionDetailController invoke() {
            return new SessionDetailController(new LinkClickHandler(this), new SessionDetailCallback(0, this), new SessionDetailCallback(1, this), new SessionIdClickHandler(this), new PerformerClickHandler(this));
        }
    }

    @Override
    public EpoxyController createController() {
        return (SessionDetailController) this.controller.getValue();
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DetailScreenView detailScreenView = getDetailScreenView();
        // A null subtitle view throws before anything is subscribed. The subtitle is hidden
        // because the consumer passes null as the subtitle in setTitle.
        TextView textView = detailScreenView.subtitleView;
        if (textView != null) {
            Extensions.setVisible(textView, false);
            io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
            // Emissions are observed on the main thread so the consumer can change views. An error
            // goes to showError, and RxJava ends the stream after that error.
            io.reactivex.disposables.Disposable disposable = Extensions.observeOnMainThread(((SessionDetailViewModel) this.viewModel.getValue()).sessionDetailRepository.observe()).subscribe(new SessionDetailConsumer(detailScreenView, this), new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    Intrinsics.checkNotNullExpressionValue(error, "it");
                    SessionDetailFragment.this.showError(error);
                }
            });
            Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.observeSession\u2026se(it)\n                })");
            // The subscription is added to the fragment's disposables so it can be disposed
            // together with them.
            DisposableKt.plusAssign(disposables, disposable);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtSubtitle");
        throw null;
    }
}
