// HAND-ON: io.reactivex.plugins.RxJavaPlugins under its R8 name s.d.i0.a, with the Kotlin, Anko, Koin and RxKotlin statics R8 merged into it
package s.d.i0;

import android.content.ActivityNotFoundException;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a {
    private a() {
    }

    /** Anko Context.dip(Int). */
    public static int B(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /** Anko View.backgroundColorResource setter. */
    public static void F0(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** Kotlin Iterable.flatten(). */
    public static <T> List<T> G(Iterable<? extends Iterable<? extends T>> iterables) {
        return CollectionsKt.flatten(iterables);
    }

    /** Anko View.backgroundResource setter. */
    public static void G0(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }

    /** Anko View.bottomPadding setter. */
    public static void H0(View view, int value) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), value);
    }

    /** Anko View.horizontalPadding setter. */
    public static void I0(View view, int value) {
        view.setPadding(value, view.getPaddingTop(), value, view.getPaddingBottom());
    }

    /** Anko ImageView.imageResource setter. */
    public static void J0(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    /** Anko View.leftPadding setter. */
    public static void L0(View view, int value) {
        view.setPadding(value, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Anko TextView.textColorResource setter. */
    public static void N0(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** Anko View.topPadding setter. */
    public static void P0(View view, int value) {
        view.setPadding(view.getPaddingLeft(), value, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Koin KoinComponent.getKoin() default: the global Koin. */
    public static Koin Q() {
        return GlobalContext.INSTANCE.get();
    }

    /** Anko View.verticalPadding setter. */
    public static void Q0(View view, int value) {
        view.setPadding(view.getPaddingLeft(), value, view.getPaddingRight(), value);
    }

    /** koin-android ComponentCallbacks.getKoin(). */
    public static Koin R(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }

    /** koin-androidx-viewmodel ComponentActivity.getViewModel(qualifier, owner, clazz, parameters); no saved state. */
    public static <T> T T(ComponentActivity activity, Qualifier qualifier, Function0 owner, KClass clazz, Function0 parameters) {
        return (T) ActivityExtKt.getViewModel(activity, qualifier, null, owner, clazz, parameters);
    }

    /** koin-androidx-viewmodel Fragment.getViewModel(qualifier, owner, clazz, parameters); no saved state. */
    public static <T> T U(Fragment fragment, Qualifier qualifier, Function0 owner, KClass clazz, Function0 parameters) {
        return (T) FragmentExtKt.getViewModel(fragment, qualifier, null, owner, clazz, parameters);
    }

    /** Koin HashSet<BeanDefinition>.addDefinition(definition). */
    public static void b(HashSet definitions, BeanDefinition definition) {
        org.koin.core.module.ModuleKt.addDefinition(definitions, definition);
    }

    /** koin-android Scope.androidContext(). */
    public static Context d(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** Kotlin Sequence.last(). */
    public static <T> T d0(Sequence<? extends T> sequence) {
        return SequencesKt.last(sequence);
    }

    /** Kotlin lazy(mode, initializer). */
    public static <T> Lazy<T> e0(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Kotlin lazy(initializer). */
    public static <T> Lazy<T> f0(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Kotlin listOf(element). */
    public static <T> List<T> g0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Anko support Fragment.browse(url, newTask = false), the $default form (mask bit 2: newTask left out). */
    public static boolean i(Fragment fragment, String url, boolean newTask, int mask) {
        Context context = fragment.requireActivity();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if ((mask & 2) == 0 && newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Kotlin mapOf(pair). */
    public static <K, V> Map<K, V> i0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** Koin module(createdAtStart, override, declaration), the $default form (mask bits 1, 2: argument left out). */
    public static Module m0(boolean createdAtStart, boolean override, Function1 declaration, int mask) {
        return org.koin.dsl.ModuleKt.module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override, declaration);
    }

    /** Koin named(name). */
    public static StringQualifier n0(String name) {
        return QualifierKt.named(name);
    }

    /** RxJavaPlugins.onError(error). */
    public static void p0(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** Kotlin Iterable.collectionSizeOrDefault(default). */
    public static int q(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Koin parametersOf(values). */
    public static DefinitionParameters q0(Object... values) {
        return DefinitionParametersKt.parametersOf(values);
    }

    /** Kotlin compareBy(selectors). */
    public static <T> Comparator<T> r(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    /** RxKotlin CompositeDisposable += disposable. */
    public static void r0(CompositeDisposable disposables, Disposable disposable) {
        DisposableKt.plusAssign(disposables, disposable);
    }

    /** Anko support Fragment.withArguments(pairs): sets the arguments to a bundle of the pairs. */
    public static <T extends Fragment> T s1(T fragment, Pair... params) {
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(params));
        return fragment;
    }

    /** Kotlin compareValues(a, b). */
    public static <T extends Comparable<?>> int u(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** Kotlin Float.roundToInt(). */
    public static int z0(float value) {
        return MathKt.roundToInt(value);
    }
}
