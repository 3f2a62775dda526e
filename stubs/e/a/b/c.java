// HAND-ON: Ackee anko-constraint-layout's _ConstraintSet under its R8 name e.a.b.c (the library is not served); the app's ConnectionHelper is that set. Sides r (top to top), p (end to end), v (all), connection c_2 (side of a target id), r(view, connections) = connect
package e.a.b;

import android.view.View;

import app.layout.ConnectionHelper;

public class c extends ConnectionHelper {
    public final a r = new a(topToTop);
    public final a p = new a(endToEnd);
    public final a v = new a(allSides);

    /** A side pair of ConnectionHelper. */
    public class a {
        public final Sides sides;

        public a(Sides sides) {
            this.sides = sides;
        }
    }

    /** Connects a side pair to the view of the given id (0 is the parent). */
    public class c_2 extends Connection {
        public c_2(a side, int targetId) {
            super(side.sides, targetId);
        }
    }

    public final <T extends View> T r(T view, c_2... connections) {
        return connect(view, connections);
    }
}
