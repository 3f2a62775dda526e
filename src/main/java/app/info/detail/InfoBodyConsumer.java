/*
 * Handles each Info emitted for the detail screen. It stores the title on the fragment, shows it
 * in the toolbar and renders the HTML body into the layout's txtInfo, loading images through
 * HtmlImageGetter. It runs on the main thread because the fragment's subscription observes there.
 */
package app.info.detail;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import app.ui.decoration.HtmlImageGetter;
import cz.alrenex.a4e.model.Info;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class InfoBodyConsumer<T> implements Consumer {
    public final InfoDetailLayout layout;
    public final InfoDetailFragment fragment;

    @Override
    public void accept(Object o) {
        Info info = (Info) o;
        InfoDetailFragment fragment = this.fragment;
        // The title is written to the fragment field first, so getToolbarTitle returns it even
        // when the toolbar update below is skipped.
        String title = fragment.title = info.getTitle();
        // The toolbar is updated only while the fragment is not being removed; the title is stored either way for
        // getToolbarTitle.
        if (!fragment.isRemoving()) {
            fragment.setToolbarTitle(title);
        }
        TextView txtInfo = layout.txtInfo;
        Spanned spanned = null;
        // txtInfo is set by InfoDetailLayout.createContent; if that never ran, an
        // UninitializedPropertyAccessException naming txtInfo is thrown.
        if (txtInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtInfo");
            throw null;
        }
        // A null body sets the text to null and clears it. Otherwise the HTML is parsed with flags
        // on Android N and later, and through the older flagless fromHtml below that.
        String body = info.getBody();
        Context context = txtInfo.getContext();
        // A new image getter is built per emission and bound to txtInfo, so images load into the
        // view being filled.
        HtmlImageGetter imageGetter = new HtmlImageGetter(context, txtInfo);
        // 62: compact separators for all block elements except paragraphs
        txtInfo.setText(body != null
                ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(body, 62, imageGetter, null) : Html.fromHtml(body, imageGetter, null)
                : spanned);
    }

    public InfoBodyConsumer(InfoDetailLayout layout, InfoDetailFragment fragment) {
        this.layout = layout;
        this.fragment = fragment;
    }
}
