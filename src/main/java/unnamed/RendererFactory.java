/*
 * Declares how playback renderers are built: the implementation receives one event handler plus
 * video, audio, text and metadata listeners, and returns renderers.
 */
package unnamed;

import android.os.Handler;

/**
 * Creates the renderers used for media playback.
 */
public interface RendererFactory {
  com.google.android.exoplayer2.Renderer[] createRenderers(
      Handler eventHandler,
      VideoRendererListener videoRendererEventListener,
      com.google.android.exoplayer2.audio.AudioRendererEventListener audioRendererEventListener,
      TextRendererOutput textRendererOutput,
      MetadataRendererOutput metadataRendererOutput);
}
