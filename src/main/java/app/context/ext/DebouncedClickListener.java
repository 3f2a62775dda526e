/*
 * A click listener that runs its action with the stored view, then disables clicking on that view
 * until delayMillis later, so repeated taps within that window are ignored.
 */
package app.context.ext;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 action;
    public final long delayMillis;

    @Override
    public final void onClick(View clicked) {
        // The action gets the stored view, not the clicked argument, and runs before clicks are
        // disabled.
        this.action.invoke(this.view);
        view.setClickable(false);

        view.postDelayed(new Runnable() {

            @Override
            public final void run()  {
                DebouncedClickListener.this.view.setClickable(true);
            }

        }, this.delayMillis);
    }

    public DebouncedClickListener(View view, Function1 action, long delayMillis) {
        this.view = view;
        this.action = action;
        this.delayMillis = delayMillis;
    }

}
