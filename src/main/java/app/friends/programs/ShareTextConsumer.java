/*
 * RxJava consumer that turns each emitted value into a share intent and starts it. The value is
 * cast to String and passed to Extensions.shareText with the program_share_dialog_title string as
 * title. The resulting intent is started from the fragment held in activity.
 */
package app.friends.programs;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ShareTextConsumer<T> implements Consumer {
	public final app.friends.FriendsFragment activity;

	public ShareTextConsumer(app.friends.FriendsFragment fragment) {
		this.activity = fragment;
	}

	@Override
	public void accept(Object o) {
		String shareText = (String) o;
		app.friends.FriendsFragment fragment = this.activity;
		Intrinsics.checkNotNullExpressionValue(shareText, "shareText");
		String title = this.activity.getString(R.string.program_share_dialog_title);
		Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.program_share_dialog_title)");
		fragment.startActivity(Extensions.shareText(fragment, shareText, title));
	}
}
