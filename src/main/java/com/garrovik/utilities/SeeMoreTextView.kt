package com.garrovik.utilities

import android.content.Context
import android.util.AttributeSet

/**
 * The collapsed description of the player screens, toggled with "see more"
 */
class SeeMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShowMoreTextView(context, attrs) {
    override val moreLabel = "see more"
    override val lessLabel = "see less"
}
