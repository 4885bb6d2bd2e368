package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

/**
 * Decodes subtitle [Subtitle]s.
 */
public interface SubtitleDecoderInput extends Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {
    /**
     * Sets the position to which subtitles are to be decoded.
     *
     * @param positionUs The position in microseconds.
     */
    void setPositionUs(long positionUs);
}
