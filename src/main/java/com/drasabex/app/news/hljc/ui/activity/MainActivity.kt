/*
 * Hosts three main pages in a ViewPager that is driven by three bottom tab views rather than by
 * swiping. createFragments fixes the page order, and both the tab click handlers and resetState
 * hard-code those indices. A tab click jumps the pager without animation. The page change listener
 * then stores the index in mCurrentItem and calls resetState, which selects the matching tab and
 * sets the bottom bar colour.
 */
package com.drasabex.app.news.hljc.ui.activity

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.drasabex.app.news.hljc.R
import com.drasabex.app.news.hljc.base.BaseVmActivity
import com.drasabex.app.news.hljc.databinding.ActivityMainBinding
import com.drasabex.app.news.hljc.ui.adapter.HomePagerAdapter
import com.drasabex.app.news.hljc.ui.fragment.DramaTabFragment
import com.drasabex.app.news.hljc.ui.fragment.HomeFragment
import com.drasabex.app.news.hljc.ui.fragment.MineFragment
import com.drasabex.app.news.hljc.vm.DramaApiVm
import java.util.ArrayList

class MainActivity : BaseVmActivity<ActivityMainBinding, DramaApiVm>() {

    /**
     * Set in setupViewPager; because it is lateinit, reading it before initView has run throws.
     */
    private lateinit var mAdapter: HomePagerAdapter

    /**
     * Index of the page being shown. Only onPageSelected writes it and resetState reads it; it
     * starts at 0, the drama page.
     */
    var mCurrentItem = 0

    /**
     * Sets up the status bar first, then the pager, whose setup already calls resetState for page
     * 0, and then the tab click listeners.
     */
    override fun initView() {
        setupStatus()
        setupViewPager()
        setupListener()
    }

    override fun bindView(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun prepareData(intent: Intent?) {
    }

    override fun initListener() {
    }

    override fun initEvent() {
    }

    private fun setupViewPager() {
        val fragmentList = createFragments()
        mBinding.viewPager.apply {
            mAdapter = HomePagerAdapter(fragmentList, supportFragmentManager)
            adapter = mAdapter
            // The limit counts pages on each side of the current one, so with three pages every
            // fragment stays alive and none is recreated when switching tabs.
            offscreenPageLimit = fragmentList.size
            // Swiping between pages is disabled; pages change only via the bottom tabs
            setOnTouchListener { _: View, _: MotionEvent ->
                true
            }
        }
        // Applies the tab and colour state for page 0 at start, because the listener added below
        // only reports later page changes.
        resetState()
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mCurrentItem = position
                resetState()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun setupListener() {
        mBinding.tvDrama.setOnClickListener {
            // Without smooth scroll, ViewPager calls onPageSelected synchronously when the page
            // changes, so resetState runs first and the assignments below set the final state.
            mBinding.viewPager.setCurrentItem(0, false)
            mBinding.tvDrama.isSelected = true
            mBinding.tvHome.isSelected = false
            mBinding.tvMine.isSelected = false
            mBinding.clBottom.setBackgroundResource(R.color.color_161718)
            setupStatus()
        }
        mBinding.tvHome.setOnClickListener {
            mBinding.viewPager.setCurrentItem(1, false)
            mBinding.tvHome.isSelected = true
            mBinding.tvDrama.isSelected = false
            mBinding.tvMine.isSelected = false
            mBinding.clBottom.setBackgroundResource(R.color.color_161718)
            setupStatus()
        }
        mBinding.tvMine.setOnClickListener {
            mBinding.viewPager.setCurrentItem(2, false)
            mBinding.tvMine.isSelected = true
            mBinding.tvHome.isSelected = false
            mBinding.tvDrama.isSelected = false
            mBinding.clBottom.setBackgroundResource(R.color.white)
            setupStatusWhite()
        }
    }

    /**
     * Maps mCurrentItem to the tab selection and bottom bar colour; an index outside 0 to 2
     * matches no branch and leaves the views unchanged.
     */
    private fun resetState() {
        when (mCurrentItem) {
            0 -> {
                mBinding.tvDrama.isSelected = true
                mBinding.tvHome.isSelected = false
                mBinding.tvMine.isSelected = false
                mBinding.clBottom.setBackgroundResource(R.color.color_161718)
                setupStatus()
            }

            1 -> {
                mBinding.tvHome.isSelected = true
                mBinding.tvDrama.isSelected = false
                mBinding.tvMine.isSelected = false
                mBinding.clBottom.setBackgroundResource(R.color.white)
                setupStatus()
            }

            2 -> {
                mBinding.tvMine.isSelected = true
                mBinding.tvHome.isSelected = false
                mBinding.tvDrama.isSelected = false
                mBinding.clBottom.setBackgroundResource(R.color.white)
                setupStatusWhite()
            }
        }
    }

    /**
     * List order is the page index used everywhere else: 0 is drama, 1 is home and 2 is mine.
     */
    private fun createFragments(): MutableList<Fragment> {
        val list: MutableList<Fragment> = ArrayList()
        list.add(DramaTabFragment())
        list.add(HomeFragment())
        list.add(MineFragment())
        return list
    }

    private fun setupStatus() {
    }

    private fun setupStatusWhite() {
    }
}
