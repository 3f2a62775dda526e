/*
 * Wraps ListScreen for the friend program list, passing the controller and the bottom navigation,
 * and wrapping the one item decoration in a single-element list.
 */
package app.friends.detail;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ListScreen;

import cz.alrenex.a4e.screens.friends.detail.FriendProgramController;

import kotlin.collections.CollectionsKt;

public final class FriendProgramScreen extends ListScreen<FriendProgramController> {
    public FriendProgramScreen(Context context, FriendProgramController controller, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
            RecyclerView.ItemDecoration itemDecoration) {
        super(context, controller, bottomNavigation, CollectionsKt.listOf(itemDecoration), null, 16);
    }
}
