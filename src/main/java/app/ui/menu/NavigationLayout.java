/*
 * Builds its views in code with Anko factories and exposes four of them as public fields, which
 * MenuFragment's UserConsumer changes later. The constructor only stores callbacks. createContent
 * builds the user row, menu rows and logo frame, and createToolbarContent adds the login button,
 * so btnLogin, layoutUser, txtName and imgAvatar stay null until those run. Menu rows are not
 * known here: createContent hands menuCreator a row builder that takes a title, an optional icon,
 * a last-item flag and an init callback, and the caller invokes it once per item. Clicks on
 * logout, the logo and login only forward to the stored callbacks.
 */
package app.ui.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.ui.decoration.StyleExtensionsKt;
import app.list.LiftedScrollScreen;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * This layout shows the signed-in user at the top, navigation items below, a partner logo at the bottom
 * and a login button in the toolbar.
 */
public final class NavigationLayout extends LiftedScrollScreen {

    public final Function0<Unit> onLoginClick;
    public final Function0<Unit> onLogoutClick;
    public final Function0<Unit> onPartnerClick;
    /**
     * Receives the row builder from createContent and decides how many rows exist; MenuFragment
     * calls the builder once per NavigationItem.
     */
    public final Function1<Function4<? super Integer, ? super Integer, ? super Boolean, ? super Function1<? super TextView, Unit>, Unit>, Unit> menuCreator;
    /**
     * imgAvatar, txtName and layoutUser are set by createContent, and btnLogin by
     * createToolbarContent.
     */
    public ImageView imgAvatar;
    public TextView txtName;
    public TextView btnLogin;
    public LinearLayout layoutUser;

    public NavigationLayout(Context context, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation, Function1<? super Function4<? super Integer, ? super Integer, ? super Boolean, ? super Function1<? super TextView, Unit>, Unit>, Unit> menuCreator, Function0<Unit> onLoginClick, Function0<Unit> onLogoutClick, Function0<Unit> onPartnerClick) {
        super(context, bottomNavigation);
        // Cast through the raw Function1 type so the parameter can be stored under the field's
        // narrower generic type; only compile-time typing changes.
        this.menuCreator = (Function1<Function4<? super Integer, ? super Integer, ? super Boolean, ? super Function1<? super TextView, Unit>, Unit>, Unit>) (Function1) menuCreator;
        this.onLoginClick = onLoginClick;
        this.onLogoutClick = onLogoutClick;
        this.onPartnerClick = onPartnerClick;
    }


