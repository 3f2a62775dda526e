/*
 * Screen that shows a shared program and lets the viewer add it, discard it or sign in. The
 * constructor sets up a lazily created SharingViewModel built from the program_id argument.
 * onCreateView builds the list controller, the spacing decoration and SharedProgramLayout.
 * onViewCreated wires the three buttons and subscribes to the combined program, followed-programs
 * and current-user streams. Each combined value is mapped to SharingProgramData by
 * UserProgramMapper and applied to the layout by UserProgramConsumer. onCreateView has to run
 * before onViewCreated, because the latter reads the layout field that the former assigns.
 */
package app.friends.share.program;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.friends.share.FriendSharedProgramController;

import app.base.fragment.BaseFragment;
import app.venuedetail.VenueDetailFragment;
import f.m.a.Extensions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.DimensionsKt;
import org.koin.core.parameter.DefinitionParametersKt;

public final class SharedProgramFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreateView and null until then.
     */
    public SharedProgramLayout layout;
    /**
     * Also reached by ItemSpacingProvider and UserProgramConsumer through getController, so both
     * depend on onCreateView having run.
     */
    public FriendSharedProgramController controller;
    /**
     * Lazy created with LazyThreadSafetyMode.NONE, so the first getViewModel call builds the view
     * model without synchronization and should happen on one thread.
     */
    public final Lazy viewModelLazy;
    public boolean hasToolbar;

    public SharedProgramFragment() {
        // Supplies the program id from the arguments as the view model's parameters
        final class ParametersProvider extends Lambda implements Function0 {
            public ParametersProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                Object[] parameters = new Object[1];
                Bundle arguments = SharedProgramFragment.this.getArguments();
                // getArguments() is dereferenced directly, so the fragment needs an arguments
                // bundle; a bundle without program_id yields a null parameter.
                parameters[0] = arguments.getString("program_id");
                return DefinitionParametersKt.parametersOf(parameters);
            }
        }
        ParametersProvider parametersProvider = new ParametersProvider();
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        // The null argument is the qualifier; the store provider scopes the view model to this
        // fragment's ViewModelStore.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, storeProvider, parametersProvider));
        this.hasToolbar = true;
    }

    /**
     * Static accessor the package's helper classes use to reach the list controller.
     */
    public static final FriendSharedProgramController getController(SharedProgramFragment fragment) {
        return fragment.controller;
    }

    @Override
    public boolean hasToolbar() {
        return this.hasToolbar;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = requireContext();
        // Two handlers of the same class, told apart only by their type code.
        SessionShareHandler onSessionDetailClick = new SessionShareHandler(0, this);
        SessionShareHandler onSessionLikeClick = new SessionShareHandler(1, this);
        final class VenueDetailOpener extends Lambda implements Function1 {
            public VenueDetailOpener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                String venueId = (String) o;
                FragmentActivity activity = SharedProgramFragment.this.getFragmentActivity();
                // The venue click is dropped when there is no host activity.
                if (activity != null) {
                    FragmentActivity.openFragment(activity, VenueDetailFragment.newInstance(venueId), null, 2, null);
                }
                return Unit.INSTANCE;
            }
        }
        VenueDetailOpener openVenueDetail = new VenueDetailOpener();
        // The controller is assigned before the divider is built, because ItemSpacingProvider
        // reads it when sizing gaps.
        this.controller = new FriendSharedProgramController(context, onSessionDetailClick, onSessionLikeClick, openVenueDetail);
        Context layoutContext = requireContext();
        FriendSharedProgramController controller = this.controller;
        Context dividerContext = requireContext();
        RecyclerViewDivider.Builder dividerBuilder = new RecyclerViewDivider.Builder(dividerContext);
        dividerBuilder.sizeManager(new ItemSpacingProvider(this));
        Context activity = requireActivity();
        int size = DimensionsKt.dip(activity, 16);
        Context endInsetContext = requireActivity();
        // Both insets are 16dp, converted from dp with the activity's display density.
        dividerBuilder.inset(size, DimensionsKt.dip(endInsetContext, 16));
        // asSpace makes the divider leave empty gaps instead of drawing lines.
        dividerBuilder.asSpace();
        RecyclerViewDivider itemDecoration = dividerBuilder.build();
        // The layout is stored in the field before its view is returned, so onViewCreated can read
        // its buttons and panels.
        return (this.layout = new SharedProgramLayout(layoutContext, controller, itemDecoration)).getView();
    }

    @Override
    public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
        if (actionBar != null) {
            // The empty screen title is not displayed.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_close);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SharedProgramLayout sharedProgramLayout = this.layout;
        TextView btnAdd = sharedProgramLayout.btnAdd;
        // The type codes bind the add button to 0, discard to 1 and sign in to 2.
        Extensions.clicks(btnAdd, 0L, new ShareButtonHandler(0, this), 1);
        TextView btnDiscard = sharedProgramLayout.btnDiscard;
        Extensions.clicks(btnDiscard, 0L, new ShareButtonHandler(1, this), 1);
        TextView btnLogin = sharedProgramLayout.btnLogin;
        Extensions.clicks(btnLogin, 0L, new ShareButtonHandler(2, this), 1);
        CompositeDisposable disposables = this.disposables;
        SharingViewModel viewModel = getViewModel();
        Observable userProgram = viewModel.programRepository.observeUserProgram(viewModel.programId);
        Observable followedPrograms = viewModel.programRepository.observeFollowedUserPrograms();
        Observable currentUser = viewModel.userRepository.observeCurrentUser();
        // combineLatest emits a Triple only after all three sources have emitted at least once,
        // and again whenever any one of them emits.
        Observable combined = Observables.INSTANCE.combineLatest(userProgram, followedPrograms, currentUser);
        Observable sharing = combined.map(UserProgramMapper.INSTANCE);
        // Mapping runs on IO and results are delivered on the main thread, because
        // UserProgramConsumer changes views and the controller.
        Disposable disposable = Extensions.observeOnMainThread(Extensions.subscribeOnIo(sharing)).subscribe(new UserProgramConsumer(sharedProgramLayout, this), new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                SharedProgramFragment.this.handleError(error);
            }
        });
        // Adding the subscription to the fragment's disposables lets disposing them end the
        // stream.
        DisposableKt.plusAssign(disposables, disposable);
    }

    @Override
    public String getScreenTitle() {
        return "";
    }

    public final SharingViewModel getViewModel() {
        // The first call runs ViewModelInitializer and later calls return the same instance.
        return (SharingViewModel) this.viewModelLazy.getValue();
    }
}
