package app.friends.programs;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.BaseEpoxyModel;
import app.ui.layout.ComponentBase;

/**
 * Model for a section header row. The title must be set before bind, or bind throws.
 */
public class ProgramSectionTitle extends BaseEpoxyModel {
	public String title;

	@Override
	public void bind(ComponentBase component) {
		ProgramSectionTitleHolder h = (ProgramSectionTitleHolder) component;
		t.w.c.j.e(h, "$this$bind");
		TextView txtTitle = h.txtTitle;
		if (txtTitle == null) {
			t.w.c.j.m("txtTitle");
			throw null;
		}
		String str = title;
		if (str == null) {
			t.w.c.j.m("title");
			throw null;
		}
		txtTitle.setText(str);
	}

	@Override
	public ComponentBase createView(ViewGroup parent) {
		t.w.c.j.e(parent, "parent");
		Context context = parent.getContext();
		t.w.c.j.d(context, "parent.context");
		return new ProgramSectionTitleHolder(context);
	}
}
