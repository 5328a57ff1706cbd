package `in`.peldelin.videodownloader.browser

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The browser window's page (browser_lay `page`). */
class TouchableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
