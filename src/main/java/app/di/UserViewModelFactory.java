/*
 * Koin definition function that builds a LoginViewModel around the UserRepository resolved from
 * the calling scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.UserRepository;

import app.login.LoginViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserViewModelFactory extends Lambda implements Function2 {

    public static final UserViewModelFactory INSTANCE = new UserViewModelFactory();

    public UserViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // UserRepository is resolved by type, with no qualifier or parameters. If no definition is
        // reachable from this scope, Koin throws and no view model is created.
        return new LoginViewModel((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
