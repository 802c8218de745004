package com.garrovik

import android.graphics.Bitmap
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

import com.bumptech.glide.Glide
import com.hbb20.CountryCodePicker
import com.garrovik.application.BaseApplication
import com.garrovik.delegate.ImagePathCallBack
import com.garrovik.delegate.OnDoneInSoftKeyboardListener
import com.garrovik.home.models.VideoDetails
import com.garrovik.utilities.Utils
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

import me.philio.pinentry.PinEntryView

class BaseBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("visibility")
        fun setVisibility(view: View, isVisible: Boolean) {
            // False maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout
            // space.
            if (isVisible) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }


        @JvmStatic
        @BindingAdapter("imageUrl")
        fun loadImage(view: ImageView, url: String?) {

            DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.defaultbg) // resource or drawable
                    .showImageForEmptyUri(R.drawable.more) // resource or drawable
                    .showImageOnFail(R.mipmap.defaultbg) // resource or drawable
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build()

            // Glide is bound to the application context, so the request follows the application
            // lifecycle rather than that of the screen showing the view.
            Glide.with(BaseApplication.instanceContext)
                    .load(url).into(view)


        }


        @BindingAdapter("bind:imageMoreUrl")
        fun loadMoreImage(view: ImageView, videoDetails: VideoDetails) {

            // "More" series tiles go through Universal Image Loader so the "more" drawable shows
            // while loading, for an empty URI and on failure; every other tile is loaded by Glide
            // with no placeholder.
            if (videoDetails.isMoreSeries) {

                val options = DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.more)
                        .showImageForEmptyUri(R.drawable.more)
                        .cacheOnDisk(true)
                        .cacheInMemory(true)
                        .showImageOnFail(R.drawable.more)
                        .build()
                ImageLoader.getInstance().displayImage(videoDetails.thumbImageUrl, view, options)
            } else {

                Glide.with(BaseApplication.instanceContext)
                        .load(videoDetails.thumbImageUrl)
                        .into(view)
            }
        }


        @JvmStatic
        @BindingAdapter("imageMoreUrl")
        fun loadImage(view: ImageView, videoDetails: VideoDetails) {

            // Same branching as loadMoreImage: the "more" drawable covers loading, empty and
            // failed URIs only for "more" series.
            if (videoDetails.isMoreSeries) {

                val options = DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.more)
                        .showImageForEmptyUri(R.drawable.more)
                        .cacheOnDisk(true)
                        .cacheInMemory(true)
                        .showImageOnFail(R.drawable.more)
                        .build()
                ImageLoader.getInstance().displayImage(videoDetails.thumbImageUrl, view, options)
            } else {

                Glide.with(BaseApplication.instanceContext)
                        .load(videoDetails.thumbImageUrl)
                        .into(view)
            }
        }


        @JvmStatic
        @BindingAdapter("reportImageUrl")
        fun loadReportProfileImage(view: ImageView, url: String?) {

            // Default options, so no placeholder, error image or caching is set for this image.
            val options = DisplayImageOptions.Builder()
                    .build()

            ImageLoader.getInstance()
                    .displayImage(url, view, options)
        }


        /**
         * With requireAll = false the adapter runs when either attribute is set, and an attribute
         * left out arrives as null.
         */
        @JvmStatic
        @BindingAdapter(value = ["roundedCornerImageUrl", "imagePathCallBack"], requireAll = false)
        fun loadRoundedCornerImage(view: ImageView, roundedCornerImageUrl: String?, imagePathCallBack: ImagePathCallBack?) {

            val options = DisplayImageOptions.Builder()
                    .displayer(RoundedBitmapDisplayer(25))
                    .showImageOnLoading(R.drawable.logo)
                    .showImageForEmptyUri(R.drawable.logo)
                    .showImageOnFail(R.drawable.logo)
                    .build()

            ImageLoader.getInstance()
                    .displayImage(roundedCornerImageUrl, view, options, object : ImageLoadingListener {
                        override fun onLoadingStarted(imageUri: String?, view: View?) {


                        }

                        override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {


                        }

                        override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {

                            // The callback gets the bitmap only when loading succeeds with a
                            // non-null bitmap and a callback was bound.
                            if (loadedImage != null) {
                                if (imagePathCallBack != null)
                                    imagePathCallBack.imageBitmap(loadedImage)
                            }

                        }

                        override fun onLoadingCancelled(imageUri: String?, view: View?) {


                        }
                    })
        }


        @JvmStatic
        @BindingAdapter("onPinEnteredListener")
        fun setOnPinEnteredListener(pinEntryView: PinEntryView, otp: ObservableField<String>) {

            pinEntryView.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // The field mirrors every edit, including partial PINs; a null sequence
                    // becomes the text "null".
                    otp.set(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }


        @JvmStatic
        @BindingAdapter("onCountryChangeListener")
        fun setOnCountryChangeListener(countryCodePicker: CountryCodePicker, countryCode: ObservableField<String>) {

            // Runs only when the user changes country, so the starting value has to come from
            // getDefaultCountryCode.
            countryCodePicker.setOnCountryChangeListener(CountryCodePicker.OnCountryChangeListener {

                countryCode.set(countryCodePicker.selectedCountryCodeWithPlus)
            })

        }


        @JvmStatic
        @BindingAdapter("getDefaultCountryCode")
        fun getDefaultCountryCode(countryCodePicker: CountryCodePicker, countryCode: ObservableField<String>) {

            // Copies the picker's current code, in the form "+" followed by digits, once at bind
            // time.
            countryCode.set(countryCodePicker.selectedCountryCodeWithPlus)
        }


        @JvmStatic
        @BindingAdapter("loadTextFromHtml")
        fun loadTextFromHtml(text: TextView, html: String?) {
            // Null HTML leaves the existing text unchanged.
            if (html != null) {
                text.setText(Html.fromHtml(html));
            }

        }

        @JvmStatic
        @BindingAdapter("setOnItemClickListener")
        public fun setOnItemClickListener(autoCompleteTextView: AutoCompleteTextView, onItemClickListener: AdapterView.OnItemClickListener) {

            autoCompleteTextView.onItemClickListener = onItemClickListener;

        }


        @JvmStatic
        @BindingAdapter("setOnSwitchChangeListener")
        public fun setOnSwitchChangeListener(s: Switch, onCheckChangeListener: View.OnClickListener) {
            // Fires when the user taps or slides the switch (it is pressed then), so setChecked
            // calls made in code do not trigger it.
            s.setOnCheckedChangeListener { v, _ -> if (v.isPressed) onCheckChangeListener.onClick(v) }

        }

        @JvmStatic
        @BindingAdapter("setOnSwitchClickListener")
        public fun setOnSwitchClickListener(s: Switch, onSwitchClickListener: View.OnClickListener) {
            s.setOnClickListener(onSwitchClickListener)
        }

        @JvmStatic
        @BindingAdapter("setOnTextViewClickListener")
        public fun setOnTextClickListener(textView: TextView, onTextViewClickListener: View.OnClickListener) {
            textView.setOnClickListener(onTextViewClickListener)
        }


        //to display html string
        @JvmStatic
        @BindingAdapter("loadHtml")
        fun loadHtmlInWebView(webView: WebView, html: String?) {

            if (html != null)
                webView.loadData(html, "text/html", null)
        }


        @JvmStatic
        @BindingAdapter("setStatus")
        public fun setStatus(textView: TextView, status: Int) {


            // Codes 1 to 6 map to labels; any other value leaves the current text as is.
            when (status) {
                1 ->
                    textView.text = "Accept"

                2 ->

                    textView.text = "Decline"
                3 ->
                    textView.text = "Reschedule"

                4 ->
                    textView.text = "Delegate"
                5 ->
                    textView.text = "Pending"
                6 ->
                    textView.text = "Req-Rescheduled"
            }


        }

        @JvmStatic
        @BindingAdapter(value = ["setConferenceBridge", "setAddress"], requireAll = true)
        public fun setBridge(textView: TextView, status: Int, address: String) {

            when (status) {
                1 ->
                    textView.text = "Address : ${address.split("\$\$")[0]} ${address.split("\$\$").getOrElse(1) { "" }}"

                2 ->

                    textView.text = "Phone/Skype : $address"
                3 ->
                    textView.text = "Web address : $address"


            }


        }

        @JvmStatic
        @BindingAdapter("setText")
        fun setText(textView: TextView, text: String) {
            // "user" is replaced by the part of text before the first "_", then "profile_" by the
            // part after it. For text "ann_doe" the view text "user profile_" becomes "ann doe".
            // Text without "_" puts an empty second part in place of "profile_".
            textView.text = textView.text.toString()
                .replace("user", text.split("_")[0], false)
                .replace("profile_", text.split("_").getOrElse(1) { "" }, false)
            textView.visibility = View.VISIBLE


        }

        @JvmStatic
        @BindingAdapter("onDoneInSoftKeyboard")
        fun setOnOkInSoftKeyboardListener(view: TextView, listener: OnDoneInSoftKeyboardListener?) {
            if (listener == null) {
                view.setOnEditorActionListener(null)
            } else {
                // A null event (soft keyboard action) falls back to actionId. Returning false
                // leaves the event unconsumed, so the default editor action handling still runs.
                view.setOnEditorActionListener { _, actionId, event ->
                    if ((event?.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                        listener.onDoneClick()
                    }

                    false
                }
            }
        }


        @JvmStatic
        @BindingAdapter("setAccessDate")
        fun setAccessDate(textView: TextView, dateString: String) {

            textView.text = Utils.convertDateFormat(dateString, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy HH:mm")
        }

        @JvmStatic
        @BindingAdapter("setSchedulerDate")
        fun setSchedulerDate(textView: TextView, dateString: String) {

            textView.text = "Date: "+Utils.convertDateFormat(dateString, "yyyy-MM-dd'T'HH:mm:ssZ", "MMM dd, yyyy")
        }

        @JvmStatic
        @BindingAdapter(value = ["setTime", "setTimeString"], requireAll = true)
        public fun setTimeInHours(textView: TextView, minutes: Int, timeString: String) {

            val finalTimeString = "Time: "+Utils.convertDateFormat(timeString, "HH:mm:ssZ", "hh:mm a")
            // Over 59 minutes the time is shown as hours and remainder, e.g. 135 gives "2:15
            // Hours"; the remainder is not zero-padded, so 65 gives "1:5 Hours".
            if (minutes > 59)
                textView.text = "$finalTimeString (${(minutes / 60)}:${(minutes % 60)} Hours)"
            else
                textView.text = "$finalTimeString ($minutes Minutes)"

        }

        @JvmStatic
        @BindingAdapter("setDateAndMonth")
        fun setDateMonth(textView: TextView, dateString: String) {
            // Splitting on "," keeps only the month and day and drops the year.
            textView.text = Utils.convertDateFormat(dateString, "yyyy-MM-dd'T'HH:mm:ssZ", "MMM dd, yyyy").split(",")[0]
        }


        @JvmStatic
        @BindingAdapter(value = ["setDetailDate", "setDetailTime", "setDetailMinutes"], requireAll = true)
        fun setDateTimeMinutes(textView: TextView, date: String, time: String, minutes: Int) {

            val dateTime = "${Utils.convertDateFormat(date, "yyyy-MM-dd'T'HH:mm:ssZ", "MMM dd, yyyy")} ${Utils.convertDateFormat(time, "HH:mm:ssZ", "hh:mm a")}"

            // Same hours or minutes rule as setTimeInHours, but the hours form is preceded by two
            // spaces and the minutes form by one.
            textView.text = "$dateTime${if (minutes > 59) "  (${(minutes / 60)}:${(minutes % 60)} Hours)" else " ($minutes Minutes)"}"
        }

    }
}