    @Override
    public void createContent(NestedScrollView view) {
        // Vertical column holding every row. It is attached to the scroll view only at the end,
        // after all children are in place.
        View rootView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(view), 0));
        _LinearLayout column = (_LinearLayout) rootView;
        CustomViewPropertiesKt.setTopPadding(column, DimensionsKt.dip(column.getContext(), 16));

        // User row: avatar, name and logout button, hidden until a signed-in user is known
        View userView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        _LinearLayout userLayout = (_LinearLayout) userView;
        Extensions.setVisible(userLayout, false);
        CustomViewPropertiesKt.setHorizontalPadding(userLayout, DimensionsKt.dip(userLayout.getContext(), 16));
        userLayout.setGravity(Gravity.CENTER_VERTICAL);

        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View avatarView = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(userLayout), 0));
        AnkoInternals.addView(userLayout, avatarView);
        ImageView avatar = (ImageView) avatarView;
        int avatarWidth = DimensionsKt.dip(userLayout.getContext(), 48);
        int avatarHeight = DimensionsKt.dip(userLayout.getContext(), 48);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(avatarWidth, avatarHeight));
        imgAvatar = avatar;

        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View nameView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(userLayout), 0));
        TextView name = (TextView) nameView;
        Extensions.applyEmphasisStyle(name);
        // Keeps a long display name on a single line, cut with an ellipsis at the end.
        name.setMaxLines(1);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setTextColor(Extensions.colorFrom(name, R.color.textPrimary, 80));
        AnkoInternals.addView(userLayout, nameView);
        ViewGroup.MarginLayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int nameMargin = DimensionsKt.dip(userLayout.getContext(), 16);
        nameParams.leftMargin = nameMargin;
        nameParams.rightMargin = nameMargin;
        name.setLayoutParams(nameParams);
        txtName = name;

        View spacer = $$Anko$Factories$Sdk27View.INSTANCE.getSPACE().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(userLayout), 0));
        AnkoInternals.addView(userLayout, spacer);
        // Zero width with weight 1 makes the spacer take all leftover width, which pushes the
        // logout button to the row's end.
        spacer.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));

        View logoutView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(userLayout), 0));
        TextView logoutButton = (TextView) logoutView;
        StyleExtensionsKt.applySecondaryButtonStyle(logoutButton);
        // The click only forwards to onLogoutClick; the fragment supplies the actual logout.
        Extensions.clicks(logoutButton, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onLogoutClick.invoke();
                return Unit.INSTANCE;
            }
        }, 1);
        logoutButton.setText(R.string.navigation_logout);
        AnkoInternals.addView(userLayout, logoutView);

        AnkoInternals.addView(column, userView);
        LinearLayout userRow = (LinearLayout) userView;
        LinearLayout.LayoutParams userParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 24 dp gap between the user row and the first menu item.
        userParams.bottomMargin = DimensionsKt.dip(column.getContext(), 24);
        userRow.setLayoutParams(userParams);
        layoutUser = userRow;

        // menuCreator calls this builder once per item. Each call appends a row to the column and,
        // unless the item is the last, a divider.
        menuCreator.invoke((itemText, iconResId, isLastItem, init) -> {
            View itemView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
            TextView row = (TextView) itemView;
            // Each row spans the full width at a fixed height of 64 dp.
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionsKt.dip(row.getContext(), 64)));
            Extensions.applyTextStyle(row);
            row.setTextColor(Extensions.colorFrom(row, R.color.textPrimary, 80));
            row.setBackground(Extensions.attrDrawable(row, R.attr.selectableItemBackground));
            row.setText(itemText);

            // A null icon leaves the row text-only; the drawable padding and tint below then have
            // no icon to act on.
            if (iconResId != null) {
                Extensions.setDrawableStart(row, iconResId);
            }

            row.setCompoundDrawablePadding(DimensionsKt.dip(row.getContext(), 16));
            CustomViewPropertiesKt.setLeftPadding(row, DimensionsKt.dip(row.getContext(), 16));
            row.setGravity(Gravity.CENTER_VERTICAL);
            Extensions.tintDrawables(row, R.color.textPrimary, 50);

            // init runs before the row is added, so the caller can attach listeners such as the
            // click that opens the item's fragment.
            init.invoke(row);
            AnkoInternals.addView(column, itemView);

            // Divider between items, skipped after the last one
            if (!isLastItem) {
                // With three items this adds two dividers, after the first and second rows. Each
                // divider is 1 dp high with 16 dp side margins.
                View divider = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
                divider.setBackgroundColor(Extensions.colorFrom(divider, R.color.textPrimary, 10));
                AnkoInternals.addView(column, divider);
                int dividerHeight = DimensionsKt.dip(column.getContext(), 1);
                ViewGroup.MarginLayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
                int dividerMargin = DimensionsKt.dip(column.getContext(), 16);
                dividerParams.leftMargin = dividerMargin;
                dividerParams.rightMargin = dividerMargin;
                divider.setLayoutParams(dividerParams);
            }

            return Unit.INSTANCE;
        });

        // Frame for the partner logo, placed after all menu rows.
        View bottomView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        _FrameLayout bottomFrame = (_FrameLayout) bottomView;
        View logoView = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(bottomFrame), 0));
        ImageView logo = (ImageView) logoView;
        logo.setBackground(Extensions.attrDrawable(logo, R.attr.selectableItemBackgroundBorderless));
        Extensions.clicks(logo, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onPartnerClick.invoke();
                return Unit.INSTANCE;
            }
        }, 1);
        logo.setImageResource(R.drawable.menu_logo);
        AnkoInternals.addView(bottomFrame, logoView);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.CENTER;
        logoView.setLayoutParams(logoParams);
        AnkoInternals.addView(column, bottomView);
        // Height 0 with weight 1 gives the frame whatever height the column has left after the
        // rows, and the logo is centered in it.
        bottomView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));

        // Attaching the finished column last puts the whole tree into the scroll view in one step.
        AnkoInternals.addView(view, rootView);
    }

    @Override
    public void createToolbarContent(Toolbar toolbar) {
        // Login button placed in the toolbar at the end, vertically centered, with a 16 dp end
        // margin.
        View loginView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        TextView loginButton = (TextView) loginView;
        ViewGroup.MarginLayoutParams loginParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        loginParams.setMarginEnd(DimensionsKt.dip(loginButton.getContext(), 16));
        loginButton.setLayoutParams(loginParams);

        // Hidden until UserConsumer sets its visibility from the current user.
        Extensions.setVisible(loginButton, false);
        StyleExtensionsKt.applySecondaryButtonStyle(loginButton);

        Extensions.clicks(loginButton, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onLoginClick.invoke();
                return Unit.INSTANCE;
            }
        }, 1);

        loginButton.setText(R.string.general_sign_in);
        AnkoInternals.addView(toolbar, loginView);
        // Stored so that UserConsumer can toggle it; null until this method has run.
        btnLogin = loginButton;
    }
}
