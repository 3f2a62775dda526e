/*
 * Builds the view tree for the share description block with Anko: a vertical, centered
 * LinearLayout holding a prompt text and a secondary-style share button. buildView stores the
 * layout in layoutContent and the button in btnShare, which FriendProgramListDescription.bind
 * reads later. Both fields stay null until buildView has run.
 */
package app.friends.programs;

import android.content.Context;
import android.view.Gravity;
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

public final class FriendProgramListDescriptionHolder extends ComponentBase {
	/**
	 * Root layout; bind replaces its layout params to switch between fullscreen and inline sizing.
	 */
	public ViewGroup layoutContent;
	/**
	 * Share button; bind attaches the share click listener to it.
	 */
	public TextView btnShare;

	public FriendProgramListDescriptionHolder(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override
	public View buildView(AnkoContext<? extends Context> ui) {
		Intrinsics.checkNotNullParameter(ui, "ui");
		View root = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
		_LinearLayout layout = (_LinearLayout) root;
		// Default params before any bind: full width, content height. bind overrides them.
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Context context = layout.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "context");
		// The 16dp padding on left and right keeps both texts off the screen edges, and the
		// gravity centers the children in both directions.
		CustomViewPropertiesKt.setHorizontalPadding(layout, DimensionsKt.dip(context, 16));
		layout.setGravity(Gravity.CENTER);

		View titleView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
		TextView titleText = (TextView) titleView;
		Extensions.applyTextStyle(titleText);
		// Centers each line horizontally inside the full-width prompt, so multi-line text stays
		// centered.
		titleText.setGravity(Gravity.CENTER_HORIZONTAL);
		titleText.setText(R.string.friends_list_share);
		AnkoInternals.addView(layout, titleView);

		// Full width lets the horizontal centering above take effect across the whole row.
		titleText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		View buttonView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
		TextView buttonText = (TextView) buttonView;
		StyleExtensionsKt.applySecondaryButtonStyle(buttonText);
		buttonText.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonText.setText(R.string.friends_list_share_btn);
		AnkoInternals.addView(layout, buttonView);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		Context buttonContext = layout.getContext();
		Intrinsics.checkExpressionValueIsNotNull(buttonContext, "context");
		// Keeps a 24dp gap between the text and the button. The wrapped width makes the button wrap its
		// label.
		layoutParams.topMargin = DimensionsKt.dip(buttonContext, 24);
		buttonText.setLayoutParams(layoutParams);
		btnShare = buttonText;

		// The root is added to the Anko context before layoutContent is set; the same layout
		// object is both returned and stored.
		AnkoInternals.addView(ui, root);
		layoutContent = layout;
		return root;
	}
}
