/*
 * Builds the group card's view tree in code with Anko: a fixed-size card holding a vertical
 * column, with a picture above a title. The image and title views are kept in imgGroup and
 * txtTitle. Both stay null until createView runs, and GroupModel.bind reads them, throwing if
 * either is missing.
 */
package app.detail.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.card.CallbackCardView;
import app.ui.decoration.StyleExtensionsKt;
import app.ui.layout.ComponentBase;
import f.m.a.Extensions;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class GroupView extends ComponentBase {

    public ImageView imgGroup;
    public TextView txtTitle;

    public GroupView(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        CallbackCardView card = new CallbackCardView(context);
        // dip converts dp to pixels for the screen density; at density 2.0 the card is 416 by 432
        // px.
        int width = DimensionsKt.dip(card.getContext(), 208);
        int height = DimensionsKt.dip(card.getContext(), 216);
        card.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        StyleExtensionsKt.applyListCardStyle(card);

        View layout = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(card), 0));
        _LinearLayout column = (_LinearLayout) layout;
        View image = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        ((ImageView) image).setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.addView(column, image);
        ImageView imageView = (ImageView) image;
        // The picture takes 106 of the card's 216 dp height. That leaves 110 dp for the title, of
        // which its 16 dp top and bottom padding uses 32.
        int imageHeight = DimensionsKt.dip(column.getContext(), 106);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight));
        this.imgGroup = imageView;

        View title = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        TextView titleView = (TextView) title;
        Extensions.applyTitleWhiteStyle(titleView);
        // Long group names are cut to four lines.
        titleView.setMaxLines(4);
        titleView.setIncludeFontPadding(false);
        int padding = DimensionsKt.dip(titleView.getContext(), 16);
        titleView.setPadding(padding, padding, padding, padding);
        AnkoInternals.addView(column, title);
        txtTitle = titleView;

        // The column goes into the card only after both children are in it. The card is then added
        // to the Anko context and returned as the root.
        AnkoInternals.addView(card, layout);
        AnkoInternals.addView(ui, card);
        return card;
    }
}
