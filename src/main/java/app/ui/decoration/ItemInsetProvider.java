package app.ui.decoration;

import android.graphics.drawable.Drawable;

import app.detail.models.SessionBinder;
import app.ui.main.screens.detail.models.SpacedBinder;

/**
 * Decoration that sets the spacing between RecyclerView elements.
 */
public final class ItemInsetProvider implements f.a.a.d.c.c {

  public final q.o.b.l fragment;
  public final f.b.a.n adapter;

  @Override
  public int a(Drawable drawable, int parentIndex, int itemCount, int itemPosition) {
    t.w.c.j.e(drawable, "drawable");

    // 16 dp is used when the next item exists and is not a SessionBinder; otherwise the checks
    // below apply.
    int index = itemPosition;
    if (index >= 0) {
      if (itemCount > index) {
        index += 1;
        if (index < itemCount) {
          if (!(adapter.getAdapter().z(index) instanceof SessionBinder)) {
            q.o.b.o activity = fragment.w0();
            t.w.c.j.b(activity, "requireActivity()");
            return s.d.i0.a.B(activity, 16);
          }
        }
      }
    }

    // This bound allows itemPosition == itemCount, which would index one past the end.
    if (itemPosition >= 0 && itemCount >= itemPosition) {
      if (adapter.getAdapter().j.f_4.get(itemPosition) instanceof SpacedBinder) {
        q.o.b.o activity = fragment.w0();
        t.w.c.j.b(activity, "requireActivity()");
        return s.d.i0.a.B(activity, 8);
      }
    }
    q.o.b.o activity = fragment.w0();
    t.w.c.j.b(activity, "requireActivity()");
    // Falls back to a 1 dp gap.
    return s.d.i0.a.B(activity, 1);
  }

  public ItemInsetProvider(q.o.b.l fragment, f.b.a.n adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

}
