/*
 * View model for a single session. It stores the session id and the program repository it was
 * built with. At construction it asks the global Koin container for a SessionDetailRepository with
 * the same id as its parameter. The fragment subscribes to that repository; programRepository is
 * only stored here.
 */
package app.sessiondetail;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDetailRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;

public final class SessionDetailViewModel extends ViewModel implements KoinComponent {
    public final String sessionId;
    public final ProgramRepository programRepository;
    public final SessionDetailRepository sessionDetailRepository;

    @Override
    public org.koin.core.Koin getKoin() {
        // Resolves from the global Koin context, not from a scope.
        return GlobalContext.INSTANCE.get();
    }

    public SessionDetailViewModel(String sessionId, ProgramRepository programRepository) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        this.sessionId = sessionId;
        this.programRepository = programRepository;
        // The repository is resolved in the constructor, so Koin must already be started.
        // sessionId must be assigned before this line because SessionIdProvider reads it.
        this.sessionDetailRepository = (SessionDetailRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SessionDetailRepository.class), null, (kotlin.jvm.functions.Function0) new SessionIdProvider());
    }

    /**
     * Wraps the session id as Koin parameters for the repository definition.
     */
    final class SessionIdProvider extends Lambda<Object> implements Function0<Object> {
        SessionIdProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return DefinitionParametersKt.parametersOf(SessionDetailViewModel.this.sessionId);
        }
    }
}
