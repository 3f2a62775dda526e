/*
 * List screen for friend programs whose toolbar carries a tappable edit icon. The constructor
 * hands the controller, the bottom navigation view and a single item decoration to ListScreen, and
 * keeps onEditClick. createToolbar builds a ToolbarUi, adds the icon at the toolbar's end and
 * stores it in editButton. Each click on the icon runs onEditClick with no argument.
 */
package app.friends.programs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.screens.friends.FriendProgramListController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.list.ListScreen;
import app.ui.layout.ComponentBase;
import app.ui.layout.ToolbarUi;
import f.m.a.Extensions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class FriendProgramListToolbar extends ListScreen<FriendProgramListController> {
	/**
	 * Set by createToolbar; null until that method has run.
	 */
	public ImageView editButton;
	public final Function0<Unit> onEditClick;

	public FriendProgramListToolbar(Context context, FriendProgramListController controller, BottomNavigationView toolbarStyle, RecyclerView.ItemDecoration itemDecoration, Function0<Unit> onEditClick) {
		// The decoration is wrapped in a one-element list; the last two arguments are fixed values
		// passed to ListScreen.
		super(context, controller, toolbarStyle, CollectionsKt.listOf(itemDecoration), null, 16);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(controller, "controller");
		Intrinsics.checkNotNullParameter(itemDecoration, "itemDecoration");
		Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
		this.onEditClick = onEditClick;
	}

	@Override
	public View createToolbar(ViewManager manager) {
		Intrinsics.checkNotNullParameter(manager, "$this$createToolbar");

		ComponentBase component = Extensions.component(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0), null, ToolbarUi.class);
		// The result of this first getView call is discarded; later code reaches the toolbar
		// through the ToolbarUi cast of the same component.
		component.getView();
		ToolbarUi ui = (ToolbarUi) component;
		Toolbar toolbar = ui.getToolbar();

		View view = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
		ImageView imageView = (ImageView) view;
		// END | CENTER_VERTICAL pins the button to the trailing edge of the toolbar.
		ViewGroup.MarginLayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
		Context context = imageView.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "context");
		// The 16dp end margin keeps the icon away from the toolbar's trailing edge.
		layoutParams.setMarginEnd(DimensionsKt.dip(context, 16));
		imageView.setLayoutParams(layoutParams);
		// A borderless selectable background gives touch feedback without drawing a box around the
		// icon.
		imageView.setBackground(Extensions.attrDrawable(imageView, R.attr.selectableItemBackgroundBorderless));
		Extensions.clicks(imageView, 0L, new EditClickListener(), 1);
		AnkoInternals.addView(toolbar, view);

		editButton = imageView;
		// ui and component are the same object, so the view added here is the one returned.
		AnkoInternals.addView(manager, component.getView());
		return ui.getView();
	}

	/**
	 * Click handler for the edit icon: it ignores the clicked view and calls the screen's
	 * onEditClick.
	 */
	public final class EditClickListener extends Lambda implements Function1 {
		public EditClickListener() {
			super(1);
		}

		@Override
		public Object invoke(Object view) {
			Intrinsics.checkNotNullParameter((View) view, "it");
			onEditClick.invoke();
			return Unit.INSTANCE;
		}
	}
}
