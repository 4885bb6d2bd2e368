/*
 * Describes a partial update to a session state and applies it by building a new SessionInfo from
 * the update merged with the current one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SessionInfoUpdate implements Transformer3 {
   /**
    * sessionId, the byte counts and the two lists are nullable, which means "keep the current
    * value". status and errorCode are primitives and are always applied.
    */
   public final Integer sessionId;
   public final int status;
   public final int errorCode;
   public final Long bytesDownloaded;
   public final Long totalBytesToDownload;
   public final List moduleNames;
   public final List languages;

   public SessionInfoUpdate(Integer sessionId, int status, int errorCode, Long bytesDownloaded, Long totalBytesToDownload, List moduleNames, List languages) {
      this.sessionId = sessionId;
      this.status = status;
      this.errorCode = errorCode;
      this.bytesDownloaded = bytesDownloaded;
      this.totalBytesToDownload = totalBytesToDownload;
      this.moduleNames = moduleNames;
      this.languages = languages;
   }

   @Override
   public final SessionInfo transform(SessionInfo current) {
      Integer sessionId = this.sessionId;
      int status = this.status;
      int errorCode = this.errorCode;
      Long bytesDownloaded = this.bytesDownloaded;
      Long totalBytesToDownload = this.totalBytesToDownload;
      List moduleNames = this.moduleNames;
      List languages = this.languages;
      int configValue = ConfigValues.value;

      // With no current state, the merge starts from zeros and empty lists, so null fields in the
      // update come out as 0 or empty.
      if (current == null) {
         current = SessionInfo.create(0, 0, 0, 0L, 0L, new ArrayList<>(), new ArrayList<>());
      }

      // Fields left null keep the value of the current state
      return SessionInfo.create(sessionId == null ? current.sessionId() : sessionId, status, errorCode, bytesDownloaded == null ? current.bytesDownloaded() : bytesDownloaded, totalBytesToDownload == null ? current.totalBytesToDownload() : totalBytesToDownload, moduleNames == null ? current.moduleNames() : moduleNames, languages == null ? current.languages() : languages);
   }
}
