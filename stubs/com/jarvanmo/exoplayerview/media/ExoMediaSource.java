// Stands in for ExoMediaSource of the exoplayerview library (com.jarvanmo:exoplayerview).
package com.jarvanmo.exoplayerview.media;

import android.net.Uri;

public interface ExoMediaSource {

    Uri uri();

    interface Quality {
    }
}
