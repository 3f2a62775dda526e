package app.friends.programs;

import f.b.a.x_2;
import f.b.a.y_2;

public class FriendProgramListDescriptionModel extends FriendProgramListDescription implements y_2, FriendProgramListDescriptionBuilder {
    @Override
    public FriendProgramListDescriptionBuilder setOnShareClick(t.w.b.a onShareClick) {
        R();
        super.onShareButtonClick = onShareClick;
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
    public FriendProgramListDescriptionBuilder setKey(CharSequence s) {
        O(s);
        return this;
    }

    /**
     * The share callback counts only as present or absent, so new lambdas do not force a rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FriendProgramListDescriptionModel)) return false;
        if (!super.equals(o)) return false;
        FriendProgramListDescriptionModel that = (FriendProgramListDescriptionModel) o;
        if ((super.onShareButtonClick == null) != (that.onShareButtonClick == null)) return false;
        if (super.fullscreen != that.fullscreen) return false;
        return true;
    }

    @Override
    public void z(x_2 modelHolder, Object object, int position) {
        V("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void f(Object object, int position) {
        V("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Fixed zero slots. With base h, no callback and fullscreen true, the hash is h·31⁶ + 1.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (super.onShareButtonClick != null ? 1 : 0);
        result = 31 * result + (super.fullscreen ? 1 : 0);
        return result;
    }

    @Override
    public FriendProgramListDescriptionBuilder setFullscreen(boolean fullscreen) {
        R();
        super.fullscreen = fullscreen;
        return this;
    }

    @Override
    public String toString() {
        return "FriendProgramListDescriptionModel_{" +
                "fullscreen=" + super.fullscreen +
                "}" +
                super.toString();
    }

    @Override
    public f.b.a.s_2 N(long id) {
        super.N(id);
        return this;
    }
}
