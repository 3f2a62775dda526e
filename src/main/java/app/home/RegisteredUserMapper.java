package app.home;

import com.google.firebase.auth.FirebaseUser;

import app.ui.decoration.Optional;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final public class RegisteredUserMapper<T, R> implements Function {

    /**
     * True only for a present user whose isAnonymous check is false; the filter before this means the null
     * branch is not reached from the home stream.
     */
    @Override
    public Object apply(Object value) {
        Optional optional = (Optional) value;
        Intrinsics.checkNotNullParameter(optional, "it");
        FirebaseUser user = (FirebaseUser)optional.value;
        return user != null && !user.isAnonymous();
    }

    static public final RegisteredUserMapper INSTANCE = new RegisteredUserMapper();
}
