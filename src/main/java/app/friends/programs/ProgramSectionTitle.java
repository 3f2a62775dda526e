/*
 * Epoxy model for a section heading: createView builds a ProgramSectionTitleHolder, and bind
 * copies title into its text view.
 */
package app.friends.programs;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.BaseEpoxyModel;
import app.ui.layout.ComponentBase;

import kotlin.jvm.internal.Intrinsics;

public class ProgramSectionTitle extends BaseEpoxyModel {
	/**
	 * Must be set before bind; a null title makes bind throw UninitializedPropertyAccessException.
	 */
	public String title;

	@Override
	public void bind(ComponentBase component) {
		// holder.txtTitle is filled by buildView, so bind needs the holder's view to be built
		// already; otherwise it throws the same exception.
		ProgramSectionTitleHolder holder = (ProgramSectionTitleHolder) component;
		Intrinsics.checkNotNullParameter(holder, "$this$bind");
		TextView txtTitle = holder.txtTitle;
		if (txtTitle == null) {
			Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
			throw null;
		}
		String text = title;
		if (text == null) {
			Intrinsics.throwUninitializedPropertyAccessException("title");
			throw null;
		}
		txtTitle.setText(text);
	}

	@Override
	public ComponentBase createView(ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Context context = parent.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "parent.context");
		return new ProgramSectionTitleHolder(context);
	}
}
