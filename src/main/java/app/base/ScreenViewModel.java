/*
 * Base view model holding one container of Rx disposables, which is disposed when the view model
 * is cleared.
 */
package app.base;

import androidx.lifecycle.ViewModel;

public class ScreenViewModel extends ViewModel {

    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onCleared() {
        disposables.dispose();
    }
}
