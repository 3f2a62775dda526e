package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;

import app.detail.DetailScreenView;

/**
 * Base of the detail screens (session, performer, venue): a {@link DetailScreenView} whose Epoxy
 * list shows the screen's controller; the screen fills the header when its data arrives.
 */
public abstract class BaseFragment extends app.base.fragment.BaseFragment {
    private DetailScreenView detailScreenView;

    public abstract EpoxyController createController();

    public DetailScreenView getDetailScreenView() {
        return detailScreenView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh controller is made each time the view is built, so it never outlives the view it
        // fills.
        detailScreenView = new DetailScreenView(requireContext());
        detailScreenView.getList().setController(createController());
        return detailScreenView;
    }

    @Override
    public void clearViewCache() {
        // Called from the base onDestroyView, so getDetailScreenView() returns null until the next
        // onCreateView.
        detailScreenView = null;
    }
}
