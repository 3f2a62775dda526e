package app.friends.programs;

import cz.alrenex.a4e.model.UserProgram;

import f.b.a.x_2;
import f.b.a.y_2;

/**
 * Model that tracks changes to its fields. Every setter calls R() before writing, so a change
 * after the model was added to the controller can be detected.
 */
public class FriendProgramItemModel extends FriendProgramItem implements y_2, FriendProgramItemBuilder {
    @Override
    public FriendProgramItemBuilder setOnItemClick(t.w.b.l onItemClick) {
        R();
        super.onItemClick = onItemClick;
        return this;
    }

    @Override
    public void E(f.b.a.n controller) {
        controller.addInternal(this);
        F(controller);
    }

    @Override
    public void U(Object object) {
    }

    @Override
    public FriendProgramItemBuilder setKey(CharSequence s) {
        O(s);
        return this;
    }

    @Override
    public FriendProgramItemBuilder setEditMode(boolean editMode) {
        R();
        super.editMode = editMode;
        return this;
    }

    /**
     * Callbacks are compared only by whether they are null. Two models that differ only in lambda
     * instances count as equal, so new lambdas on each build do not rebind rows.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FriendProgramItemModel)) return false;
        if (!super.equals(o)) return false;
        FriendProgramItemModel that = (FriendProgramItemModel) o;
        if (super.editMode != that.editMode) return false;
        if (super.userProgram != null ? !super.userProgram.equals(that.userProgram) : that.userProgram != null)
            return false;
        if ((super.onItemClick == null) != (that.onItemClick == null)) return false;
        if ((super.onActionClick == null) != (that.onActionClick == null)) return false;
        return true;
    }

    @Override
    public void z(x_2 modelHolder, Object object, int position) {
        // Reports a change made between being added and being bound, with the adapter position.
        V("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void f(Object object, int position) {
        V("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms keep the hash layout fixed. For example, a base hash h with editMode
        // false, a null program and no callbacks gives h·31⁸.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (super.editMode ? 1 : 0);
        result = 31 * result + (super.userProgram != null ? super.userProgram.hashCode() : 0);
        // Callbacks add only 1 or 0, which matches how equals compares them.
        result = 31 * result + (super.onItemClick != null ? 1 : 0);
        result = 31 * result + (super.onActionClick != null ? 1 : 0);
        return result;
    }

    @Override
    public FriendProgramItemBuilder setUserProgram(UserProgram userProgram) {
        R();
        super.userProgram = userProgram;
        return this;
    }

    @Override
    public String toString() {
        // Callbacks are left out of the text.
        return "FriendProgramItemModel_{" +
                "editMode=" + super.editMode +
                ", userProgram=" + super.userProgram +
                "}" +
                super.toString();
    }

    @Override
    public FriendProgramItemBuilder setOnActionClick(t.w.b.l onActionClick) {
        R();
        super.onActionClick = onActionClick;
        return this;
    }

    @Override
    public f.b.a.s_2 N(long id) {
        super.N(id);
        return this;
    }
}
