/*
 * Click handler for the share button that runs the owning description model's share callback.
 */
package app.friends.programs;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareButtonListener extends Lambda implements Function1 {
	public final FriendProgramListDescription owner;

	public ShareButtonListener(FriendProgramListDescription owner) {
		super(1);
		this.owner = owner;
	}

	/**
	 * The generic entry casts its argument to View and delegates; a non-View argument throws
	 * ClassCastException.
	 */
	@Override
	public Object invoke(Object obj) {
		invoke((View) obj);
		return Unit.INSTANCE;
	}

	public void invoke(View view) {
		Intrinsics.checkNotNullParameter(view, "it");
		// The callback is read from the owner at click time, and a missing one throws
		// UninitializedPropertyAccessException.
		Function0<Unit> onShareClick = this.owner.onShareButtonClick;
		if (onShareClick == null) {
			Intrinsics.throwUninitializedPropertyAccessException("onShareButtonClick");
			throw null;
		}
		onShareClick.invoke();
	}
}
