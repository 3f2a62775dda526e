package app.friends.programs;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.BaseEpoxyModel;
import app.ui.layout.ComponentBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model for a section header row. The title must be set before bind, or bind throws.
 */
public class ProgramSectionTitle extends BaseEpoxyModel {
	public String title;

	@Override
	public void bind(ComponentBase component) {
		ProgramSectionTitleHolder h = (ProgramSectionTitleHolder) component;
		Intrinsics.checkNotNullParameter(h, "$this$bind");
		TextView txtTitle = h.txtTitle;
		if (txtTitle == null) {
			Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
			throw null;
		}
		String str = title;
		if (str == null) {
			Intrinsics.throwUninitializedPropertyAccessException("title");
			throw null;
		}
		txtTitle.setText(str);
	}

	@Override
	public ComponentBase createView(ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Context context = parent.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "parent.context");
		return new ProgramSectionTitleHolder(context);
	}
}
