// Stands in for SimpleQuality of the exoplayerview library (com.jarvanmo:exoplayerview).
package com.jarvanmo.exoplayerview.media;

import android.net.Uri;

public class SimpleQuality implements ExoMediaSource.Quality {

    private final CharSequence name;
    private final Uri uri;

    public SimpleQuality(CharSequence name, Uri uri) {
        this.name = name;
        this.uri = uri;
    }
}
