/*
 * Adds chained link and onClick setters, id overloads and Epoxy's change tracking to LinkModel.
 * The setters call onMutation before writing. equals and hashCode compare link by value and
 * onClick only by whether it is set. The pre-bind and post-bind hooks verify that the model was
 * not changed after it was added to a controller.
 */
package app.detail.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.Link;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LinkModel_ extends LinkModel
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
    if (!(o instanceof LinkModel_)) return false;
    if (!super.equals(o)) return false;
    LinkModel_ that = (LinkModel_) o;
    if (link != null ? !link.equals(that.link) : that.link != null) {
      return false;
    }
    // onClick counts only as set or unset, so replacing one non-null lambda with another is not
    // treated as a change.
    if ((onClick == null) != (that.onClick == null)) {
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
    result = 31 * result + (link != null ? link.hashCode() : 0);
    // Matches equals: onClick contributes 1 when set and 0 otherwise.
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClick is left out of the text; only link and the base description appear.
    return "LinkModel_{" +
        "link=" + link +
        "}" + super.toString();
  }

  @Override
  public LinkModel_ id(CharSequence key) {
    // Returns LinkModel_ so a chain can go on to link and onClick.
    super.id(key);
    return this;
  }

  public LinkModel_ link(Link link) {
    // onMutation comes before the write so a change after adding to a controller is caught.
    onMutation();
    this.link = link;
    return this;
  }

  public LinkModel_ onClick(Function1<? super Link, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }
}
