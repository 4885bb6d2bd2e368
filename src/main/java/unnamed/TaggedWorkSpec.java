/*
 * WorkRequest subclass that adds no behaviour; its constructor passes the id, work spec and tag
 * set straight to super.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Set;
import java.util.UUID;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TaggedWorkSpec extends WorkRequest {
    public TaggedWorkSpec(
            @NonNull UUID workSpecId, @NonNull WorkSpecItem workSpec, @NonNull Set<String> tags) {
        super(workSpecId, workSpec, tags);
    }
}
