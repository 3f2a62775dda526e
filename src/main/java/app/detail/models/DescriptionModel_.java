/*
 * Describes a description block to an Epoxy controller. buildView creates a padded TextView whose
 * links can be tapped, and bind parses the HTML in text into it. The text setter calls onMutation
 * before writing, the bind hooks check that text was not changed after the model was added, and
 * equals and hashCode compare text, so the row rebinds only when the text changes.
 */
package app.detail.models;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.decoration.HtmlImageGetter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated model for a description block: the HTML text, with its images and links, in a
 * full-width TextView.
 */
public class DescriptionModel_ extends EpoxyModelWithView<TextView> implements GeneratedModel<TextView> {

  public String text;

  @Override
  public TextView buildView(ViewGroup parent) {
    TextView view = new TextView(parent.getContext());
    // This is 16 dp in pixels, and the top and bottom get half of it.
    int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
    view.setPadding(padding, padding / 2, padding, padding / 2);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // LinkMovementMethod makes the link spans that Html.fromHtml creates respond to taps.
    view.setMovementMethod(LinkMovementMethod.getInstance());
    return view;
  }

  /**
   * A null text clears the view. Images in the HTML are loaded through an HtmlImageGetter tied to
   * this view, and a new getter is created on each bind.
   */
  @Override
  public void bind(TextView view) {
    // 62: compact separators for all block elements except paragraphs, as on the info screen
    view.setText(text != null ? Html.fromHtml(text, 62, new HtmlImageGetter(view.getContext(), view), null) : null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DescriptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public DescriptionModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TextView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TextView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DescriptionModel_) || !super.equals(o)) return false;
    DescriptionModel_ that = (DescriptionModel_) o;
    return text != null ? text.equals(that.text) : that.text == null;
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + (text != null ? text.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "DescriptionModel_{text=" + text + "}" + super.toString();
  }
}
