/*
 * Declares VideoRequest as an empty type with no fields or methods.
 */
package com.garrovik.video.models

class VideoRequest
