/*
 * Shows plan images in a scrolling list and opens the gallery when one is tapped. onCreateView
 * builds PlanLayout, then onViewCreated attaches the PlanController to its recycler and subscribes
 * to the view model's fetchImages on the main thread, sending lists to the controller through
 * PlanImagesObserver and errors to showErrorBase through ErrorObserver. The view model is a
 * GalleryModel resolved through Koin, scoped to this fragment's ViewModelStore and given the PLAN
 * gallery type and an empty list as parameters. A tapped position starts GalleryActivity with that
 * position and the PLAN type.
 */
package app.plan.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;
import cz.alrenex.a4e.screens.map.plan.epoxy.PlanController;

import app.base.fragment.BaseFragment;
import app.gallery.GalleryModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import f.m.a.Extensions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.parameter.DefinitionParametersKt;


public final class PlanFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreateView, so onViewCreated must run after it.
     */
    public PlanLayout layout;
    public final Lazy viewModel;
    /**
     * Built once in the constructor, so it outlives any single view and is attached again to each
     * new recycler in onViewCreated.
     */
    public final PlanController controller;

    public PlanFragment() {
        ParametersFactory parameters = ParametersFactory.INSTANCE;
        // Both helpers are deferred functions; neither runs until the lazy view model is first
        // read.
        ViewModelOwnerFactory ownerFactory = new ViewModelOwnerFactory(this);
        // The view model is created lazily with no thread-safety mode, so it is resolved on first
        // getValue, which happens on the main thread in onViewCreated.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, ownerFactory, parameters));

        // Opens the gallery at the clicked image position
        final class OpenGallery extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The position arrives boxed through the erased Function1 signature, so it is
                // unwrapped from Number.
                int position = ((Number) o).intValue();
                PlanFragment fragment = PlanFragment.this;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, GalleryActivity.class);
                intent.putExtra("EXTRA_IMAGE_POS", position);
                // The cast selects the Parcelable overload of putExtra for the gallery type.
                intent.putExtra("EXTRA_GALLERY_TYPE", (Parcelable) GalleryActivity.GalleryType.PLAN);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }

            public OpenGallery() {
                super(1);
            }
        }
        controller = new PlanController(new OpenGallery());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        // The layout is kept so onViewCreated can reach the recycler after the view is created.
        return (layout = new PlanLayout(context)).getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EpoxyRecyclerView recyclerImages = this.layout.recyclerImages;
        recyclerImages.setController(controller);
        CompositeDisposable disposables = this.disposables;
        // Observing on the main thread lets PlanImagesObserver update the controller directly; the
        // second consumer receives any error instead of the list.
        Disposable disposable = Extensions.observeOnMainThread(((GalleryModel) viewModel.getValue()).fetchImages()).subscribe(new PlanImagesObserver(this), new ErrorObserver(this));
        // The subscription is held in the inherited CompositeDisposable with the fragment's other
        // subscriptions.
        DisposableKt.plusAssign(disposables, disposable);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Builds a ViewModelOwner from the fragment's own ViewModelStore, so the view model is scoped
     * to this fragment.
     */
    public static final class ViewModelOwnerFactory extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            ViewModelStore store = fragment.getViewModelStore();
            return new ViewModelOwner(store, null);
        }

        public ViewModelOwnerFactory(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    public static final class ViewModelFactory extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Function0 ownerFactory;
        public final Function0 parameters;

        @Override
        public Object invoke() {
            // Asks Koin for the GalleryModel class, taking the store owner from ownerFactory and
            // the definition parameters from parameters.
            return FragmentExtKt.getViewModel(fragment, null, null, ownerFactory, Reflection.getOrCreateKotlinClass(GalleryModel.class), parameters);
        }

        public ViewModelFactory(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerFactory, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.ownerFactory = ownerFactory;
            this.parameters = parameters;
        }
    }

    public static final class ParametersFactory extends Lambda implements Function0 {
        /**
         * Stateless, so one shared instance serves every fragment.
         */
        public static final ParametersFactory INSTANCE = new ParametersFactory();

        @Override
        public Object invoke() {
            // Definition parameters: the PLAN gallery type and an empty list.
            return DefinitionParametersKt.parametersOf(GalleryActivity.GalleryType.PLAN, CollectionsKt.emptyList());
        }

        public ParametersFactory() {
            super(0);
        }
    }
}
