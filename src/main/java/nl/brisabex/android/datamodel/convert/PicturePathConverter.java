/*
 * Turns draft picture records into MpPicture objects, resolving each file location against the
 * app's private files directory with getFileStreamPath. The large, extra-extra-large and medium
 * fields all get the same file URI string. The instance method uses the stored context, and the
 * static one takes the context explicitly. Null entries are skipped, so the output can be shorter
 * than the input.
 */
package nl.brisabex.android.datamodel.convert;

import android.content.Context;

import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;

import java.util.ArrayList;
import java.util.List;


/**
 * Convenience Class to convert List<PartialSyiAdPicture> to List<MpPicture>
 **/
public class PicturePathConverter{

    private Context context;

    public PicturePathConverter(Context context) {
        this.context = context;
    }


    public List<MpPicture> convert(List<PartialSyiAdPicture> partialSyiAdPictures) {
        return convert(context, partialSyiAdPictures);
    }

    public static List<MpPicture> convert(Context context, List<PartialSyiAdPicture> partialSyiAdPictures) {
        List<MpPicture> mpPictures = new ArrayList<>();
        for (PartialSyiAdPicture partialSyiAdPicture : partialSyiAdPictures) {
            if (partialSyiAdPicture != null) {
                // fileLocation is treated as a file name inside the files directory and converted
                // to a "file:" URI string.
                String filePath = context.getFileStreamPath(partialSyiAdPicture.fileLocation).toURI().toString();

                MpPicture mpPicture = new MpPicture();
                mpPicture.large = filePath;
                mpPicture.extraExtraLarge = filePath;
                mpPicture.medium = filePath;

                mpPictures.add(mpPicture);
            }
        }
        return mpPictures;
    }
}
