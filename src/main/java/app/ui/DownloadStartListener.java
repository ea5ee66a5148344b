package app.ui;

import android.webkit.DownloadListener;

import functions.OneArgFunction;

import intrinsics.Intrinsics;

public final class DownloadStartListener implements DownloadListener {
   public final OneArgFunction callback;

   public DownloadStartListener(OneArgFunction callback) {
      this.callback = callback;
   }

   /**
    * Only the url reaches the callback; user agent, disposition, mime type and length are dropped,
    * and a null callback ignores the download.
    */
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      OneArgFunction callback = this.callback;
      if(callback != null) {
         Intrinsics.checkNotNullExpressionValue("url", url);
         callback.invoke(url);
      }

   }
}
