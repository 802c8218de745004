// Stands in for SimpleMediaSource of the exoplayerview library (com.jarvanmo:exoplayerview).
package com.jarvanmo.exoplayerview.media;

import android.net.Uri;

import java.util.List;

/**
 * Qualities given to setQualities are stored but never read, so only uri() reaches playback here.
 */
public class SimpleMediaSource implements ExoMediaSource {

    private final Uri uri;
    private String displayName;
    private List<ExoMediaSource.Quality> qualities;

    public SimpleMediaSource(String url) {
        uri = Uri.parse(url);
    }

    @Override
    public Uri uri() {
        return uri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setQualities(List<ExoMediaSource.Quality> qualities) {
        this.qualities = qualities;
    }
}
