/*
 * Builds the "more" menu screen. It creates a NavigationLayout whose rows come from the Koin list
 * qualified "more_menu", and passes it login, logout and partner-link callbacks. All Koin lookups
 * are lazy, so nothing is resolved until first use. onViewCreated relies on onCreateView having
 * already set layout, as the fragment lifecycle ensures. It subscribes to the repository's
 * current-user stream, keeps present values, unwraps them to FirebaseUser and hands each one to
 * UserConsumer, which updates the login button, user row, name and avatar.
 */
package app.ui.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseUser;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.config.NavigationItem;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.login.LoginActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import app.base.fragment.BaseFragment;
import f.m.a.Extensions;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.QualifierKt;

import io.reactivex.Observable;

public final class MenuFragment extends BaseFragment {

    public static final int DEFAULT_CODE = 0;
    /**
     * Created in onCreateView and read by onViewCreated for UserConsumer; null until onCreateView
     * runs.
     */
    public NavigationLayout layout;
    /**
     * Koin List qualified "more_menu"; each element is cast to NavigationItem when rows are built.
     */
    public final Lazy menuItems;

    /**
     * Resolves to a UserRepositoryHolder view model tied to this fragment's ViewModelStore; its
     * userRepository serves both logout and the current-user stream.
     */
    public final Lazy userRepository;

    /**
     * Koin Boolean qualified "social_enabled"; when it is false, UserConsumer hides both the login
     * button and the user row whatever the user is.
     */
    public final Lazy socialEnabled;

    public MenuFragment() {
        org.koin.core.qualifier.StringQualifier moreQualifier = QualifierKt.named("more_menu");

        // SYNCHRONIZED lets only one thread run the lookup, and later reads return the cached
        // list.
        menuItems = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ComponentCallbackExtKt.getKoin(MenuFragment.this).get(Reflection.getOrCreateKotlinClass(List.class), moreQualifier, null));
        org.koin.core.qualifier.StringQualifier socialQualifier = QualifierKt.named("social_enabled");

