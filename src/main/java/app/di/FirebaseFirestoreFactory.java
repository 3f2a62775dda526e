package app.di;

import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the Firestore instance of the default Firebase app, creating it on the first call.
 */
public final class FirebaseFirestoreFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final FirebaseFirestoreFactory INSTANCE = new FirebaseFirestoreFactory();

    public FirebaseFirestoreFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        org.koin.core.scope.Scope receiver2 = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) it, "it");
        return FirebaseFirestore.getInstance();
    }
}
