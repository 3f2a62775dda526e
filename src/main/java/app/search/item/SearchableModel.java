/*
 * Epoxy model for one search row that adds debug checks, equality and hashing on top of
 * SearchableModelBase. The controller calls addTo before any bind. handlePreBind and
 * handlePostBind then check that the state captured in hashCode has not changed since the model
 * was added. searchable and onClick must therefore not be changed after addTo.
 */
package app.search.item;

import android.view.View;

import cz.alrenex.a4e.model.Searchable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class SearchableModel extends SearchableModelBase implements GeneratedModel {
  @Override
  public EpoxyModel id(long id) {
    // Returns this so that calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public void unbind(View obj) {
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
    View view = (View) obj;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Object obj, int position) {
    View view = (View) obj;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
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
    if (searchable != null ? !searchable.equals(other.searchable) : other.searchable != null) {
      return false;
    }
    // Only the presence of a callback counts here, so two models with different callbacks but the
    // same searchable compare equal.
    return (this.onClick == null) == (other.onClick == null);
  }

  @Override
  public int hashCode() {
    // The four zero terms only shift the sum. Only the base hash, searchable's hash and the 0-or-1
    // callback flag vary. Example: with a null searchable and no callback, the result is
    // super.hashCode() times 31 to the sixth power.
    int hashCode = super.hashCode() * 31;
    Searchable searchable = this.searchable;
    return ((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31 + (searchable != null ? searchable.hashCode() : 0)) * 31 + (this.onClick == null ? 0 : 1);
  }

  @Override
  public String toString() {
    // Only searchable is listed, followed by the base model's string; onClick is left out.
    StringBuilder builder = new StringBuilder().append("SearchableModel_{searchable=");
    builder.append(this.searchable);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
}