        socialEnabled = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ComponentCallbackExtKt.getKoin(MenuFragment.this).get(Reflection.getOrCreateKotlinClass(Boolean.class), socialQualifier, null));
        // Supplies this fragment's own ViewModelStore as the owner, so the view model is scoped to
        // the fragment rather than the activity.
        Function0 viewModelStoreProvider = () -> {
            return new org.koin.androidx.viewmodel.ViewModelOwner(MenuFragment.this.getViewModelStore(), null);
        };
        // NONE does no locking, unlike the two lookups above; the first read comes from
        // onViewCreated or the logout click.
        userRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentExtKt.getViewModel(MenuFragment.this, null, null, viewModelStoreProvider, Reflection.getOrCreateKotlinClass(UserRepositoryHolder.class), null));
    }

    @NotNull
    @Override
    public String getTitle() {
        return getString(R.string.navigation_more);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        // Throws NullPointerException when the fragment has no context, rather than building views
        // without one.
        Objects.requireNonNull(context);
        // Bottom navigation is passed only when the host is MainActivity, otherwise null. The four
        // lambdas that follow fill NavigationLayout's menuCreator, onLoginClick, onLogoutClick and
        // onPartnerClick, in that order.
        layout = new NavigationLayout(context, getActivity() instanceof MainActivity ? ((MainActivity) getActivity()).getBottomNavigation() : null, (itemCreator) -> {
            int index = 0;
            // Runs once per item in list order; an empty list builds no rows.
            for (Object menuItem : (List) menuItems.getValue()) {
                NavigationItem item = (NavigationItem) menuItem;
                // Flags the final item so NavigationLayout skips its trailing divider. With three
                // items the last index is 2, so only the third item gets true.
                boolean isLast = index == CollectionsKt.getLastIndex((List) menuItems.getValue());
                // The last argument receives the built row and attaches the click handler that
                // opens this item's fragment.
                itemCreator.invoke(item.getTitle(), item.getIcon(), isLast, (Function1<TextView, Unit>) (button) -> {
                    Extensions.clicks(button, 0L, new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View view) {
                            // The activity is looked up when the row is tapped, not when it is
                            // built; a null activity throws.
                            FragmentActivity activity = MenuFragment.this.getFragmentActivity();
                            Objects.requireNonNull(activity);
                            // Mask 2 leaves the omitted argument at its default
                            FragmentActivity.openFragment(activity, item.getFragment(), null, 2, null);
                            return Unit.INSTANCE;
                        }
                    }, 1);
                    return Unit.INSTANCE;
                });
                index++;
            }
            return Unit.INSTANCE;
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Fragment fragment = MenuFragment.this;
                androidx.fragment.app.FragmentActivity hostActivity = fragment.getActivity();
                Intent intent = Extensions.singleTop(new Intent(hostActivity, LoginActivity.class), true);

                // Each key is put with a null value, so the key exists but carries nothing. The
                // casts select the String, Bundle and Parcelable overloads of putExtra, because a
                // bare null would be ambiguous.
                intent.putExtra("fragment_name", (String) null);
                intent.putExtra("fragment_arguments", (Bundle) null);
                intent.putExtra("deeplink", (Parcelable) null);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ((UserRepositoryHolder) userRepository.getValue()).userRepository.logOut();
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Fragment fragment = MenuFragment.this;
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                // Views the partner link string resource with ACTION_VIEW, leaving the choice of
                // handler to the system.
                Intent intent = viewIntent.setData(Uri.parse(MenuFragment.this.getString(R.string.menu_partner_link)));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        });

        // This root is the view that onViewCreated later receives.
        return layout.getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops Optionals that are not present, then unwraps each remaining one to its
        // FirebaseUser.
        Observable currentUser = ((UserRepositoryHolder) userRepository.getValue()).userRepository.observeCurrentUser().filter(UserPresentPredicate.INSTANCE)
                .map(UserMapper.INSTANCE);
        // Holds both the layout and the fragment so that each emission can read socialEnabled.
        UserConsumer userConsumer = new UserConsumer(layout, this);

        // UserConsumer changes views, so it is subscribed after observeOnMainThread in the chain;
        // stream errors are routed to handleError.
        Extensions.observeOnMainThread(currentUser).subscribe(userConsumer, (Consumer<Throwable>) (error) -> {
            handleError(error);
        });
    }

    /**
     * Applies each FirebaseUser to the layout: it sets the visibility of the login button and user
     * row, then fills name and avatar for a signed-in user.
     */
    public static final class UserConsumer<T> implements Consumer {
        public final NavigationLayout layout;
        public final MenuFragment fragment;

        @java.lang.Override
        public void accept(@NotNull Object value) {
            // Values arrive already unwrapped by UserMapper.
            FirebaseUser user = (FirebaseUser) value;
            // Anonymous users get the login button, signed-in users their profile row
            Extensions.setVisible(layout.btnLogin, user.isAnonymous() && (Boolean) this.fragment.socialEnabled.getValue());
            Extensions.setVisible(layout.layoutUser, !user.isAnonymous() && (Boolean) this.fragment.socialEnabled.getValue());
            // An anonymous user leaves the previous name and avatar untouched; they stay hidden
            // with the user row.
            if (!user.isAnonymous()) {
                layout.txtName.setText(user.getDisplayName());
                // An account without a photo gets an image without a URL, which shows none.
                Image image = new Image(Objects.toString(user.getPhotoUrl(), null), null, null, null, 14, (DefaultConstructorMarker) null);
                // Loads into the avatar view that NavigationLayout built as a 48 dp square.
                Extensions.loadImage(layout.imgAvatar, image, true, false, null, false, 28);
            }

        }

        public UserConsumer(NavigationLayout layout, MenuFragment fragment) {
            this.layout = layout;
            this.fragment = fragment;
        }
    }
}
