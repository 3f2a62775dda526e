package app.login;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import app.ui.decoration.StyleExtensionsKt;
import app.ui.layout.ComponentBase;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Centred vertical column holding a title, an intro text and the Google and Facebook buttons.
 */
public final class LoginLayout extends ComponentBase {

  public TextView btnFacebookLogin;
  public TextView btnGoogleLogin;

  public LoginLayout(Context context) {
    super(context);
  }

  @Override
  public View createView(AnkoContext<? extends Context> ui) {

    // Built with a single child-creation pattern: create in the parent's context, style, then add
    // to the parent.
    View linearLayout = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
    _LinearLayout linearLayout2 = (_LinearLayout) linearLayout;
    // Gravity 17 is centre on both axes; the column fills its parent with MATCH_PARENT params.
    linearLayout2.setGravity(17);
    linearLayout2.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    Function1<Context, TextView> textViewCreator = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
    TextView textView = textViewCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(linearLayout2), 0));
    TextView textView2 = textView;
    textView2.setTextSize(23f);
    CustomViewPropertiesKt.setTextColorResource(textView2, R.color.textPrimary);
    textView2.setTypeface(Extensions.emphasizedTypeface(textView2));
    // Gravity 1 centres the text horizontally.
    textView2.setGravity(1);
    textView2.setText(R.string.general_sign_in);
    AnkoInternals.INSTANCE.addView(linearLayout2, textView);

    TextView textView3 = textViewCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(linearLayout2), 0));
    TextView textView4 = textView3;
    Extensions.applyTextStyle(textView4);
    textView4.setLineSpacing(0.0f, 1.2f);
    textView4.setGravity(1);
    textView4.setText(R.string.login_intro_title);
    AnkoInternals.INSTANCE.addView(linearLayout2, textView3);

    // Width is 250 dp converted to pixels, height is WRAP_CONTENT (-2); at density 2.0 this gives
    // 500 px.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimensionsKt.dip(linearLayout2.getContext(), 250), -2);
    layoutParams.topMargin = DimensionsKt.dip(linearLayout2.getContext(), 8);
    // Params are set after the view is added, so they replace whatever the add step assigned.
    textView4.setLayoutParams(layoutParams);

    TextView textView5 = textViewCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(linearLayout2), 0));
    TextView textView6 = textView5;
    StyleExtensionsKt.applySecondaryButtonStyle(textView6);
    // Start gravity keeps the icon and label aligned at the leading edge instead of centred in the
    // button.
    textView6.setGravity(GravityCompat.START);
    Extensions.setDrawableStart(textView6, R.drawable.ic_google);
    textView6.setCompoundDrawablePadding(DimensionsKt.dip(textView6.getContext(), 17));
    CustomViewPropertiesKt.setLeftPadding(textView6, DimensionsKt.dip(textView6.getContext(), 28));
    textView6.setText(R.string.login_with_google);
    AnkoInternals.INSTANCE.addView(linearLayout2, textView5);

    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DimensionsKt.dip(linearLayout2.getContext(), 250), -2);
    // A 51 dp top margin separates the Google button from the intro text; the Facebook button
    // below uses 16 dp.
    layoutParams2.topMargin = DimensionsKt.dip(linearLayout2.getContext(), 51);
    textView6.setLayoutParams(layoutParams2);
    // The fragment wires clicks through this field, so it must be assigned before createView
    // returns.
    btnGoogleLogin = textView6;

    TextView textView7 = textViewCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(linearLayout2), 0));
    TextView textView8 = textView7;
    StyleExtensionsKt.applySecondaryButtonStyle(textView8);
    Extensions.setDrawableStart(textView8, R.drawable.ic_facebook);
    textView8.setGravity(GravityCompat.START);
    textView8.setCompoundDrawablePadding(DimensionsKt.dip(textView8.getContext(), 17));
    CustomViewPropertiesKt.setLeftPadding(textView8, DimensionsKt.dip(textView8.getContext(), 28));
    textView8.setText(R.string.friends_list_login_btn);
    AnkoInternals.INSTANCE.addView(linearLayout2, textView8);

    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(DimensionsKt.dip(linearLayout2.getContext(), 250), -2);
    layoutParams3.topMargin = DimensionsKt.dip(linearLayout2.getContext(), 16);
    textView8.setLayoutParams(layoutParams3);
    // Assigned for the same reason as btnGoogleLogin.
    btnFacebookLogin = textView8;

    AnkoInternals.INSTANCE.addView(ui, linearLayout);
    return linearLayout;
  }
}
