/*
 * Builds the screen's fragment host: a single FrameLayout that fills its parent and carries the
 * fragment_container id. createView adds it to the Anko context and returns it, and
 * ComponentBase's lazy view calls createView only once, so there is one container per component.
 */
package app.ui.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cz.alrenex.a4e.cdw.R;

import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class FragmentContainerUi extends ComponentBase {
  public FragmentContainerUi(Context context) {
    super(context);
  }

  @Override
  public View createView(AnkoContext<? extends Context> ui) {
    View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
    FrameLayout layout = (_FrameLayout) view;
    // The id is what lets fragment transactions find this container, so it must stay unique within
    // the hierarchy the view joins.
    layout.setId(R.id.fragment_container);
    // Fills the parent in both directions.
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    AnkoInternals.addView(ui, view);
    return view;
  }
}
