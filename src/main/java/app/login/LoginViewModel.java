/*
 * Holds the user repository and the provider chosen by LoginClickListener, which onActivityResult
 * reads later.
 */
package app.login;

import app.base.ScreenViewModel;

import cz.alrenex.a4e.model.repository.UserRepository;

public final class LoginViewModel extends ScreenViewModel {
  public final UserRepository userRepository;
  public LoginType loginType;

  public LoginViewModel(UserRepository userRepository) {
    this.userRepository = userRepository;
  }
}
