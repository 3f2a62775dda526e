/*
 * Shows partners as a single padded TextView. Its text is the id of each value from the view
 * model's partners stream, delivered on the main thread; stream errors go to handleError.
 */
package app.partners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.fragment.BaseFragment
import cz.alrenex.a4e.cdw.R
import f.m.a.applyTextStyle
import f.m.a.dp
import f.m.a.observeOnMainThread
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Partners (a More menu item): the `eventProperties/partners` document as the Partners model holds
 * it; a missing document goes to the error handling.
 */
class PartnersFragment : BaseFragment() {
    /**
     * Resolved by Koin and scoped to this fragment.
     */
    private val viewModel: PartnersViewModel by viewModel()

    override fun getToolbarTitle(): String = getString(R.string.navigation_partners)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            applyTextStyle()
            setPadding(context.dp(16), context.dp(16), context.dp(16), context.dp(16))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.add(viewModel.partners.observeOnMainThread()
            .subscribe({ (view as TextView).text = it.id }, ::handleError))
    }
}
