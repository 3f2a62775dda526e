package app.map;

    /**
     * Adapts a one-argument function to an Rx mapping function by calling it with each value.
     */
    public final class InvokeFunctionAdapter implements s.d.e0.o {
        public InvokeFunctionAdapter(t.w.b.l function) {
            this.function = function;
        }
        public final t.w.b.l function;

        @Override
        public final Object apply(Object value) {
            return this.function.invoke(value);
        }
    }
