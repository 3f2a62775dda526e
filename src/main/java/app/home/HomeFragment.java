/*
 * Shows the home screen and keeps it in step with several repository streams. onCreate builds a
 * HomeController whose callbacks open detail screens, other sections or the login screen.
 * onCreateView builds a HomeLayout around MainActivity's bottom navigation. onViewCreated then
 * gives the controller to the layout's recycler view and subscribes to five streams, pushing each
 * emission into a controller setter. The view model behind those streams is created on the first
 * getViewModel call, and each stream's errors go to a HomeErrorConsumer that calls showError.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.alrenex.a4e.model.NewsItem;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.UserProgramFull;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.home.HomeController;
import cz.alrenex.a4e.screens.main.MainActivity;

import app.base.fragment.BaseFragment;
import app.friends.detail.FriendProgramFragment;
import f.m.a.Extensions;

import java.util.List;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxkotlin.DisposableKt;

/**
 * Home fragment displaying sessions happening now, news, the user's program
 * and the programs of followed users.
 */
public final class HomeFragment extends BaseFragment {

    /**
     * Built in onCreate and handed to the recycler view in onViewCreated, so it must exist before the view is
     * created.
     */
    public HomeController homeController;

    /**
     * Main layout containing a recycler view to be set up.
     */
    public HomeLayout layout;

    /**
     * Resolved on the first getViewModel call, not when the fragment is constructed.
     * LazyThreadSafetyMode.NONE takes no lock, so that first read must not race with reads from
     * other threads.
     */
    public final kotlin.Lazy viewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
            new HomeViewModelFactory(this, null, new ViewModelStoreProvider(this), null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handlers that need the fragment get this and an index that picks their case.
        // SessionClickHandler 0 opens the session detail and 1 likes or unlikes the session.
        // NavigationHandler 0, 1, 3, 4 and 2 open my program, the timeline, friends, the login
        // activity and news, in that order.
        homeController = new HomeController(
            new SessionDetailAction(),
            new SessionClickHandler(0, this),
            new SessionClickHandler(1, this),
            new NavigationHandler(0, this),
            new NavigationHandler(1, this),
            new NavigationHandler(3, this),
            new NavigationHandler(4, this),
            new ProgramDetailAction(),
            new NavigationHandler(2, this),
            new NewsDetailAction(),
            false
        );
    }

    /**
     * Opens the detail of a clicked session.
     */
    private final class SessionDetailAction extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            Session session = (Session) o;
            Intrinsics.checkNotNullParameter(session, "session");
            FragmentActivity activity = getFragmentActivity();
            // The click is dropped when the fragment has no FragmentActivity; the two actions
            // below follow the same rule.
            if (activity != null) {
                FragmentActivity.showFragment(activity, session.getDetailFragment(), null, 2, null);
            }
            return Unit.INSTANCE;
        }

        public SessionDetailAction() {
            super(1);
        }
    }

    /**
     * Opens the detail of a clicked news item.
     */
    private final class NewsDetailAction extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            NewsItem newsItem = (NewsItem) o;
            Intrinsics.checkNotNullParameter(newsItem, "newsItem");
            FragmentActivity activity = getFragmentActivity();
            if (activity != null) {
                FragmentActivity.showFragment(activity, newsItem.getDetailFragment(), null, 2, null);
            }
            return Unit.INSTANCE;
        }

        public NewsDetailAction() {
            super(1);
        }
    }

    /**
     * Opens the program of a followed user by its id.
     */
    private final class ProgramDetailAction extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            String programId = (String) o;
            Intrinsics.checkNotNullParameter(programId, "programId");
            FragmentActivity activity = getFragmentActivity();
            if (activity != null) {
                // The id is passed to FriendProgramFragment.newInstance, so a followed user's
                // program opens in its own detail screen.
                FragmentActivity.showFragment(activity, FriendProgramFragment.newInstance(programId), null, 2, null);
            }
            return Unit.INSTANCE;
        }

        public ProgramDetailAction() {
            super(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Generate layout
        Context ctx = requireContext();
        // requireActivity is cast to MainActivity, so hosting this fragment in another activity
        // throws ClassCastException. The bottom navigation view it returns is handed to
        // HomeLayout.
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation = ((MainActivity) requireActivity()).getBottomNavigation();
        layout = new HomeLayout(ctx, bottomNavigation);
        // layout is assigned here and read in onViewCreated, which runs after onCreateView
        // returns.
        return layout.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every subscription below is added to the disposables inherited from BaseFragment. The
        // program, happening-now, friends and news streams go through Extensions.subscribeOnIo and
        // observeOnMainThread before subscribe. The user stream has no scheduler operators, so
        // setUserSignedIn runs on whatever thread that stream emits on.
        super.onViewCreated(view, savedInstanceState);

        // Set controller for the recycler view
        layout.recyclerView.setController(homeController);

        // Observe user's program
        DisposableKt.plusAssign(disposables, Extensions.observeOnMainThread(Extensions.subscribeOnIo(getViewModel().programRepository.observeMyProgramFull())).subscribe(
            userProgramFull -> homeController.setUserProgram((UserProgramFull) userProgramFull),
            new HomeErrorConsumer(1, this)
        ));

        // Observe currently happening sessions
        HomeViewModel homeViewModel = getViewModel();
        // Seconds since the epoch, to match Timestamp.getSeconds in SessionActiveFilter. It is
        // taken once here, so later emissions of the session stream are still filtered against
        // this same instant.
        long now = System.currentTimeMillis() / 1000;
        // observeSessionData receives the program repository and the filter, and the list it emits
        // is passed to setHappeningNow.
        DisposableKt.plusAssign(disposables, Extensions.observeOnMainThread(Extensions.subscribeOnIo(homeViewModel.sessionDataProvider.observeSessionData(
            homeViewModel.programRepository, new SessionActiveFilter(now)))).subscribe(
            sessionsActiveNow -> homeController.setHappeningNow((List) sessionsActiveNow),
            new HomeErrorConsumer(2, this)
        ));

        // observe friendsPrograms
        DisposableKt.plusAssign(disposables, Extensions.observeOnMainThread(Extensions.subscribeOnIo(getViewModel().programRepository.observeFollowedUserPrograms())).subscribe(
            it -> homeController.setFriendPrograms((List) it),
            new HomeErrorConsumer(3, this)
        ));

        // Observe news
        DisposableKt.plusAssign(disposables, Extensions.observeOnMainThread(Extensions.subscribeOnIo(getViewModel().newsRepository.observeCollection()
            .map(NewsLimiter.INSTANCE))).subscribe(
            news -> homeController.setNews((List) news),
            new HomeErrorConsumer(4, this)
        ));

        // Observe user and whether it is logged in
        DisposableKt.plusAssign(disposables, getViewModel().userRepository.observeCurrentUser()
            // skip emissions without a user
            .filter(LoggedInFilter.INSTANCE).map(RegisteredUserMapper.INSTANCE)
            .subscribe(
                userSignedIn -> homeController.setUserSignedIn((Boolean) userSignedIn),
                new HomeErrorConsumer(0, this)
            ));
    }

    /**
     * The first call creates the view model through HomeViewModelFactory, tied by
     * ViewModelStoreProvider to this fragment's ViewModelStore. Later calls return the same
     * instance.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel)viewModel.getValue();
    }

    static public final int INITIAL_INDEX = 0;
}
