/*
 * Builds the section heading view: a single styled TextView with 8dp top padding and 16dp
 * horizontal padding. The view is added to the Anko context and kept in txtTitle for
 * ProgramSectionTitle.bind.
 */
package app.friends.programs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramSectionTitleHolder extends ComponentBase {
	/**
	 * Null until buildView runs; bind throws if it reads the field before then.
	 */
	public TextView txtTitle;

	public ProgramSectionTitleHolder(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override
	public View buildView(AnkoContext<? extends Context> ui) {
		Intrinsics.checkNotNullParameter(ui, "ui");
		View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
		TextView textView = (TextView) view;
		Extensions.applyTextStyle(textView);
		Context context = textView.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "context");
		// Padding goes on top only, so the spacing sits above the heading and none below it.
		CustomViewPropertiesKt.setTopPadding(textView, DimensionsKt.dip(context, 8));
		Context paddingContext = textView.getContext();
		Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
		// The 16dp sides match the horizontal padding of the share description block.
		CustomViewPropertiesKt.setHorizontalPadding(textView, DimensionsKt.dip(paddingContext, 16));
		AnkoInternals.addView(ui, view);
		txtTitle = textView;
		return view;
	}
}
