package app.coroutine

import kotlinx.coroutines.DisposableHandle

/**
 * The attachment of a child job to its parent, disposed to detach it.
 */
interface ChildHandle : DisposableHandle
