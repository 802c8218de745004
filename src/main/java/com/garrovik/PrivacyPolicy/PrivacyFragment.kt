/*
 * Shows the page named by the url_privacy string resource in a WebView and hides the progress bar
 * once it has loaded. onAttach sets the host activity's title first; onCreateView then inflates
 * the layout, enables JavaScript and DOM storage, starts the load and installs the client that
 * reacts to page events.
 */
package com.garrovik.PrivacyPolicy

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.garrovik.R
import com.garrovik.databinding.PrivacypolicypageBinding
import com.garrovik.main.MainActivity

class PrivacyFragment : Fragment() {
    /**
     * Set in onCreateView before setWebView runs, and the page callbacks read it afterwards, so it
     * must be assigned before any page event arrives.
     */
    private lateinit var binding : PrivacypolicypageBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

            binding = PrivacypolicypageBinding.inflate(inflater, container, false)

        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        binding.webView.loadUrl(getString(R.string.url_privacy))


        setWebView()

        return binding.root
    }


    private fun setWebView() {

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Runs for every finished load; since onPageStarted only calls super, the bar is not
            // shown again for later pages loaded in the same view.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Hide the loading indicator once the page has loaded
                binding.progressBar.visibility = View.GONE


            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as MainActivity).setTitle(getString(R.string.privacypolicy))
    }
}
