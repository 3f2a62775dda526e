/*
 * Epoxy model for the block that holds the share prompt and share button. bind either stretches
 * the content to fill the parent, or makes it full width and content height with 40dp above it. It
 * then attaches ShareButtonListener to the button, and that listener reads onShareButtonClick only
 * at click time.
 */
package app.friends.programs;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.BaseEpoxyModel;
import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;

public class FriendProgramListDescription extends BaseEpoxyModel {

	/**
	 * Must be set before the share button is clicked; otherwise ShareButtonListener throws
	 * UninitializedPropertyAccessException.
	 */
	public Function0<Unit> onShareButtonClick;

	public boolean fullscreen;

	@Override
	public void bind(ComponentBase component) {
		// Holder fields are filled by buildView; if layoutContent or btnShare is still null, bind
		// throws UninitializedPropertyAccessException.
		FriendProgramListDescriptionHolder holder = (FriendProgramListDescriptionHolder) component;
		Intrinsics.checkNotNullParameter(holder, "$this$bind");
		ViewGroup viewGroup = holder.layoutContent;
		if (viewGroup == null) {
			Intrinsics.throwUninitializedPropertyAccessException("layoutContent");
			throw null;
		}
		ViewGroup.LayoutParams layoutParams;
		if (fullscreen) {
			layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			if(fullscreen) {
				throw new NoWhenBranchMatchedException();
			}
			ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
			ViewGroup contentView = holder.layoutContent;
			if (contentView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("layoutContent");
				throw null;
			}
			Context context = contentView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "layoutContent.context");
			// The 40dp top margin exists only in the inline case, since plain LayoutParams carry
			// no margins.
			marginParams.topMargin = DimensionsKt.dip(context, 40);
			layoutParams = marginParams;
		}
		// Layout params are replaced on every bind, so a recycled holder takes the current model's
		// layout and not the previous one.
		viewGroup.setLayoutParams(layoutParams);

		TextView textView = holder.btnShare;
		if (textView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnShare");
			throw null;
		}
		Extensions.clicks(textView, 0L, new ShareButtonListener(this), 1);
	}

	@Override
	public ComponentBase createView(ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Context context = parent.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "parent.context");
		return new FriendProgramListDescriptionHolder(context);
	}
}
