// HAND-ON: Anko support-v4's __ViewPager_OnPageChangeListener under its R8 name m.a.a.c0.a.h; field i is the onPageSelected handler
package m.a.a.c0.a;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public class h implements ViewPager.OnPageChangeListener {
    public Function1 i;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (i != null) {
            i.invoke(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
