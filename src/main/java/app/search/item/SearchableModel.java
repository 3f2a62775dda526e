package app.search.item;

import android.view.View;

import cz.alrenex.a4e.model.Searchable;

import f.b.a.n;
import f.b.a.s_2;
import f.b.a.x_2;
import f.b.a.y_2;

import java.util.Objects;

/**
 * Model with generated equality, hashing and validation hooks.
 */
public class SearchableModel extends SearchableModelBase implements y_2 {
  @Override
  public s_2 N(long id) {
    super.N(id);
    return this;
  }

  @Override
  public void U(Object obj) {
    View view = (View) obj;
  }

  @Override
  public void z(x_2 holder, Object obj, int i) {
    View view = (View) obj;
    // Throws with this message when the model was changed after being added to the controller.
    V("The model was changed between being added to the controller and being bound.", i);
  }

  @Override
  public void f(Object obj, int i) {
    View view = (View) obj;
    V("The model was changed during the bind call.", i);
  }

  @Override
  public void E(n controller) {
    controller.addInternal(this);
    F(controller);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SearchableModel)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    SearchableModelBase other = (SearchableModelBase) obj;
    Objects.requireNonNull(other);
    Searchable searchable = this.searchable;
    // Searchables are compared by value.
    if (searchable != null ? !searchable.equals(other.searchable) : other.searchable != null) {
      return false;
    }
    // Callbacks are compared only by presence, so swapping in a different lambda does not make two
    // models unequal.
    return (this.onClick == null) == (other.onClick == null);
  }

  @Override
  public int hashCode() {
    int hashCode = super.hashCode() * 31;
    Searchable searchable = this.searchable;
    // The four zero terms keep the hash layout stable; only searchable and whether onClick is set
    // add to the hash.
    return ((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31 + (searchable != null ? searchable.hashCode() : 0)) * 31 + (this.onClick == null ? 0 : 1);
  }

  @Override
  public String toString() {
    StringBuilder a2 = f.c.b.a.a.t("SearchableModel_{searchable=");
    a2.append(this.searchable);
    a2.append("}");
    a2.append(super.toString());
    return a2.toString();
  }
}
