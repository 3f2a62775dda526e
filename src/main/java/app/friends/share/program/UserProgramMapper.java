/*
 * Maps the combined Triple of an optional program, the list of followed programs and an optional
 * current user to SharingProgramData. The added flag is true only when the program is present and
 * its id is among the followed programs' ids; without a program, added stays false and the data
 * carries a null program.
 */
package app.friends.share.program;

import com.google.firebase.auth.FirebaseUser;

import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;

import app.ui.decoration.Optional;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class UserProgramMapper<T, R> implements Function {
    public static final UserProgramMapper INSTANCE = new UserProgramMapper<>();

    @Override
    public Object apply(Object o) {
        Triple triple = (Triple) o;
        Optional program = (Optional) triple.getFirst();
        Iterable followedPrograms = (List) triple.getSecond();
        FirebaseUser user = (FirebaseUser) ((Optional) triple.getThird()).value;
        // The flag stays false unless a program is present below.
        boolean added = false;
        // Signed in with a non-anonymous account
        boolean loggedIn = user != null && !user.isAnonymous();
        // A null value means the program Optional is empty.
        UserProgramFull userProgramFull = (UserProgramFull) program.value;
        if (userProgramFull != null) {
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 for a
            // non-Collection Iterable.
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(followedPrograms, 10));
            for (UserProgram followed : (Iterable<UserProgram>) followedPrograms) {
                ids.add(followed.getId());
            }
            // The match is made on ids; e.g. followed ids [a, b] and program id b give true, and
            // an empty followed list gives false.
            added = ids.contains(userProgramFull.getId());
        }
        return new SharingProgramData(userProgramFull, added, loggedIn);
    }
}
