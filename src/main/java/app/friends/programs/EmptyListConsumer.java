/*
 * RxJava consumer that leaves edit mode once a list arrives empty. If the received list has no
 * items and editModeSubject holds true, it calls toggleEditMode once.
 */
package app.friends.programs;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class EmptyListConsumer<T> implements Consumer {
	public final FriendProgramsViewModel viewModel;

	public EmptyListConsumer(FriendProgramsViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(Object o) {
		if (((List<?>) o).isEmpty() && Intrinsics.areEqual(this.viewModel.editModeSubject.getValue(), Boolean.TRUE)) {
			this.viewModel.toggleEditMode();
		}
	}
}
