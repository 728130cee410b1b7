/*
 * Hosts a draggable floating wallet widget made of a wallet animation, an amount label and a
 * sliding tip drawer, inflated through a view binding. Touches inside the wallet area go to a
 * ViewDragHelper, which keeps the dragged child inside this layout's padded bounds and, on
 * release, settles it to the nearer side. computeScroll drives that settle and reports the chosen
 * side once through dragEndListener. setTips splits the tip text, sizes the drawer and formats the
 * amount. Each time the wallet animation reaches its end, the drawer slides out in a direction set
 * by the anchored side, swaps in the second tip, slides back, hides, and replays the wallet
 * animation, which starts the next round.
 */
package com.zendelia.funlife.ui.widget.view

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.view.MotionEventCompat
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.zendelia.funlife.bean.home.HomeWalletInfoBean
import com.zendelia.funlife.databinding.HomeFloatViewBinding
import com.zendelia.funlife.utils.ext.dpToPx
import com.zendelia.funlife.utils.ext.formatDecimal

class FloatWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    private var dragHelper: ViewDragHelper? = null
    /**
     * Last clamped left edge of the dragged child, stored on every horizontal clamp;
     * onViewReleased reads it to choose the side.
     */
    private var offsetX = 0
    /**
     * Last clamped top edge; the settle keeps this value, so a release only moves the child
     * sideways.
     */
    private var offsetY = 0
    /**
     * 18dp margin. The right-side slide stops this far short of the drawer's full width, and the
     * left-side slide ends this far short of the wallet's width.
     */
    val space = dpToPx(18).toFloat()

    /**
     * Side the child is anchored to, 1 at start; besides being reported through dragEndListener,
     * it picks which slide animation the drawer runs.
     */
    private var anchorSide = 1

    /** True from a release until the following settle has finished. */
    private var settlePending = false

    /** 吸附完成回调：0=左侧, 1=右侧 */
    var dragEndListener: ((side: Int) -> Unit)? = null

    val binding: HomeFloatViewBinding by ViewGroupViewBinding(HomeFloatViewBinding::class.java, LayoutInflater.from(getContext()))

    /**
     * Kotlin runs this block before the properties declared below it are initialized, so
     * initListeners only registers lambdas and must not read tipParts, content or paint directly.
     */
    init {
        // The helper is bound to the inflated root with sensitivity 1.0, while the clamp and range
        // callbacks measure against this layout's own size and padding.
        dragHelper = ViewDragHelper.create(binding.root, 1.0f, object : ViewDragHelper.Callback() {
            // Any child under the pointer may be captured; onInterceptTouchEvent and onTouchEvent
            // already limit feeding to touches inside the wallet area.
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return true
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                val leftBound = paddingLeft
                val rightBound = width - child.width - paddingRight
                // With width 1080, child 200 and no padding, a requested left of 950 becomes 880
                // and a left of -40 becomes 0.
                offsetX = left.coerceAtLeast(leftBound).coerceAtMost(rightBound)
                return offsetX
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                val topBound = paddingTop
                val bottomBound = height - child.height - paddingBottom
                offsetY = top.coerceAtLeast(topBound).coerceAtMost(bottomBound)
                return offsetY
            }

            override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
                super.onViewCaptured(capturedChild, activePointerId)
            }

            // A range above zero lets the helper check touch slop and capture the child even when
            // it is clickable.
            override fun getViewHorizontalDragRange(child: View): Int {
                return measuredWidth - child.measuredWidth
            }

            override fun getViewVerticalDragRange(child: View): Int {
                return measuredHeight - child.measuredHeight
            }

            @SuppressLint("CheckResult")
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)

                val childWidth = releasedChild.width
                val viewWidth = width
                val leftBound = paddingLeft
                val leftBoundOffset = -dpToPx(6)
                val rightBound = width - releasedChild.width - paddingRight

                // Integer halves compare the child's centre with this layout's centre: a 200-wide
                // child at offsetX 300 gives 400 < 540 in a 1080-wide layout and goes left; at
                // offsetX 500 it gives 600 and goes right.
                if ((childWidth / 2 + offsetX) < viewWidth / 2) {
                    anchorSide = 0
                    // The left target lies 6dp past the left padding, so the child slightly
                    // overhangs that edge.
                    dragHelper?.settleCapturedViewAt(leftBound + leftBoundOffset, offsetY)
                } else {
                    anchorSide = 1
                    dragHelper?.settleCapturedViewAt(rightBound, offsetY)
                }
                // Set after the settle starts so computeScroll fires dragEndListener once, when
                // continueSettling reports the settle is over.
                settlePending = true
                invalidate()

                // Cancelling a running drawer animation runs its end listener, so the slide chain
                // moves to its next step or hides the drawer text.
                binding.tvDrawer.animation?.cancel()
            }
        })
        initListeners()
    }

    /**
     * Widest of the first two tip parts as measured by paint; it keeps the previous value when a
     * new measurement fails.
     */
    private var textWidth = 0f
    /**
     * Tip content split on single spaces: index 0 is shown first, and index 1 is the optional
     * second tip.
     */
    private var tipParts = emptyList<String>()
    /**
     * Used only to measure tip text, at a fixed 16dp size that does not follow the drawer's own
     * text style.
     */
    private val paint = Paint().apply { textSize = dpToPx(16).toFloat() }
    private var content = ""
    private var amountText = "100元"

    /**
     * With empty content the wallet animation loops; otherwise it plays once, so the update
     * listener sees its end and starts the drawer.
     */
    fun refreshDrawer() {
        binding.lavWallet.cancelAnimation()
        binding.lavWallet.loop(content.isEmpty())
        binding.lavWallet.playAnimation()
    }

    @SuppressLint("CheckResult")
    fun setTips(data: HomeWalletInfoBean?) {
        content = data?.content.orEmpty()

        // A missing or non-numeric maxWalletMember becomes 0.0 before formatting, so the label
        // always shows a number followed by 元.
        amountText = "${(data?.maxWalletMember?.toDoubleOrNull() ?: 0.0).formatDecimal()}元"
        binding.tvAmount.text = amountText

        runCatching {
            // tipParts is assigned before any index is read, so it keeps the new split even when
            // the next line throws.
            tipParts = content.split(" ")
            // Content with fewer than two parts, empty content included, throws here; runCatching
            // then leaves the drawer's width and text unchanged.
            textWidth = paint.measureText(tipParts[0]).coerceAtLeast(paint.measureText(tipParts[1]))
            binding.tvDrawer.run {
                // Drawer width is the wider tip plus 35dp; a 120px tip gives 120px + 35dp.
                layoutParams = layoutParams.apply { width = textWidth.toInt() + dpToPx(35) }
                text = tipParts[0]
            }
        }.onFailure { it.printStackTrace() }

        // If no measurement has succeeded yet, the drawer's current laid-out width is used, which
        // is 0 before layout.
        if (textWidth == 0f) textWidth = binding.tvDrawer.width.toFloat()
    }

    /**
     * Right-side slide-out. It moves the drawer left by its width minus space over 2s and holds
     * there. Being lazy, the distance is fixed from the drawer width at first use, and later
     * widths set by setTips do not change it.
     */
    private val amountAnima by lazy {
        AnimationSet(false).apply {
            addAnimation(TranslateAnimation(0f, -binding.tvDrawer.width.toFloat() + space, 0f, 0f).apply {
                repeatMode = Animation.REVERSE
                repeatCount = 0
                duration = 2000
                fillAfter = true
            })
            // 透明度动画（未加入动画集）
            AlphaAnimation(0.0f, 1.0f).apply {
                repeatMode = Animation.RESTART
                repeatCount = 0
            }
            // 设置插值器
            interpolator = AccelerateInterpolator()
            // 设置动画持续时间和结束行为
            fillAfter = true
            duration = 2000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    postAmountAnimation(amountAnima2)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    /**
     * Return slide for the right side, from the slid-out offset back to 0; its end listener then
     * sets the drawer's alpha to 0.
     */
    private val amountAnima2 by lazy {
        TranslateAnimation(-binding.tvDrawer.width.toFloat() + space, 0f, 0f, 0f).apply {
            repeatMode = Animation.REVERSE
            repeatCount = 0
            duration = 2000
            fillAfter = true
            setOnAnimationEndListener(this)
        }
    }

    /**
     * Left-side slide-out: it starts one drawer width to the left and moves right to space short
     * of the wallet's width. Both widths are fixed at first use.
     */
    private val amountAnimaLeft by lazy {
        TranslateAnimation(-binding.tvDrawer.width.toFloat(), binding.lavWallet.width - space, 0f, 0f).apply {
            repeatMode = Animation.REVERSE
            repeatCount = 0
            duration = 2000
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    postAmountAnimation(amountAnimaLeftBack)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    /**
     * Return slide for the left side; it reverses amountAnimaLeft and then hides the drawer text
     * through alpha 0.
     */
    private val amountAnimaLeftBack by lazy {
        TranslateAnimation(binding.lavWallet.width - space, -binding.tvDrawer.width.toFloat(), 0f, 0f).apply {
            repeatMode = Animation.REVERSE
            repeatCount = 0
            duration = 2000
            fillAfter = true
            setOnAnimationEndListener(this)
        }
    }

    /**
     * Runs when a slide-out ends: the return slide starts 2s later, and at 1s the second tip
     * replaces the first unless that tip is missing or contains 0人.
     */
    private fun postAmountAnimation(animation: Animation) {
        Handler(Looper.getMainLooper()).postDelayed({ startDrawerAnimation(animation) }, 2000L)
        if (tipParts.size > 1 && !tipParts[1].contains("0人")) runCatching {
            postDelayed({ showSecondTip() }, 1000L)
        }
    }

    /**
     * Shared by both return slides so the drawer text stays invisible at its fillAfter position
     * until the next round sets alpha back to 1.
     */
    private fun setOnAnimationEndListener(trans: Animation) {
        trans.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.tvDrawer.alpha = 0f
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * hideDrawer follows 5s after each started animation; after a 2s return slide, the drawer
     * stays hidden by alpha for 3s before it leaves the layout.
     */
    private fun startDrawerAnimation(animation: Animation) {
        binding.tvDrawer.startAnimation(animation)
        Handler(Looper.getMainLooper()).postDelayed({ hideDrawer() }, 5000L)
    }

    /**
     * Replaying the wallet animation brings its update listener back to 1, so the drawer round
     * repeats while content is non-empty.
     */
    private fun hideDrawer() {
        binding.tvDrawer.visibility = View.GONE
        binding.lavWallet.playAnimation()
    }

    // region 初始化监听器（Start）==============================================================================================
    fun initListeners() {
        binding.lavWallet.addAnimatorUpdateListener {
            onTipAnimationUpdate(it)
        }

        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    private fun showSecondTip() {
        binding.tvDrawer.text = tipParts.getOrNull(1) ?: return
    }

    private fun onTipAnimationUpdate(animator: ValueAnimator) {
        // Animation progress in 0..1; the amount label shows from 0.6 on.
        val value = animator.animatedValue as Float
        binding.tvAmount.visibility = if (value < 0.6f) View.INVISIBLE else View.VISIBLE

        // 监听动画播放进度
        if (value >= 1 && content.isNotEmpty()) {
            runCatching {
                // When the first tip contains the amount, the amount is drawn first with a yellow
                // shadow, followed by the tip with every copy of the amount removed. For example,
                // 领100元红包 with amount 100元 shows 100元 and then 领红包.
                if (tipParts[0].contains(amountText)) {
                    SpanUtils.with(binding.tvDrawer)
                        // 金额
                        .append(amountText)
                        // 阴影
                        .setShadow(10f, 0f, 0f, Color.parseColor("#F8FD00"))
                        // 后缀
                        .append(tipParts[0].replace(amountText, "")).create()
                } else {
                    binding.tvDrawer.text = tipParts[0]
                }
            }
            // A right-anchored widget slides the drawer out to the left, and a left-anchored one
            // slides it out to the right.
            val traAnima = if (anchorSide == 1) amountAnima else amountAnimaLeft
            binding.tvDrawer.startAnimation(traAnima)
            // Restores visibility after the previous run's end listener set alpha to 0 and
            // hideDrawer removed the drawer from layout.
            binding.tvDrawer.visibility = View.VISIBLE
            binding.tvDrawer.alpha = 1f
        }
    }

    private fun onCloseClick(v: View) {
        // Stops the wallet animation and the drawer slide, then removes the whole widget from
        // layout.
        binding.lavWallet.cancelAnimation()
        binding.tvDrawer.animation?.cancel()
        visibility = View.GONE
    }
    // endregion 初始化监听器（End）==============================================================================================

    // region 设置点击事件（Start）==============================================================================================
    fun setViewOnClick(click: () -> Unit) = binding.lavWallet.setOnClickListener {
        // 点击事件
        click.invoke()
    }
    // endregion 设置点击事件（End）==============================================================================================

    // region 判断触摸点是否在View区域内（Start）==============================================================================================
    fun isPointInBounds(
        downX: Float, downY: Float,
        left: Float, right: Float,
        top: Float, bottom: Float
    ): Boolean {
        // Strict comparisons exclude points lying exactly on an edge.
        return downX > left && downX < right && downY > top && downY < bottom
    }

    fun isPointInView(downX: Float, downY: Float, view: View): Boolean {
        // x and y include translation and are in the view's parent's coordinates, so they match
        // this layout's touch coordinates when that parent shares its origin.
        val left = view.x
        val right = view.x + view.width
        val top = view.y
        val bottom = view.y + view.height
        return isPointInBounds(downX, downY, left, right, top, bottom)
    }
    // endregion 判断触摸点是否在View区域内（End）==============================================================================================

    // region 滚动器（Start）==============================================================================================
    override fun computeScroll() {
        super.computeScroll()
        // 滚动停止后通知回调
        if (dragHelper?.continueSettling(true) == true) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else if (settlePending) {
            // Reached on the first frame after the settle ends; clearing the flag first limits the
            // listener to one call per release.
            settlePending = false
            dragEndListener?.invoke(anchorSide)
        }
    }
    // endregion 滚动器（End）==============================================================================================

    // region 触摸事件（Start）==============================================================================================
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        // Only touches inside the wallet area may be intercepted for dragging; all others follow
        // normal dispatch.
        if (isPointInView(x, y, binding.clWalletFloatingWindow)) {
            return when (MotionEventCompat.getActionMasked(ev)) {
                // Up and cancel reset the helper and are not intercepted, so a tap still reaches
                // the wallet's click listener.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragHelper?.cancel()
                    false
                }

                else -> {
                    // The helper starts intercepting once movement passes touch slop, after which
                    // the gesture's events come to onTouchEvent.
                    dragHelper?.shouldInterceptTouchEvent(ev) ?: super.onInterceptTouchEvent(ev)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        if (isPointInView(x, y, binding.clWalletFloatingWindow)) {
            // Consuming touches inside the area keeps the gesture's later events coming here while
            // the helper drags.
            dragHelper?.processTouchEvent(event)
            return true
        }
        return super.onTouchEvent(event)
    }
    // endregion 触摸事件（End）==============================================================================================
}
