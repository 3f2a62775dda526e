/*
 * A ConstraintLayout that gives each child added without an id a fresh id from ViewIdGenerator,
 * while generateIds is true. It also exposes the layout-param size constants used when building
 * children.
 */
package app.layout;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public class AutoIdLayout extends ConstraintLayout{

    public final int matchParent = ConstraintLayout.LayoutParams.MATCH_PARENT;
    public final int getMatchConstraint(){ return ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;}
    public final int wrapContent = ConstraintLayout.LayoutParams.WRAP_CONTENT;
    public boolean generateIds = true;

    public final boolean getGenerateIds() {
        return this.generateIds;
    }

    public final int getMatchParent() {
        return this.matchParent;
    }

    public final int getWrapContent() {
        return this.wrapContent;
    }

    // views added without an id get a generated one
    @Override
    public void onViewAdded(View view){
        Intrinsics.checkParameterIsNotNull(view, "view");
        // -1 is View.NO_ID; children that already have an id keep it, and turning generateIds off
        // only affects children added afterwards.
        if(this.generateIds && view.getId()==-1){
            view.setId(((Number)ViewIdGenerator.idGenerator.invoke()).intValue());
        }
        // The id is set before ConstraintLayout's own handling, so the child already has its id
        // when the parent processes it.
        super.onViewAdded(view);
    }

    public final void setGenerateIds(boolean generateIds) {
        this.generateIds = generateIds;
    }

    public AutoIdLayout(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        generateIds = true;
    }
}
