package app.home.happeningnow;

import android.view.View;

import cz.alrenex.a4e.model.SessionData;

import f.b.a.n;
import f.b.a.s_2;
import f.b.a.x_2;
import f.b.a.y_2;

import java.util.List;
import java.util.Objects;

public class HappeningNowSectionModel extends HappeningNowModelBase implements y_2 {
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
        HappeningNowSectionModel.super.N(id);
        return this;
    }

    @Override
    public void E(n controller) {
        controller.addInternal(this);
        F(controller);
    }

    @Override
    public String toString() {
        return "HappeningNowSectionModel_{sessions=" + this.sessions + "}" + super.toString();
    }

    @Override
    public int hashCode() {
        // Callbacks count only by whether they are null, so replacing one non-null lambda with
        // another changes neither hashCode nor equals. Example: super hash 0, null sessions and
        // both callbacks set gives (1)*31 + 1 = 32.
        int r = (HappeningNowSectionModel.super.hashCode() * 31) + 0;
        return (((((r * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.sessions != null ? this.sessions.hashCode() : 0)) * 31
                + (onSessionClick != null ? 1 : 0)) * 31 + (onLikeSessionClick != null ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HappeningNowSectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Objects.requireNonNull((HappeningNowSectionModel) o);
        List<? extends SessionData> list = this.sessions;
        if (list == null ? ((HappeningNowSectionModel) o).sessions != null : !list.equals(((HappeningNowSectionModel) o).sessions)) {
            return false;
        }
        // Uses the same null-only comparison as hashCode, which keeps equals and hashCode
        // consistent.
        if ((onSessionClick == null ? 1 : 0) != (((HappeningNowSectionModel) o).onSessionClick == null ? 1 : 0)) {
            return false;
        }
        return (onLikeSessionClick == null ? 1 : 0) == (((HappeningNowSectionModel) o).onLikeSessionClick == null ? 1 : 0);
    }
}
