/*
 * Turns MEBKM: bookmark text into a UriResult with the TITLE: field as its title, or returns null
 * when the prefix, URL: field or URI check fails.
 */
package unnamed;

/**
 * MEBKM: 形式のブックマークコードのパーサ。
 */
public final class DoCoMoMebkmParser extends AbstractDoCoMoResultParser {

  @Override
  public UriResult parse(RawResult result) {
    String rawText = result.getText();
    if (!rawText.startsWith("MEBKM:")) {
      return null;
    }

    String title = matchSingleDoCoMoPrefixedField("TITLE:", rawText, true);
    String[] uris = matchDoCoMoPrefixedField("URL:", rawText);
    if (uris == null) {
      return null;
    }
    // Only the first URL: value is kept; any others are ignored.
    String uri = uris[0];
    return UriUtils.isBasicallyValidURI(uri) ?
        new UriResult(uri, title) :
        null;
  }

}
