/*
 * Screen that shows the page at AttrUtils.defaultLabel in a WebView.
 */
package hd.uhd.wallpapers.quality.best;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.attrs.AttrUtils;

import androidx.appcompat.app.AppCompatActivity;

public class WebPolicy extends AppCompatActivity {

    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_policy);
        webView = findViewById(R.id.web_view);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(AttrUtils.defaultLabel);
    }
}
