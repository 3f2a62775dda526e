/*
 * Builds a refreshable list screen in Anko and keeps the list for later use. The constructor
 * settles default arguments through a bit mask, and createView then nests root FrameLayout →
 * content FrameLayout → SwipeRefreshLayout → FrameLayout → EpoxyRecyclerView. It also adds a
 * hidden empty-state container above the refresh layout and a hidden centred progress bar above
 * the content. The callbacks, controller, decorations and layout manager are all applied during
 * createView, which ComponentBase runs once through its lazy view, so the list field is set only
 * after the view has been built.
 */
package app.ui.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recycler.ItemClickSupport;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4View;

public final class ProgramListUi extends ComponentBase {

  public final EpoxyController controller;

  public final List<RecyclerView.ItemDecoration> itemDecorations;

  public final RecyclerView.LayoutManager layoutManager;

  public final Function0<Unit> onRefresh;

  public final Function1<Integer, Unit> onItemClick;

  public final Function1<ViewManager, Unit> emptyViewAction;

  public EpoxyRecyclerView list;

  /**
   * Each set bit in mask replaces the matching argument with its default, whatever was passed: 2
   * gives a LinearLayoutManager on this context, 4 a null controller, 8 an empty decoration list
   * and 0x10 the empty view that adds nothing. For example, mask 6 builds a LinearLayoutManager
   * and drops the controller, but keeps the passed decorations and empty view. Bit 1 is not tested
   * here.
   */
  public ProgramListUi(Context context, RecyclerView.LayoutManager manager, EpoxyController controller, List itemDecorations, Function1 emptyView, Function0 onRefresh, Function1 onItemClick, int mask) {
    super(context);
    if ((mask & 2) != 0) {
      manager = new LinearLayoutManager(context);
    }
    if ((mask & 4) != 0) {
      controller = null;
    }
    if ((mask & 8) != 0) {
      itemDecorations = EmptyList.INSTANCE;
    }
    emptyView = (mask & 0x10) != 0 ? EmptyViewAction.INSTANCE : emptyView;

    this.layoutManager = manager;
    this.controller = controller;
    this.itemDecorations = itemDecorations;
    this.emptyViewAction = emptyView;
    this.onRefresh = onRefresh;
    this.onItemClick = onItemClick;
  }

  @Override
  public View createView(AnkoContext<? extends Context> ui) {
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
    View view = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
    FrameLayout root = (_FrameLayout) view;
    root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    View contentView = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
    _FrameLayout content = (_FrameLayout) contentView;
    View refreshView = $$Anko$Factories$SupportV4View.INSTANCE.getSWIPE_REFRESH_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) refreshView;
    // A null onRefresh both disables the swipe gesture and clears the listener, so without a
    // callback the refresh layout never shows its spinner.
    swipeRefreshLayout.setEnabled(this.onRefresh != null);
    Function0<Unit> onRefresh = this.onRefresh;
    if (onRefresh == null) {
      refreshListener = null;
    } else {
      refreshListener = new RefreshListener(onRefresh);
    }
    swipeRefreshLayout.setOnRefreshListener(refreshListener);
    View listContainerView = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(swipeRefreshLayout), 0));
    _FrameLayout listContainer = (_FrameLayout) listContainerView;
    View recyclerView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(listContainer), 0), EpoxyRecyclerView.class);
    EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) recyclerView;
    epoxyRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    epoxyRecyclerView.setLayoutManager(this.layoutManager);
    epoxyRecyclerView.setClipToPadding(false);
    epoxyRecyclerView.setClipChildren(false);
    EpoxyController controller = this.controller;
    if (controller != null) {
      // With no controller the recycler view is left without one, and models have to be supplied
      // to it some other way.
      epoxyRecyclerView.setController(controller);
    }
    Function1<Integer, Unit> onItemClick = this.onItemClick;
    if (onItemClick != null) {
      // An ItemClickSupport already stored under the item_click_support tag is reused, and any
      // other tag value is treated as absent. Only the callback is replaced, so the item click
      // handler ends up set to onItemClick.
      Object tag = epoxyRecyclerView.getTag(R.id.item_click_support);
      if (!(tag instanceof ItemClickSupport)) {
        tag = null;
      }
      ItemClickSupport itemClickSupport = (ItemClickSupport) tag;
      if (itemClickSupport == null) {
        itemClickSupport = new ItemClickSupport(epoxyRecyclerView, null);
      }
      itemClickSupport.callback = onItemClick;
    }
    // Decorations are added in list order, and RecyclerView draws them in that order; an empty
    // list adds none.
    Iterator<RecyclerView.ItemDecoration> decorations = this.itemDecorations.iterator();
    while (decorations.hasNext()) {
      epoxyRecyclerView.addItemDecoration(decorations.next());
    }
    AnkoInternals.addView(listContainer, recyclerView);
    // The list is stored here, so getList throws until the lazy view has been built.
    this.list = epoxyRecyclerView;
    AnkoInternals.addView(swipeRefreshLayout, listContainerView);
    AnkoInternals.addView(content, refreshView);
    swipeRefreshLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    // Container for the empty state view
    View emptyContainerView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
    _FrameLayout emptyContainer = (_FrameLayout) emptyContainerView;
    // The empty-state container starts hidden, and the emptyViewAction fills it before it is
    // attached. Because it is added to content after the refresh layout, it is drawn above the
    // list once it is made visible.
    Extensions.setVisible(emptyContainer, false);
    this.emptyViewAction.invoke(emptyContainer);
    AnkoInternals.addView(content, emptyContainerView);
    AnkoInternals.addView(root, contentView);
    content.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    // The progress bar is added to root after content, so when shown it is drawn above the whole
    // list area; it starts hidden.
    View progressView = $$Anko$Factories$Sdk27View.INSTANCE.getPROGRESS_BAR().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
    ProgressBar progressBar = (ProgressBar) progressView;
    Extensions.setVisible(progressBar, false);
    AnkoInternals.addView(root, progressView);
    // Wraps its content; centre gravity places the progress bar over the content.
    progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    AnkoInternals.addView(ui, view);
    return view;
  }

  /**
   * Throws UninitializedPropertyAccessException when called before createView has assigned list,
   * for example before getView has ever been called.
   */
  public final EpoxyRecyclerView getList() {
    EpoxyRecyclerView epoxyRecyclerView = this.list;
    if (epoxyRecyclerView != null) {
      return epoxyRecyclerView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("list");
    throw null;
  }

  /**
   * The list, the same as getList.
   */
  public final EpoxyRecyclerView getRecyclerView() {
    return getList();
  }
}
