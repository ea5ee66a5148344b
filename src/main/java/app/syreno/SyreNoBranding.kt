package app.syreno

import app.library.Branding

/**
 * The no-card screen shows the library's own branding.
 */
typealias SyreNoBranding = Branding
