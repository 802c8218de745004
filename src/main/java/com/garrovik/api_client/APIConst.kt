/*
 * Holds the base URLs for each server environment and the relative paths the API calls use; many
 * path names share one value, such as "user" or "videos".
 */
package com.garrovik.api_client

/**
 * Base URLs end in a slash so relative paths like "videos" resolve beneath their last segment,
 * landing under prod_v1/ rather than replacing it.
 */
const val LIVE_URL="https://api.myapp.example/prod_v1/"
const val USER ="user"
const val BASE_URL_DEV ="https://dev-api.myapp.example/dev/"
const val BASE_URL_UAT ="https://api.myapp.example/uat_v1/"
const val LOCAL_URL ="http://192.168.0.80:3000/"
const val FIND_IP ="https://api.ipify.org/"
const val HOMEVIDEOS="videos";
const val SERIES="videos";
const val VIMEO_URL ="https://player.vimeo.com/video/"
const val PLAY_VIDEO ="videos"
const val RECENTVIDEO="videos"
const val LOGIN ="user"
const val REGISTER="user"
const val MORE_SERIES ="videos"
const val VOUCHER ="voucher"
const val REASON ="reason"
const val FORGOTPWD="user"
const val DOWNLOAD_FILES="files/Node-Android-Chat.zip"
const val GET_PROFILE ="getProfile"
const val EDIT_PROFILE="user"
const val CHANGEPWD="user"
const val BASE_VIDEO_URL="https://videos.myapp.example/"
