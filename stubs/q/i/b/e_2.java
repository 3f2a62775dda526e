// HAND-ON: androidx.core.os.BundleKt (bundleOf) under its R8 name q.i.b.e_2, with a LiveData up-cast merged into it
package q.i.b;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;

import kotlin.Pair;

public final class e_2 {
    private e_2() {
    }

    /** bundleOf(pairs). */
    public static Bundle d(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Exposes a MutableLiveData as its read-only LiveData type; the object is the same. */
    public static <T> LiveData<T> w(LiveData<T> liveData) {
        return liveData;
    }
}
