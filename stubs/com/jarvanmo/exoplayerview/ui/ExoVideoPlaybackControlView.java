// Stands in for ExoVideoPlaybackControlView of the exoplayerview library (com.jarvanmo:exoplayerview):
// only the listener types its callers name.
package com.jarvanmo.exoplayerview.ui;

import android.view.View;

public final class ExoVideoPlaybackControlView {

    private ExoVideoPlaybackControlView() {
    }

    public interface ExoClickListener {
        boolean onClick(View view, boolean isPortrait);
    }

    public interface OrientationListener {
        void onOrientationChanged(int orientation);
    }
}
