// Stand-in: small replacement for Anko support-v4's __ViewPager_OnPageChangeListener (Anko is not served): a page-change listener that hands the selected page to the handler given to onPageSelected
package org.jetbrains.anko.support.v4;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class __ViewPager_OnPageChangeListener implements ViewPager.OnPageChangeListener {
    private Function1<? super Integer, Unit> _onPageSelected;

    public void onPageSelected(Function1<? super Integer, Unit> listener) {
        _onPageSelected = listener;
    }

    /**
     * Ignored here, unlike Anko, which forwards it to a handler.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (_onPageSelected != null) {
            _onPageSelected.invoke(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
