/*
 * Adapts a Kotlin one-argument function to an RxJava Function: apply forwards its value to invoke
 * and returns the result unchanged.
 */
package app.map;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

    public final class InvokeFunctionAdapter implements Function {
        public InvokeFunctionAdapter(Function1 function) {
            this.function = function;
        }
        public final Function1 function;

        @Override
        public final Object apply(Object value) {
            return this.function.invoke(value);
        }
    }
