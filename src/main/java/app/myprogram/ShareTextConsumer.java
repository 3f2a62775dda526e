/*
 * Success callback of the share request: Extensions.shareText wraps the returned text in an intent
 * titled with the share-dialog string, and the fragment starts it.
 */
package app.myprogram;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ShareTextConsumer<T> implements Consumer {

    public ShareTextConsumer(MyProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        String shareText = (String) obj;
        final MyProgramFragment myProgramFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(shareText, "shareText");

        // The title is read through the fragment, so the fragment must still be attached to a
        // context when the link arrives.
        String title = fragment.getString(R.string.program_share_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.program_share_dialog_title)");

        myProgramFragment.startActivity(Extensions.shareText(myProgramFragment, shareText, title));
    }

    public final MyProgramFragment fragment;
}
