/*
 * Registers the app's Koin definitions: content repositories, user and programme repositories,
 * per-id detail repositories, each screen's view model, and the bottom navigation's tabs. get()
 * resolves each constructor argument by its type. The constructor's parameter types, not the order
 * of lines here, decide what is injected where. Singles are built on first request and then
 * shared. Factories build a new instance on every request. View models are kept by their
 * ViewModelStore owner.
 */
package cz.alrenex.a4e.di

import app.di.DaysRepositoryFactory
import app.di.GalleryViewModelFactory
import app.di.ProgramFactory
import app.di.GroupsRepositoryFactory
import app.di.LanguagesRepositoryFactory
import app.di.PerformersRepositoryFactory
import app.di.SessionsRepositoryFactory
import app.di.UserViewModelFactory
import app.di.VenuesRepositoryFactory
import app.gallery.GalleryModel
import app.login.LoginViewModel
import app.settings.ui.SettingsViewModel
import app.sessiondetail.SessionDetailViewModel
import app.venuedetail.VenueDetailViewModel
import app.schedule.sessions.SessionsViewModel
import app.schedule.timeline.TimelineViewModel
import timeline.ScheduleViewModel
import app.ui.menu.MenuFragment
import app.ui.menu.UserRepositoryHolder
import app.ui.decoration.LocaleHolder
import cz.alrenex.a4e.model.repository.ChosenLanguageRepository
import cz.alrenex.a4e.model.repository.ChosenLanguageRepositoryImpl
import cz.alrenex.a4e.model.repository.DaysRepository
import cz.alrenex.a4e.model.repository.GroupsRepository
import cz.alrenex.a4e.model.repository.InfoCategoriesRepository
import cz.alrenex.a4e.model.repository.InfoCategoriesRepositoryImpl
import cz.alrenex.a4e.model.repository.LanguagesRepository
import cz.alrenex.a4e.model.repository.MarkersRepository
import cz.alrenex.a4e.model.repository.MarkersRepositoryImpl
import cz.alrenex.a4e.model.repository.NewsRepository
import cz.alrenex.a4e.model.repository.NewsRepositoryImpl
import cz.alrenex.a4e.model.repository.PartnersRepository
import cz.alrenex.a4e.model.repository.PartnersRepositoryImpl
import cz.alrenex.a4e.model.repository.PerformersRepository
import cz.alrenex.a4e.model.repository.PlanRepository
import cz.alrenex.a4e.model.repository.PlanRepositoryImpl
import cz.alrenex.a4e.model.repository.SearchInfoRepository
import cz.alrenex.a4e.model.repository.SearchInfoRepositoryImpl
import cz.alrenex.a4e.model.repository.SessionsRepository
import cz.alrenex.a4e.model.repository.SettingsRepository
import cz.alrenex.a4e.model.repository.SettingsRepositoryImpl
import cz.alrenex.a4e.model.repository.TagsRepository
import cz.alrenex.a4e.model.repository.TagsRepositoryImpl
import cz.alrenex.a4e.model.repository.VenuesRepository
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.dsl.viewModel
import app.di.SessionDataProviderFactory
import app.login.facebook.LoginSession
import com.evernote.android.job.JobManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.squareup.moshi.Moshi
import cz.alrenex.a4e.model.api.FacebookApi
import cz.alrenex.a4e.model.api.FacebookApiDescription
import cz.alrenex.a4e.model.api.FacebookTokenProvider
import cz.alrenex.a4e.model.api.entity.FacebookUser
import cz.alrenex.a4e.model.repository.CollectionRepository
import cz.alrenex.a4e.model.repository.DataDownloader
import cz.alrenex.a4e.model.repository.InfoDetailRepository
import cz.alrenex.a4e.model.repository.InfoDetailRepositoryImpl
import cz.alrenex.a4e.model.repository.NewsDetailRepository
import cz.alrenex.a4e.model.repository.NewsDetailRepositoryImpl
import cz.alrenex.a4e.model.repository.PerformerDetailRepository
import cz.alrenex.a4e.model.repository.PerformerDetailRepositoryImpl
import cz.alrenex.a4e.model.repository.ProgramRepository
import cz.alrenex.a4e.model.repository.ProgramRepositoryImpl
import cz.alrenex.a4e.model.repository.ScheduleRepository
import cz.alrenex.a4e.model.repository.ScheduleRepositoryImpl
import cz.alrenex.a4e.model.repository.SessionDataProvider
import cz.alrenex.a4e.model.repository.SessionDetailRepository
import cz.alrenex.a4e.model.repository.SessionDetailRepositoryImpl
import cz.alrenex.a4e.model.repository.UserRepository
import cz.alrenex.a4e.model.repository.UserRepositoryImpl
import cz.alrenex.a4e.model.repository.VenueDetailRepository
import cz.alrenex.a4e.model.repository.VenueDetailRepositoryImpl
import io.social.login.rx.google.GoogleLoginRx
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.di.NamedItemFactory
import app.di.ScreenArgFactory
import app.info.category.InfoCategoriesViewModel
import app.info.detail.InfoDetailViewModel
import app.news.detail.NewsDetailViewModel
import app.home.HomeViewModel
import app.myprogram.MyProgramViewModel
import org.koin.dsl.module
import app.friends.programs.FriendProgramsViewModel
import app.friends.detail.FriendProgramViewModel
import app.friends.share.program.SharingViewModel
import app.di.PartnersFactory
import app.partners.PartnersViewModel
import app.di.LocationRepositoryFactory
import app.di.MapViewModelFactory
import app.di.PlanViewModelFactory
import app.map.MarkersViewModel
import app.plan.screen.PlanViewModel
import com.google.android.gms.location.LocationServices
import cz.alrenex.a4e.model.repository.LocationRepository
import app.home.HomeFragment
import app.ui.programs.ProgramViewModel
import cz.alrenex.a4e.cdw.R
import cz.alrenex.a4e.model.config.NavigationItem
import org.koin.core.qualifier.named
import timeline.TimelineFragment
import app.performers.PerformersFragment
import app.ui.decoration.ResourceIds
import cz.alrenex.a4e.screens.performers.PerformersScreenMode

