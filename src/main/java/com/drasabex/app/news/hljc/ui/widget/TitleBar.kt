/*
 * Title bar built from an inflated layout with a back icon, a title and an optional settings icon.
 * The titleText and showRightImg XML attributes set the first title and whether the settings icon
 * shows. Icon clicks call onBackInvoke and onSettingInvoke, reading them when the click happens,
 * so callers can assign them after construction. Both font-size methods have empty bodies.
 */
package com.drasabex.app.news.hljc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasabex.app.news.hljc.R
import com.drasabex.app.news.hljc.util.gone
import com.drasabex.app.news.hljc.util.visible

class TitleBar
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var onBackInvoke: (() -> Unit)? = null,
    var onSettingInvoke: (() -> Unit)? = null
) : ConstraintLayout(context, attrs),ITitleBar {

    /**
     * 左边返回键
     */
    private val ivBack: View
    /**
     * 标题
     */
    private val tvTitle: TextView
    /**
     * 右边设置键
     */
    private val ivSetting: View

    /**
     * 标题栏文本
     */
    var mTitleText: String? = ""
    /**
     * 标题栏右侧设置键显示状态(默认为：不显示)
     */
    var mIsShowRightImg = false

    init {
        //加载视图
        LayoutInflater.from(context).inflate(R.layout.layout_common_title_bar, this, true)
        // Both attributes are read before recycle(), since the TypedArray cannot be used after it
        // is recycled.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        //初始化数据
        mTitleText = typedArray.getString(R.styleable.TitleBar_titleText)
        // If showRightImg is not set, it defaults to false, which keeps the settings icon gone.
        mIsShowRightImg = typedArray.getBoolean(R.styleable.TitleBar_showRightImg, false)
        typedArray.recycle()
        //绑定控件
        tvTitle = findViewById(R.id.tv_title)
        //标题栏文本
        if (mTitleText != null) {
            // getString returns null when titleText is missing, and in that case the layout's own
            // title text is left as it is.
            tvTitle.text=mTitleText!!
        }
        val settingImageView = findViewById<View>(R.id.iv_title_setting)
        //是否显示标题栏右侧图片
        if (mIsShowRightImg) {
            settingImageView.visible()
        } else {
            settingImageView.gone()
        }
        settingImageView.setOnClickListener { this.onSettingInvoke?.invoke() }
        //赋值
       ivSetting = settingImageView
       ivBack = findViewById(R.id.iv_title_back)
        //左边
        this.ivBack.setOnClickListener { this.onBackInvoke?.invoke() }
        //初始化字体
        initFontSize()
    }

    // Reads from the TextView, so it reflects setTitle calls. mTitleText is set only in init.
    val title: String
        get() = tvTitle.text.toString()

    override fun setTitle(title: String) {
        this.tvTitle.text = title
    }
    /**
     * 隐藏右边设置键
     */
    override fun hideRightImg() {
        ivSetting.gone()
    }


    /**
     * 隐藏左边返回键
     */
    override fun hideLeftImg() {
        this.ivBack.gone()
    }
    /**
     * 初始化字体大小
     */
    override fun initFontSize() {

    }
    override fun resetFontSize(fontSize: Float) {

    }
}
