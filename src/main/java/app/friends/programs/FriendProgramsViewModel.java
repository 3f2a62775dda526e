/*
 * Screen view model for friend programs that keeps three repositories and the edit-mode flag.
 * editModeSubject replays the current flag to each new subscriber. toggleEditMode flips the flag,
 * so every current observer receives each switch.
 */
package app.friends.programs;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import app.base.ScreenViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FriendProgramsViewModel extends ScreenViewModel {
	public final ProgramRepository followedProgramsRepository;
	public final ProgramRepository programRepository;
	/**
	 * Holds the current edit-mode flag; EmptyListConsumer reads it directly with getValue.
	 */
	public final io.reactivex.subjects.BehaviorSubject<Boolean> editModeSubject;
	public final UserRepository userRepository;

	public FriendProgramsViewModel(UserRepository userRepository, ProgramRepository programRepository, ProgramRepository followedProgramsRepository) {
		super();
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		Intrinsics.checkNotNullParameter(programRepository, "programRepository");
		Intrinsics.checkNotNullParameter(followedProgramsRepository, "followedProgramsRepository");
		this.userRepository = userRepository;
		this.programRepository = programRepository;
		this.followedProgramsRepository = followedProgramsRepository;
		// Starts with a default of false. This keeps getValue() non-null, which toggleEditMode relies on.
		io.reactivex.subjects.BehaviorSubject<Boolean> subject = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
		Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.createDefault(false)");
		this.editModeSubject = subject;
	}

	/**
	 * Reads the current value and emits its negation, so false becomes true and true becomes
	 * false; two calls restore the starting state.
	 */
	public final void toggleEditMode() {
		io.reactivex.subjects.BehaviorSubject<Boolean> subject = this.editModeSubject;
		Boolean value = subject.getValue();
		Intrinsics.checkNotNull(value);
		subject.onNext(!value);
	}
}
