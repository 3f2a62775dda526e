package app.ui.decoration;

import cz.alrenex.a4e.cdw.R;

import app.search.item.SearchableModelBase;

public final class ItemColorProvider implements f.a.a.d.d.b {

  public final q.o.b.l fragment;
  public final f.b.a.n adapter;

  public ItemColorProvider(q.o.b.l fragment, f.b.a.n adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public int a(int os, int count) {
    // Only searchable items get a colour; zero is returned for every other item.
    return (count < 0 || os <= count ? null : adapter.getAdapter().j.f_4.get(count)) instanceof SearchableModelBase
        ? f.m.a.a.h(fragment, R.color.textPrimary, 10)
        : 0;
  }

}
