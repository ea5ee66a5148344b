package app.coroutine

/**
 * A job that can be attached as a child of a parent Job.
 */
interface ChildJob : Job
