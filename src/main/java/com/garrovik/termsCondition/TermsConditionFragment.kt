/*
 * Shows the terms-and-conditions page in a WebView. onCreateView inflates the layout, sets the
 * WebView up to run JavaScript and DOM storage and to fit wide pages, and loads the URL from
 * string resources. setWebView then installs a client that hides the progress bar once loading
 * finishes. onAttach sets the host's title first, so the fragment can only be attached to a
 * MainActivity.
 */
package com.garrovik.termsCondition

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.garrovik.R
import com.garrovik.databinding.PrivacypolicypageBinding
import com.garrovik.main.MainActivity

class TermsConditionFragment : Fragment() {
    private lateinit var binding: PrivacypolicypageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PrivacypolicypageBinding.inflate(inflater, container, false)
        binding.webView.setInitialScale(1);
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.isScrollbarFadingEnabled = false
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.loadUrl(getString(R.string.url_terms_condition));
        // Loading runs asynchronously, so a client set right after loadUrl still receives
        // onPageFinished for this page.
        setWebView()
        return binding.root
    }

    private fun setWebView() {
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // This can fire more than once for one load, which is harmless because hiding an
            // already hidden bar changes nothing.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }
        })
    }

    /**
     * The cast throws ClassCastException if the host is any activity other than MainActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as MainActivity).setTitle(getString(R.string.termsandcondition))
    }
}
