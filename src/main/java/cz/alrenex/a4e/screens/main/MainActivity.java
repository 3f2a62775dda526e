/*
 * Hosts the main screen and handles deep links carried in its intents. The screen is a bottom
 * navigation bar whose tabs come from a Koin-provided list of navigation items, and each tab is
 * backed by a FragNav root fragment. onCreate obtains the ProgramViewModel before handling any
 * deep link, because program links read its repositories. Session and performer links open their
 * detail fragments directly. A program link first combines the user's own program, the followed
 * programs and the linked program into a FriendStatus, then picks a screen or an error snackbar
 * from it on the main thread.
 */
package cz.alrenex.a4e.screens.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;
import cz.alrenex.a4e.model.config.NavigationItem;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import app.home.HomeFragment;
import app.friends.detail.FriendProgramFragment;
import app.friends.share.program.SharedProgramFragment;
import app.myprogram.MyProgramFragment;
import app.performer.detail.PerformerDetailFragment;
import app.sessiondetail.SessionDetailFragment;
import app.ui.decoration.Optional;
import app.ui.programs.FriendStatusMapper;
import app.ui.programs.MainLayout;
import app.ui.programs.ProgramViewModel;

import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;
import f.m.a.Extensions;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Singles;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.core.qualifier.QualifierKt;

