/*
 * Shows one info item chosen by id. newInstance stores the id under "info_item_id", and on first
 * access the lazy view model reads it back through the parameters function, so Koin can build
 * InfoDetailViewModel with it. onCreateView builds and keeps an InfoDetailLayout. onViewCreated
 * subscribes to the repository on the main thread, hands each Info to InfoBodyConsumer and
 * discards errors. title is filled only by that consumer, so getToolbarTitle returns null until
 * the first item arrives.
 */
package app.info.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.base.fragment.BaseFragment;
import cz.alrenex.a4e.screens.main.MainActivity;
import f.m.a.Extensions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.core.parameter.DefinitionParametersKt;


public final class InfoDetailFragment extends BaseFragment {
    public String title;
    public InfoDetailLayout layout;
    public final Lazy viewModel;

    public InfoDetailFragment() {
        // The view model receives the item id from the fragment arguments
        Function0<Object> parameters = new Function0<Object>() {
            @Override
            public Object invoke() {
                Object[] values = new Object[1];
                Bundle arguments = InfoDetailFragment.this.getArguments();
                // A fragment built with the constructor instead of newInstance has no arguments
                // and throws here on first view model access; a missing key yields a null id.
                Intrinsics.checkNotNull(arguments);
                values[0] = arguments.getString("info_item_id");
                return DefinitionParametersKt.parametersOf(values);
            }
        };
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(this);
        // No locking and no work until getValue, which first happens in onViewCreated, so the
        // arguments are already set by then.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyProvider(this, null, storeSupplier, parameters));
    }

    public static final InfoDetailFragment newInstance(String infoItemId) {
        InfoDetailFragment fragment = new InfoDetailFragment();
        // Keeping the id in the arguments bundle lets it survive the system recreating the
        // fragment.
        SupportKt.withArguments(fragment, new Pair<>("info_item_id", infoItemId));
        return fragment;
    }

    @Override
    public String getToolbarTitle() {
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        android.app.Activity currentActivity = getActivity();
        MainActivity mainActivity = (MainActivity) (!(currentActivity instanceof MainActivity) ? null : currentActivity);
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigation() : null;
        // The layout is kept in a field because onViewCreated passes it to InfoBodyConsumer;
        // bottomNavigation is null unless the host is a MainActivity.
        return (layout = new InfoDetailLayout(context, bottomNavigation)).getView();
    }

    @Override
    public void setupToolbar(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        InfoDetailLayout layout = this.layout;
        // The layout is created in onCreateView, which runs before this method.
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        CompositeDisposable disposables = this.disposables;
        Disposable disposable = Extensions.observeOnMainThread(((InfoDetailViewModel) viewModel.getValue()).repository.observe())
                .subscribe(new InfoBodyConsumer(layout, this), IgnoreErrorConsumer.INSTANCE);
        // Each onViewCreated adds one subscription to the base fragment's shared container.
        DisposableKt.plusAssign(disposables, disposable);
    }
}
