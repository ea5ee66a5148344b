package app.search2

import app.library4.AppConfig

/** The library information the search screen reads its settings and branding from. */
internal val AppConfig.libraryInformation get() = getCachedInfo()
