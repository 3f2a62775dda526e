package app.info.category;

import cz.alrenex.a4e.model.Info;

import f.b.a.n;
import f.b.a.s_2;
import f.b.a.x_2;
import f.b.a.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InfoCategoryModel extends InfoCategoryModelBase implements y_2, InfoCategoryModelBuilder {
    @Override
    public void E(n controller) {
        // Registers with the controller before further processing.
        controller.addInternal(this);
        F(controller);
    }

    @Override
    public s_2 N(long id) {
        super.N(id);
        return this;
    }

    @Override
    public void U(Object view) {
    }

    @Override
    public InfoCategoryModelBuilder id(CharSequence id) {
        O(id);
        return this;
    }

    @Override
    public InfoCategoryModelBuilder onClick(Function1<? super Info, Unit> onClick) {
        // Setters call R first so changes after adding to the controller are caught.
        R();
        this.onClickListener = onClick;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InfoCategoryModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InfoCategoryModelBase that = (InfoCategoryModel) o;
        Info info = this.info;
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        // Only the presence of a listener counts, so a new lambda on every build does not force a
        // rebind.
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public void f(Object view, int position) {
        V("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        Info info = this.info;
        // Zeros stand for fields not part of this model; the listener adds 1 only when present,
        // matching equals.
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (info != null ? info.hashCode() : 0)) * 31
                + (onClickListener != null ? 1 : 0);
    }

    @Override
    public InfoCategoryModelBuilder info(Info info) {
        R();
        this.info = info;
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder("InfoModel_{info=").append(info).append("}").append(super.toString()).toString();
    }

    @Override
    public void z(x_2 holder, Object view, int position) {
        V("The model was changed between being added to the controller and being bound.", position);
    }
}
