/*
 * Koin definition function that builds a LocationRepositotyImpl around the
 * FusedLocationProviderClient resolved from the calling scope.
 */
package app.di;

import com.google.android.gms.location.FusedLocationProviderClient;

import cz.alrenex.a4e.model.repository.LocationRepositotyImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocationRepositoryFactory extends Lambda implements Function2 {

    public static final LocationRepositoryFactory INSTANCE = new LocationRepositoryFactory();

    public LocationRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The client is resolved by type alone, with no qualifier and no parameters. If no
        // FusedLocationProviderClient definition is reachable, Koin throws before the repository
        // is built.
        return new LocationRepositotyImpl((FusedLocationProviderClient) scope.get(Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class), null, null));
    }
}
