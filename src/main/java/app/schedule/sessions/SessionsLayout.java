/*
 * Builds the sessions screen's view: a full-size vertical EpoxyRecyclerView with 24dp top padding,
 * 8dp bottom padding and 8dp of empty space between items. The list is kept in the public list
 * field so the fragment can attach its controller to it.
 */
package app.schedule.sessions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import app.ui.layout.ComponentBase;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class SessionsLayout extends ComponentBase {
    public EpoxyRecyclerView list;

    public SessionsLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        EpoxyRecyclerView view = new EpoxyRecyclerView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.getContext();
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));

        Context paddingContext = view.getContext();
        // dip converts dp to pixels by screen density; at a density of 3, 24dp becomes 72 px and
        // 8dp becomes 24 px.
        CustomViewPropertiesKt.setTopPadding(view, DimensionsKt.dip(paddingContext, 24));
        Context spacingContext = view.getContext();
        CustomViewPropertiesKt.setBottomPadding(view, DimensionsKt.dip(spacingContext, 8));

        // Use the application's decoration builder if it provides one, else a default builder
        Context builderContext = view.getContext();
        Context applicationContext = builderContext.getApplicationContext();
        RecyclerViewDivider.BuilderProvider builderProvider = (RecyclerViewDivider.BuilderProvider) (applicationContext instanceof RecyclerViewDivider.BuilderProvider ? applicationContext : null);
        RecyclerViewDivider.Builder builder;
        // The application's builder is used only when the application implements BuilderProvider
        // and returns a non-null builder; in either case the size and space settings below are
        // then applied to it.
        if (builderProvider == null || (builder = builderProvider.provideDividerBuilder(builderContext)) == null) {
            builder = new RecyclerViewDivider.Builder(builderContext);
        }
        Context marginContext = view.getContext();
        builder.size(DimensionsKt.dip(marginContext, 8));
        builder.asSpace();
        // No space follows the last item, so the list ends with the 8dp bottom padding alone.
        builder.hideLastDivider();
        view.addItemDecoration(builder.build());

        AnkoInternals.addView(ui, view);
        list = view;
        return view;
    }
}
