/*
 * Builds, in code, one horizontal row for a friend's program: a 40dp icon, a name that takes all
 * the remaining width, and a trailing action button with a borderless ripple. The views are
 * created in buildView and kept in fields, so a binder can fill them later; until buildView has
 * run, all three fields are null.
 */
package app.friends.programs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import org.jetbrains.anko.AnkoContext;

import org.jetbrains.anko.DimensionsKt;

/**
 * Row of a friend's program: the program's image, its name and a trailing action button (arrow,
 * or delete in edit mode).
 */
public final class FriendProgramItemHolder extends ComponentBase {
	/**
	 * Public so the binder can set the image and text directly.
	 */
	public ImageView imgProgramIcon;
	public TextView txtProgramName;
	/**
	 * No image is set here, so what the button shows and its click handling come from whoever
	 * binds the row.
	 */
	private ImageView actionButton;

	public FriendProgramItemHolder(Context context) {
		super(context);
	}

	public ImageView getActionButton() {
		return actionButton;
	}

	@Override
	public View buildView(AnkoContext<? extends Context> ui) {
		Context context = ui.getCtx();
		// 16dp is used for the side padding and the name's margins; the vertical padding is half
		// of it, 8dp.
		int padding = DimensionsKt.dip(context, 16);
		LinearLayout row = new LinearLayout(context);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(padding, padding / 2, padding, padding / 2);
		// Ripple from the theme attribute, so the whole row shows touch feedback.
		row.setBackground(Extensions.attrDrawable(row, cz.alrenex.a4e.cdw.R.attr.selectableItemBackground));

		int avatar = DimensionsKt.dip(context, 40);
		imgProgramIcon = new ImageView(context);
		row.addView(imgProgramIcon, new LinearLayout.LayoutParams(avatar, avatar));

		txtProgramName = new TextView(context);
		Extensions.applyTextStyle(txtProgramName);
		// Width 0 with weight 1 lets the name fill the space between icon and button, which keeps
		// the button at the end.
		LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
		nameParams.setMarginStart(padding);
		nameParams.setMarginEnd(padding);
		row.addView(txtProgramName, nameParams);

		actionButton = new ImageView(context);
		actionButton.setBackground(Extensions.attrDrawable(actionButton, cz.alrenex.a4e.cdw.R.attr.selectableItemBackgroundBorderless));
		row.addView(actionButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The row fills the parent's width and is as tall as its content.
		row.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
		return row;
	}
}
