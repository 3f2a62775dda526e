/*
 * Binds the sharing header: it loads imageUrl into the image view, shows the name, and fills the
 * description string resource with the name. Epoxy calls createHolder to build one
 * SharingHeaderView for each header, inflated from the parent's context.
 */
package app.friends.share.program;

import android.view.ViewGroup;

import app.model.BaseEpoxyModel;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.Image;
import f.m.a.Extensions;

public class SharingUserHeaderModelBase extends BaseEpoxyModel<SharingHeaderView> {
    public String imageUrl;
    public String name;

    @Override
    public void bind(SharingHeaderView headerView) {
        Extensions.loadImage(headerView.imgUser, new Image(imageUrl, null, null, null, 14, null), true, false, null, false, 28);
        headerView.txtName.setText(name);
        headerView.txtDescription.setText(
                headerView.getView().getContext().getString(R.string.program_share_description, name));
    }

    @Override
    public SharingHeaderView createHolder(ViewGroup parent) {
        return new SharingHeaderView(parent.getContext());
    }
}
