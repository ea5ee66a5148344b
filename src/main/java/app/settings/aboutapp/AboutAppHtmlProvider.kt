/*
 * Builds the About-app HTML page as a zero-argument function. The page is an inline style sheet
 * followed by one translated help paragraph. On each call, the view model supplies the
 * translation, the library name, the platform label and the app name.
 */
package app.settings.aboutapp

import app.library2.CommonStrings
import app.library2.SettingsStrings
import app.text.getFormattedString as translateStringFormat
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppViewModel

class AboutAppHtmlProvider(private val model: AboutAppViewModel) : () -> String? {

    override fun invoke(): String? {
        // Styles are embedded in a head block, so the page is styled without loading an outside
        // stylesheet.
        val style = """<head><style type="text/css">
                    html { line-height: 1.5; font-size: 16px; }
                    body { font-family: "Roboto", Arial, sans-serif; color: rgb(71,71,71); margin: 0px; padding: 0px; }
                    h1 { font-family: "Roboto Slab", Georgia, serif; color: rgb(41,41,41); font-size: 1.5rem; font-weight: 700; }
                    h2 { font-family: "Roboto", Arial, sans-serif; color: rgb(41,41,41); font-size: 1.375rem; font-weight: 400; }
                    h3 { font-family: "Roboto", Arial, sans-serif; color: rgb(41,41,41); font-size: 1rem; font-weight: 600; }
                    h4 { font-family: "Roboto", Arial, sans-serif; color: rgb(102,102,102); font-size: .75rem; font-weight: 400; text-transform: uppercase; }
                    </style></head>"""
        // The parts are joined with no separator. The HELP_COPY template is filled with the
        // libraryName, platform and appName placeholders.
        return listOf(
                "<html>",
                style,
                "<body><main>",
                model.translateStringFormat(SettingsStrings.HELP_COPY.key, mapOf("libraryName" to model.libraryName, "platform" to model.textFor(CommonStrings.PLATFORM_ANDROID.key), "appName" to model.appInfo.appName)),
                "</main></body>",
                "</html>"
        ).joinToString(separator = "")
    }

}
