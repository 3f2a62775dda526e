/*
 * Gives Koin a ViewModelOwner that wraps the activity's ViewModelStore. The ProgramViewModel
 * requested in MainActivity.onCreate is therefore kept in that store and reused for as long as the
 * store exists.
 */
package cz.alrenex.a4e.screens.main;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreFactory extends Lambda implements Function0 {
    public final AppCompatActivity storeOwner;

    @Override
    public Object invoke() {
        return new org.koin.androidx.viewmodel.ViewModelOwner(storeOwner.getViewModelStore(), null);
    }

    public ViewModelStoreFactory(AppCompatActivity storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }
}