/**
 * The definitions that CoreModule, ScheduleModule and MoreMenuModule do not hold. The repositories
 * are singles: each keeps one Firestore listener that all its subscribers share.
 */
val appModule = module {
    // data layer
    single { LocaleHolder() }
    // The factory object receives the scope and the parameters and returns an untyped result. The
    // cast is checked when this single is first built, not when the module loads.
    single<LanguagesRepository> { LanguagesRepositoryFactory.INSTANCE.invoke(this, it) as LanguagesRepository }
    // Its three arguments may come from this module or from the others loaded with it. Koin
    // resolves them when this single is first requested, so definition order does not matter.
    single<ChosenLanguageRepository> { ChosenLanguageRepositoryImpl(get(), get(), get()) }
    single<SettingsRepository> { SettingsRepositoryImpl(get()) }
    // These collection repositories are built through factory objects. Each is one shared
    // instance, and the DataDownloader below receives those same instances.
    single<DaysRepository> { DaysRepositoryFactory.INSTANCE.invoke(this, it) as DaysRepository }
    single<SessionsRepository> { SessionsRepositoryFactory.INSTANCE.invoke(this, it) as SessionsRepository }
    single<VenuesRepository> { VenuesRepositoryFactory.INSTANCE.invoke(this, it) as VenuesRepository }
    single<PerformersRepository> { PerformersRepositoryFactory.INSTANCE.invoke(this, it) as PerformersRepository }
    single<GroupsRepository> { GroupsRepositoryFactory.INSTANCE.invoke(this, it) as GroupsRepository }
    single<NewsRepository> { NewsRepositoryImpl(get(), get()) }
    single<InfoCategoriesRepository> { InfoCategoriesRepositoryImpl(get(), get()) }
    single<PlanRepository> { PlanRepositoryImpl(get(), get()) }
    single<MarkersRepository> { MarkersRepositoryImpl(get(), get()) }
    single<PartnersRepository> { PartnersRepositoryImpl(get(), get()) }
    single<TagsRepository> { TagsRepositoryImpl(get()) }
    single<SearchInfoRepository> { SearchInfoRepositoryImpl(get()) }
    // images (HtmlImageGetter and the image loading helpers look Picasso up here)
    single { Picasso.Builder(get()).build() }

    // detail screens and the gallery
    viewModel<GalleryModel> { GalleryViewModelFactory.INSTANCE.invoke(this, it) as GalleryModel }
    // The session id is the first definition parameter, so the screen must pass it with
    // parametersOf when it asks for this view model.
    viewModel { (id: String) -> SessionDetailViewModel(id, get()) }
    // Built through a factory with the caller's parameters. VenueDetailFragment passes the venue
    // id, and the view model uses it to request its VenueDetailRepository.
    viewModel<VenueDetailViewModel> { ProgramFactory.INSTANCE.invoke(this, it) as VenueDetailViewModel }

    // user, programme and detail repositories
    single { FirebaseAuth.getInstance() }
    // Built from the Android context on first request and then handed out for injection.
    single { JobManager.create(get()) }
    single { LoginSession() }
    // A sign-in client using the default sign-in options, created from the Android context.
    single { GoogleLoginRx(GoogleSignIn.getClient(get(), GoogleSignInOptions.DEFAULT_SIGN_IN)) }
    // The JSON adapter for FacebookUser comes from a new Moshi instance created here.
    single<FacebookApiDescription> { FacebookApi(FacebookTokenProvider(), Moshi.Builder().build().adapter(FacebookUser::class.java)) }
    // Five arguments resolved by type. Every injection of UserRepository gets this one instance.
    single<UserRepository> { UserRepositoryImpl(get(), get(), get(), get(), get()) }
    single<SessionDataProvider> { SessionDataProviderFactory.INSTANCE.invoke(this, it) as SessionDataProvider }
    // One instance for the whole app, so a like toggled from a session list, a session detail or a
    // venue detail goes through the same object.
    single<ProgramRepository> { ProgramRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }
    single<ScheduleRepository> { ScheduleRepositoryImpl(get()) }
    // A factory, not a single: each request builds a repository for the id given as the first
    // parameter, so detail screens of different sessions get separate repositories.
    factory<SessionDetailRepository> { (id: String) -> SessionDetailRepositoryImpl(get(), get(), get(), get(), id) }
    factory<PerformerDetailRepository> { (id: String) -> PerformerDetailRepositoryImpl(get(), get(), get(), id) }
    // VenueDetailViewModel requests this with parametersOf(venueId), which becomes the last
    // constructor argument.
    factory<VenueDetailRepository> { (id: String) -> VenueDetailRepositoryImpl(get(), get(), get(), get(), id) }
    factory<NewsDetailRepository> { (id: String) -> NewsDetailRepositoryImpl(get(), id) }
    factory<InfoDetailRepository> { (id: String) -> InfoDetailRepositoryImpl(get(), id) }
    // The downloader receives the eight collection repositories as one list. Each entry is the
    // same single the screens use. Plan, markers, partners and the other repositories are not in
    // the list.
    single {
        DataDownloader(get(), listOf<CollectionRepository<*>>(get<LanguagesRepository>(), get<DaysRepository>(),
                get<SessionsRepository>(), get<VenuesRepository>(), get<PerformersRepository>(), get<GroupsRepository>(),
                get<NewsRepository>(), get<InfoCategoriesRepository>()), get())
    }
    // application
    single { FirebaseCrashlytics.getInstance() }

    // news and info screens
    viewModel { ScreenArgFactory.INSTANCE.invoke(this, it) as NewsDetailViewModel }
    viewModel { InfoCategoriesViewModel(get()) }
    viewModel { NamedItemFactory.INSTANCE.invoke(this, it) as InfoDetailViewModel }
    // login screen
    viewModel { UserViewModelFactory.INSTANCE.invoke(this, it) as LoginViewModel }
    // log out (More menu)
    viewModel { UserRepositoryHolder(get()) }

    // settings screen
    viewModel { SettingsViewModel(get(), get(), get()) }

    // home and my programme screens
    viewModel { HomeViewModel(get(), get(), get(), get()) }
    viewModel { MyProgramViewModel(get(), get(), get(), get()) }
    // friends' programmes
    viewModel { FriendProgramsViewModel(get(), get(), get()) }
    // The friend's id is the first parameter, and the other three arguments are resolved by type.
    viewModel { (id: String) -> FriendProgramViewModel(get(), get(), get(), id) }
    // The sharing view model is also built per id, so each request must pass that id with
    // parametersOf.
    viewModel { (id: String) -> SharingViewModel(get(), get(), get(), id) }

    // partners screen
    viewModel { PartnersFactory.INSTANCE.invoke(this, it) as PartnersViewModel }

    // schedule: day tabs, timeline grid and session list
    viewModel { ScheduleViewModel(get()) }
    // TimelineListFragment reads four members of this view model: sessionDataProvider,
    // programRepository, scheduleRepository and venuesRepository.
    viewModel { TimelineViewModel(get(), get(), get(), get()) }
    // SessionClickListener reaches the program repository through this view model's
    // programRepository.
    viewModel { SessionsViewModel(get(), get(), get(), get()) }

    // map and venue plans
    single { LocationServices.getFusedLocationProviderClient(get()) }
    // The location repository is built through a factory object, like the collection repositories
    // above.
    single<LocationRepository> { LocationRepositoryFactory.INSTANCE.invoke(this, it) as LocationRepository }
    viewModel { MapViewModelFactory.INSTANCE.invoke(this, it) as MarkersViewModel }
    viewModel { PlanViewModelFactory.INSTANCE.invoke(this, it) as PlanViewModel }

    // main screen: the bottom navigation's tabs in their order (home, the default, first), new
    // fragments for each MainActivity; the push topic of the chosen language
    factory(named("main_menu")) {
        // The list order is the tab order. The performers tab is created in OffscreenMode(true)
        // with an empty list and takes its title and icon from ResourceIds. The More tab is built
        // with only a title.
        listOf(NavigationItem(HomeFragment(), R.string.navigation_home, R.drawable.ic_nav_home),
                NavigationItem(TimelineFragment(), R.string.navigation_timeline, R.drawable.ic_nav_timeline),
                NavigationItem(PerformersFragment.newInstance(PerformersScreenMode.OffscreenMode(true), emptyList()),
                        ResourceIds.performersTitleRes, ResourceIds.speakersIconRes),
                NavigationItem(MenuFragment(), R.string.navigation_more))
    }
    // Three arguments resolved by type. Like every viewModel definition here, it lives as long as
    // its ViewModelStore owner.
    viewModel { ProgramViewModel(get(), get(), get()) }
}
