/*
 * Shows a privacy-agreement dialog from a custom layout, colours parts of a policy text and makes
 * two of them clickable links, and sends the user's choice to caller callbacks. The first screen
 * has agree and disagree buttons. Disagree switches the same dialog to a second screen that offers
 * backAgree and finishA. Agree and backAgree dismiss the dialog and run agreeFun. FinishA
 * dismisses it and runs simpleModeFun if one was passed. Each link opens WebActivity with a page
 * address in the "url" extra.
 */
package com.drasabex.app.news.hljc.ui.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.drasabex.app.news.hljc.R
import com.drasabex.app.news.hljc.ui.activity.WebActivity

class AgreementDelegate {

    /**
     * The policy TextView's layout text must be at least 34 characters long, because spans are set
     * up to offset 34 and setSpan throws if a range ends past the text.
     */
    fun agree(context: Activity, agreeFun: () -> Unit, simpleModeFun: (() -> Unit)? = null) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_layout2, null)
        // 创建提示框
        val alertDialog = AlertDialog.Builder(context).show()
        // The window exists once show() has run, so the custom layout is set into a dialog that is
        // already showing. The transparent background removes the default window frame around it.
        val window = alertDialog.window!!
        window.setContentView(dialogView)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).textSize = 16F
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).textSize = 16F
        alertDialog.setCanceledOnTouchOutside(false)
        // The listener returns true for every key, so it consumes Back as well. With outside
        // touches also ignored, only the three dismissing buttons can close the dialog.
        alertDialog.setOnKeyListener { dialog, keyCode, event ->
            true
        }
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.gray))

        val agreeTextView = dialogView.findViewById<TextView>(R.id.agree)
        val backAgreeTextView = dialogView.findViewById<TextView>(R.id.back_agree)
        val finishATextView = dialogView.findViewById<TextView>(R.id.finishA)
        val disagreeTextView = dialogView.findViewById<TextView>(R.id.disagree)
        val backTextView = dialogView.findViewById<TextView>(R.id.back_text)
        val scrollView = dialogView.findViewById<ScrollView>(R.id.scrollView)
        // If simpleModeFun is null, this button only closes the dialog.
        finishATextView.setOnClickListener {
            alertDialog.dismiss()
            simpleModeFun?.invoke()
        }

        // This button is shown only on the second screen, and it leads to the same result as agree
        // on the first screen.
        backAgreeTextView.setOnClickListener {
            alertDialog.dismiss()
            agreeFun.invoke()
        }
        agreeTextView.setOnClickListener {
            alertDialog.dismiss()
            agreeFun.invoke()
        }
        // Disagree does not dismiss the dialog or run a callback. It hides the scrolling text and
        // the first-screen buttons, and shows the back text, finishA and backAgree instead.
        disagreeTextView.setOnClickListener {
            scrollView.visibility = View.GONE
            backTextView.visibility = View.VISIBLE
            disagreeTextView.visibility = View.GONE
            agreeTextView.visibility = View.GONE
            finishATextView.visibility = View.VISIBLE
            backAgreeTextView.visibility = View.VISIBLE
        }
        val introTextView = dialogView.findViewById<TextView>(R.id.id0)
        // 需要设置的文字内容
        introTextView.text = "感谢您下载并使用欢乐剧场！我们非常重视您的个人信息和隐私保护。"
        val policyTextView = dialogView.findViewById<TextView>(R.id.id1)
        // The builder starts from the text set in the layout. The offsets below are character
        // indices into it, and each end index is exclusive.
        val spannableString = SpannableStringBuilder(policyTextView.text)

        val linkColorSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#0060EA"))
        val greyColorSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#616161"))

        // Layout of the ranges: 0–21 grey, 21–27 first link, 27–28 grey, 28–34 second link. For
        // example, 21–27 covers six characters.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#616161")), 0, 21, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(linkColorSpan, 21, 27, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(greyColorSpan, 27, 28, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A span object holds one range at a time, so this call moves linkColorSpan from 21–27 to
        // 28–34. The clickable spans below colour both link ranges anyway.
        spannableString.setSpan(linkColorSpan, 28, 34, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 创建ClickableSpan并添加到SpannableString中
        val clickableSpanOne: ClickableSpan = object : ClickableSpan() {
            // The activity passed to agree() is used as the Context here, so WebActivity starts
            // without a new-task flag.
            override fun onClick(textView: View) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", "http://policy.example/privacy_policy_hljc.html")
                context.startActivity(intent)
            }

            // This runs whenever the span is drawn. It sets the link colour and turns off the
            // default underline.
            override fun updateDrawState(ds: TextPaint) {
                // 设置文字的颜色
                ds.color = context.resources.getColor(R.color.purple_500)
                // 去除链接的下划线
                ds.isUnderlineText = false
            }
        }
        // The privacy link covers offsets 21–27.
        spannableString.setSpan(clickableSpanOne, 21, 27, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 创建ClickableSpan并添加到SpannableString中
        val clickableSpanTwo: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", "https://policy.example/user_agreement_hljc.html")
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // 设置文字的颜色
                ds.color = context.resources.getColor(R.color.purple_500)
                // 去除链接的下划线
                ds.isUnderlineText = false
            }
        }
        // The user-agreement link covers offsets 28–34.
        spannableString.setSpan(clickableSpanTwo, 28, 34, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 让TextView显示可点击的文字
        policyTextView.movementMethod = LinkMovementMethod.getInstance()
        policyTextView.text = spannableString
    }
}
