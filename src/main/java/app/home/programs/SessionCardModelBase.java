/*
 * Epoxy model for one session card. createComponent supplies a SessionCardHolder, and bind copies
 * the session's first image, name, details and friend avatars into it, then sets a click handler
 * on the card's view. sessionData must be set before bind, or bind throws. The holder fields are
 * checked in the order image, title, detail view, avatars, and the first null one throws, after
 * the earlier ones have already been filled.
 */
package app.home.programs;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import app.detail.views.AvatarsView;
import app.detail.views.SessionDetailView;
import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SessionCardModelBase extends app.model.BaseEpoxyModel {

    /**
     * Receives the Session, not the SessionData, when the card is clicked; when it is null, clicks
     * do nothing.
     */
    public Function1<? super Session, Unit> onSessionClick;

    public SessionData sessionData;

    @Override
    public ComponentBase createComponent(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new SessionCardHolder(context);
    }

    @Override
    public void bind(ComponentBase component) {
        Intrinsics.checkNotNullParameter(component, "$this$bind");
        SessionCardHolder holder = (SessionCardHolder) component;
        if (sessionData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionData");
            throw null;
        }
        Session data = sessionData.getSession();
        ImageView imageView = holder.imgSession;
        if (imageView != null) {
            List<Image> images = data.getImages();
            // A session with a null or empty image list passes null to loadImage.
            Extensions.loadImage(imageView, images != null ? CollectionsKt.firstOrNull(images) : null, false, false, null, false, 30);
            TextView textView = holder.txtTitle;
            if (textView != null) {
                textView.setText(data.getName());
                SessionDetailView sessionDetailView = holder.sessionDetailView;
                if (sessionDetailView != null) {
                    sessionDetailView.setSession(data, true, true, null);
                    AvatarsView avatarsView = holder.avatarsView;
                    if (avatarsView != null) {
                        // This second check guards the second read of sessionData, which supplies
                        // the friend avatars.
                        if (sessionData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sessionData");
                            throw null;
                        }
                        AvatarsView.setAvatars(avatarsView, sessionData.getFriendAvatars(), 0, 2);
                        // The handler captures this model and the Session, and reads
                        // onSessionClick from the model only when a click arrives, so later
                        // changes to the callback take effect.
                        Extensions.clicks(holder.getView(), 0L, new SessionClickHandler(this, data), 1);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("avatarsView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sessionDetailView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgSession");
        throw null;
    }
}
