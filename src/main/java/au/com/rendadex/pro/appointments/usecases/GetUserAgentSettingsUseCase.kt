package au.com.rendadex.pro.appointments.usecases

import android.content.Context
import android.os.Build
import android.webkit.WebSettings

import au.com.rendadex.pro.appointments.entities.data.UserAgentWebView
import au.com.rendadex.pro.base.interfaces.UseCase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

private const val USER_AGENT = "Mozilla/5.0 (Linux; Android 6.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/44.0.2403.133 Mobile Safari/537.36"

class GetUserAgentSettingsUseCase @Inject constructor(
    @ApplicationContext private val context: Context) : UseCase<Unit, UserAgentWebView>() {

    override fun execute(input: Unit): UserAgentWebView {
        // Below API 24 a fixed string is returned with olderVersion = true. On API 24 and
        // above the device default is used with false.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            UserAgentWebView(userAgent = USER_AGENT, olderVersion = true)
        } else {
            val userAgent = WebSettings.getDefaultUserAgent(context)
            // Drop the WebView marker from the default user agent
            val userAgentStringToDesktop = userAgent.replace("; wv", "")
            
            UserAgentWebView(userAgent = userAgentStringToDesktop, olderVersion = false)
        }
    }
}
