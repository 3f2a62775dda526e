// HAND-ON: Anko's ViewGroup.childrenSequence() (ViewChildrenSequence) under its R8 name m.a.a.i; its iterator is m.a.a.i.a
package m.a.a;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class i implements Sequence<View> {
    private final ViewGroup view;

    public i(ViewGroup view) {
        this.view = view;
    }

    @Override
    public Iterator<View> iterator() {
        return new a(view);
    }

    /** The children of the group in order; fails if the group's child count changes while iterating. */
    public static final class a implements Iterator<View> {
        private final ViewGroup view;
        private final int count;
        private int index;

        public a(ViewGroup view) {
            this.view = view;
            this.count = view.getChildCount();
        }

        @Override
        public boolean hasNext() {
            checkCount();
            return index < count;
        }

        @Override
        public View next() {
            checkCount();
            if (index >= count) {
                throw new NoSuchElementException();
            }
            return view.getChildAt(index++);
        }

        private void checkCount() {
            if (count != view.getChildCount()) {
                throw new java.util.ConcurrentModificationException();
            }
        }
    }
}
