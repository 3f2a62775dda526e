/*
 * Epoxy model for the liked-sessions row. createComponent supplies a MyProgramHolder, and bind
 * fills its horizontal list through a MyProgramSessionsBuilder. userProgram provides the liked
 * sessions, and onMySessionClick is passed to every card; both are read from this model when the
 * builder runs.
 */
package app.home.programs;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.UserProgramFull;

import app.ui.layout.ComponentBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class MyProgramModelBase extends app.model.BaseEpoxyModel {

    public Function1<? super Session, Unit> onMySessionClick;

    /**
     * May be null, in which case the row gets no cards.
     */
    public UserProgramFull userProgram;

    @Override
    public ComponentBase createComponent(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new MyProgramHolder(context);
    }

    @Override
    public void bind(ComponentBase holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$bind");
        EpoxyRecyclerView epoxyRecyclerView = ((MyProgramHolder) holder).listMyProgram;
        // Binding before the holder's createView() has set listMyProgram throws.
        if (epoxyRecyclerView != null) {
            epoxyRecyclerView.withModels(new MyProgramSessionsBuilder(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listMyProgram");
            throw null;
        }
    }
}
