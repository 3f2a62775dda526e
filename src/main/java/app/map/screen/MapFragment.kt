package app.map.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.base.fragment.BaseFragment
import app.plan.screen.PlanFragment
import app.ui.decoration.StyleExtensionsKt
import com.google.android.material.tabs.TabLayout
import cz.alrenex.a4e.cdw.R
import f.m.a.dp

/**
 * The More menu's map screen: a row of two tabs, styled as the schedule's days, over the pins map
 * and the venue plans.
 */
class MapFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // A restored or re-attached screen keeps the tab of the page it shows.
        val plans = childFragmentManager.findFragmentById(R.id.container) is PlanFragment
        val tabs = TabLayout(context).apply {
            StyleExtensionsKt.applyTabLayoutStyle(this)
            // Tabs are selected as they are added, before the listener exists, so setup replaces
            // no page.
            addTab(newTab().setText(R.string.navigation_map), !plans)
            addTab(newTab().setText(R.string.navigation_plans), plans)
            // From here on, each newly selected tab replaces the page. Reselecting a tab reloads
            // nothing.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = show(tab.position)

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.background)
            // The tabs are 52 dp tall, and the container takes the rest of the height.
            addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dp(52)))
            addView(FrameLayout(context).apply { id = R.id.container },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an empty container gets the map, so a restored page is not replaced.
        if (childFragmentManager.findFragmentById(R.id.container) == null) show(0)
    }

    /** Shows the pins map (tab 0) or the plans. */
    private fun show(tab: Int) {
        // app.map.MapFragment is another class with this simple name, hence the full name.
        val page = if (tab == 0) app.map.MapFragment() else PlanFragment()
        // replace drops the previous page; the commit runs asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.container, page).commit()
    }
}
