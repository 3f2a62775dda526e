/*
 * Immutable value that pairs a user program with two flags: whether it is already liked, and
 * whether a user is signed in. It provides field-by-field equality, a matching hash code and a
 * readable text form.
 */
package app.friends.share.program;

import cz.alrenex.a4e.model.UserProgramFull;

import java.util.Objects;

public final class SharingProgramData {
    public final UserProgramFull userProgram;
    public final boolean isAlreadyLiked;
    public final boolean currentUserLoggedIn;

    public SharingProgramData(UserProgramFull userProgram, boolean isAlreadyLiked, boolean currentUserLoggedIn) {
        this.userProgram = userProgram;
        this.isAlreadyLiked = isAlreadyLiked;
        this.currentUserLoggedIn = currentUserLoggedIn;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Otherwise the other object must be a
        // SharingProgramData with an equal, possibly null, program and both flags equal.
        if (this != o) {
            if (o instanceof SharingProgramData) {
                SharingProgramData other = (SharingProgramData) o;
                if (Objects.equals(userProgram, other.userProgram) && isAlreadyLiked == other.isAlreadyLiked
                        && currentUserLoggedIn == other.currentUserLoggedIn) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null program adds 0, and each flag adds 1 or 0 after a multiply by 31, so equal
        // objects hash equally.
        int result = userProgram != null ? userProgram.hashCode() : 0;
        result = result * 31 + (isAlreadyLiked ? 1 : 0);
        result = result * 31 + (currentUserLoggedIn ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SharingProgramData(userProgram=" + userProgram + ", isAlreadyLiked=" + isAlreadyLiked
                + ", currentUserLoggedIn=" + currentUserLoggedIn + ")";
    }
}
