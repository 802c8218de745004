/*
 * Keeps a single Retrofit client for the Vimeo player host, separate from IPRetroClient's, used
 * for the video config lookup. The first getClient call builds an OkHttp client with 60-second
 * connect, read and write timeouts, body logging and JSON headers, then a Retrofit with Gson and
 * RxJava 2 adapters; later calls reuse both, and each getApiService call makes a new proxy over
 * them.
 */
package com.garrovik.api_client

import android.content.Context

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class VimeoRetroClient(context:Context) {
  var context = context
  private var retrofit: Retrofit? = null
  private var okHttpClient: OkHttpClient? = null

  companion object{
    var mRetroClient:VimeoRetroClient?=null
    /**
     * Returns the same object on every call; the context argument matters only the first time.
     */
    fun getInstance(context: Context): VimeoRetroClient {
      if (mRetroClient == null) {
        mRetroClient = VimeoRetroClient(context)
         return mRetroClient!!
      }
      return mRetroClient!!
    }
  }
  private fun initOkHttp() {
    val httpClient = OkHttpClient().newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
    val interceptor = HttpLoggingInterceptor()
    // BODY level logs request and response headers and bodies, including the full config JSON of
    // each response.
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    httpClient.addInterceptor(interceptor)
    // Adds JSON headers; the login headers are for the app's own API, not this outside host
    httpClient.addInterceptor(object : Interceptor {
      @Throws(IOException::class)
      override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val requestBuilder: Request.Builder = original.newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")
        val request: Request = requestBuilder.build()
        return chain.proceed(request)
      }

    })

    okHttpClient = httpClient.build()
  }

  fun getClient(): Retrofit {
    if (okHttpClient == null)
      initOkHttp()

    // Built only after okHttpClient exists, because the builder dereferences it with !!.
    if (retrofit == null) {

      val builder = Retrofit.Builder()
          .baseUrl(RetroClient.baseUrl(VIMEO_URL))
      retrofit = builder
          .client(okHttpClient!!)
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create()).build()
    }
    return retrofit!!
  }

  fun getApiService(): ApiService {
    return getClient().create(ApiService::class.java)
  }
}
