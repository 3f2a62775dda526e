/*
 * Describes one news row to an Epoxy controller. buildView lays out the row once in code, bind
 * fills it from newsItem, showDivider and onNewsItemClick, and the chained setters change those
 * fields. Each setter calls onMutation, and handlePreBind and handlePostBind check that the model
 * was not changed after it was added or while it was binding. equals and hashCode decide whether
 * Epoxy treats the row as changed between two builds of the controller.
 */
package app.core.ui.screens.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.NewsItem;
import f.m.a.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.DimensionsKt;

/**
 * Generated model for one news row: the title and the date of the item, a line below it when
 * showDivider is set; a tap hands the item to onNewsItemClick.
 */
public class NewsItemModel_ extends EpoxyModelWithView<LinearLayout> implements GeneratedModel<LinearLayout> {

  public NewsItem newsItem;
  public Function1<? super NewsItem, Unit> onNewsItemClick;
  public boolean showDivider;

  @Override
  public LinearLayout buildView(ViewGroup parent) {
    Context context = parent.getContext();
    // This is 16 dp in pixels. It is used for the side insets, the space above the title and the
    // space below the date.
    int padding = DimensionsKt.dip(context, 16);
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.VERTICAL);
    row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    row.setBackground(Extensions.attrDrawable(row, R.attr.selectableItemBackground));
    TextView title = new TextView(context);
    Extensions.applyEmphasisStyle(title);
    title.setPadding(padding, padding, padding, 0);
    row.addView(title);
    TextView date = new TextView(context);
    Extensions.applyTextStyle(date);
    date.setPadding(padding, 0, padding, padding);
    row.addView(date);
    // The third child is a 1 dp line across the row, and bind shows or hides it according to
    // showDivider.
    View divider = new View(context);
    divider.setBackgroundColor(Extensions.colorFrom(divider, R.color.textPrimary, 10));
    row.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionsKt.dip(context, 1)));
    return row;
  }

  @Override
  public void bind(LinearLayout view) {
    ((TextView) view.getChildAt(0)).setText(newsItem.getTitle());
    ((TextView) view.getChildAt(1)).setText(newsItem.getTime() != null
        ? Extensions.format(newsItem.getTime(), view.getContext(), false, null, null, 14) : null);
    // The indexes follow the order buildView adds the children in: 0 is the title, 1 is the date
    // and 2 is the divider. The date line is left empty when the item has no time.
    Extensions.setVisible(view.getChildAt(2), showDivider);
    Extensions.clicks(view, 0L, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View clicked) {
        // newsItem is read when the row is tapped, so the listener receives the item bound most
        // recently.
        onNewsItemClick.invoke(newsItem);
        return Unit.INSTANCE;
      }
    }, 1);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public NewsItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public NewsItemModel_ newsItem(NewsItem newsItem) {
    // onMutation runs before each write, so a change to a model that is already added to a
    // controller is reported.
    onMutation();
    this.newsItem = newsItem;
    return this;
  }

  public NewsItemModel_ onNewsItemClick(Function1<? super NewsItem, Unit> onNewsItemClick) {
    onMutation();
    this.onNewsItemClick = onNewsItemClick;
    return this;
  }

  public NewsItemModel_ showDivider(boolean showDivider) {
    onMutation();
    this.showDivider = showDivider;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LinearLayout object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LinearLayout object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewsItemModel_) || !super.equals(o)) return false;
    NewsItemModel_ that = (NewsItemModel_) o;
    // Only the presence of a listener counts, as in the other generated models.
    return (newsItem != null ? newsItem.equals(that.newsItem) : that.newsItem == null)
        && (onNewsItemClick == null) == (that.onNewsItemClick == null)
        && showDivider == that.showDivider;
  }

  @Override
  public int hashCode() {
    int result = 31 * super.hashCode() + (newsItem != null ? newsItem.hashCode() : 0);
    // As in equals, only whether a listener is set counts. Two rows with different listeners
    // therefore compare and hash the same, and Epoxy does not rebind a row for that difference
    // alone.
    result = 31 * result + (onNewsItemClick != null ? 1 : 0);
    return 31 * result + (showDivider ? 1 : 0);
  }

  @Override
  public String toString() {
    // The listener is left out of the text.
    return "NewsItemModel_{newsItem=" + newsItem + ", showDivider=" + showDivider + "}" + super.toString();
  }
}
