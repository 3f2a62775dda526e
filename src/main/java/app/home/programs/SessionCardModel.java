package app.home.programs;

import android.view.View;

import cz.alrenex.a4e.model.SessionData;

import f.b.a.n;
import f.b.a.s_2;
import f.b.a.x_2;
import f.b.a.y_2;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Card model that MyProgramSessionsBuilder creates for each liked session.
 */
public class SessionCardModel extends SessionCardModelBase implements y_2, SessionCardModelBuilder {
    @Override
    public void U(Object obj) {
        View view = (View) obj;
    }

    @Override
    public void f(Object obj, int i) {
        View view = (View) obj;
        V("The model was changed during the bind call.", i);
    }

    @Override
    public void z(x_2 holder, Object obj, int i) {
        View view = (View) obj;
        V("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public s_2 N(long id) {
        SessionCardModel.super.N(id);
        return this;
    }

    @Override
    public void E(n controller) {
        controller.addInternal(this);
        F(controller);
    }

    @Override
    public String toString() {
        return "MyProgramCardModel_{sessionData=" + this.sessionData + "}" + super.toString();
    }

    @Override
    public int hashCode() {
        // onSessionClick counts only by whether it is null. Example: super hash 0, null
        // sessionData and a set callback gives 1.
        int r = (SessionCardModel.super.hashCode() * 31) + 0;
        return ((((((((r * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.sessionData != null ? this.sessionData.hashCode() : 0)) * 31
                + (onSessionClick != null ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Objects.requireNonNull((SessionCardModel) o);
        // Equal only if sessionData matches (both null counts as a match) and both or neither
        // callback is set. Two different non-null callbacks compare equal.
        if (!(this.sessionData == null ? ((SessionCardModel) o).sessionData != null : !this.sessionData.equals(((SessionCardModel) o).sessionData))) {
            return ((onSessionClick == null ? 1 : 0) == (((SessionCardModel) o).onSessionClick == null ? 1 : 0));
        }
        return false;
    }

    /**
     * Each setter calls R() before the assignment and returns this for chaining.
     */
    public SessionCardModelBuilder onSessionClick(Function1 onSessionClick) {
        R();
        this.onSessionClick = onSessionClick;
        return this;
    }

    public SessionCardModelBuilder sessionData(SessionData sessionData) {
        R();
        this.sessionData = sessionData;
        return this;
    }

    /**
     * The id is passed to O(). MyProgramSessionsBuilder supplies the session id.
     */
    public SessionCardModelBuilder id(CharSequence sequence) {
        O(sequence);
        return this;
    }
}
