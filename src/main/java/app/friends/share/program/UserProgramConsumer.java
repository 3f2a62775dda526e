/*
 * Applies each SharingProgramData from the fragment's combined stream to the screen: it passes the
 * program to the list controller and shows one bottom-bar panel. An emission without a user
 * program is ignored, and whatever was shown before stays on screen.
 */
package app.friends.share.program;

import android.view.ViewGroup;
import f.m.a.Extensions;

import io.reactivex.functions.Consumer;

public final class UserProgramConsumer<T> implements Consumer {
    public final SharedProgramLayout layout;
    public final SharedProgramFragment fragment;

    public UserProgramConsumer(SharedProgramLayout layout, SharedProgramFragment fragment) {
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        SharingProgramData sharingProgramData = (SharingProgramData) o;
        if (sharingProgramData.userProgram != null) {
            SharedProgramFragment.getController(this.fragment).setUserProgram(sharingProgramData.userProgram);
            ViewGroup layoutLoggedIn = this.layout.layoutLoggedIn;
            boolean loggedIn = sharingProgramData.currentUserLoggedIn;
            // When the user is signed out, only the sign-in panel shows. When the user is signed
            // in and isAlreadyLiked is false, the buttons show. When the user is signed in and
            // isAlreadyLiked is true, the confirmation shows. So exactly one panel is visible
            // after each update.
            Extensions.setVisible(layoutLoggedIn, loggedIn && !sharingProgramData.isAlreadyLiked);
            ViewGroup layoutLoggedOut = this.layout.layoutLoggedOut;
            Extensions.setVisible(layoutLoggedOut, !sharingProgramData.currentUserLoggedIn);
            ViewGroup layoutProgramAdded = this.layout.layoutProgramAdded;
            Extensions.setVisible(layoutProgramAdded, sharingProgramData.currentUserLoggedIn && sharingProgramData.isAlreadyLiked);
        }
    }
}
