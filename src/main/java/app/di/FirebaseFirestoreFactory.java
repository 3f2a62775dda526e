/*
 * Koin definition function that returns the default FirebaseFirestore instance. CoreDefinitions
 * registers it as a single, so Koin caches the result after the first call.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirebaseFirestoreFactory extends Lambda implements Function2 {

    public static final FirebaseFirestoreFactory INSTANCE = new FirebaseFirestoreFactory();

    public FirebaseFirestoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither the scope nor the parameters are used; the null checks above only enforce the
        // Kotlin non-null contract.
        return FirebaseFirestore.getInstance();
    }
}
