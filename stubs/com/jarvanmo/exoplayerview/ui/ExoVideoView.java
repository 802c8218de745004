// Stands in for ExoVideoView of the exoplayerview library (com.jarvanmo:exoplayerview): a PlayerView
// over a SimpleExoPlayer of the served ExoPlayer.
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.jarvanmo.exoplayerview.media.ExoMediaSource;

/**
 * Wraps one SimpleExoPlayer, built in the constructor, in a PlayerView, with a plain back button
 * pinned top-start that passes its clicks and the portrait flag to the back listener and ignores
 * the boolean the listener returns. play() chooses only between an HLS and a progressive source by
 * the URI's inferred type, and qualities and display names are never used.
 */
public class ExoVideoView extends FrameLayout {

    private final SimpleExoPlayer player;
    private final PlayerView playerView;
    private boolean portrait = true;
    private ExoVideoPlaybackControlView.ExoClickListener backListener;
    private ExoVideoPlaybackControlView.OrientationListener orientationListener;

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new SimpleExoPlayer.Builder(context).build();
        playerView = new PlayerView(context);
        playerView.setPlayer(player);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageButton back = new ImageButton(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setBackgroundColor(Color.TRANSPARENT);
        back.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onClick(v, portrait);
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setBackListener(ExoVideoPlaybackControlView.ExoClickListener backListener) {
        this.backListener = backListener;
    }

    public void setOrientationListener(ExoVideoPlaybackControlView.OrientationListener orientationListener) {
        this.orientationListener = orientationListener;
    }

    /** Any display flag shows the controller; 0 hides it. */
    public void setControllerDisplayMode(int displayMode) {
        playerView.setUseController(displayMode != 0);
    }

    public void setResizeMode(int resizeMode) {
        playerView.setResizeMode(resizeMode);
    }

    public void play(ExoMediaSource source, boolean playWhenReady) {
        DataSource.Factory factory = new DefaultDataSourceFactory(getContext(), new DefaultHttpDataSource.Factory());
        MediaItem item = MediaItem.fromUri(source.uri());
        MediaSource mediaSource = Util.inferContentType(source.uri()) == C.TYPE_HLS
                ? new HlsMediaSource.Factory(factory).createMediaSource(item)
                : new ProgressiveMediaSource.Factory(factory).createMediaSource(item);
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
    }

    public void resume() {
        player.setPlayWhenReady(true);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public void releasePlayer() {
        // Nothing rebuilds the final player, so later calls to play, resume or pause reach a
        // released player.
        player.release();
    }

    /** The activities handle rotation themselves; reports it as 0 = portrait, 1 = landscape. */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        portrait = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE;
        if (orientationListener != null) {
            orientationListener.onOrientationChanged(portrait ? 0 : 1);
        }
    }
}
