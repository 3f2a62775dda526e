/*
 * Describes a custom field row to an Epoxy controller. buildView creates one padded TextView, and
 * bind writes the field's name and value into it as a single styled string. The customField setter
 * calls onMutation before writing, the bind hooks check that the field was not changed after the
 * model was added, and equals and hashCode compare the field, so Epoxy rebinds the row only when
 * the field differs.
 */
package app.detail.models;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.CustomField;

/**
 * Generated model for one custom field row: the field's name in bold, then its value.
 */
public class CustomFieldModel_ extends EpoxyModelWithView<TextView> implements GeneratedModel<TextView> {

  public CustomField customField;

  @Override
  public TextView buildView(ViewGroup parent) {
    TextView view = new TextView(parent.getContext());
    // This is 16 dp in pixels, and the vertical padding is a quarter of it. For example, at
    // density 3 the sides get 48 px and the top and bottom get 12 px.
    int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
    view.setPadding(padding, padding / 4, padding, padding / 4);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(TextView view) {
    // Produces "name: value" with the name in bold. A null name drops both the name and the colon,
    // a null value leaves "name: ", and when both are null the text is empty.
    SpannableStringBuilder text = new SpannableStringBuilder();
    // customField must be set before binding; only its name and value may be null.
    String name = customField.getName();
    if (name != null) {
      // SPAN_EXCLUSIVE_EXCLUSIVE stops the bold style from spreading to the ": " and the value
      // that are appended after it.
      text.append(name, new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(": ");
    }
    String value = customField.getValue();
    if (value != null) {
      text.append(value);
    }
    view.setText(text);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CustomFieldModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public CustomFieldModel_ customField(CustomField customField) {
    onMutation();
    this.customField = customField;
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
    if (!(o instanceof CustomFieldModel_) || !super.equals(o)) return false;
    CustomFieldModel_ that = (CustomFieldModel_) o;
    return customField != null ? customField.equals(that.customField) : that.customField == null;
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + (customField != null ? customField.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "CustomFieldModel_{customField=" + customField + "}" + super.toString();
  }
}
