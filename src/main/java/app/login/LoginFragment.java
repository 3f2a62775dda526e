/*
 * Sign-in screen that builds LoginLayout and wires its two buttons to start Facebook or Google
 * login. It forwards activity results to the user repository and finishes the host activity once a
 * non-anonymous user is emitted. The view model is resolved lazily through ViewModelResolver on
 * the first getViewModel call. Both subscriptions are stored in the inherited disposables, and
 * their errors end in errorBase.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseUser;

import app.base.fragment.BaseFragment;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LoginFragment extends BaseFragment {

  public static final int BASE_INDEX = 0;

  public LoginLayout layout;
  public final Lazy viewModelLazy;

  public LoginFragment() {
    ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
    // LazyThreadSafetyMode.NONE resolves and caches the view model on first getValue without
    // locking, so it must only be reached from one thread.
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, storeProvider, null));
  }

  @Override
  public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
    setSupportActionBar(actionBar);
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
    }
    if (toolbar != null) {
      toolbar.setNavigationIcon(R.drawable.ic_close);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    LoginViewModel viewModel = getViewModel();
    // The provider recorded by LoginClickListener tells the repository how to read the result.
    // While loginType is null, the result is not forwarded.
    LoginType loginType = viewModel.loginType;
    if (loginType != null) {
      viewModel.userRepository.onLoginResult(requestCode, resultCode, data, loginType);
    }
  }

  @Override
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = requireContext();
    // The layout is kept in a field so onViewCreated can reach the buttons it created.
    return (layout = new LoginLayout(context)).getView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Extensions.clicks(layout.btnFacebookLogin, 0L, new LoginClickListener(0, this), 1);

    Extensions.clicks(layout.btnGoogleLogin, 0L, new LoginClickListener(1, this), 1);

    // The filter drops empty Optionals and the mapper unwraps the FirebaseUser, so only present
    // users reach the consumer. An anonymous user keeps the screen open, and any other user
    // finishes the activity.
    Disposable userDisposable = Extensions.observeOnMainThread(getViewModel().userRepository.observeCurrentUser()
        .filter(LoggedInFilter.INSTANCE)
        .map(UserMapper.INSTANCE))
        .subscribe(new Consumer() {
          @Override
          public void accept(Object o) {
            FirebaseUser user = (FirebaseUser) o;
            if (!user.isAnonymous()) {
              Activity activity = LoginFragment.this.getActivity();
              if (activity != null) {
                activity.finish();
              }
            }
          }
        }, new ErrorHandler(0, this));
    // Each subscription goes into the shared disposables container instead of a local, so they can
    // be disposed together.
    DisposableKt.plusAssign(disposables, userDisposable);

    Disposable errorDisposable = Extensions.observeOnMainThread(getViewModel().userRepository.observeLoginErrors())
        .subscribe(new ErrorHandler(1, this));
    DisposableKt.plusAssign(disposables, errorDisposable);
  }

  public final LoginViewModel getViewModel() {
    return (LoginViewModel) viewModelLazy.getValue();
  }
}
