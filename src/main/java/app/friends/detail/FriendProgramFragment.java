/*
 * Shows one followed program's liked sessions, grouped by day. The view model is resolved lazily
 * through Koin, scoped to this fragment's ViewModelStore and given the program_id argument that
 * newInstance stores. onCreateView builds the controller with its open, like and venue callbacks,
 * then the list screen. onViewCreated subscribes to the user program and the days, combines them,
 * maps them through SessionsByDayMapper, and pushes each result to the toolbar title and the
 * controller.
 */
package app.friends.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseFragment;
import app.venuedetail.VenueDetailFragment;

import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.friends.detail.FriendProgramController;
import cz.alrenex.a4e.screens.main.MainActivity;
import f.m.a.Extensions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.core.parameter.DefinitionParametersKt;

public final class FriendProgramFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public FriendProgramController controller;
    /**
     * Holds FriendProgramViewModel until the first getValue resolves it; LazyThreadSafetyMode.NONE
     * adds no locking, so it must be read from one thread.
     */
    public final Lazy viewModel;

    public FriendProgramFragment() {
        // Runs only when the view model is first resolved, so arguments must be set by then; a
        // missing bundle throws NullPointerException.
        Function0<Object> parameters = () -> DefinitionParametersKt.parametersOf(
                new Object[]{Objects.requireNonNull(getArguments()).getString("program_id")});
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new FriendProgramViewModelLazy(this, null, storeProvider, parameters));
    }

    public static final FriendProgramFragment newInstance(String programId) {
        FriendProgramFragment fragment = new FriendProgramFragment();
        // Stores the id under program_id, the key that the constructor's parameter function reads
        // back.
        SupportKt.withArguments(fragment, new Pair<>("program_id", programId));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        // In SessionActionHandler, code 0 opens the session detail and code 1 likes or unlikes the
        // session.
        SessionActionHandler openSession = new SessionActionHandler(0, this);
        SessionActionHandler likeSession = new SessionActionHandler(1, this);
        Function1<String, Unit> openVenue = id -> {
            FragmentActivity activity = getFragmentActivity();
            if (activity != null) {
                FragmentActivity.openFragment(activity, VenueDetailFragment.newInstance(id), null, 2, null);
            }
            return Unit.INSTANCE;
        };
        this.controller = new FriendProgramController(context, openSession, likeSession, openVenue);
        Context screenContext = requireContext();
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        // Outside MainActivity the screen gets a null bottom navigation view.
        MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigation() : null;
        RecyclerView.ItemDecoration itemDecoration = Extensions.listDivider(this);
        return new FriendProgramScreen(screenContext, controller, bottomNavigation, itemDecoration).createView();
    }

    @Override
    public void onCreateToolbar(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
        initToolbar(actionBar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CompositeDisposable disposables = this.disposables;
        FriendProgramViewModel programViewModel = (FriendProgramViewModel) viewModel.getValue();
        Observable userProgramObservable =
                programViewModel.followedProgramsRepository.observeUserProgram(programViewModel.programId);
        Observable daysObservable = programViewModel.daysRepository.observeCollection();
        // combineLatest first emits once both sources have emitted, then again on each later
        // emission of either, pairing the latest values.
        Observable combined = Observable.combineLatest(userProgramObservable, daysObservable,
                (first, second) -> new Pair<>(first, second));
        Observable programDataObservable = combined.map(SessionsByDayMapper.INSTANCE);
        // Mapping runs on an IO thread, and results arrive on the main thread, where the toolbar
        // and controller are touched.
        Disposable disposable = Extensions.observeOnMainThread(Extensions.subscribeOnIo(programDataObservable)).subscribe(data -> {
            ProgramData programData = (ProgramData) data;
            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                toolbar.setTitle(programData.getName());
            }
            controller.setProgramData(programData);
        }, error -> handleError((Throwable) error));
        // The subscription lives in the inherited disposables set and ends when that set is
        // cleared or disposed.
        DisposableKt.plusAssign(disposables, disposable);
    }

    @Override
    public String getTitle() {
        // The toolbar title is set from the program name once data arrives.
        return "";
    }
}
