package app.home;

import q.r.b0;

import t.w.c.j;
import t.w.c.l;

/**
 * Supplies the fragment's own view model store, so the view model lives as long as this fragment,
 * not the activity.
 */
final public class ViewModelStoreProvider extends l implements t.w.b.a {

    @Override
    public Object e() {
        q.o.b.l fragment = this.owner;
        j.e(fragment, "storeOwner");
        b0 store = fragment.n();
        j.d(store, "storeOwner.viewModelStore");
        return new m.c.a.c.a(store);
    }

    public final q.o.b.l owner;

    public ViewModelStoreProvider(q.o.b.l fragment) {
        super(0);
        this.owner = fragment;
    }

}
