/*
 * Image helpers for a photo path: decode it upright and scaled down to a maximum size, and write a
 * bitmap out as a JPEG file.
 */
package com.jalvevex.planmall.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

	/**
	 * 按EXIF方向摆正图片,并缩小到不超过maxWidth x maxHeight
	 */
	public static Bitmap decodeBitmapWithOrientationMax(String path, int maxWidth, int maxHeight) {
		// If the EXIF data cannot be read, the image is treated as unrotated.
		int degree = 0;
		try {
			int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				degree = 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				degree = 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				degree = 270;
			}
		} catch (IOException e) {
			LogsUtil.error("ImageUtils.exif=" + e.getMessage());
		}
		// This first decode only reads the size, so it costs no pixel memory.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// For 90 or 270 degrees the stored width and height swap, so the limits are compared with
		// the upright size.
		boolean turned = degree == 90 || degree == 270;
		int width = turned ? options.outHeight : options.outWidth;
		int height = turned ? options.outWidth : options.outHeight;
		options.inJustDecodeBounds = false;
		options.inSampleSize = 1;
		// Doubles the sample size while one more halving still keeps both sides at or above their
		// limits. Example: 4000x3000 with limits 1000x1000 gives 2000x1500, which passes; 1000x750
		// then fails the height test, so the sample size stays 2.
		while (width / (options.inSampleSize * 2) >= maxWidth && height / (options.inSampleSize * 2) >= maxHeight) {
			options.inSampleSize *= 2;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return null;
		}
		// The decoded size is about the full size divided by inSampleSize, so the limit over that
		// size gives the factor still needed. The factor is capped at 1 so images are never
		// enlarged. In the example, min(1000/4000*2, 1000/3000*2) is 0.5, which gives 1000x750.
		float scale = Math.min(1f, Math.min((float) maxWidth / width * options.inSampleSize,
				(float) maxHeight / height * options.inSampleSize));
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		// Rotation is applied after scaling, and the final createBitmap filters the result.
		matrix.postRotate(degree);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * 保存为JPEG文件,目录不存在时创建
	 */
	public static File saveToFile(String dir, boolean compress, Bitmap bitmap) throws IOException {
		File folder = new File(dir);
		if (!folder.exists() && !folder.mkdirs()) {
			throw new IOException("无法创建目录:" + dir);
		}
		// The name joins the current time and the bitmap hash, which makes clashes within one
		// folder unlikely.
		File file = new File(folder, System.currentTimeMillis() + "_" + bitmap.hashCode() + ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		try {
			// Quality is 80 when compress is set and 100 otherwise; the stream is closed even if
			// compress throws.
			bitmap.compress(Bitmap.CompressFormat.JPEG, compress ? 80 : 100, out);
		} finally {
			out.close();
		}
		return file;
	}
}
