package com.drasabex.app.news.hljc.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Shows the binding that bindView() returns as the content, then runs the subclass's hooks in
 * order: prepareData, initView, initData, initListener, initEvent.
 */
abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    protected lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = bindView()
        setContentView(mBinding.root)
        prepareData(intent)
        initView()
        initData()
        initListener()
        initEvent()
    }

    abstract fun bindView(): VB

    abstract fun prepareData(intent: Intent?)

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    abstract fun initEvent()
}
