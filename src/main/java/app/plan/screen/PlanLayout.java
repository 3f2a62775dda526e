/*
 * Builds a single EpoxyRecyclerView that fills its parent, has the app's background color and
 * stacks items vertically, and keeps it in recyclerImages.
 */
package app.plan.screen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.layout.ComponentBase;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class PlanLayout extends ComponentBase {
    /**
     * Null until onCreateUI runs; PlanFragment reads it in onViewCreated to attach its controller.
     */
    public EpoxyRecyclerView recyclerImages;

    public PlanLayout(Context ctx) {
        super(ctx);
    }

    @Override
    public View onCreateUI(AnkoContext<? extends Context> ui) {
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        EpoxyRecyclerView view = new EpoxyRecyclerView(context, null, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CustomViewPropertiesKt.setBackgroundColorResource(view, cz.alrenex.a4e.cdw.R.color.background);
        // A LinearLayoutManager is vertical by default, so images form one scrolling column.
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        AnkoInternals.addView(ui, view);
        recyclerImages = view;
        return view;
    }
}
