package app.errors

import app.library2.DialogStrings
import app.library2.LocalizableError
import app.messages.DialogMessage
import app.search.StringResolver

/**
 * An error as the screens show it: a message dialog with the error's title and description.
 */
typealias ErrorMessage = DialogMessage

/**
 * Localizes the error's title and description and adds the dialog's OK button; an error with no
 * title key shows no title.
 */
fun LocalizableError.formatError(stringResolver: StringResolver): ErrorMessage = ErrorMessage(
    title = titleKey?.let { stringResolver.getString(it) },
    text = localizeDescription(stringResolver),
    positiveText = stringResolver.getString(DialogStrings.OKAY.key)
)
