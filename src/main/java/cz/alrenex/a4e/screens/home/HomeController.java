/*
 * Builds the home list as Epoxy models from five pieces of state. Each piece has its own setter
 * that stores the value and requests a rebuild. buildModels adds the sections in a fixed order,
 * each only when its data is present. The ten constructor callbacks are handed to the models
 * unchanged, so a tap on a row or section title runs the caller's action. Titles and friend
 * programme rows use the private ActionModel, a padded TextView built in code.
 */
package cz.alrenex.a4e.screens.home;

import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.NewsItem;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;

import app.core.ui.screens.news.NewsItemModel_;
import app.home.happeningnow.HappeningNowSectionModel;
import app.home.programs.MyProgramModel_;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.DimensionsKt;

/**
 * The home feed: a sign-in prompt for an anonymous user, the sessions happening now, the user's
 * programme, the followed programmes and the latest news. Each section title opens its full screen.
 */
public final class HomeController extends EpoxyController {

    private final Function1<? super Session, Unit> onMySessionClick;
    private final Function1<? super SessionData, Unit> onSessionClick;
    private final Function1<? super SessionData, Unit> onLikeClick;
    private final Function0<Unit> onMyProgramClick;
    private final Function0<Unit> onTimelineClick;
    private final Function0<Unit> onFriendsClick;
    private final Function0<Unit> onLoginClick;
    private final Function1<? super String, Unit> onProgramClick;
    private final Function0<Unit> onNewsClick;
    private final Function1<? super NewsItem, Unit> onNewsItemClick;

    /**
     * Null until set; while null the my-programme section is left out.
     */
    private UserProgramFull userProgram;
    /**
     * The lists start empty so buildModels can call isEmpty before any setter has run. Setters
     * must be given non-null lists for the same reason.
     */
    private List<? extends SessionData> happeningNow = Collections.emptyList();
    private List<? extends UserProgram> friendPrograms = Collections.emptyList();
    private List<? extends NewsItem> news = Collections.emptyList();
    /**
     * Boxed so there are three states. Null means not yet known and shows no sign-in row, the same
     * as true; only false shows it.
     */
    private Boolean userSignedIn;

    public HomeController(Function1<? super Session, Unit> onMySessionClick, Function1<? super SessionData, Unit> onSessionClick,
                          Function1<? super SessionData, Unit> onLikeClick, Function0<Unit> onMyProgramClick,
                          Function0<Unit> onTimelineClick, Function0<Unit> onFriendsClick, Function0<Unit> onLoginClick,
                          Function1<? super String, Unit> onProgramClick, Function0<Unit> onNewsClick,
                          Function1<? super NewsItem, Unit> onNewsItemClick, boolean unused) {
        this.onMySessionClick = onMySessionClick;
        this.onSessionClick = onSessionClick;
        this.onLikeClick = onLikeClick;
        this.onMyProgramClick = onMyProgramClick;
        this.onTimelineClick = onTimelineClick;
        this.onFriendsClick = onFriendsClick;
        this.onLoginClick = onLoginClick;
        this.onProgramClick = onProgramClick;
        this.onNewsClick = onNewsClick;
        this.onNewsItemClick = onNewsItemClick;
    }

    /**
     * Each setter replaces one piece of state and requests a rebuild, so the next build reads the
     * latest value of every field.
     */
    public void setUserProgram(UserProgramFull userProgram) {
        this.userProgram = userProgram;
        requestModelBuild();
    }

    public void setHappeningNow(List<? extends SessionData> happeningNow) {
        this.happeningNow = happeningNow;
        requestModelBuild();
    }

    public void setFriendPrograms(List<? extends UserProgram> friendPrograms) {
        this.friendPrograms = friendPrograms;
        requestModelBuild();
    }

    public void setNews(List<? extends NewsItem> news) {
        this.news = news;
        requestModelBuild();
    }

    public void setUserSignedIn(Boolean userSignedIn) {
        this.userSignedIn = userSignedIn;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // Boolean.FALSE.equals is false for both null and true, so the prompt appears only once
        // the user is known to be signed out.
        if (Boolean.FALSE.equals(userSignedIn)) {
            new ActionModel(R.string.general_sign_in, onLoginClick).id("sign_in").addTo(this);
        }
        if (!happeningNow.isEmpty()) {
            new ActionModel(R.string.home_happening_now, onTimelineClick).id("happening_now_title").addTo(this);
            HappeningNowSectionModel section = new HappeningNowSectionModel();
            section.sessions = happeningNow;
            section.onSessionClick = onSessionClick;
            section.onLikeSessionClick = onLikeClick;
            section.id("happening_now").addTo(this);
        }
        // Needs both a programme and at least one liked session. A programme with nothing liked
        // shows neither the title nor the list.
        if (userProgram != null && !userProgram.getLikedSessions().isEmpty()) {
            new ActionModel(R.string.program_my_title, onMyProgramClick).id("my_program_title").addTo(this);
            MyProgramModel_ myProgram = new MyProgramModel_();
            myProgram.userProgram = userProgram;
            myProgram.onMySessionClick = onMySessionClick;
            myProgram.id("my_program").addTo(this);
        }
        if (!friendPrograms.isEmpty()) {
            new ActionModel(R.string.home_friends_programs, onFriendsClick).id("friends_title").addTo(this);
            // Each lambda captures its own programme. For example, a programme with id abc gets
            // the row id program_abc, and a tap calls onProgramClick with abc.
            for (UserProgram program : friendPrograms) {
                new ActionModel(program.getName(), () -> onProgramClick.invoke(program.getId()))
                        .id("program_" + program.getId()).addTo(this);
            }
        }
        if (!news.isEmpty()) {
            new ActionModel(R.string.navigation_news, onNewsClick).id("news_title").addTo(this);
            for (NewsItem item : news) {
                // News rows get ids from the item id with a news_ prefix, so they cannot collide
                // with the program_ rows. Their dividers are turned off.
                new NewsItemModel_().id("news_" + item.getId()).newsItem(item).onNewsItemClick(onNewsItemClick)
                        .showDivider(false).addTo(this);
            }
        }
    }

    /** A tappable row of text: a section title that opens the section's screen, or a programme. */
    private static final class ActionModel extends EpoxyModel<TextView> {
        /**
         * Only one of these carries the text. textRes 0 means the text field is used instead.
         */
        private final int textRes;
        private final String text;
        private final Function0<Unit> onClick;

        ActionModel(int textRes, Function0<Unit> onClick) {
            this(textRes, null, onClick);
        }

        ActionModel(String text, Function0<Unit> onClick) {
            this(0, text, onClick);
        }

        private ActionModel(int textRes, String text, Function0<Unit> onClick) {
            this.textRes = textRes;
            this.text = text;
            this.onClick = onClick;
        }

        @Override
        protected int getDefaultLayout() {
            // No layout resource is used; buildView creates the view directly.
            return 0;
        }

        @Override
        protected TextView buildView(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            // 16 dp converted to pixels for the screen's density, and used as padding on all four
            // sides.
            int padding = DimensionsKt.dip(parent.getContext(), 16);
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        public void bind(TextView view) {
            // 0 marks a row built with the string constructor, so a row built from a resource
            // never reads text.
            if (textRes == 0) {
                view.setText(text);
            } else {
                view.setText(textRes);
            }
            // The listener is set again on each bind, so a reused view runs the action of the
            // model now bound to it.
            view.setOnClickListener(v -> onClick.invoke());
        }
    }
}
