package app.ui.decoration;

import android.graphics.drawable.Drawable;

import app.search.item.SearchableModelBase;

import t.w.c.j;

public final class ChipOffsetProvider implements f.a.a.d.c.c {

  public final q.o.b.l fragment;
  public final f.b.a.n adapter;

  public ChipOffsetProvider(q.o.b.l fragment, f.b.a.n adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public int a(Drawable drawable, int os, int count, int adapterPosition) {
    j.e(drawable, "drawable");
    // Items of the searchable base type get 1 as their offset and all others 8, both converted
    // against the activity.
    if ((adapterPosition < 0 || count <= adapterPosition ? null : adapter.getAdapter().j.f_4.get(adapterPosition)) instanceof SearchableModelBase) {
      // The fragment must be attached to an activity whenever an offset is asked for.
      q.o.b.o activity = fragment.w0();
      j.b(activity, "requireActivity()");
      return s.d.i0.a.B(activity, 1);
    } else {
      q.o.b.o activity = fragment.w0();
      j.b(activity, "requireActivity()");
      return s.d.i0.a.B(activity, 8);
    }
  }
}
