/*
 * Shows a fixed support page about cancelling a subscription inside a WebView, reusing the
 * privacy-policy layout binding. The view is inflated, JavaScript and DOM storage are enabled and
 * the page is loaded. A WebViewClient is then attached that hides the progress bar once loading
 * finishes. The activity title is set when the fragment attaches.
 */
package com.garrovik.profile

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.garrovik.R
import com.garrovik.databinding.PrivacypolicypageBinding
import com.garrovik.main.MainActivity

class CancelSubscriptionFragment : Fragment() {
    private lateinit var binding: PrivacypolicypageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false; the fragment manager adds the returned root itself.
        this.binding = PrivacypolicypageBinding.inflate(inflater, container, false)

        // setup
        val settings: WebSettings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        binding.webView.loadUrl("https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid&hl=en")
        setWebView()
        return binding.root
    }

    private fun setWebView() {
        binding.webView.webViewClient = object  : WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returns the default result, which lets the WebView itself load followed links.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs on every finished page load, not only the first.
                binding.progressBar.visibility=View.GONE
            }
        }
    }

    override fun onAttach(context: Context) {
        // The host must be MainActivity; any other context throws ClassCastException on the cast
        // below.
        super.onAttach(context)
        (context as MainActivity).setTitle(getString(R.string.cancel_subscription))
    }
}
