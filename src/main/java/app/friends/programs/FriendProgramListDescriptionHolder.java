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

import m.a.a.b;
import m.a.a.c;
import m.a.a.f_2;

import kotlin.jvm.internal.Intrinsics;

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
	public View buildView(f_2<? extends Context> ui) {
		Intrinsics.checkNotNullParameter(ui, "ui");
		b anko = b.c_3;
		View root = b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
		m.a.a.r_2 viewGroup = (m.a.a.r_2) root;
		// Full width with wrapped height. Bind replaces these params later.
		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
		Context context = viewGroup.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "context");
		s.d.i0.a.I0(viewGroup, s.d.i0.a.B(context, 16));
		// 17 is Gravity.CENTER, and 1 below is CENTER_HORIZONTAL.
		viewGroup.setGravity(17);

		c ankoFactory = c.j_2;
		View titleView = c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(viewGroup), 0));
		TextView textView = (TextView) titleView;
		Extensions.applyTextStyle(textView);
		textView.setGravity(1);
		textView.setText(R.string.friends_list_share);
		m.a.a.a.a.a(viewGroup, titleView);

		ViewGroup.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
		((TextView) titleView).setLayoutParams(layoutParams3);

		View buttonView = c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(viewGroup), 0));
		TextView textView2 = (TextView) buttonView;
		StyleExtensionsKt.applySecondaryButtonStyle(textView2);
		textView2.setGravity(1);
		textView2.setText(R.string.friends_list_share_btn);
		m.a.a.a.a.a(viewGroup, buttonView);

		TextView textView3 = (TextView) buttonView;
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
		Context context2 = viewGroup.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context2, "context");
		// Keeps a 24dp gap between the text and the button. The -2 width makes the button wrap its
		// label.
		layoutParams.topMargin = s.d.i0.a.B(context2, 24);
		textView3.setLayoutParams(layoutParams);
		btnShare = textView3;

		// layoutContent and btnShare are only set here. Bind throws if it runs before buildView.
		m.a.a.a.a.a(ui, root);
		layoutContent = (LinearLayout) root;
		return root;
	}
}
