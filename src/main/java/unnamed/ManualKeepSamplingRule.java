package unnamed;

public class ManualKeepSamplingRule extends PeerTagSetterBase {
    public ManualKeepSamplingRule() {
        this.setMatchingTag("manual.keep");
    }

    // A true tag value (boolean or string) sets sampling priority 2 on the span; the tag itself is never set.
    @Override
    public boolean shouldSetTag(SpanLike span, String field, Object target) {
        if (target instanceof Boolean && (Boolean) target) {
            span.setSamplingPriority(2);
        } else if (target instanceof String && Boolean.parseBoolean((String) target)) {
            span.setSamplingPriority(2);
        }

        return false;
    }
}
