// Stands in for ExoPlayer's SimpleExoPlayerView (2.8 era), which the served ExoPlayer 2.14.2 has
// folded into PlayerView; the committed layouts and bindings still name it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleExoPlayerView extends PlayerView {
    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
