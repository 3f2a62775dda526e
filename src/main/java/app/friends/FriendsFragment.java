/*
 * Lists the programs the user follows and lets the user open one, stop following one in edit mode,
 * or share their own program. onCreateView builds the list controller with three callbacks and the
 * toolbar layout, whose edit button toggles edit mode in the view model. onViewCreated then feeds
 * the controller from three streams, each delivered on the main thread: the followed programs, the
 * edit-mode flag and the current user. The controller and layout fields are set only in
 * onCreateView, so the subscriptions and callbacks depend on it having run first.
 */
package app.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.fragment.BaseFragment;
import app.friends.detail.FriendProgramFragment;
import app.friends.programs.EmptyListConsumer;
import app.friends.programs.FriendProgramListToolbar;
import app.friends.programs.FriendProgramsViewModel;
import app.friends.programs.IgnoreErrorConsumer;
import app.friends.programs.ShareTextConsumer;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.friends.FriendProgramListController;
import f.m.a.Extensions;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * The followed friends' programs: a row each (open it, or delete it in edit mode), the toolbar's
 * edit button and the footer that shares the user's own program.
 */
public final class FriendsFragment extends BaseFragment {
    /**
     * Replaced on each onCreateView, so it always belongs to the current view.
     */
    public FriendProgramListController controller;
    private FriendProgramListToolbar layout;
    /**
     * Koin resolves the view model against this fragment's own ViewModelStore, so it lives with
     * the fragment, not the activity; NONE means no locking, and the first access creates it and
     * keeps it.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentExtKt.getViewModel(this, null, null,
            () -> new ViewModelOwner(getViewModelStore(), null), Reflection.getOrCreateKotlinClass(FriendProgramsViewModel.class), null));

    public final FriendProgramsViewModel getViewModel() {
        return (FriendProgramsViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three method references become the row-open, row-delete and footer-share callbacks;
        // each returns Unit because the controller takes Kotlin functions.
        controller = new FriendProgramListController(this::openFriendProgram, this::stopFollowing, this::shareMyProgram);
        // The last lambda is the toolbar edit button's action; it only flips the view model's edit
        // mode, and the icon follows through the editModeSubject subscription below.
        layout = new FriendProgramListToolbar(requireContext(), controller, null, Extensions.listDivider(this), () -> {
            getViewModel().toggleEditMode();
            return Unit.INSTANCE;
        });
        return layout.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FriendProgramsViewModel viewModel = getViewModel();
        // doOnNext hands each list to EmptyListConsumer before the controller receives it, so that
        // consumer sees every list first, including empty ones; stream errors go to
        // IgnoreErrorConsumer.
        disposables.add(Extensions.observeOnMainThread(viewModel.followedProgramsRepository.observeFollowedUserPrograms())
                .doOnNext(new EmptyListConsumer<>(viewModel))
                .subscribe(programs -> controller.setFriendPrograms((List<UserProgram>) programs), IgnoreErrorConsumer.INSTANCE));
        disposables.add(Extensions.observeOnMainThread(viewModel.editModeSubject)
                .subscribe(editMode -> {
                    controller.setEditMode(editMode);
                    // The icon mirrors the flag: true shows the done icon, false the edit icon.
                    layout.editButton.setImageResource(editMode ? R.drawable.ic_edit_done : R.drawable.ic_edit);
                }, IgnoreErrorConsumer.INSTANCE));
        disposables.add(Extensions.observeOnMainThread(viewModel.userRepository.observeCurrentUser())
                .subscribe(user -> controller.setLoggedIn(user.isPresent() && !user.getValue().isAnonymous()), IgnoreErrorConsumer.INSTANCE));
    }

    private Unit openFriendProgram(UserProgram program) {
        FragmentActivity activity = getFragmentActivity();
        // A fragment without an activity, for example one that is detached, drops the tap.
        if (activity != null) {
            FragmentActivity.showFragment(activity, FriendProgramFragment.newInstance(program.getId()), null, 2, null);
        }
        return Unit.INSTANCE;
    }

    private Unit stopFollowing(UserProgram program) {
        // The request runs on the io scheduler; success needs no action here, and failures go to
        // handleError.
        disposables.add(getViewModel().programRepository.stopFollowing(program.getId())
                .subscribeOn(Schedulers.io()).subscribe(() -> { }, this::handleError));
        return Unit.INSTANCE;
    }

    private Unit shareMyProgram() {
        // The shared link is delivered on the main thread to ShareTextConsumer; failures go to
        // showError, not handleError as in stopFollowing.
        disposables.add(Extensions.observeOnMainThread(getViewModel().programRepository.shareProgramAndObtainLink())
                .subscribe(new ShareTextConsumer<>(this), this::showError));
        return Unit.INSTANCE;
    }
}
