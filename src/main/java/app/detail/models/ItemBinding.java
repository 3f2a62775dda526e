/*
 * Lists, as abstract getters, the views that a session row exposes, so each subclass can supply
 * its own views under one shared set of names.
 */
package app.detail.models;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.detail.views.AvatarsView;
import app.detail.views.SessionDetailView;
import app.ui.layout.ComponentBase;

/**
 * A session row holder: the views that SessionBinder fills. The root view is getView().
 */
public abstract class ItemBinding extends ComponentBase {

    public ItemBinding(Context context) {
        super(context);
    }

    public abstract ImageView getImgAvatar();

    public abstract TextView getTxtTitle();

    public abstract SessionDetailView getSessionDetailView();

    public abstract ImageView getLikeButton();

    public abstract AvatarsView getAvatarsView();

    public abstract ProgressBar getProgressTime();
}
