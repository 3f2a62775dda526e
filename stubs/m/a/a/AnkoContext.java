// HAND-ON: Anko's AnkoContext under its half-renamed name m.a.a.AnkoContext
package m.a.a;

public interface AnkoContext<T> extends org.jetbrains.anko.AnkoContext<T> {
}
