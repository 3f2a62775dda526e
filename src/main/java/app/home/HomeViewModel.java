/*
 * Holds the four data sources the home screen reads: session data, programs, news and the current
 * user. HomeFragment and SessionClickHandler read the public fields directly. The constructor
 * rejects null for each of them, so all four are non-null for the model's lifetime.
 */
package app.home;

import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.UserRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the home screen.
 */
public final class HomeViewModel extends ViewModel {

    public HomeViewModel(SessionDataProvider sessionDataProvider, ProgramRepository programRepository, NewsRepository newsRepository, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(sessionDataProvider, "sessionDataProvider");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        this.sessionDataProvider = sessionDataProvider;
        // Serves three of the fragment's streams and the like toggle, and is also passed into
        // observeSessionData.
        this.programRepository = programRepository;
        this.newsRepository = newsRepository;
        this.userRepository = userRepository;
    }

    public final NewsRepository newsRepository;

    public final ProgramRepository programRepository;

    public final SessionDataProvider sessionDataProvider;

    public final UserRepository userRepository;
}
