// HAND-ON: org.koin.core.component.KoinComponent under its R8 name m.c.b.d.a (getKoin() named d())
package m.c.b.d;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface a extends KoinComponent {
    Koin d();

    @Override
    default Koin getKoin() {
        return d();
    }
}
