/*
 * Builds the My programme screen in code as a vertical column: a styled day TabLayout, an Epoxy
 * list that takes all the remaining height, and a full-width share button. The Epoxy controller,
 * the divider and the optional bottom navigation come in through the constructor. They are used
 * only when the view is created, and the tab layout and share button are kept in fields for the
 * screen to drive.
 */
package app.myprogram;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import cz.alrenex.a4e.cdw.R;
import com.airbnb.epoxy.EpoxyController;

import app.ui.decoration.StyleExtensionsKt;
import app.ui.layout.ComponentBase;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;

/**
 * My programme: the day tabs, the day's liked sessions and the share button below them.
 */
public final class MyProgramLayout extends ComponentBase {
    /**
     * Starts hidden; the code that owns the screen decides when it appears.
     */
    public TextView btnShare;
    /**
     * Set only in createView, so it is null until the view has been built.
     */
    private TabLayout tabLayout;
    private final EpoxyController controller;
    private final RecyclerView.ItemDecoration divider;
    private final BottomNavigationView bottomNavigation;

    public MyProgramLayout(Context context, EpoxyController controller, RecyclerView.ItemDecoration divider,
                           BottomNavigationView bottomNavigation) {
        super(context);
        this.controller = controller;
        this.divider = divider;
        this.bottomNavigation = bottomNavigation;
    }

    public TabLayout getTabLayout() {
        // Called for its effect, before tabLayout is read; its return value is not used.
        getView();
        return tabLayout;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Context context = ui.getCtx();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(context);
        StyleExtensionsKt.applyTabLayoutStyle(tabLayout);
        root.addView(tabLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        EpoxyRecyclerView list = new EpoxyRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(divider);
        list.setController(controller);
        // Height 0 with weight 1 makes the list fill whatever the tabs and share button leave.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        btnShare = new TextView(context);
        btnShare.setText(R.string.program_share_btn);
        btnShare.setGravity(Gravity.CENTER);
        int padding = DimensionsKt.dip(context, 16);
        btnShare.setPadding(padding, padding, padding, padding);
        btnShare.setBackgroundResource(R.drawable.btn_primary_background);
        // GONE rather than INVISIBLE, so the hidden button takes no space and the list reaches the
        // bottom.
        btnShare.setVisibility(View.GONE);
        root.addView(btnShare, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (bottomNavigation != null) {
            // Keeps the share button above the bottom navigation.
            root.setPadding(0, 0, 0, bottomNavigation.getHeight());
        }
        return root;
    }
}
