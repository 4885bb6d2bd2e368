/*
 * Copies a peer-service tag's value into the span's service name.
 */
package unnamed;

public class PeerServiceTagger extends PeerTagSetterBase {
   public PeerServiceTagger() {
      this.setMatchingTag(PeerTagKey.PEER_SERVICE.getKey());
   }

   @Override
   public boolean shouldSetTag(SpanLike span, String tag, Object value) {
      // String.valueOf turns a null value into "null".
      span.setServiceName(String.valueOf(value));
      return false;
   }
}
