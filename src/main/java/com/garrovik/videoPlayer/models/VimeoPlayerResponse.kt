/*
 * Gson model for a player config whose files section lists playable sources in two forms. One is a
 * list of progressive renditions, each with its own url and size. The other is an HLS block that
 * names a default CDN and gives URLs for each CDN. Data runs from request to files, then into
 * progressive or hls, and every level can be null. Gson skips JSON keys this model lacks,
 * including any CDN other than the two modeled here.
 */
package com.garrovik.videoPlayer.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VimeoPlayerResponse {
    /**
     * These two are private and have no accessors, so Gson sets them by reflection and only code
     * inside this class can read them.
     */
    @SerializedName("cdn_url")
    @Expose
    private var cdnUrl: String? = null

    @SerializedName("vimeo_api_url")
    @Expose
    private var vimeoApiUrl: String? = null

    @SerializedName("request")
    @Expose
    var request: Request? = null

    inner class Request {
        @SerializedName("files")
        @Expose
        var files: Files? = null
    }

    inner class Files {
        @SerializedName("progressive")
        @Expose
        var progressive: List<Progressive>? = null

        /**
         * To pick a source, a caller chooses between the progressive list and hls; neither is sure
         * to be present.
         */
        @SerializedName("hls")
        @Expose
        var hls: Hls? = null
    }

    inner class Hls {
        @SerializedName("separate_av")
        @Expose
        var separateAv: Boolean? = null

        @SerializedName("default_cdn")
        @Expose
        var defaultCdn: String? = null

        @SerializedName("cdns")
        @Expose
        var cdns: Cdns? = null
    }

    inner class Cdns {
        @SerializedName("akfire_interconnect_quic")
        @Expose
        var akfireInterconnectQuic: AkfireInterconnectQuic? = null

        @SerializedName("fastly_skyfire")
        @Expose
        var fastlySkyfire: FastlySkyfire? = null
    }

    inner class FastlySkyfire {
        @SerializedName("origin")
        @Expose
        var origin: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null
    }

    inner class AkfireInterconnectQuic {
        @SerializedName("origin")
        @Expose
        var origin: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null
    }

    /**
     * One fixed-size file: width, height and quality let a caller choose a rendition, and url is
     * the address to play.
     */
    inner class Progressive {
        @SerializedName("profile")
        @Expose
        var profile: Int? = null

        @SerializedName("width")
        @Expose
        var width: Int? = null

        @SerializedName("height")
        @Expose
        var height: Int? = null

        @SerializedName("mime")
        @Expose
        var mime: String? = null

        @SerializedName("fps")
        @Expose
        var fps: Int? = null

        @SerializedName("url")
        @Expose
        var url: String? = null

        @SerializedName("cdn")
        @Expose
        var cdn: String? = null

        /**
         * quality is a text label, while width and height are numbers.
         */
        @SerializedName("quality")
        @Expose
        var quality: String? = null

        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("origin")
        @Expose
        var origin: String? = null
    }
}
