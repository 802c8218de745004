/*
 * Builds a ViewModel factory for each screen. Every provide method follows one pattern: cast the
 * given Context to GeneralCallback, build the screen's repository from the context and that
 * callback, then pass the repository to the factory. Most methods also pass a NavController, and
 * two pass a screen-specific callback. Each call makes a new repository and factory, and nothing
 * is cached between calls, so screens never share a repository through this object.
 */
package com.garrovik.utilities

import android.content.Context
import androidx.navigation.NavController
import com.garrovik.change_password.ChangePwdRepository
import com.garrovik.change_password.ChangePwdViewModelFactory
import com.garrovik.contactForm.ContactRepository
import com.garrovik.contactForm.ContactViewModelFactory
import com.garrovik.delegate.GeneralCallback
import com.garrovik.forgotpassword.ForgotPwdRepository
import com.garrovik.forgotpassword.ForgotPwdViewModelFactory
import com.garrovik.home.HomeRepository
import com.garrovik.home.HomeViewModelFactory
import com.garrovik.login.LoginCallback
import com.garrovik.login.LoginRepository
import com.garrovik.login.LoginViewModelFactory
import com.garrovik.moreSeries.MoreSeriesRepository
import com.garrovik.moreSeries.MoreSeriesViewModelFactory
import com.garrovik.profile.ProfileCallback
import com.garrovik.profile.ProfileRepository
import com.garrovik.profile.ProfileViewModelFactory
import com.garrovik.recent_video.RecentWatchedVideoRepository
import com.garrovik.recent_video.RecentWatchedVideoViewModelFactory
import com.garrovik.register.RegisterRepository
import com.garrovik.register.RegisterViewModelFactory
import com.garrovik.series.SeriesRepository
import com.garrovik.series.SeriesViewModelFactory
import com.garrovik.subscribe.SubscriptionRepository
import com.garrovik.subscribe.SubscriptionViewModelFactory
import com.garrovik.video.VideoRepository
import com.garrovik.video.VideoViewModelFactory
import com.garrovik.videoPlayer.VideoPlayerRepository
import com.garrovik.videoPlayer.VideoPlayerViewModelFactory

object InjectorUtils {
    /**
     * The LoginCallback goes only to the factory. The repository gets the context's
     * GeneralCallback instead.
     */
    fun provideLoginViewModelFactory(context: Context  , navController: NavController, callback: LoginCallback): LoginViewModelFactory {
        // The compiler does not check this cast. A Context that does not implement GeneralCallback
        // throws ClassCastException here, before any repository exists.
        val generalCallback = context as GeneralCallback;
        val loginRepository = LoginRepository(context, generalCallback)
        return LoginViewModelFactory(loginRepository, navController, callback)
    }

    /**
     * Follows the plain pattern: the repository gets the context and callback, and the factory
     * gets the repository and the NavController.
     */
    fun provideForgotPwdViewModelFactory(context: Context, navController: NavController): ForgotPwdViewModelFactory {
        val generalCallback = context as GeneralCallback;
        val forgotPwdRepository = ForgotPwdRepository(context, generalCallback)
        return ForgotPwdViewModelFactory(forgotPwdRepository, navController)
    }

    /**
     * Same plain wiring as the forgot-password factory, with a RegisterRepository.
     */
    fun provideRegisterViewModelFactory(context: Context, navController: NavController): RegisterViewModelFactory {

        val generalCallback = context as GeneralCallback;
        val registerRepository = RegisterRepository(context,generalCallback  )
        return RegisterViewModelFactory(registerRepository, navController)
    }

    /**
     * This factory takes no NavController, so any navigation must come from the caller.
     */
    fun provideSubscriptionViewModelFactory(context: Context): SubscriptionViewModelFactory {
        val generalCallback = context as GeneralCallback;
        val subscriptionRepository = SubscriptionRepository(context,generalCallback)
        return SubscriptionViewModelFactory(subscriptionRepository)
    }

    /**
     * Like the subscription factory, this factory gets only its repository, with no NavController.
     */
    fun provideVideoPlayerViewModelFactory(context: Context): VideoPlayerViewModelFactory {
        val generalCallback = context as GeneralCallback;
        val videoPlayerRepository = VideoPlayerRepository(context,generalCallback)
        return VideoPlayerViewModelFactory(videoPlayerRepository)
    }

    /**
     * Plain wiring with a VideoRepository and the given NavController.
     */
    fun provideVideoViewModelFactory(context: Context, navController: NavController): VideoViewModelFactory {
        val generalCallback = context as GeneralCallback;
        val videoRepository = VideoRepository(context,generalCallback)
        return VideoViewModelFactory(videoRepository, navController)
    }

    /**
     * Plain wiring with a HomeRepository.
     */
    fun provideHomeViewModelFactory(context: Context, navController: NavController): HomeViewModelFactory {
        val generalCallback = context as GeneralCallback;
        val homeRepository = HomeRepository(context,generalCallback)
        return HomeViewModelFactory(homeRepository, navController)
    }

    /**
     * Plain wiring with a SeriesRepository.
     */
    fun provideSeriesViewModelFactory(context: Context, navController: NavController): SeriesViewModelFactory {
        val generalCallback = context as GeneralCallback;
        val seriesRepository = SeriesRepository(context,generalCallback)
        return SeriesViewModelFactory(seriesRepository, navController)
    }

    /**
     * Plain wiring with a ChangePwdRepository.
     */
    fun provideChangePwdViewModelFactory(context: Context, navController: NavController): ChangePwdViewModelFactory {
        val generalCallback = context as GeneralCallback;
        val changePwdRepository = ChangePwdRepository(context,generalCallback)
        return ChangePwdViewModelFactory(changePwdRepository, navController)
    }

    /**
     * As with login, the ProfileCallback goes only to the factory, while the repository uses the
     * context's GeneralCallback.
     */
    fun provideProfileViewModelFactory(context: Context, navController: NavController, profileCallback: ProfileCallback): ProfileViewModelFactory {
        val generalCallback = context as GeneralCallback;
        val profileRepository = ProfileRepository(context,generalCallback)
        return ProfileViewModelFactory(profileRepository, navController, profileCallback)
    }

    /**
     * Plain wiring with a MoreSeriesRepository.
     */
    fun provideMoreSeriesViewModelFactory(context: Context, navController: NavController): MoreSeriesViewModelFactory {
        val generalCallback = context as GeneralCallback;
        val moreSeriesRepository = MoreSeriesRepository(context,generalCallback)
        return MoreSeriesViewModelFactory(moreSeriesRepository, navController)
    }

    /**
     * Plain wiring with a ContactRepository.
     */
    fun provideContactViewModelFactory(context: Context, navController: NavController): ContactViewModelFactory {
        val generalCallback = context as GeneralCallback;
        val contactRepository = ContactRepository(context,generalCallback)
        return ContactViewModelFactory(contactRepository, navController)
    }

    /**
     * Plain wiring with a RecentWatchedVideoRepository. It follows the same cast rule, so this
     * method also throws if the context is not a GeneralCallback.
     */
    fun provideRecentWatchedVideoViewModelFactory(context: Context, navController: NavController): RecentWatchedVideoViewModelFactory {
        val generalCallback = context as GeneralCallback;
        val recentWatchedRepository = RecentWatchedVideoRepository(context,generalCallback)
        return RecentWatchedVideoViewModelFactory(recentWatchedRepository, navController)
    }
}
