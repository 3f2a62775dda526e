/*
 * Screen view model that only carries a UserRepository and rejects a null repository at
 * construction.
 */
package app.ui.menu;

import app.base.ScreenViewModel;

import cz.alrenex.a4e.model.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryHolder extends ScreenViewModel {
    public final UserRepository userRepository;

    public UserRepositoryHolder(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
