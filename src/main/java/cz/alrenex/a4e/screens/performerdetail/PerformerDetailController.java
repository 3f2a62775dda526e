/*
 * Builds a performer detail screen from the stored PerformerDetailData. It adds an optional
 * sessions header and session rows, then custom fields, the description, tags and links, each
 * section only when it has content. The data sits behind a property delegate that starts as null,
 * so nothing is shown until setPerformerDetailData supplies a value. Session rows forward taps to
 * the session, like and venue callbacks, and link rows forward taps to the link callback. The
 * Context is used only to resolve the links heading string.
 */
package cz.alrenex.a4e.screens.performerdetail;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.CustomField;
import cz.alrenex.a4e.model.Link;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.PerformerDetailData;

import app.model.BoundRequest;
import app.detail.models.CustomFieldModel_;
import app.detail.models.DescriptionModel_;
import app.detail.models.LinkModel_;
import app.detail.models.SessionItemModel;
import app.detail.models.SpaceModel_;
import app.detail.models.TagsModel_;
import app.detail.models.TitleModel_;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PerformerDetailController extends EpoxyController {

    // Property references handed to the delegate
    public static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PerformerDetailController.class, "performerDetailData",
                    "getPerformerDetailData()Lcz/alrenex/a4e/model/repository/PerformerDetailData;", 0))
    };

    private final Context context;
    private final ReadWriteProperty performerDetailData$delegate;
    private final Function1<SessionData, Unit> onSessionClick;
    private final Function1<SessionData, Unit> onLikeSessionClick;
    private final Function1<String, Unit> onVenueClick;
    private final Function1<Link, Unit> onLinkClick;

    public PerformerDetailController(Context context, Function1<? super Link, Unit> onLinkClick, Function1<? super SessionData, Unit> onSessionClick,
                                     Function1<? super SessionData, Unit> onLikeSessionClick, Function1<? super String, Unit> onVenueClick) {
        this.context = context;
        this.onLinkClick = (Function1<Link, Unit>) onLinkClick;
        this.onSessionClick = (Function1<SessionData, Unit>) onSessionClick;
        this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
        this.onVenueClick = (Function1<String, Unit>) onVenueClick;
        // The initial value is null, which buildModels treats as having no content.
        performerDetailData$delegate = new BoundRequest(this, null, null);
    }

    @Override
    public void buildModels() {
        // Models are added in the order below, and that order is the on-screen order of the
        // sections.
        PerformerDetailData data = getPerformerDetailData();
        if (data == null) {
            return;
        }

        // When performer has no sessions, we don't show sessions section title
        if (!data.getSessions().isEmpty()) {
            new SpaceModel_()
                .id("sessions_space")
                .height(20)
                .addTo(this);

            new TitleModel_()
                .id("sessions_title")
                .setTextRes(R.string.sessions_title)
                .addTo(this);
        }

        data.getSessions().size();
        for (SessionData session : data.getSessions()) {
            // Rows use the bare session id with no prefix, unlike the custom field and link ids
            // below.
            new SessionItemModel()
                .id(session.getSession().getId())
                .sessionData(session)
                .liked(session.isLiked())
                .onSessionClick(onSessionClick)
                .onVenueClick(onVenueClick)
                .onLikeSessionClick(onLikeSessionClick)
                .addTo(this);
        }

        final List<CustomField> customFields = data.getPerformer().getCustomFields();
        // A null custom field list skips the section, and an empty list adds nothing.
        if (customFields != null) {
            // distinctBy keeps the first field for each name, so two fields named Email give one
            // row and no two rows share the id custom_field_Email.
            for (CustomField customField: CollectionsKt.distinctBy(customFields, new Function1<CustomField, String>() {
                @Override
                public String invoke(CustomField customField) {
                    return customField.getName();
                }
            })) {
                new CustomFieldModel_()
                    .id("custom_field_" + customField.getName())
                    .customField(customField)
                    .addTo(this);
            }
        }

        String description = data.getPerformer().getDescription();
        // Both null and empty descriptions are skipped.
        if (description != null && description.length() > 0) {
            new DescriptionModel_()
                .id("description")
                .text(description)
                .addTo(this);
        }

        final List<String> tags = data.getPerformer().getTags();
        // The tags heading is added only together with a non-empty tags list.
        if (tags != null && !tags.isEmpty()) {
            new TitleModel_()
                .id("tags_title")
                .setTextRes(R.string.session_detail_tags)
                .addTo(this);

            new TagsModel_()
                .id("tags")
                .tags(tags)
                .addTo(this);
        }

        final List<Link> links = data.getPerformer().getLinks();
        // The heading id "links" differs from the per-link ids, which all start with "link_".
        if (links != null && !links.isEmpty()) {
            new TitleModel_()
                .id("links")
                .title(context.getString(R.string.performer_detail_links))
                .addTo(this);

            // Links are deduplicated by URI with the first kept, so URIs a, b, a give two rows
            // with ids link_a and link_b.
            for (Link link: CollectionsKt.distinctBy(links, new Function1<Link, String>() {
                @Override
                public String invoke(Link link) {
                    return link.getUri();
                }
            })) {
                new LinkModel_()
                    .id("link_" + link.getUri())
                    .link(link)
                    .onClick(onLinkClick)
                    .addTo(this);
            }
        }
    }

    public final PerformerDetailData getPerformerDetailData() {
        // Reads the current value through the delegate, and the value may be null.
        return (PerformerDetailData) performerDetailData$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setPerformerDetailData(PerformerDetailData data) {
        performerDetailData$delegate.setValue(this, $$delegatedProperties[0], data);
    }
}
