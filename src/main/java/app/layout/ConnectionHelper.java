/*
 * A ConstraintSet with named side constants, Sides pairs and Connection descriptors, which the
 * varargs connect turns into ConstraintSet.connect calls for one view. Each connection supplies a
 * Sides pair, a target id and optionally a margin. The three bulk markers expand into several
 * same-side connections; any other pair becomes a single one. The view's own id is read when
 * connect runs, so the view must already have its id, for instance from AutoIdLayout.
 */
package app.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.jvm.internal.Intrinsics;

public class ConnectionHelper extends ConstraintSet {
    // @formatter:off
    public final int startSide  = ConstraintSet.START;
    public final int endSide    = ConstraintSet.END;

    public final int topSide      = ConstraintSet.TOP;
    public final int bottomSide   = ConstraintSet.BOTTOM;
    public final int baselineSide = ConstraintSet.BASELINE;

    public final int leftSide  = ConstraintSet.LEFT;
    public final int rightSide = ConstraintSet.RIGHT;

    // shortcut sides
    public final Sides topToTop       = new Sides(ConstraintSet.TOP,    ConstraintSet.TOP);
    public final Sides bottomToBottom = new Sides(ConstraintSet.BOTTOM, ConstraintSet.BOTTOM);
    public final Sides startToStart   = new Sides(ConstraintSet.START,  ConstraintSet.START);
    public final Sides endToEnd       = new Sides(ConstraintSet.END,    ConstraintSet.END);

    // bulk sides: marker values that connect several sides at once
    public final Sides horizontalSides = new Sides(-1, -1);
    /**
     * Bulk markers are recognised by identity, since Sides does not override equals: only these
     * fields expand, while a separately built Sides(-1, -1) falls through and passes -1 as a side.
     */
    public final Sides verticalSides   = new Sides(-2, -2);
    public final Sides allSides        = new Sides(-3, -3);

    /**
     * Pair of ConstraintSet side constants: the side on the view being placed and the side on the
     * target it attaches to.
     */
    public class Sides{
        public final int ownSide;
        public final int targetSide;

        public Sides(int ownSide, int targetSide) {
            this.ownSide = ownSide;
            this.targetSide = targetSide;
        }
    }

    /**
     * Inner class, so instances are created from a ConnectionHelper instance; without a margin,
     * connect uses ConstraintSet's margin-less overload.
     */
    public class Connection{
        public final Sides sides;
        public final int targetId;

        public Connection(Sides sides, int targetId) {
            Intrinsics.checkParameterIsNotNull(sides, "sides");
            this.sides = sides;
            this.targetId = targetId;
        }
    }
    public class MarginConnection extends Connection{
        public final int margin;

        public MarginConnection(Sides sides, int targetId, int margin) {
            super(sides, targetId);
            Intrinsics.checkParameterIsNotNull(sides, "sides");
            this.margin = margin;
        }
    }
    /**
     * Reads the target view's id at construction, so build it after the target has an id; a later
     * id change is not picked up.
     */
    public class ViewConnection extends Connection{
        public final View view;

        public ViewConnection(Sides sides, View view) {
            super(sides, view.getId());
            Intrinsics.checkParameterIsNotNull(sides, "sides");
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.view = view;
        }
    }
    /**
     * Being a MarginConnection, it takes the margin branch of connect.
     */
    public class ViewMarginConnection extends MarginConnection{
        public ViewMarginConnection(Sides sides, View view, int margin) {
            super(sides, view.getId(), margin);
            Intrinsics.checkParameterIsNotNull(sides, "sides");
            Intrinsics.checkParameterIsNotNull(view, "view");
        }
    }
    // @formatter:on

    public final <T extends View> T connect(T view, Connection... connections) {
        Intrinsics.checkParameterIsNotNull(view, "$this$connect");
        Intrinsics.checkParameterIsNotNull(connections, "connections");

        // Connections apply in order, so a later connection on the same own side overwrites an
        // earlier one.
        for (Connection connection : connections) {
            Sides sides = connection.sides;
            int targetId = connection.targetId;
            // The margin check comes first, so both MarginConnection and ViewMarginConnection
            // carry their margin into every expanded side.
            if (connection instanceof MarginConnection) {
                int margin = ((MarginConnection) connection).margin;
                // horizontalSides links start, left, end and right to the same sides of the
                // target; a MarginConnection(horizontalSides, parentId, 16) makes four connect
                // calls, each with margin 16.
                if (Intrinsics.areEqual(sides, this.horizontalSides)) {
                    int own = view.getId();
                    connect(own, this.startSide, targetId, this.startSide, margin);
                    connect(own, this.leftSide, targetId, this.leftSide, margin);
                    connect(own, this.endSide, targetId, this.endSide, margin);
                    connect(own, this.rightSide, targetId, this.rightSide, margin);
                } else if (Intrinsics.areEqual(sides, this.verticalSides)) {
                    int own = view.getId();
                    connect(own, this.topSide, targetId, this.topSide, margin);
                    connect(own, this.bottomSide, targetId, this.bottomSide, margin);
                } else if (Intrinsics.areEqual(sides, this.allSides)) {
                    int own = view.getId();
                    connect(own, this.topSide, targetId, this.topSide, margin);
                    connect(own, this.bottomSide, targetId, this.bottomSide, margin);
                    connect(own, this.startSide, targetId, this.startSide, margin);
                    connect(own, this.leftSide, targetId, this.leftSide, margin);
                    connect(own, this.endSide, targetId, this.endSide, margin);
                    connect(own, this.rightSide, targetId, this.rightSide, margin);
                } else {
                    // Any other pair is one call, own side to target side, such as topToTop, or
                    // Sides(START, END) to place the view after the target.
                    connect(view.getId(), sides.ownSide, targetId, sides.targetSide, margin);
                }
            } else if (Intrinsics.areEqual(sides, this.horizontalSides)) {
                int own = view.getId();
                connect(own, this.startSide, targetId, this.startSide);
                connect(own, this.leftSide, targetId, this.leftSide);
                connect(own, this.endSide, targetId, this.endSide);
                connect(own, this.rightSide, targetId, this.rightSide);
            } else if (Intrinsics.areEqual(sides, this.verticalSides)) {
                int own = view.getId();
                connect(own, this.topSide, targetId, this.topSide);
                connect(own, this.bottomSide, targetId, this.bottomSide);
            } else if (Intrinsics.areEqual(sides, this.allSides)) {
                int own = view.getId();
                connect(own, this.topSide, targetId, this.topSide);
                connect(own, this.bottomSide, targetId, this.bottomSide);
                connect(own, this.startSide, targetId, this.startSide);
                connect(own, this.leftSide, targetId, this.leftSide);
                connect(own, this.endSide, targetId, this.endSide);
                connect(own, this.rightSide, targetId, this.rightSide);
            } else {
                connect(view.getId(), sides.ownSide, targetId, sides.targetSide);
            }
        }

        // Returning the view lets the call sit inline where the view is created.
        return view;
    }

}
