/*
 * Builds the shared program screen's view tree in code with Anko: a vertical root that holds a
 * toolbar, a program list and a bottom bar. The bottom bar holds three alternative panels: add and
 * discard buttons, a sign-in prompt and an added confirmation. The panels and the buttons are kept
 * in public fields. SharedProgramFragment attaches click handlers to the buttons, and
 * UserProgramConsumer chooses which panel is visible, so none of those fields may be read before
 * createView has run. The list is driven by the controller and the item decoration passed to the
 * constructor.
 */
package app.friends.share.program;

import android.content.Context;
import android.view.Gravity;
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

public final class SharedProgramLayout extends ComponentBase {
    /**
     * The three button fields are set in createView, and the fragment attaches click streams to
     * them.
     */
    public TextView btnAdd;
    public TextView btnDiscard;
    public TextView btnLogin;
    /**
     * The three panel fields are switched on and off by UserProgramConsumer.
     */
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
        // The same vertical factory is reused later for the signed-out panel.
        Function1<Context, _LinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View view = verticalLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        LinearLayout rootLayout = (_LinearLayout) view;
        // The root fills its parent in both directions.
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ComponentBase toolbarComponent = Extensions.component(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0), null, ToolbarUi.class);
        toolbarComponent.getView();
        AnkoInternals.addView(rootLayout, toolbarComponent.getView());
        // Kept so the toolbar can be registered with the list's lifting helper at the end.
        View toolbarView = toolbarComponent.getView();
        Context context = rootLayout.getContext();
        FriendSharedProgramController controller = this.controller;
        // The constructor's single decoration is wrapped in a one-element list for ProgramListUi.
        List decorations = CollectionsKt.listOf(this.itemDecoration);
        ProgramListUi programList = new ProgramListUi(context, null, controller, decorations, null, null, null, 114);
        programList.getView();
        AnkoInternals.addView(rootLayout, programList.getView());
        // Height 0 with weight 1 gives the list whatever height the toolbar and bottom bar leave;
        // e.g. a 700dp root with a 56dp toolbar and a 120dp bar leaves 524dp for the list.
        programList.getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        View bottomView = linearLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0));
        _LinearLayout bottomBar = (_LinearLayout) bottomView;
        CustomViewPropertiesKt.setBackgroundColorResource(bottomBar, R.color.background);
        Context elevationContext = bottomBar.getContext();
        // The 8dp elevation makes the bar cast a shadow over the list.
        bottomBar.setElevation(DimensionsKt.dip(elevationContext, 8));
        // Centers the bar contents both ways.
        bottomBar.setGravity(Gravity.CENTER);
        Context verticalPaddingContext = bottomBar.getContext();
        // The 24dp vertical and 32dp horizontal padding surround whichever panel is showing.
        CustomViewPropertiesKt.setVerticalPadding(bottomBar, DimensionsKt.dip(verticalPaddingContext, 24));
        Context horizontalPaddingContext = bottomBar.getContext();
        CustomViewPropertiesKt.setHorizontalPadding(bottomBar, DimensionsKt.dip(horizontalPaddingContext, 32));

        // Buttons shown to a signed-in user who has not added the program yet
        View buttonsView = linearLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(bottomBar), 0));
        // Holds the discard and add buttons side by side.
        _LinearLayout buttonsLayout = (_LinearLayout) buttonsView;
        // Plain TextViews serve as the screen's buttons once buttonStyle is applied.
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View discardView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(buttonsLayout), 0));
        TextView discardText = (TextView) discardView;
        StyleExtensionsKt.buttonStyle(discardText);
        discardText.setBackgroundResource(R.drawable.btn_cancel_background);
        CustomViewPropertiesKt.setTextColorResource(discardText, R.color.buttonRed);
        discardText.setText(R.string.general_discard);
        AnkoInternals.addView(buttonsLayout, discardView);
        // Width 0 with weight 1 on both buttons splits the row evenly; this 4dp right margin and
        // the add button's 4dp left margin leave an 8dp gap between them.
        LinearLayout.LayoutParams discardParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
        Context discardContext = buttonsLayout.getContext();
        discardParams.rightMargin = DimensionsKt.dip(discardContext, 4);
        discardText.setLayoutParams(discardParams);
        // Kept so the fragment can bind the discard handler.
        this.btnDiscard = discardText;
        View addView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(buttonsLayout), 0));
        TextView addText = (TextView) addView;
        StyleExtensionsKt.buttonStyle(addText);
        addText.setText(R.string.general_add);
        AnkoInternals.addView(buttonsLayout, addView);
        LinearLayout.LayoutParams addParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
        Context addContext = buttonsLayout.getContext();
        addParams.leftMargin = DimensionsKt.dip(addContext, 4);
        addText.setLayoutParams(addParams);
        // Kept so the fragment can bind the add handler.
        this.btnAdd = addText;
        AnkoInternals.addView(bottomBar, buttonsView);
        buttonsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The three panels share the bar, and UserProgramConsumer's conditions show only one of
        // them at a time.
        this.layoutLoggedIn = buttonsLayout;

        // Sign-in prompt shown to a signed-out user
        View loggedOutView = verticalLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(bottomBar), 0));
        // Stacks the sign-in button above its explanation.
        _LinearLayout loggedOutLayout = (_LinearLayout) loggedOutView;
        View signInView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(loggedOutLayout), 0));
        TextView signInText = (TextView) signInView;
        StyleExtensionsKt.buttonStyle(signInText);
        signInText.setText(R.string.general_sign_in);
        AnkoInternals.addView(loggedOutLayout, signInView);
        // Wrap-content width lets the gravity below center the button instead of stretching it.
        LinearLayout.LayoutParams signInParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Centers the button horizontally within the vertical layout.
        signInParams.gravity = Gravity.CENTER_HORIZONTAL;
        signInText.setLayoutParams(signInParams);
        // Kept so the fragment can bind the sign-in handler.
        this.btnLogin = signInText;
        View descriptionView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(loggedOutLayout), 0));
        TextView descriptionText = (TextView) descriptionView;
        Extensions.applyTextStyle(descriptionText);
        // Centers the description's lines horizontally inside its full-width box.
        descriptionText.setGravity(Gravity.CENTER_HORIZONTAL);
        // Text that does not fit is cut at the end with an ellipsis.
        descriptionText.setEllipsize(TextUtils.TruncateAt.END);
        descriptionText.setText(R.string.program_share_logged_out_description);
        AnkoInternals.addView(loggedOutLayout, descriptionView);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Context descriptionContext = loggedOutLayout.getContext();
        // The 8dp top margin separates the description from the sign-in button.
        descriptionParams.topMargin = DimensionsKt.dip(descriptionContext, 8);
        descriptionText.setLayoutParams(descriptionParams);
        AnkoInternals.addView(bottomBar, loggedOutView);
        loggedOutLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.layoutLoggedOut = loggedOutLayout;

        // Confirmation shown once the program has been added
        View addedView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(bottomBar), 0));
        // A frame is used so that its single text can be centered by its layout gravity.
        _FrameLayout addedLayout = (_FrameLayout) addedView;
        View addedTextView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(addedLayout), 0));
        TextView addedText = (TextView) addedTextView;
        Extensions.applyTextStyle(addedText);
        addedText.setText(R.string.program_share_added);
        AnkoInternals.addView(addedLayout, addedTextView);
        FrameLayout.LayoutParams addedParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centers the confirmation text horizontally within the full-width frame.
        addedParams.gravity = Gravity.CENTER_HORIZONTAL;
        addedText.setLayoutParams(addedParams);
        AnkoInternals.addView(bottomBar, addedView);
        addedLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.layoutProgramAdded = addedLayout;

        // The bar is added after the list, so it sits below the list at the bottom of the root.
        AnkoInternals.addView(rootLayout, bottomView);
        bottomBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        EpoxyRecyclerView recyclerView = programList.getRecyclerView();
        // Registers the toolbar against the top edge with the list's liftsViews helper.
        Extensions.liftsViews(recyclerView, MapsKt.mapOf(new Pair<>(toolbarView, Edge.TOP)), 0, 0, null, null, 30);
        // The root is attached to the Anko context and then returned as this component's view.
        AnkoInternals.addView(ui, view);
        return view;
    }
}
