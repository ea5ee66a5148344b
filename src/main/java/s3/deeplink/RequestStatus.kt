/*
 * The sole result a NewWindowDeepLinkRouter's parser can hand its handler.
 */
package s3.deeplink

enum class RequestStatus {
    SUCCESS
}
