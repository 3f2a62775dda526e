/*
 * Builds the sign-in view in code with Anko: a vertical column holding a title, an intro text and
 * two styled buttons for Google and Facebook. The two button fields are null until createView has
 * run, so LoginFragment reads them only after the view exists.
 */
package app.login;

import android.content.Context;
import android.view.Gravity;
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

public final class LoginLayout extends ComponentBase {

  public TextView btnFacebookLogin;
  public TextView btnGoogleLogin;

  public LoginLayout(Context context) {
    super(context);
  }

  @Override
  public View createView(AnkoContext<? extends Context> ui) {

    // Theme id 0 asks for no theme wrapper around the context. The column is added to ui only at
    // the end, after every child is attached.
    View rootView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
    _LinearLayout column = (_LinearLayout) rootView;
    // Centred on both axes; the column fills its parent.
    column.setGravity(Gravity.CENTER);
    column.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // One TextView factory is reused for the title, the intro text and both buttons. Each is
    // created from the column's context.
    Function1<Context, TextView> textViewCreator = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
    TextView titleText = textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
    // setTextSize with a bare float uses scaled pixels, so this is 23 sp.
    titleText.setTextSize(23f);
    CustomViewPropertiesKt.setTextColorResource(titleText, R.color.textPrimary);
    titleText.setTypeface(Extensions.emphasizedTypeface(titleText));
    titleText.setGravity(Gravity.CENTER_HORIZONTAL);
    titleText.setText(R.string.general_sign_in);
    AnkoInternals.addView(column, titleText);

    TextView introText = textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
    Extensions.applyTextStyle(introText);
    // Adds no extra spacing and multiplies line height by 1.2, so a 20 px line becomes 24 px.
    introText.setLineSpacing(0.0f, 1.2f);
    introText.setGravity(Gravity.CENTER_HORIZONTAL);
    introText.setText(R.string.login_intro_title);
    AnkoInternals.addView(column, introText);

    // Width is 250 dp converted to pixels, height wraps the content; at density 2.0 this gives
    // 500 px.
    LinearLayout.LayoutParams introParams = new LinearLayout.LayoutParams(DimensionsKt.dip(column.getContext(), 250), LinearLayout.LayoutParams.WRAP_CONTENT);
    introParams.topMargin = DimensionsKt.dip(column.getContext(), 8);
    introText.setLayoutParams(introParams);

    TextView googleButton = textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
    StyleExtensionsKt.applySecondaryButtonStyle(googleButton);
    // Set after the shared button style, so this leading alignment replaces any gravity that style
    // applies.
    googleButton.setGravity(GravityCompat.START);
    Extensions.setDrawableStart(googleButton, R.drawable.ic_google);
    // Puts 17 dp between icon and label. setLeftPadding changes only the left side to 28 dp,
    // keeping the style's other paddings.
    googleButton.setCompoundDrawablePadding(DimensionsKt.dip(googleButton.getContext(), 17));
    CustomViewPropertiesKt.setLeftPadding(googleButton, DimensionsKt.dip(googleButton.getContext(), 28));
    googleButton.setText(R.string.login_with_google);
    AnkoInternals.addView(column, googleButton);

    LinearLayout.LayoutParams googleParams = new LinearLayout.LayoutParams(DimensionsKt.dip(column.getContext(), 250), LinearLayout.LayoutParams.WRAP_CONTENT);
    // 51 dp separates the buttons from the intro text, while the Facebook button sits only 16 dp
    // below Google, which groups the two buttons.
    googleParams.topMargin = DimensionsKt.dip(column.getContext(), 51);
    googleButton.setLayoutParams(googleParams);
    // Kept so LoginFragment can attach the Google click listener.
    btnGoogleLogin = googleButton;

    TextView facebookButton = textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
    StyleExtensionsKt.applySecondaryButtonStyle(facebookButton);
    Extensions.setDrawableStart(facebookButton, R.drawable.ic_facebook);
    facebookButton.setGravity(GravityCompat.START);
    facebookButton.setCompoundDrawablePadding(DimensionsKt.dip(facebookButton.getContext(), 17));
    CustomViewPropertiesKt.setLeftPadding(facebookButton, DimensionsKt.dip(facebookButton.getContext(), 28));
    facebookButton.setText(R.string.friends_list_login_btn);
    AnkoInternals.addView(column, facebookButton);

    LinearLayout.LayoutParams facebookParams = new LinearLayout.LayoutParams(DimensionsKt.dip(column.getContext(), 250), LinearLayout.LayoutParams.WRAP_CONTENT);
    facebookParams.topMargin = DimensionsKt.dip(column.getContext(), 16);
    facebookButton.setLayoutParams(facebookParams);
    btnFacebookLogin = facebookButton;

    // The finished column is attached to ui and also returned as the component's root view.
    AnkoInternals.addView(ui, rootView);
    return rootView;
  }
}
