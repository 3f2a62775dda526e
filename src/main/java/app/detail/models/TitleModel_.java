/*
 * Adds the Epoxy builder methods and checks to the heading model. title and setTextRes set the
 * text or the string resource, each calling onMutation first. equals and hashCode cover text,
 * textRes and colorRes, so a change to any of these fields makes Epoxy rebind the row.
 */
package app.detail.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated model for a section title: a HeadingModel whose text is a string or a string resource.
 */
public class TitleModel_ extends HeadingModel implements GeneratedModel<View> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public TitleModel_ title(String title) {
    onMutation();
    this.text = title;
    return this;
  }

  public TitleModel_ setTextRes(int textRes) {
    onMutation();
    this.textRes = textRes;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleModel_) || !super.equals(o)) return false;
    TitleModel_ that = (TitleModel_) o;
    // colorRes is compared by value, so two boxed Integers that hold the same resource id count as
    // equal.
    return (text != null ? text.equals(that.text) : that.text == null) && textRes == that.textRes
        && (colorRes != null ? colorRes.equals(that.colorRes) : that.colorRes == null);
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the factor 31, in the same order that equals compares them.
    int result = super.hashCode();
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + textRes;
    result = 31 * result + (colorRes != null ? colorRes.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TitleModel_{text=" + text + ", textRes=" + textRes + ", colorRes=" + colorRes + "}" + super.toString();
  }
}
