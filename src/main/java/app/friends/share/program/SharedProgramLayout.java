package app.friends.share.program;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.screens.friends.share.FriendSharedProgramController;

import app.ui.decoration.Edge;
import app.ui.decoration.StyleExtensionsKt;
import app.ui.layout.ComponentBase;
import app.ui.layout.ProgramListUi;
import app.ui.layout.ToolbarUi;
import f.m.a.Extensions;

import java.util.List;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

/**
 * Builds the screen in code: toolbar, program list filling the remaining height, and a bottom bar
 * with three alternative groups whose visibility UserProgramConsumer sets.
 */
public final class SharedProgramLayout extends ComponentBase {
    public TextView btnAdd;
    public TextView btnDiscard;
    public TextView btnLogin;
    public ViewGroup layoutLoggedIn;
    public ViewGroup layoutLoggedOut;
    public ViewGroup layoutProgramAdded;
    public final FriendSharedProgramController controller;
    public final RecyclerView.ItemDecoration itemDecoration;

    public SharedProgramLayout(Context context, FriendSharedProgramController controller, RecyclerView.ItemDecoration itemDecoration) {
        super(context);
        this.controller = controller;
        this.itemDecoration = itemDecoration;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _LinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View view = verticalLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        LinearLayout rootLayout = (_LinearLayout) view;
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ComponentBase toolbarComponent = Extensions.component(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootLayout), 0), null, ToolbarUi.class);
        toolbarComponent.getView();
        AnkoInternals.INSTANCE.addView(rootLayout, toolbarComponent.getView());
        View toolbarView = ((ToolbarUi) toolbarComponent).getView();
        Context context = rootLayout.getContext();
        FriendSharedProgramController controller = this.controller;
        List decorations = CollectionsKt.listOf(this.itemDecoration);
        ProgramListUi programList = new ProgramListUi(context, null, controller, decorations, null, null, null, 114);
        programList.getView();
        AnkoInternals.INSTANCE.addView(rootLayout, programList.getView());
        // Height 0 with weight 1 makes the list take all space between the toolbar and the bottom
        // bar.
        programList.getView().setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        View bottomView = linearLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootLayout), 0));
        _LinearLayout bottomBar = (_LinearLayout) bottomView;
        CustomViewPropertiesKt.setBackgroundColorResource(bottomBar, R.color.background);
        Context context1 = bottomBar.getContext();
        // Elevation 8 in display units lifts the bar above the scrolling list.
        bottomBar.setElevation(DimensionsKt.dip(context1, 8));
        // Gravity 17 centers the bar contents both ways.
        bottomBar.setGravity(17);
        Context context2 = bottomBar.getContext();
        // Both padding values are converted from display units; 24 and 32 here.
        CustomViewPropertiesKt.setVerticalPadding(bottomBar, DimensionsKt.dip(context2, 24));
        Context context3 = bottomBar.getContext();
        CustomViewPropertiesKt.setHorizontalPadding(bottomBar, DimensionsKt.dip(context3, 32));

        // Buttons shown to a signed-in user who has not added the program yet
        View buttonsView = linearLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(bottomBar), 0));
        _LinearLayout buttonsLayout = (_LinearLayout) buttonsView;
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View discardView = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(buttonsLayout), 0));
        TextView discardText = (TextView) discardView;
        StyleExtensionsKt.buttonStyle(discardText);
        discardText.setBackgroundResource(R.drawable.btn_cancel_background);
        CustomViewPropertiesKt.setTextColorResource(discardText, R.color.buttonRed);
        discardText.setText(R.string.general_discard);
        AnkoInternals.INSTANCE.addView(buttonsLayout, discardView);
        TextView discardButton = (TextView) discardView;
        // Width 0 with weight 1 splits the row evenly between the two buttons.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0F);
        Context context4 = buttonsLayout.getContext();
        // The 4-unit right margin here plus the 4-unit left margin on the add button leaves an
        // 8-unit gap.
        params.rightMargin = DimensionsKt.dip(context4, 4);
        discardButton.setLayoutParams(params);
        this.btnDiscard = discardButton;
        View addView = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(buttonsLayout), 0));
        TextView addText = (TextView) addView;
        StyleExtensionsKt.buttonStyle(addText);
        addText.setText(R.string.general_add);
        AnkoInternals.INSTANCE.addView(buttonsLayout, addView);
        TextView addButton = (TextView) addView;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, -2, 1.0F);
        Context context5 = buttonsLayout.getContext();
        params1.leftMargin = DimensionsKt.dip(context5, 4);
        addButton.setLayoutParams(params1);
        this.btnAdd = addButton;
        AnkoInternals.INSTANCE.addView(bottomBar, buttonsView);
        LinearLayout layout1 = (LinearLayout) buttonsView;
        layout1.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.layoutLoggedIn = layout1;

        // Sign-in prompt shown to a signed-out user
        View loggedOutView = verticalLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(bottomBar), 0));
        _LinearLayout loggedOutLayout = (_LinearLayout) loggedOutView;
        View signInView = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(loggedOutLayout), 0));
        TextView signInText = (TextView) signInView;
        StyleExtensionsKt.buttonStyle(signInText);
        signInText.setText(R.string.general_sign_in);
        AnkoInternals.INSTANCE.addView(loggedOutLayout, signInView);
        TextView signInButton = (TextView) signInView;
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-2, -2);
        // Gravity 1 centers the button horizontally within the vertical layout.
        params2.gravity = 1;
        signInButton.setLayoutParams(params2);
        this.btnLogin = signInButton;
        View descriptionView = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(loggedOutLayout), 0));
        TextView descriptionText = (TextView) descriptionView;
        Extensions.applyTextStyle(descriptionText);
        descriptionText.setGravity(1);
        // Long descriptions are cut with an ellipsis at the end.
        descriptionText.setEllipsize(TextUtils.TruncateAt.END);
        descriptionText.setText(R.string.program_share_logged_out_description);
        AnkoInternals.INSTANCE.addView(loggedOutLayout, descriptionView);
        View description = (TextView) descriptionView;
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -2);
        Context context6 = loggedOutLayout.getContext();
        params3.topMargin = DimensionsKt.dip(context6, 8);
        description.setLayoutParams(params3);
        AnkoInternals.INSTANCE.addView(bottomBar, loggedOutView);
        LinearLayout layout2 = (LinearLayout) loggedOutView;
        layout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.layoutLoggedOut = layout2;

        // Confirmation shown once the program has been added
        View addedView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(bottomBar), 0));
        _FrameLayout addedLayout = (_FrameLayout) addedView;
        View addedTextView = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(addedLayout), 0));
        TextView addedText = (TextView) addedTextView;
        Extensions.applyTextStyle(addedText);
        addedText.setText(R.string.program_share_added);
        AnkoInternals.INSTANCE.addView(addedLayout, addedTextView);
        View addedLabel = (TextView) addedTextView;
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(-2, -2);
        params4.gravity = 1;
        addedLabel.setLayoutParams(params4);
        AnkoInternals.INSTANCE.addView(bottomBar, addedView);
        FrameLayout layout3 = (FrameLayout) addedView;
        // All three groups are full width in the bar; only their visibility differs, and none is
        // hidden here, so the first stream emission decides what shows.
        layout3.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.layoutProgramAdded = layout3;

        AnkoInternals.INSTANCE.addView(rootLayout, bottomView);
        ((LinearLayout) bottomView).setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        EpoxyRecyclerView recyclerView = programList.getRecyclerView();
        Edge edge = Edge.TOP;
        // Offsets the list against the toolbar along its top edge so items are not drawn under it.
        Extensions.liftsViews(recyclerView, MapsKt.mapOf(new Pair<>(toolbarView, edge)), 0, 0, null, null, 30);
        AnkoInternals.INSTANCE.addView(ui, view);
        return (LinearLayout) view;
    }
}
