/*
 * Chained setters for a category row model, each returning the builder so id, click handler and
 * Info can be set in one expression.
 */
package app.info.category;

import cz.alrenex.a4e.model.Info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface InfoCategoryModelBuilder {
    InfoCategoryModelBuilder id(CharSequence id);

    InfoCategoryModelBuilder onClick(Function1<? super Info, Unit> onClick);

    InfoCategoryModelBuilder info(Info info);
}
