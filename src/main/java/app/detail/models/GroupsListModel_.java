/*
 * Adds the chained setters of GroupsListModelBuilder and Epoxy's change tracking to
 * GroupsListModel. Each setter calls onMutation before writing a field. equals and hashCode
 * compare groups by value but onGroupClick only by whether it is set. The pre-bind and post-bind
 * hooks check that the model was not altered after being added to a controller.
 */
package app.detail.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.Group;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GroupsListModel_ extends GroupsListModel
    implements GeneratedModel<View>, GroupsListModelBuilder {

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
    if (!(o instanceof GroupsListModel_)) return false;
    if (!super.equals(o)) return false;
    GroupsListModel_ that = (GroupsListModel_) o;
    if (groups != null ? !groups.equals(that.groups) : that.groups != null) {
      return false;
    }
    // Callbacks count only as set or unset, so swapping in a different non-null lambda alone is
    // not seen as a change.
    if ((onGroupClick == null) != (that.onGroupClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (groups != null ? groups.hashCode() : 0);
    // Mirrors equals: the callback adds 1 when set and 0 otherwise, so models with different
    // non-null callbacks still hash alike.
    result = 31 * result + (onGroupClick != null ? 1 : 0);
    return result;
  }

  @Override
  public GroupsListModelBuilder groups(List<Group> groups) {
    // onMutation runs before the write, so a change made after the model was added to a controller
    // is detected.
    onMutation();
    this.groups = groups;
    return this;
  }

  @Override
  public String toString() {
    return "GroupsListModel_{" +
        "groups=" + groups +
        "}" + super.toString();
  }

  @Override
  public GroupsListModelBuilder title(CharSequence title) {
    // The title is not kept; it becomes the id through id(CharSequence), so two rows with the same
    // title share an id.
    id(title);
    return this;
  }

  @Override
  public GroupsListModelBuilder onGroupClick(
      Function1<? super Group, Unit> onGroupClick) {
    onMutation();
    this.onGroupClick = onGroupClick;
    return this;
  }
}
