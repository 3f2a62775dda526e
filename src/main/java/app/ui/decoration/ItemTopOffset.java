package app.ui.decoration;

import android.graphics.drawable.Drawable;

import app.detail.models.SectionBreakModel;

import t.w.c.j;

public final class ItemTopOffset implements f.a.a.d.c.c {

  public final q.o.b.l fragment;
  public final f.b.a.n adapter;
  public final int defaultOffset;

  public ItemTopOffset(q.o.b.l fragment, f.b.a.n adapter, int defaultOffset) {
    this.fragment = fragment;
    this.adapter = adapter;
    this.defaultOffset = defaultOffset;
  }

  @Override
  public int a(Drawable drawable, int os, int count, int adapterPosition) {
    j.e(drawable, "drawable");
    // The item at this position, or the next one when it exists, being a section break gets the 20
    // offset; other items get the default.
    if (((adapterPosition < 0 || count <= adapterPosition ? null : adapter.getAdapter().j.f_4.get(adapterPosition)) instanceof SectionBreakModel)
        || (adapterPosition >= 0 && count >= adapterPosition && adapterPosition + 1 < count
        && adapter.getAdapter().z(adapterPosition + 1) instanceof SectionBreakModel)) {
      q.o.b.o activity = fragment.w0();
      j.b(activity, "requireActivity()");
      // Converts 20 against the activity, so the fragment must be attached here.
      return s.d.i0.a.B(activity, 20);
    }
    return defaultOffset;
  }
}
