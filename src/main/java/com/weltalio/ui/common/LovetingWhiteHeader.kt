/*
 * A header bar built on ConstraintLayout with a left icon button, a title shown as text or image,
 * a right icon button and a right text button. The XML attributes are read once in init. After
 * that, the setters write straight into the same child views, so a later call replaces whatever
 * the XML set. The left button is shared by the back-button setup and by setActionButton, so
 * whichever of these runs last decides its icon and click handler.
 */
package com.weltalio.ui.common

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.hobby2.talk.R
import kr.co.weltalio.amasia.binding.WhiteHeaderBinding

/**
 * 뒤로가기 버튼, 제목, 우측 버튼을 가진 흰색 헤더.
 */
class LovetingWhiteHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds views already found by findCachedViewById, keyed by view id. Nothing in this class
     * removes entries.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * The layout is inflated and attached to this view on first access. If the XML sets no title,
     * title image, right text or visible back button, init never reads the binding, and inflation
     * waits until the first setter call.
     */
    val binding: WhiteHeaderBinding by lazy {
        WhiteHeaderBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    init {
        // The resource-id attributes default to -1, meaning not set. Later code checks for that
        // value, or for values that are not positive, before applying them.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LovetingWhiteHeader)
        val visibleLeftBtn = a.getBoolean(R.styleable.LovetingWhiteHeader_visibleLeftBtn, false)
        val titleStr = a.getString(R.styleable.LovetingWhiteHeader_titleText)
        val leftBtnImageRes = a.getResourceId(R.styleable.LovetingWhiteHeader_leftBtnImage, -1)
        val rightTextStr = a.getString(R.styleable.LovetingWhiteHeader_rightText)
        val titleImg = a.getResourceId(R.styleable.LovetingWhiteHeader_titleImg, -1)
        a.recycle()

        // The background is read on its own from android:background. If the attribute is absent,
        // the header is painted with R.color.white.
        val backgroundA = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background))
        this.setBackgroundColor(backgroundA.getColor(0, ContextCompat.getColor(context, R.color.white)))
        backgroundA.recycle()
        if (visibleLeftBtn) {
            // The back button gets no listener here, so a click finishes the host Activity. A
            // missing leftBtnImage arrives as -1, which selects the default back icon.
            setBackButtonIcon(null, leftBtnImageRes)
        }
        titleStr?.let { setTitle(it) }
        if (titleImg != -1) setTitleImg(titleImg)
        rightTextStr?.let { binding.rightTextBtn.text = it }
    }

    /**
     * On a cache miss this searches the hierarchy and caches only a non-null result. An id that is
     * not present is therefore searched again on every call.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun setRightText(title: String) {
        binding.rightTextBtn.text = title
    }

    fun hideBackButton() {
        binding.leftBtn.visibility = GONE
    }

    /**
     * Any icon id that is not positive, such as -1 or 0, falls back to btn_common_header_back.
     * With a null listener, a click casts context to Activity and finishes it, so the header must
     * live in an Activity context or that click fails.
     */
    fun setBackButtonIcon(listener: OnClickListener?, defaultBtnIcon: Int) {
        binding.leftBtn.setImageResource(if (defaultBtnIcon > 0) defaultBtnIcon else R.drawable.btn_common_header_back)
        listener?.run { binding.leftBtn.setOnClickListener(this) } ?: binding.leftBtn.setOnClickListener { (context as Activity).finish() }
    }

    /**
     * LEFT replaces the back button's icon and handler. RIGHT uses the separate icon button, not
     * the right text button.
     */
    fun setActionButton(
            showPosition: ShowPosition, buttonType: ButtonType, listener: OnClickListener?
    ) {
        when (showPosition) {
            ShowPosition.LEFT -> {
                binding.leftBtn.setImageResource(buttonType.iconRes)
                binding.leftBtn.setOnClickListener(listener)
            }
            ShowPosition.RIGHT -> {
                binding.rightBtn.setImageResource(buttonType.iconRes)
                binding.rightBtn.setOnClickListener(listener)
            }
        }
    }

    fun setTextButton(title: String, listener: OnClickListener?) {
        binding.rightTextBtn.text = title
        binding.rightTextBtn.setOnClickListener(listener)
    }

    fun setBackButton(listener: OnClickListener?) {
        // Passing -1 always picks the default back icon.
        setBackButtonIcon(listener, -1)
    }

    fun setOnClickTextButtonListener(listener: OnClickListener?) {
        binding.rightTextBtn.setOnClickListener(listener)
    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    fun setTitleImg(imgRes: Int) {
        binding.titleImageView.setImageResource(imgRes)
    }

    fun setTitleImg(drawable: Drawable) {
        binding.titleImageView.setImageDrawable(drawable)
    }

    enum class ShowPosition {
        LEFT, RIGHT
    }

    /**
     * Each constant carries the drawable that setActionButton puts on the chosen button.
     */
    enum class ButtonType(@DrawableRes val iconRes: Int) {
        REPORT(R.drawable.icon_common_siren), SEARCH(R.drawable.selector_top_search), RANK(R.drawable.icon_common_rank), FAN(R.drawable.icon_common_plane)
    }
}
