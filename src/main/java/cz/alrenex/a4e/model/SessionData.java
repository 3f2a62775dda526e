/*
 * Pairs a session with friends' avatar images and its liked flag.
 */
package cz.alrenex.a4e.model;

import java.util.List;

public interface SessionData {

    Session getSession();

    List<Image> getFriendAvatars();

    boolean isLiked();
}
