/*
 * Declares the Retrofit endpoints for the app's back end and two outside hosts, each method
 * mapping one HTTP request to a request body, optional headers and a parsed response. Most calls
 * return an RxJava Single that emits one decoded body or an error, and nothing is sent until the
 * caller subscribes. Headers come from the caller through a HeaderMap on each call rather than
 * from the interface. The same interface is created by IPRetroClient and VimeoRetroClient against
 * other base URLs, so only the methods whose path fits that host give a useful result.
 */
package com.garrovik.api_client

import com.garrovik.change_password.model.ChangePasswordRequestPacket
import com.garrovik.commonmodels.BaseResponse
import com.garrovik.commonmodels.logoutModel.LogoutRequestPacket
import com.garrovik.commonmodels.logoutModel.LogoutServerResponse
import com.garrovik.contactForm.model.ContactRequest
import com.garrovik.contactForm.model.ContactResponse
import com.garrovik.contactForm.model.ReasonRequest
import com.garrovik.contactForm.model.ReasonResponsePacket
import com.garrovik.forgotpassword.models.ForgetPasswordRequestPacket
import com.garrovik.forgotpassword.models.ForgetPasswordResponsePacket
import com.garrovik.home.models.CommonRequestPacket
import com.garrovik.home.models.HomeResponse
import com.garrovik.home.models.subscriptionModel.SubscribtionResponse
import com.garrovik.home.models.subscriptionModel.UserSubscribedRequest
import com.garrovik.login.models.LoginResponse
import com.garrovik.login.models.UpdateCountryRequestPacket
import com.garrovik.main.IPAddressResponse
import com.garrovik.moreSeries.model.MoreSeriesRequestPacket
import com.garrovik.moreSeries.model.MoreSeriesResponsePacket
import com.garrovik.profile.models.ProfileRequest
import com.garrovik.profile.models.ProfileResponse
import com.garrovik.profile.models.RequestProfile
import com.garrovik.recent_video.model.RecentWatchedRequestPacket
import com.garrovik.recent_video.model.RecentWatchedVideoResponse
import com.garrovik.register.model.RegistrationRequestPacket
import com.garrovik.series.models.SeriesRequestPacket
import com.garrovik.series.models.SeriesResponse
import com.garrovik.subscribe.model.ResumeSubscriptionRequestPacket
import com.garrovik.subscribe.model.SubscriptionRequestPacket
import com.garrovik.subscribe.model.SubscriptionServerResponse
import com.garrovik.subscribe.model.inApp.InAppRequestPacket
import com.garrovik.subscribe.model.inApp.InAppResponse
import com.garrovik.videoPlayer.models.VideoPlayActionModel
import com.garrovik.videoPlayer.models.VideoRequestPacket
import com.garrovik.videoPlayer.models.VideoResponse
import com.garrovik.videoPlayer.models.VimeoPlayerResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {


    /**
     * Several methods below post to the same path ("user" or "videos"), so what differs between
     * them is the body type sent and the response type Gson decodes into.
     */
    @POST(REGISTER)
    fun register(@Body model: RegistrationRequestPacket,@HeaderMap header:Map<String, String> ): Single<LoginResponse>


    /**
     * Takes the login package's CommonRequestPacket by full name because the home package's class
     * of the same simple name is the one imported here.
     */
    @POST(LOGIN)
    fun login(@Body model: com.garrovik.login.models.CommonRequestPacket,@HeaderMap header:Map<String, String> ): Single<LoginResponse>


    @POST(REGISTER)
    fun updateCountry(@Body model: UpdateCountryRequestPacket,@HeaderMap header:Map<String, String> ): Single<BaseResponse>


    @POST(FORGOTPWD)
    fun forgotPassword(@Body requestPacket: ForgetPasswordRequestPacket,@HeaderMap header:Map<String, String>): Single<ForgetPasswordResponsePacket>

    @POST(CHANGEPWD)
    fun changePassword(@Body requestPacket: ChangePasswordRequestPacket,@HeaderMap header:Map<String, String>): Single<BaseResponse>

    /**
     * Overloaded: this homeVideos sends a bodiless GET with no headers, while the later one posts
     * a CommonRequestPacket with headers to the same path.
     */
    @GET("videos")
    fun homeVideos(): Single<HomeResponse>

    @POST("videos")
    fun onVideoPlay(@Body request: VideoPlayActionModel,@HeaderMap header: Map<String, String>): Single<ProfileResponse>

    @POST("videos")
    fun onLikeStatusUpdate(@Body request: VideoRequestPacket,@HeaderMap header: Map<String, String>): Single<VideoResponse>

    @POST("videos")
    fun getSeries(@Body request: SeriesRequestPacket,@HeaderMap header: Map<String, String>): Single<SeriesResponse>

    @POST("videos")
    fun getRecentVideo(@Body request: RecentWatchedRequestPacket,@HeaderMap header: Map<String, String>): Single<RecentWatchedVideoResponse>

    @POST("videos")
    fun getMoreSeries(@Body request: MoreSeriesRequestPacket,@HeaderMap header: Map<String, String>): Single<MoreSeriesResponsePacket>

    @POST("videos")
    fun homeVideos(@Body request: CommonRequestPacket,@HeaderMap header: Map<String, String>): Single<HomeResponse>

    @POST("voucher")
    fun getSubscription(@Body request: SubscriptionRequestPacket,@HeaderMap header: Map<String, String>): Single<SubscriptionServerResponse>

    @POST(USER)
    fun contact(@Body request: ContactRequest,@HeaderMap header: Map<String, String>): Single<ContactResponse>

    @POST("reason")
    fun getReason(@Body request: ReasonRequest,@HeaderMap header: Map<String, String>): Single<ReasonResponsePacket>

    @POST("user")
    fun getSubscribeSession(@Body request: SubscriptionRequestPacket,@HeaderMap header: Map<String, String>): Single<SubscriptionServerResponse>

    @POST("user")
    fun getSubscriptionProfile(@Body request: UserSubscribedRequest,@HeaderMap header: Map<String, String>): Single<SubscribtionResponse>


    @POST("user")
    fun unSubscribeWithStripe(@Body request: SubscriptionRequestPacket,@HeaderMap header: Map<String, String>): Single<SubscriptionServerResponse>

    @POST("user")
    fun saveInApp(@Body request: InAppRequestPacket,@HeaderMap header: Map<String, String>): Single<InAppResponse>

    @POST(USER)
    fun onLogout(@Body request: LogoutRequestPacket,@HeaderMap header:Map<String, String>):Single<LogoutServerResponse>

    @POST("user")
    fun resumeSubscribeWithStripe(@Body request: ResumeSubscriptionRequestPacket,@HeaderMap header: Map<String, String>): Single<InAppResponse>

    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>


    /**
     * The leading slash makes the path absolute, so it resolves against the host root and drops
     * any base path; with the FIND_IP base it requests the root with format=json.
     */
    @GET("/?format=json")
    fun getMyIp(): Single<IPAddressResponse>




    @POST("getProfile")
    fun getProfile(@Body request: ProfileRequest,@HeaderMap header:Map<String, String>):Single<BaseResponse>

    @POST("user")
    fun editProfile(@Body request: RequestProfile,@HeaderMap header:Map<String, String>):Single<ProfileResponse>

    /**
     * encoded = true inserts the id without percent-encoding it; with VIMEO_URL as base and id 123
     * the request goes to video/123/config on the player host.
     */
    @GET("{vimeo_id}/config")
    fun getVimeoData(@Path(value = "vimeo_id", encoded = true) vimeoId:String): Single<VimeoPlayerResponse>

}
