/*
 * Acts on each destination a router parsed from an intercepted URL.
 */
package s3.deeplink

interface DeepLinkHandler<T> {
    fun handle(destination: T)
}