public final class MainActivity extends FragmentActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set by createContentView. setupNavigation, getBottomNavigation and the deep-link error
     * snackbar read it, so it is null until the content view is built.
     */
    public MainLayout layout;
    /**
     * Assigned in onCreate after super.onCreate. handleDeepLink reads its repositories, so deep
     * links may only be handled after this assignment.
     */
    public ProgramViewModel viewModel;
    /**
     * Resolved from Koin on first access and then cached. SYNCHRONIZED makes concurrent first
     * accesses share one resolution, so menu building, root fragments and the tab count all use
     * the same list.
     */
    public final Lazy navigationItems;
    public final String fragmentName;

    public MainActivity() {
        // The qualifier selects the navigation list registered as main_menu among Koin's List
        // definitions.
        org.koin.core.qualifier.Qualifier qualifier = QualifierKt.named("main_menu");
        navigationItems = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NavigationItemsProvider(this, qualifier, null));
        fragmentName = HomeFragment.class.getName();
    }

    @Override
    public String getFragmentName() {
        return fragmentName;
    }

    @Override
    public View createContentView() {
        // Keeps the layout so later steps can reach the navigation view, and hands its root to the
        // base activity.
        return (layout = new MainLayout(this)).getRoot();
    }

    @Override
    public void setupNavigation() {
        // The navigator asks this activity for tab roots through getRootFragment and
        // getNumberOfRootFragments.
        navigator.setRootFragmentListener(this);
        // Inactive tabs are hidden rather than removed, so their fragments stay in place when the
        // user switches back.
        navigator.setFragmentHideStrategy(FragNavController.HIDE);
        // With unique tab history, pressing back can return to an earlier tab; the bridge then
        // selects the matching menu item so the bar follows the navigator.
        navigator.setNavigationStrategy(new UniqueTabHistoryStrategy(new NavigationSelectionBridge(layout)));

        // Each menu item id equals its position in the navigation list, which is the index passed
        // to getRootFragment and the navigator.
        int index = 0;
        // For example, three navigation items get menu ids 0, 1 and 2. Tapping id 1 switches the
        // navigator to tab 1, whose root comes from getRootFragment(1).
        for (NavigationItem navItem : getNavigationItems()) {
            MenuItem menuItem = layout.getNavigation().getMenu().add(0, index, 0, navItem.getTitle());
            Number icon = navItem.getIcon();
            // Items without an icon show only their title.
            if (icon != null) {
                menuItem.setIcon(icon.intValue());
            }
            index++;
        }

        layout.getNavigation().setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem it) {
                MainActivity.this.navigator.switchTab(it.getItemId(), null);
                return true;
            }
        });

        layout.getNavigation().setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public final void onNavigationItemReselected(MenuItem it) {
                // Tapping the tab that is already selected pops that tab's stack back to its root
                // fragment.
                MainActivity.this.navigator.clearStack(null);
            }
        });
    }

    public final BottomNavigationView getBottomNavigation() {
        return layout.getNavigation();
    }

    /**
     * Does nothing for a null intent, a missing deeplink extra or an unrecognised link type.
     */
    public final void handleDeepLink(Intent intent) {
        DeepLink link;
        if (intent != null) {
            link = (DeepLink) intent.getParcelableExtra("deeplink");
        } else {
            link = null;
        }
        if (link instanceof DeepLink.SessionLink) {
            FragmentActivity.openFragment(this, SessionDetailFragment.newInstance(((DeepLink.SessionLink) link).getId()), null, 2, null);
        } else if (link instanceof DeepLink.PerformerLink) {
            FragmentActivity.openFragment(this, PerformerDetailFragment.newInstance(((DeepLink.PerformerLink) link).getId()), null, 2, null);
        } else if (link instanceof DeepLink.ProgramLink) {
            String id = ((DeepLink.ProgramLink) link).getId();
            // firstOrError takes only the first value of each stream. A stream that completes
            // without emitting fails the whole zip, and the error ends in ErrorLogger.
            Single<UserProgram> myProgram = viewModel.programRepository.observeMyProgram().firstOrError();
            Single<List<UserProgram>> followedPrograms = viewModel.followedProgramsRepository.observeFollowedUserPrograms().firstOrError();
            // A failed lookup of the linked program becomes an empty Optional, so an unknown id
            // still produces a status instead of an error.
            Single<Optional<UserProgramFull>> userProgram = viewModel.followedProgramsRepository.observeUserProgram(id)
                    .onErrorReturnItem(new Optional<>(null)).firstOrError();
            // Combines the three results into a single Triple before mapping it to the program type
            Single zipped = Singles.INSTANCE.zip(myProgram, followedPrograms, userProgram);
            // FriendStatusMapper, given the link id, turns the triple of own program, followed
            // programs and linked program into a FriendStatus.
            Single programTypeSingle = zipped.map(new FriendStatusMapper<>(id));
            DeepLink programLink = link;
            // The result is delivered on the main thread because every branch starts an activity,
            // opens a fragment or shows a snackbar.
            Extensions.observeOnMainThread(programTypeSingle).subscribe(new Consumer() {
                @Override
                public void accept(Object value) {
                    ProgramViewModel.FriendStatus programType = (ProgramViewModel.FriendStatus) value;
                    // Branches follow the declaration order of FriendStatus; any other constant
                    // does nothing.
                    switch (programType.ordinal()) {
                        case 0: {
                            Activity activity = MainActivity.this;
                            String name = SharedProgramFragment.class.getName();
                            String programId = ((DeepLink.ProgramLink) programLink).getId();
                            Bundle bundle = BundleKt.bundleOf(new Pair<>("program_id", programId));
                            // Case 0 opens SharedProgramFragment in a separate FragmentActivity,
                            // passing the program id as program_id in the fragment arguments.
                            Intent fragmentIntent = Extensions.singleTop(new Intent(activity, FragmentActivity.class), false);
                            fragmentIntent.putExtra("fragment_name", name);
                            fragmentIntent.putExtra("fragment_arguments", bundle);
                            fragmentIntent.putExtra("deeplink", (Parcelable) null);
                            activity.startActivity(fragmentIntent);
                            return;
                        }
                        case 1:
                            FragmentActivity.openFragment(MainActivity.this,
                                    FriendProgramFragment.newInstance(((DeepLink.ProgramLink) programLink).getId()),
                                    null, 2, null);
                            return;
                        case 2:
                            FragmentActivity.openFragment(MainActivity.this, new MyProgramFragment(), null, 2, null);
                            return;
                        case 3: {
                            View view = MainActivity.this.layout.getRoot();
                            Snackbar.make(view,
                                    view.getResources().getText(R.string.program_share_error_invalid_link), Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                        default:
                            break;
                    }
                }
            }, ErrorLogger.INSTANCE);
        }
    }

    @Override
    public Fragment getRootFragment(int index) {
        // The index equals the menu item id assigned in setupNavigation; an index outside the list
        // throws.
        return getNavigationItems().get(index).getFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (ProgramViewModel) ActivityExtKt.getViewModel(this, null, null, new ViewModelStoreFactory(this),
                Reflection.getOrCreateKotlinClass(ProgramViewModel.class), null);
        // Links are handled only on a fresh start, so recreating the activity, for example after a
        // configuration change, does not reopen the linked screen.
        if (savedInstanceState == null) {
            handleDeepLink(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the original launch
        // intent.
        setIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public int getNumberOfRootFragments() {
        // Matches the number of menu items created in setupNavigation.
        return getNavigationItems().size();
    }

    public final List<NavigationItem> getNavigationItems() {
        // The first call here triggers the Koin lookup.
        return (List) navigationItems.getValue();
    }
}
