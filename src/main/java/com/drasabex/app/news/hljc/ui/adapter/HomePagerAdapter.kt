package com.drasabex.app.news.hljc.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Serves the given pages in list order. The user-visible-hint behaviour is kept because
 * DramaTabFragment forwards that hint to its widget.
 */
@Suppress("DEPRECATION")
class HomePagerAdapter(private val fragments: List<Fragment>, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
