package app.friends.programs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.alrenex.a4e.cdw.R;

import app.ui.decoration.StyleExtensionsKt;
import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

/**
 * Footer view: a centred column with an explanatory text above a secondary-style share button.
 */
public final class FriendProgramListDescriptionHolder extends ComponentBase {
	public ViewGroup layoutContent;
	public TextView btnShare;

	public FriendProgramListDescriptionHolder(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override
	public View buildView(AnkoContext<? extends Context> ui) {
		Intrinsics.checkNotNullParameter(ui, "ui");
		View root = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
		_LinearLayout viewGroup = (_LinearLayout) root;
		// Full width with wrapped height. Bind replaces these params later.
		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
		Context context = viewGroup.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "context");
		CustomViewPropertiesKt.setHorizontalPadding(viewGroup, DimensionsKt.dip(context, 16));
		// 17 is Gravity.CENTER, and 1 below is CENTER_HORIZONTAL.
		viewGroup.setGravity(17);

		View titleView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(viewGroup), 0));
		TextView textView = (TextView) titleView;
		Extensions.applyTextStyle(textView);
		textView.setGravity(1);
		textView.setText(R.string.friends_list_share);
		AnkoInternals.INSTANCE.addView(viewGroup, titleView);

		ViewGroup.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
		((TextView) titleView).setLayoutParams(layoutParams3);

		View buttonView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(viewGroup), 0));
		TextView textView2 = (TextView) buttonView;
		StyleExtensionsKt.applySecondaryButtonStyle(textView2);
		textView2.setGravity(1);
		textView2.setText(R.string.friends_list_share_btn);
		AnkoInternals.INSTANCE.addView(viewGroup, buttonView);

		TextView textView3 = (TextView) buttonView;
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
		Context context2 = viewGroup.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context2, "context");
		// Keeps a 24dp gap between the text and the button. The -2 width makes the button wrap its
		// label.
		layoutParams.topMargin = DimensionsKt.dip(context2, 24);
		textView3.setLayoutParams(layoutParams);
		btnShare = textView3;

		// layoutContent and btnShare are only set here. Bind throws if it runs before buildView.
		AnkoInternals.INSTANCE.addView(ui, root);
		layoutContent = (LinearLayout) root;
		return root;
	}
}
