/*
 * Title bar operations: title text, hiding side icons, font sizing.
 */
package com.drasabex.app.news.hljc.ui.widget

interface ITitleBar {

    fun setTitle(title: String)
    fun hideRightImg()
    fun hideLeftImg()
    fun initFontSize()
    fun resetFontSize(fontSize: Float)

}
