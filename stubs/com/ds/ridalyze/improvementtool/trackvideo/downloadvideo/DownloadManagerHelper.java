// Stands in for DownloadManagerHelper (com.ds.ridalyze.improvementtool.trackvideo.downloadvideo), a helper over
// android.app.DownloadManager: enqueues a download and reads its status, progress and local file.
package com.ds.ridalyze.improvementtool.trackvideo.downloadvideo;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import java.io.File;

public class DownloadManagerHelper {

    /** Returns the download id, or -1 when there is no manager or URL. */
    public static long enqueueDownload(DownloadManager downloadManager, String url, String title, String description) {
        if (downloadManager == null || url == null) {
            return -1;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDescription(description)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(new File(dir, URLUtil.guessFileName(url, null, null))));
        return downloadManager.enqueue(request);
    }

    /** An id the manager does not know reads as STATUS_FAILED. */
    public static DownloadResult getDownloadResult(DownloadManager downloadManager, long requestId) {
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(requestId))) {
            if (cursor == null || !cursor.moveToFirst()) {
                return new DownloadResult(DownloadManager.STATUS_FAILED, 0, null);
            }
            long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            long soFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            return new DownloadResult(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)),
                    total > 0 ? (int) (soFar * 100 / total) : 0,
                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
        }
    }

    public static class DownloadResult {

        /** One of DownloadManager.STATUS_*. */
        public final int downloadStatus;
        public final int percent;
        /** COLUMN_LOCAL_URI: the downloaded file, null until the manager has one. */
        public final String fileUri;

        DownloadResult(int downloadStatus, int percent, String fileUri) {
            this.downloadStatus = downloadStatus;
            this.percent = percent;
            this.fileUri = fileUri;
        }
    }
}
