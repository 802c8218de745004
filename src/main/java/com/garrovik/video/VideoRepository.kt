/*
 * Serves the video screen from two sources: a series request sent over the network with RxJava,
 * and stored download records read and deleted through the database DAO. Progress and keyboard
 * calls go to the GeneralCallback it was built with, so the screen does that UI work. Deleting
 * takes two steps: deleteRecord keeps the id and opens a yes/no dialog with this object as
 * listener, then onClick removes that id off the main thread.
 */
package com.garrovik.video

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.delegate.GeneralCallback
import com.garrovik.roomDB.AppDatabase
import com.garrovik.roomDB.VideoDownloadModel
import com.garrovik.roomDB.videoDao
import com.garrovik.series.models.ResponseData
import com.garrovik.series.models.SeriesRequest
import com.garrovik.series.models.SeriesRequestPacket
import com.garrovik.series.models.SeriesResponse
import com.garrovik.utilities.AlertDialogUtils
import com.garrovik.utilities.Utils
import com.garrovik.utilities.runOnIoThread
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class VideoRepository(
    val context: Context,
    generalCallback: GeneralCallback
) : GeneralCallback, DialogInterface.OnClickListener {

    /**
     * Obtained once per repository from the shared database instance; every read and delete here
     * goes through it.
     */
    private val videoDao: videoDao = AppDatabase.getInstance(context).videoDao()

    /**
     * The same object is returned by each onGetSeries call and exposed by VideoViewModel as
     * videoResponse.
     */
    val mVideoResponse = MutableLiveData<ResponseData>()
    private val delegate: GeneralCallback = generalCallback
    private var mDisposable: Disposable? = null
    /**
     * Holds the id between deleteRecord and the dialog's answer; a second deleteRecord before the
     * answer replaces it, so only the later id is deleted.
     */
    var videoId: Int = 0

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: WeakReference<VideoRepository>? = null

        /**
         * Shared while the caller's screen is the same: another context or callback gets a new
         * repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
         */
        fun getInstance(context: Context, generalCallback: GeneralCallback):
                VideoRepository {
            return synchronized(this) {
                instance?.get()?.takeIf { it.context === context && it.delegate === generalCallback }
                    ?: VideoRepository(context, generalCallback).also { instance = WeakReference(it) }
            }
        }
    }

    fun onGetSeries(request: SeriesRequest): LiveData<ResponseData> {

        val requestPacket = SeriesRequestPacket()
        requestPacket.data = request
        // The API call name travels inside the packet, with the request as its data.
        requestPacket.methodName = "getSeriesVideosBySeriesId"

        // When offline, only a toast shows and no progress dialog opens, so none needs hiding.
        if (NetworkUtils.isConnected()) {

            showProgressDialog()
            // Network work runs on the io scheduler and results come back on the main thread,
            // where the toasts and dialog calls run; the handle replaces any earlier one in
            // mDisposable.
            mDisposable = RetroClient.getInstance(context).apiService?.getSeries(
                requestPacket,
                Utils.addHeaders(context)
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ result: SeriesResponse ->

                    hideProgressDialog()
                    // A reply that arrives with a code other than 200 is shown as a toast, and a
                    // null message gives an empty toast.
                    if (result.responseCode != 200) {
                        ToastUtils.showShort(result.responseMessage ?: "")
                    }

                }, { e: Throwable ->
                    ToastUtils.showShort(e.message)
                    hideProgressDialog()
                })

        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }

        // Returned at once, before the request finishes.
        return mVideoResponse
    }

    fun deleteRecord(videoid: Int) {
        videoId = videoid
        AlertDialogUtils.showDialog(
            context,
            context.getString(R.string.app_name),
            context.getString(R.string.delete_record),
            context.getString(R.string.yes),
            context.getString(R.string.no), this
        )
    }


    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any other button only dismisses.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Moves the delete off the main thread, where the dialog callback runs.
            runOnIoThread {
                videoDao.deleteRecord(videoId)
            }
        }
        dialog?.dismiss()
    }

    fun getAllRecords(): LiveData<List<VideoDownloadModel>> {
        return videoDao.getAllVideos()
    }

    override fun hideKeyboard() {
        // These three forward to the screen's callback, which lets onGetSeries call
        // showProgressDialog and hideProgressDialog on itself.
        delegate.hideKeyboard()
    }

    override fun hideProgressDialog() {
        delegate.hideProgressDialog()
    }

    override fun showProgressDialog() {
        delegate.showProgressDialog()
    }


}
