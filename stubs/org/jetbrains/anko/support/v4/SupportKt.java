// Stand-in: small replacement for Anko support-v4's SupportKt (Anko is not served): the fragment helper the app calls
package org.jetbrains.anko.support.v4;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;

public final class SupportKt {
    private SupportKt() {
    }

    /** Fragment.withArguments(pairs): sets the arguments to a bundle of the pairs. */
    @SafeVarargs
    public static <T extends Fragment> T withArguments(T fragment, Pair<String, ?>... params) {
        fragment.setArguments(BundleKt.bundleOf(params));
        return fragment;
    }
}
