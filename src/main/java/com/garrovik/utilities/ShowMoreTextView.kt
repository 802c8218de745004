/*
 * A TextView that shows the first 120 characters plus a clickable label, and flips between cut and
 * full text on a tap by calling render again. setContent is the entry point; text set through the
 * plain text property bypasses render and is never cut. Subclasses change only the two labels.
 */
package com.garrovik.utilities

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a long text collapsed to its first COLLAPSED_LENGTH characters with a toggle to expand it
 */
open class ShowMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    protected open val moreLabel = "show more"
    protected open val lessLabel = "show less"
    private var content = ""
    private var expanded = false

    fun setContent(text: String?) {
        content = text ?: ""
        // New content always starts collapsed, even if the previous text was expanded.
        expanded = false
        render()
    }

    private fun render() {
        if (content.length <= COLLAPSED_LENGTH) {
            text = content
            return
        }
        // Example: 200 characters collapsed give 120 plus "… ", 122 in all, so the label's span
        // runs from 122 to 122 plus the label length.
        val shown = if (expanded) "$content " else content.take(COLLAPSED_LENGTH) + "… "
        val spannable = SpannableString(shown + if (expanded) lessLabel else moreLabel)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                render()
            }
        }, shown.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
        // Without a LinkMovementMethod the ClickableSpan gets no taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val COLLAPSED_LENGTH = 120
    }
}
