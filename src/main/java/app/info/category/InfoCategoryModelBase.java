/*
 * Binds an Info to an InfoCategoryView by setting its title and attaching a click handler. The
 * handler forwards to onClickListener through InfoClickListener, and both info and onClickListener
 * must be set before bind runs.
 */
package app.info.category;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.BaseEpoxyModel;
import app.ui.layout.ComponentBase;
import cz.alrenex.a4e.model.Info;
import f.m.a.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class InfoCategoryModelBase extends BaseEpoxyModel {
    public Info info;
    public Function1<? super Info, Unit> onClickListener;

    @Override
    public void bind(ComponentBase component) {
        InfoCategoryView view = (InfoCategoryView) component;
        TextView titleView = view.titleView;
        // titleView is assigned in InfoCategoryView.createView; null means that view was never
        // built, and an UninitializedPropertyAccessException naming txtTitle is thrown.
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        Info info = this.info;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("info");
            throw null;
        }
        titleView.setText(info.getTitle());
        // The handler keeps a reference to this model and reads info and onClickListener when the
        // click happens, not at bind time.
        Extensions.clicks(view.getView(), 0L, new InfoClickListener(this), 1);
    }

    @Override
    public ComponentBase buildHolder(ViewGroup parent) {
        Context context = parent.getContext();
        return new InfoCategoryView(context);
    }
}
