/*
 * Screen that shows the user's liked sessions split into day tabs. The view model is built lazily
 * through Koin in the fragment's own ViewModelStore. onCreateView builds the controller and the
 * layout, then onViewCreated binds the share button and observes the view model's login flag, day
 * items and liked sessions. Both fields are set in onCreateView, so the observers and handlers
 * that read them depend on it running first.
 */
package app.myprogram;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.myprogram.MyProgramController;

import app.base.fragment.BaseFragment;
import app.venuedetail.VenueDetailFragment;
import f.m.a.Extensions;

import java.util.List;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxkotlin.DisposableKt;

public final class MyProgramFragment extends BaseFragment {
    public MyProgramController controller;
    public MyProgramLayout layout;
    /**
     * Holds a ViewModelInjector, so the view model is created on the first getViewModel call and
     * the same instance is returned after that; NONE mode takes no lock.
     */
    public final kotlin.Lazy viewModelLazy;

    public final MyProgramViewModel getViewModel() {
        return (MyProgramViewModel) viewModelLazy.getValue();
    }

    public MyProgramFragment() {
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        this.viewModelLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelInjector(
                this, null, storeProvider, null));
    }

    public static final int TAG_INDEX = 0;

    @Override
    public String getTitle() {
        String title = getString(R.string.program_my_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.program_my_title)");
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Venue callback for the controller: it receives a venue string and opens that venue's
        // detail screen, and does nothing when the fragment has no FragmentActivity.
        final class VenueDetailOpener extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                String venue = (String) value;
                Intrinsics.checkNotNullParameter(venue, "it");
                FragmentActivity activity = getFragmentActivity();
                if (activity != null)
                    FragmentActivity.openFragment(activity, VenueDetailFragment.newInstance(venue), null, 2, null);
                return Unit.INSTANCE;
            }

            public VenueDetailOpener() {
                super(1);
            }
        }
        // The first handler (index 0) opens a tapped session's detail screen and the second (index
        // 1) likes or unlikes it, and the controller receives them as separate callbacks.
        controller = new MyProgramController(new SessionClickHandler(0, this),
                new SessionClickHandler(1, this), new VenueDetailOpener());
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        MyProgramController myProgramController = controller;

        if (myProgramController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Bottom navigation is passed only when the host is a MainActivity; otherwise the layout
        // gets null.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigation() : null;
        com.fondesa.recyclerviewdivider.RecyclerViewDivider divider = Extensions.listDivider(this);
        // The layout is kept in a field because onViewCreated and the observers read it after the view is
        // created.
        return (layout = new MyProgramLayout(context, myProgramController, divider,
                bottomNavigation)).getRoot();
    }

    /**
     * Only the action bar is configured, and the toolbar argument is ignored.
     */
    @Override
    public void setupToolbar(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, which sets the layout, so this throw only fires if that order is
        // broken.
        MyProgramLayout layout = this.layout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        // btnShare is read from the layout and must already be initialized, or this throws.
        TextView textView = layout.btnShare;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnShare");
            throw null;
        }
        // Each click starts a new share request: the repository's link call is delivered on the
        // main thread, the text goes to ShareTextConsumer and any error to ShareErrorConsumer, and
        // the subscription is tracked in the fragment's disposables.
        final class ShareClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Intrinsics.checkNotNullParameter((View) value, "it");
                MyProgramFragment fragment = MyProgramFragment.this;
                io.reactivex.disposables.CompositeDisposable disposables = fragment.disposables;
                ShareErrorConsumer errorConsumer = new ShareErrorConsumer<>(fragment);
                ShareTextConsumer textConsumer = new ShareTextConsumer<>(fragment);
                io.reactivex.disposables.Disposable disposable = Extensions.observeOnMainThread(fragment.getViewModel().programRepository.shareProgramAndObtainLink())
                        .subscribe(textConsumer, errorConsumer);
                DisposableKt.plusAssign(disposables, disposable);
                return Unit.INSTANCE;
            }

            public ShareClickListener() {
                super(1);
            }
        }
        Extensions.clicks(textView, 0L, new ShareClickListener(), 1);
        // The share button is shown only while loggedIn is true, day items rebuild the tabs, and
        // liked sessions feed the controller.
        observe(getViewModel().loggedIn, new ShareButtonVisibility(layout));
        observe(getViewModel().dayItems, new DaysUpdateListener(layout, this));
        observe(getViewModel().likedSessions, new SessionsUpdater());
    }

    /**
     * Observer for the current day's liked sessions that hands the list to the controller, which
     * must have been created in onCreateView or this throws.
     */
    private final class SessionsUpdater extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            List sessions = (List) obj;
            Intrinsics.checkNotNullParameter(sessions, "sessions");
            MyProgramController myProgramController = controller;
            if (myProgramController != null) {
                myProgramController.setSessions(sessions);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }

        SessionsUpdater() {
            super(1);
        }
    }

}
