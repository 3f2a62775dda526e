/*
 * Epoxy model for the "happening now" section. createComponent supplies a HappeningNowHolder, and
 * bind fills that holder's vertical list by passing a HappeningNowSessionsBuilder to withModels.
 * The builder reads this model's three public fields, so they must be set before the list is
 * built. When sessions holds at least one entry, a null click callback makes the builder throw.
 */
package app.home.happeningnow;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.model.SessionData;

import app.model.BaseEpoxyModel;
import app.ui.layout.ComponentBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class HappeningNowModelBase extends BaseEpoxyModel {

    /**
     * May be null, in which case the builder adds no items.
     */
    public List<? extends SessionData> sessions;

    public Function1<? super SessionData, Unit> onLikeSessionClick;

    public Function1<? super SessionData, Unit> onSessionClick;

    @Override
    public ComponentBase createComponent(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new HappeningNowHolder(context);
    }

    @Override
    public void bind(ComponentBase holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$bind");
        EpoxyRecyclerView epoxyRecyclerView = ((HappeningNowHolder) holder).listHappeningNow;
        // listHappeningNow is null until the holder's createView() has built the view, so binding before
        // then throws.
        if (epoxyRecyclerView != null) {
            // The builder keeps a reference to this model rather than copies of its fields, so it
            // reads whatever they hold when it runs.
            epoxyRecyclerView.withModels(new HappeningNowSessionsBuilder(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listHappeningNow");
            throw null;
        }
    }
}
