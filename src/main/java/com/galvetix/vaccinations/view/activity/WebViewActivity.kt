/*
 * Inflates the layout with data binding and loads one address into its WebView.
 */
package com.galvetix.vaccinations.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.ActivityWebviewBinding

/**
 * Shows the privacy policy, a page shipped in assets for each language.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWebviewBinding>(this, R.layout.activity_webview)
        // The address is a string resource, so each language's resource values can point at its
        // own page.
        binding.webView.loadUrl(getString(R.string.signin_privacy_policy_url))
    }
}
