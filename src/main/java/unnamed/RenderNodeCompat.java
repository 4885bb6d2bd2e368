package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;
import android.view.RenderNode;

/**
 * Compat class to call [RenderNode] methods on API 24 and above.
 */
@RequiresApi(24)
public final class RenderNodeCompat {
	@NotNull
	public static final RenderNodeCompat INSTANCE = new RenderNodeCompat();

	private RenderNodeCompat() {
	}

	/**
	 * Kept out of line so the API 24 call stays inside this guarded class.
	 */
	@DoNotInline
	public final void discardDisplayList(@NotNull RenderNode renderNode) {
		renderNode.discardDisplayList();
	}
}
