/*
 * Builds the main screen in code: a vertical LinearLayout with the fragment container on top and
 * the bottom navigation below. The navigation field is assigned only inside createView, so
 * getNavigation asks for the view before returning it.
 */
package app.ui.programs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import app.ui.layout.ComponentBase;
import app.ui.layout.FragmentContainerUi;

import org.jetbrains.anko.AnkoContext;

/**
 * Layout of the main screen: the fragment container above the bottom navigation.
 */
public final class MainLayout extends ComponentBase {
    private BottomNavigationView navigation;

    public MainLayout(Activity activity) {
        super(activity);
    }

    public BottomNavigationView getNavigation() {
        // The view is discarded; the call is there so the view, and with it the navigation field,
        // exists before the field is returned.
        getView();
        return navigation;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 gives the container all the height that the navigation's
        // wrap-content height leaves.
        root.addView(new FragmentContainerUi(context).getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        navigation = new BottomNavigationView(context);
        // Every item shows its title: the items without an icon have nothing else.
        navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        root.addView(navigation, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
