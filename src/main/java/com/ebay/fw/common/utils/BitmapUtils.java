package com.ebay.fw.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import nl.brisabex.android.MpApplication;

public class BitmapUtils {

    private static final String TAG = "BitmapStorage";
    private static final int JPEG_QUALITY = 90;
    
    /**
     * Function to create a new files.
     * @param context with which we perform activity.
     * @param mediaType with which we create a new image(MEDIA_TYPE_IMAGE) or video(MEDIA_TYPE_VIDEO).
     * @return File
     */
    public static File createANewOutputMediaFile(Context context, int mediaType) {
		// Falls back to internal app storage when external storage is not mounted writable. Only
		// the File path is built; nothing is created on disk.
		if (isExternalStorageWritable()) {
			return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), makeUniqueFilename(mediaType));
		} else {
			return new File(context.getFilesDir(), makeUniqueFilename(mediaType));
		}
    }
    
    /**
     * Creates a bitmap from a subset of the bitmap passed in, transformed by the given matrix.
     * @param bbmp the original bitmap.
     * @param x the x coordinate of the first pixel in the original bitmap.
     * @param y the y coordinate of the first pixel in the original bitmap.
     * @param width the number of pixels in each row.
     * @param height the number of rows.
     * @return the new bitmap, or null if there is not enough memory.
     */
    public static Bitmap createBitmap(Context context, Bitmap bbmp, int x, int y, int width, int height, Matrix coordSystem, boolean matrixFilter){
        // Out-of-memory is swallowed here, so callers must check for a null result.
        Bitmap resultImage = null;
        try {
            resultImage = Bitmap.createBitmap(bbmp, x, y, width, height, coordSystem, matrixFilter);
        } catch (OutOfMemoryError e) {
        	
        }
        return resultImage;
    }
    
    /**
     * Returns null instead of throwing when the bitmap cannot be allocated.
     */
    public static Bitmap createBitmap(Context context, int width, int height, Bitmap.Config bitmapConfig){
        Bitmap resultImage = null;
        try {
        	resultImage = Bitmap.createBitmap(width, height, bitmapConfig);
        } catch (OutOfMemoryError e){
        	
        }
        return resultImage;
    }

    /**
     * Creates a thumbnail .
     * @param b bitmap image.
     * @param width of the thumbnail.
     * @param height of the thumbnail.
     * @param recycle if true the original bitmap will be recycled.
     * @return thumbnail.
     */
    public static Bitmap createThumbnail(Bitmap b, int width, int height, boolean recycle) throws OutOfMemoryError {
	    // Unlike createBitmap, an OutOfMemoryError from here reaches the caller.
	    Bitmap thumb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
	    Canvas canvas = new Canvas(thumb);
	    int dx = 0;
	    int dy = 0;
	    Rect srcRect = new Rect(0, 0, b.getWidth(), b.getHeight());
	    int srcW = srcRect.width();
	    int srcH = srcRect.height();
	    // For a square 100x100 thumbnail and a 200x100 source: dy = (100 - 100/200*100)/2 = 25, so
	    // dstRect is (0,25,100,75). The bars outside keep the new bitmap's initial pixels.
	    if (srcW > srcH) {
	        dx = 0;
	        dy = (int) ((height - (double) height / srcW * srcH) / 2.0);
	    } else {
	        dy = 0;
	        dx = (int) ((width - (double) width / srcH * srcW) / 2.0);
	    }
	    Rect dstRect = new Rect(dx, dy, width - dx, height - dy);
	    canvas.drawBitmap(b, srcRect, dstRect, null);
	    // The source is recycled only after drawing. With recycle true, the caller must not use b
	    // again.
	    if (recycle) {
	    	b.recycle();
	    }
	    return thumb;
	}

    /** Method to check whether external media available and writable. */

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        
        // Only MEDIA_MOUNTED counts, so a read-only mount is reported as not writable.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Method to check whether external media available and readable.
     * @return true if the media is readable.
     */
    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();

        return Environment.MEDIA_MOUNTED.equals(state) ||
            Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }
    
	/**
	 * Loads and scales the bitmap from the path specified to at 
	 * most the size specified.
	 * @param path the path of the bitmap.
	 * @param size the maximum size of the bitmap.
	 * 
	 * @return the scaled bitmap.
	 */
	public static Bitmap loadBitmapFromPath(String path, int size) throws Exception {
		Bitmap returnImage = null;
		
		int sampleSize = 1;
		
		// A size of zero or less skips the bounds pass and decodes at full resolution.
		if (size > 0) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// This pass reads only the dimensions, without allocating pixels, so the sample size
			// is known before the real decode.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
		
		    // The decoder leaves -1 here when the file cannot be decoded.
		    if (options.outWidth == -1) {
		        return null;
		    }
		    
		    if (options.outHeight == -1) {
		        return null;
		    }
		    
		    // Example: a 3000x2000 image with size 1000 gives ceil(max(3.0, 2.0)) = 3. The decoder
		    // rounds inSampleSize down to a power of two (2), so the result can be larger than
		    // size.
		    sampleSize = (int) Math.ceil(
		    	Math.max(
		    		(double) options.outWidth / size,
		    		(double) options.outHeight / size));
		}
		
		// A fresh Options object is needed because the first one has inJustDecodeBounds set.
		BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inSampleSize = sampleSize;
	    options.inPurgeable = true;
	    options.inInputShareable = true;
	    returnImage = BitmapFactory.decodeFile(path, options);

		return returnImage;
	}
	
	/**
	 * Writes a bitmap to a file.
	 * @param bm the bitmap to write.
	 * @return the name of the file or null if the file cannot be written. 
	 */
	public static String writeBitmapToFile(Bitmap bm) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	 	bm.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, bytes);

	 	String name = makeUniqueFilename(MEDIA_TYPE_IMAGE);
		FileOutputStream out = null;
		
		try {
			// openFileOutput writes to app-private internal storage. The returned name is relative
			// to that directory, not a full path.
			out = MpApplication.getAppContext().openFileOutput(name, Context.MODE_PRIVATE);
			out.write(bytes.toByteArray());
			out.close();
		} catch (IOException e1) {
			name = null;
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignore) {
				}
			}
		}
		
		return name;
	}
	
	/**
	 * Loads and scales the bitmap from the uri specified to at 
	 * most the size specified.
	 * @param uri the uri of the bitmap.
	 * @param size the maximum size of the bitmap.
	 * 
	 * @return the scaled bitmap.
	 */
	public static Bitmap loadBitmapFromUri(Uri uri, int size) throws Exception {
		Bitmap returnImage = null;
		
		int sampleSize = 1;
		
		if (size > 0) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// This stream is used up by the bounds pass, so the real decode opens a second stream
			// for the same uri.
			InputStream boundsStream = MpApplication.getAppContext().getContentResolver().openInputStream(uri);
			try {
				BitmapFactory.decodeStream(boundsStream, null, options);
			} finally {
				if (boundsStream != null) {
					boundsStream.close();
				}
			}
		
		    if (options.outWidth == -1) {
		        return null;
		    }
		    
		    if (options.outHeight == -1) {
		        return null;
		    }
		    
		    sampleSize = (int) Math.ceil(
		    	Math.max(
		    		(double) options.outWidth / size,
		    		(double) options.outHeight / size));
		    
		    
		}
		
		BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inSampleSize = sampleSize;
	    options.inPurgeable = true;
	    options.inInputShareable = true;
	    InputStream imageStream = MpApplication.getAppContext().getContentResolver().openInputStream(uri);
	    try {
	    	returnImage = BitmapFactory.decodeStream(imageStream, null, options);
	    } finally {
	    	if (imageStream != null) {
	    		imageStream.close();
	    	}
	    }

		return returnImage;
	}
    
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    
    private static String makeUniqueFilename(int mediaType) {
        // The timestamp has second resolution. Two calls in the same second give the same name,
        // and openFileOutput then overwrites the earlier file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String filename = null;
        
        // Any mediaType other than the two constants yields null.
        if (mediaType == MEDIA_TYPE_IMAGE){
            filename = new String("IMG_" + timeStamp + ".jpg");
        } else if(mediaType == MEDIA_TYPE_VIDEO) {
            filename = new String("VID_"+ timeStamp + ".mp4");
        }
        
        return filename;
    }
    
    public static File storeBitmap(Context context, Bitmap bitmap, String filePathAndName) {
    	File file = new File(filePathAndName);
    	FileOutputStream out = null;

    	try {
    		out = new FileOutputStream(file);
    		// PNG is lossless, so the quality argument 0 has no effect.
    		bitmap.compress(Bitmap.CompressFormat.PNG, 0, out); 
    	} catch (IOException e) {
    		Log.e(TAG, "Cannot open file: " + file.getPath(), e);
    	} finally {
    		try {
    			out.close();
    		} catch (Throwable ignore) {
    		}
    	} 
    	// The File is returned even when writing failed, so callers cannot rely on it holding an
    	// image.
    	return file;
    }
    
    
}
