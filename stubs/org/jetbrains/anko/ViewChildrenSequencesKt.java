// Stand-in: small replacement for Anko's View.childrenSequence() (Anko is not served): the children of a view group in order; the iteration fails if the group's child count changes meanwhile
package org.jetbrains.anko;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class ViewChildrenSequencesKt {
    private ViewChildrenSequencesKt() {
    }

    public static Sequence<View> childrenSequence(View view) {
        return new ViewChildrenSequence(view);
    }

    private static final class ViewChildrenSequence implements Sequence<View> {
        private final View view;

        ViewChildrenSequence(View view) {
            this.view = view;
        }

        @Override
        public Iterator<View> iterator() {
            if (!(view instanceof ViewGroup)) {
                return Collections.emptyIterator();
            }
            return new ViewIterator((ViewGroup) view);
        }
    }

    private static final class ViewIterator implements Iterator<View> {
        private final ViewGroup view;
        private final int count;
        private int index;

        ViewIterator(ViewGroup view) {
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
                throw new ConcurrentModificationException();
            }
        }
    }
}
