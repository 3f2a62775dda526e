/*
 * Builds the fixed list of seven navigation entries for the "more" menu. Each entry pairs a newly
 * created fragment with a title string resource and an icon resource. MoreMenuDefinitions
 * registers this function as a single, so the list and its fragment instances are created once per
 * Koin context and then shared by every caller.
 */
package app.di;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.config.NavigationItem;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import app.info.category.InfoCategoriesFragment;
import app.map.screen.MapFragment;
import app.news.NewsFragment;
import app.partners.PartnersFragment;
import app.performers.PerformersFragment;
import app.settings.ui.SettingsFragment;
import app.ui.decoration.ResourceIds;
import app.venues.VenuesFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationItemsFactory extends Lambda implements Function2 {

    public static final NavigationItemsFactory INSTANCE = new NavigationItemsFactory();

    public NavigationItemsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Array positions fix the list order: news, performers in offscreen mode, info categories,
        // venues, map, partners, settings. Adding an entry means enlarging the array and keeping
        // the indices contiguous.
        NavigationItem[] items = new NavigationItem[7];
        items[0] = new NavigationItem(new NewsFragment(), R.string.navigation_news, Integer.valueOf(R.drawable.ic_nav_news));
        // The performers entry is made through its companion with OffscreenMode(false) and an
        // empty list, not through a no-argument constructor like the other fragments.
        items[1] = new NavigationItem(PerformersFragment.Companion.newInstance(new PerformersScreenMode.OffscreenMode(false), CollectionsKt.emptyList()), R.string.navigation_offscreen, Integer.valueOf(R.drawable.ic_more_nav_offscreen));
        items[2] = new NavigationItem(new InfoCategoriesFragment(), R.string.navigation_info, Integer.valueOf(R.drawable.ic_nav_info));
        // The title and icon here come from ResourceIds fields, passed as they are, instead of
        // literal R references.
        items[3] = new NavigationItem(new VenuesFragment(), ResourceIds.venuesTitleRes, ResourceIds.venueHallIconRes);
        items[4] = new NavigationItem(new MapFragment(), R.string.navigation_map, Integer.valueOf(R.drawable.ic_nav_map));
        items[5] = new NavigationItem(new PartnersFragment(), R.string.navigation_partners, Integer.valueOf(R.drawable.ic_nav_partners));
        items[6] = new NavigationItem(new SettingsFragment(), R.string.navigation_settings, Integer.valueOf(R.drawable.ic_nav_settings));
        // listOf over an array returns a fixed-size list, so callers cannot add or remove entries.
        return CollectionsKt.listOf(items);
    }
}
