/*
 * Holds one item's id and the InfoDetailRepository resolved for it. The constructor fetches the
 * repository from the global Koin container, passing the id as the definition parameter, so Koin
 * must be started before this view model is built. The detail fragment subscribes to that
 * repository's observe stream.
 */
package app.info.detail;

import cz.alrenex.a4e.model.repository.InfoDetailRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModel;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;

public final class InfoDetailViewModel extends ViewModel implements KoinComponent {
    public final String infoItemId;
    public final InfoDetailRepository repository;

    public InfoDetailViewModel(String infoItemId) {
        super();
        this.infoItemId = infoItemId;
        Function0<Object> parameters = new Function0<Object>() {
            @Override
            public Object invoke() {
                return DefinitionParametersKt.parametersOf(InfoDetailViewModel.this.infoItemId);
            }
        };
        // The repository is resolved eagerly in the constructor with no qualifier, so the view
        // model never exists without one.
        repository = (InfoDetailRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(InfoDetailRepository.class), null, (Function0) parameters);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Returns the same global container the constructor used to resolve the repository.
        return GlobalContext.INSTANCE.get();
    }
}
