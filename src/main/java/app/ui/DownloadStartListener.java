/*
 * Forwards only the URL of a WebView download start to an optional callback; user agent, content
 * disposition, MIME type and length are dropped, and with a null callback the event is ignored.
 */
package app.ui;

import android.webkit.DownloadListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStartListener implements DownloadListener {
   public final Function1 callback;

   public DownloadStartListener(Function1 callback) {
      this.callback = callback;
   }

   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      Function1 callback = this.callback;
      if(callback != null) {
         Intrinsics.checkNotNullExpressionValue(url, "url");
         callback.invoke(url);
      }

   }
}
