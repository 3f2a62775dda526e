/*
 * Pairs a fragment with a title and an optional icon, which defaults to null.
 */
package cz.alrenex.a4e.model.config

import app.base.fragment.BaseFragment as BaseFragment2

class NavigationItem(
    val fragment: BaseFragment2,
    val title: Int,
    val icon: Int? = null
)
