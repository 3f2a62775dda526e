/*
 * Adds a chained tags setter, id overloads and Epoxy's change tracking to TagsModel. Beyond the
 * base class, equals and hashCode depend only on the tags list, so an equal list of strings counts
 * as unchanged.
 */
package app.detail.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public class TagsModel_ extends TagsModel
    implements GeneratedModel<View> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel<View> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(View object) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TagsModel_)) return false;
    if (!super.equals(o)) return false;
    TagsModel_ that = (TagsModel_) o;
    // List equality compares the elements in order, so the same tags in a different order count as
    // a change.
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Uses the list's order-sensitive hash to match equals.
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TagsModel_{" +
        "tags=" + tags +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TagsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public TagsModel_ tags(List<String> tags) {
    // onMutation runs before the new list is stored, so a change made after adding to a controller
    // is detected.
    onMutation();
    this.tags = tags;
    return this;
  }
}
