/*
 * Looks up a session's metadata by id and requires its status field to be 4, 5 or 6, otherwise it
 * throws m0_2. For those statuses a path built from the pack name, the session id and a timestamp
 * goes to v_2.g if it exists; a second path goes the same way only for status 5 or 6. The
 * constructor stores the store and the id, a() does the work and returns null.
 */
package app.codec;

import com.google.android.play.core.assetpacks.m0_2;
import com.google.android.play.core.assetpacks.u0_2;
import com.google.android.play.core.assetpacks.v0_2;
import com.google.android.play.core.assetpacks.v_2;
import com.google.android.play.core.assetpacks.x0_2;
import com.google.android.play.core.assetpacks.y0_2;

/**
 * Deletes the files of a session that is in a terminal state; the second set of files is deleted
 * only for states 5 and 6.
 */
public final class SessionDeleter implements x0_2 {
  /**
   * Declared as Object, but the constructor only accepts a y0_2 and a() casts it back to that
   * type.
   */
  public final Object sessionStore;
  /**
   * Not final, so a() uses whatever id is set when it runs.
   */
  public int sessionId;

  public SessionDeleter(y0_2 sessionStore, int sessionId) {
    this.sessionStore = sessionStore;
    this.sessionId = sessionId;
  }

  @Override
  public Object a() {
    y0_2 sessionStore = (y0_2) this.sessionStore;
    int sessionId = this.sessionId;
    v0_2 sessionMetadata = sessionStore.b(sessionId);
    u0_2 sessionState = sessionMetadata.c;
    int status = sessionState.d;
    // Status 4 passes this check but does not reach the second path below; status 3, for example,
    // throws with the id in the message.
    if (!(status == 5 || status == 6 || status == 4)) {
      throw new m0_2(String.format(
          "Could not safely delete session %d because it is not in a terminal state.", sessionId),
          sessionId);
    }
    v_2 fileStore = sessionStore.a;
    String packName = sessionState.a;
    int sessionId2 = sessionMetadata.b;
    long timestamp = sessionState.b;
    // The path is built twice, once for the exists check and again to pass to v_2.g.
    if (fileStore.c(packName, sessionId2, timestamp).exists()) {
      v_2.g(fileStore.c(packName, sessionId2, timestamp));
    }
    u0_2 sessionState2 = sessionMetadata.c;
    int status2 = sessionState2.d;
    // Only statuses 5 and 6 reach this step, so a status 4 session keeps its second path.
    if (status2 == 5 || status2 == 6) {
      v_2 fileStore2 = sessionStore.a;
      String packName2 = sessionState2.a;
      int sessionId3 = sessionMetadata.b;
      long timestamp2 = sessionState2.b;
      if (fileStore2.j(packName2, sessionId3, timestamp2).exists()) {
        v_2.g(fileStore2.j(packName2, sessionId3, timestamp2));
      }
    }
    // Returns null on every path that does not throw.
    return null;
  }

}
