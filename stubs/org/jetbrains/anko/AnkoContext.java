// Stand-in: small replacement for Anko's AnkoContext (Anko is not served); its members are declared on m.a.a.f_2, the R8 name of the same type
package org.jetbrains.anko;

public interface AnkoContext<T> extends m.a.a.f_2<T> {
}
