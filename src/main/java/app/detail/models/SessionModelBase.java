/*
 * Binds a session into a SessionView. The shared bindBase step runs first, and then the title and
 * avatar views are hidden, so this row never shows them whatever bindBase set. Both views must
 * already exist from createView; a null one throws UninitializedPropertyAccessException.
 */
package app.detail.models;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.layout.ComponentBase;
import f.m.a.Extensions;
import kotlin.jvm.internal.Intrinsics;

public class SessionModelBase extends SessionBinder<SessionView> {

    @Override
    public void bind(SessionView view) {
        bindBase(view);
        TextView txtTitle = view.txtTitle;
        if (txtTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        Extensions.setVisible(txtTitle, false);
        ImageView imgAvatar = view.imgAvatar;
        if (imgAvatar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgAvatar");
            throw null;
        }
        Extensions.setVisible(imgAvatar, false);
    }

    @Override
    public ComponentBase createHolder(ViewGroup parent) {
        return new SessionView(parent.getContext());
    }
}
