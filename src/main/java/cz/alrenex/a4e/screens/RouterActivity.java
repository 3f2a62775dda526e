package cz.alrenex.a4e.screens;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.SplashScreen;

import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.screens.main.MainActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.koin.java.KoinJavaComponent;

/**
 * The launcher: shows the splash screen until the data is cached (on the first start; later the
 * cache is there already), then opens the main screen with the "deeplink" extra it was started
 * with, as the reminder notifications start it.
 */
public final class RouterActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new SplashScreen(this).getView());
        DataDownloader downloader = KoinJavaComponent.get(DataDownloader.class);
        // An already completed source skips the download, so later starts go straight on.
        Completable ready = downloader.getDataCached() ? Completable.complete() : downloader.cacheData();
        disposables.add(ready.observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            // Set only once caching completes, so a failed or disposed download runs again on the
            // next start.
            downloader.setDataCached(true);
            // Null on a normal launch; the main screen then gets a null extra.
            Parcelable link = getIntent().getParcelableExtra("deeplink");
            // A main screen that is already open gets the link in onNewIntent.
            startActivity(new Intent(this, MainActivity.class).putExtra("deeplink", link)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            // Finishing takes the splash off the back stack, so back from the main screen does not
            // return to it.
            finish();
        }));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a download still running from opening the main screen after this
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }
}
