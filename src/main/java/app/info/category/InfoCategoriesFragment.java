/*
 * Shows a list of info categories and opens a detail screen for the one tapped. The view model is
 * created lazily through Koin and scoped to this fragment's ViewModelStore by
 * ViewModelStoreSupplier and ViewModelLazyProvider. onCreateView wraps the
 * InfoCategoriesController in a ListScreen with one divider and extra list padding. onViewCreated
 * then subscribes to the repository's collection and feeds each emitted list to the controller on
 * the main thread. The subscription joins the base fragment's disposables, and the controller's
 * click callback opens InfoDetailFragment with the tapped item's id.
 */
package app.info.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.base.fragment.BaseFragment;
import app.list.ListScreen;
import app.ui.layout.ProgramListUi;
import app.info.detail.InfoDetailFragment;
import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.info.InfoCategoriesController;
import cz.alrenex.a4e.screens.main.MainActivity;
import f.m.a.Extensions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;


public final class InfoCategoriesFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    public final Lazy viewModel;
    public final InfoCategoriesController infoCategoriesController;

    static {
        DEFAULT_VALUE = 0;
    }

    public InfoCategoriesFragment() {
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(this);
        // With LazyThreadSafetyMode.NONE there is no locking, so the view model must be first read
        // from one thread; here that read happens in onViewCreated. No parameters are supplied, so
        // Koin builds InfoCategoriesViewModel from its definition alone.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyProvider(this, null, storeSupplier, null));
        // The controller is built once per fragment instance and outlives any single view, so
        // onCreateView and onViewCreated reuse it each time the view is rebuilt.
        infoCategoriesController = new InfoCategoriesController(new Function1<Info, Unit>() {
            @Override
            public Unit invoke(Info info) {
                FragmentActivity activity = InfoCategoriesFragment.this.getFragmentActivity();
                // When getFragmentActivity returns null the tap is dropped and no screen opens.
                if (activity != null) {
                    // Only the item id is handed over; the detail screen loads the full item
                    // itself through its own view model.
                    FragmentActivity.showFragment(activity, InfoDetailFragment.newInstance(info.getId()), null, 2, null);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.navigation_info);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Context context = getContext();
        // Throws if the fragment has no context at view creation.
        Intrinsics.checkNotNull(context);
        InfoCategoriesController controller = this.infoCategoriesController;
        // Dividers use the primary text color with an alpha value of 10, one dip thick, attached
        // to the same controller that supplies the rows.
        int dividerColor = Extensions.colorWithAlpha(this, R.color.textPrimary, 10);
        android.app.Activity requiredActivity = requireActivity();
        List dividers = CollectionsKt.listOf(Extensions.createDividerDecoration(this, controller, false, dividerColor,
                DimensionsKt.dip(requiredActivity, 1), 2));
        android.app.Activity currentActivity = getActivity();
        // The cast happens only when the host is a MainActivity; any other host leaves
        // bottomNavigation null, and ListScreen receives that null.
        MainActivity mainActivity = (MainActivity) (!(currentActivity instanceof MainActivity) ? null : currentActivity);
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigation() : null;
        // Receives the ListScreen's ProgramListUi and adds 24 dip of top and bottom padding to its
        // recycler view.
        Function1<ProgramListUi, Unit> setupList = new Function1<ProgramListUi, Unit>() {
            @Override
            public Unit invoke(ProgramListUi listUi) {
                EpoxyRecyclerView list = listUi.getList();
                android.app.Activity activity = InfoCategoriesFragment.this.requireActivity();
                CustomViewPropertiesKt.setVerticalPadding(list, DimensionsKt.dip(activity, 24));
                return Unit.INSTANCE;
            }
        };
        // Only the root view is returned; the ListScreen object itself is not kept by the
        // fragment.
        return new ListScreen<>(context, controller, bottomNavigation, dividers, setupList).getView();
    }

    @Override
    public void setupToolbar(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        CompositeDisposable disposables = this.disposables;
        // observeOnMainThread moves emissions onto the main thread before the controller is
        // touched, and each emitted list is passed whole to setInfoCategories.
        Disposable disposable = Extensions.observeOnMainThread(
                ((InfoCategoriesViewModel) viewModel.getValue()).repository.observeCollection()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                List list = (List) o;
                InfoCategoriesFragment.this.infoCategoriesController.setInfoCategories(list);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable throwable = (Throwable) o;
                // Errors go to the shared fragment error handling.
                InfoCategoriesFragment.this.handleError(throwable);
            }
        });
        // Every onViewCreated call adds one more subscription to the shared container, so each
        // view instance gets its own.
        DisposableKt.plusAssign(disposables, disposable);
    }
}
