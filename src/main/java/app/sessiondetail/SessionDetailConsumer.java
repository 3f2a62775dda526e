/*
 * Receives each SessionDetailData emitted by the repository stream and pushes it into the screen.
 * The session name becomes the title and the session images fill the detail view's recycler
 * through a GalleryAdapter. The whole data object goes to the fragment's controller.
 */
package app.sessiondetail;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.repository.SessionDetailData;
import cz.alrenex.a4e.screens.sessiondetail.SessionDetailController;

import java.util.List;

import app.detail.DetailScreenView;
import app.detail.GalleryAdapter;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

public final class SessionDetailConsumer implements Consumer<SessionDetailData> {
    public final DetailScreenView detailView;
    public final SessionDetailFragment fragment;

    public SessionDetailConsumer(DetailScreenView detailView, SessionDetailFragment fragment) {
        this.detailView = detailView;
        this.fragment = fragment;
    }

    @Override
    public void accept(SessionDetailData sessionDetailData) {
        List<Image> images;
        Session session = sessionDetailData.getSession();
        this.detailView.setTitle(session.getName(), null);
        // A session without images gets an empty list, so the adapter never receives null. Every
        // emission replaces the adapter with a new one, and a tap on an image runs GalleryOpener.
        this.detailView.getRecycler().setAdapter(new GalleryAdapter((images = session.getImages()) == null ? CollectionsKt.emptyList() : images, false, new GalleryOpener(this), 2));
        ((SessionDetailController) this.fragment.controller.getValue()).setSessionDetailData(sessionDetailData);
    }
}
