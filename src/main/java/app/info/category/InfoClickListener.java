/*
 * Click callback for a category row that ignores its argument and passes the model's Info to the
 * model's onClickListener. Both fields are read when the click fires, and an
 * UninitializedPropertyAccessException is thrown if either is still null.
 */
package app.info.category;

import cz.alrenex.a4e.model.Info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InfoClickListener extends Lambda implements Function1 {
    public final InfoCategoryModelBase model;

    @Override
    public Object invoke(Object o) {
        InfoCategoryModelBase model = this.model;
        Function1<? super Info, Unit> onClick = model.onClickListener;
        if (onClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClick");
            throw null;
        }
        Info info = model.info;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("info");
            throw null;
        }
        onClick.invoke(info);
        return Unit.INSTANCE;
    }

    public InfoClickListener(InfoCategoryModelBase model) {
        super(1);
        this.model = model;
    }
}
