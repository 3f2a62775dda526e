/*
 * Supplies view ids through the replaceable static idGenerator. By default it is a bound function
 * reference to ourImplementation, which delegates to View.generateViewId. AutoIdLayout calls it
 * for each child added without an id.
 */
package app.layout;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ViewIdGenerator {
    public static final ViewIdGenerator INSTANCE = new ViewIdGenerator();
    /**
     * Not final, so it can be swapped for another id source; callers read it on each use.
     */
    public static Function0<Integer> idGenerator;
    public static final AtomicInteger nextId;

    static {
        // bound reference to INSTANCE::ourImplementation
        final class GenerateViewId extends FunctionReference implements Function0 {
            GenerateViewId(ViewIdGenerator generator) {
                super(0, generator);
            }

            @Override
            public Integer invoke() {
                return ((ViewIdGenerator) this.receiver).ourImplementation();
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ViewIdGenerator.class);
            }

            @Override
            public final String getSignature() {
                return "ourImplementation()I";
            }

            @Override
            public final String getName() {
                return "ourImplementation";
            }
        }

        // INSTANCE is initialized earlier in textual order, so the bound receiver is non-null
        // here.
        idGenerator = new GenerateViewId(ViewIdGenerator.INSTANCE);
        nextId = new AtomicInteger(1);
    }

    private final int ourImplementation() {
        // The platform returns a process-unique id that does not collide with ids generated at
        // build time for resources.
        return View.generateViewId();
    }

}
