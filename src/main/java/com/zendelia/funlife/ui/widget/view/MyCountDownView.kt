/*
 * Displays a six-character countdown, one character per TextView, from a layout inflated into this
 * LinearLayout. setCountDownTime is the only update path, and callers must pass the already
 * formatted string.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zendelia.funlife.R

import kotlin.jvm.JvmOverloads

class MyCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var digitOne: TextView? = null
    private var digitTwo: TextView? = null
    private var digitThree: TextView? = null
    private var digitFour: TextView? = null
    private var digitFive: TextView? = null
    private var digitSix: TextView? = null

    init {
        // 加载布局
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_first_red_dialog_countdown, this)
        digitOne = rootView.findViewById(R.id.tv_one)
        digitTwo = rootView.findViewById(R.id.tv_two)
        digitThree = rootView.findViewById(R.id.tv_three)
        // The fourth character's view is looked up by the id tv_fore.
        digitFour = rootView.findViewById(R.id.tv_fore)
        digitFive = rootView.findViewById(R.id.tv_five)
        digitSix = rootView.findViewById(R.id.tv_six)
    }

    /**
     * 设置倒计时时间
     */
    fun setCountDownTime(time: String) {
        // A string not exactly six characters long is ignored, leaving the previous characters on
        // screen; e.g. "012345" puts "0" in tv_one through "5" in tv_six, while "1234" changes
        // nothing.
        if (time.length == 6) {
            // Characters are copied as they are, with no check that they are digits.
            digitOne?.text = time.subSequence(0, 1).toString()
            digitTwo?.text = time.subSequence(1, 2).toString()
            digitThree?.text = time.subSequence(2, 3).toString()
            digitFour?.text = time.subSequence(3, 4).toString()
            digitFive?.text = time.subSequence(4, 5).toString()
            digitSix?.text = time.subSequence(5, 6).toString()
        }
    }
}
