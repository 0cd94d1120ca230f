/*
 * Decodes JPEG bytes into a Bitmap, turns it upright by its EXIF orientation, then center-crops
 * and scales it toward a target size. getExifOrientation walks the JPEG marker segments to the
 * EXIF APP1 block and reads the TIFF header to learn the byte order. It then scans the first IFD
 * for the orientation entry and returns 0, 90, 180 or 270 degrees. pack reads multi-byte integers
 * in either byte order for that parser. Every malformed or missing case logs and yields 0, so the
 * image is simply not rotated.
 */
package com.syrorix.facecapture.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

public class ExifBitmapDecoder {

    /**
     * A marker is a 0xFF byte followed by a code; i ends just past the code, where the two-byte
     * segment length starts, and that length counts its own two bytes.
     */
    private static int getExifOrientation(byte[] tiffBytes) {
        if (tiffBytes == null) return 0;
        int i = 0;
        int length = 0;

        while (true) {
            // The i + 3 bound makes sure the code and both length bytes exist before they are
            // read.
            if ((i + 3 < tiffBytes.length) && (((tiffBytes[i++] & 0xFF) == 0xFF))) {
                int marker = tiffBytes[i] & 0xFF;

                // Check if the marker is a padding.
                if (marker == 0xFF) {
                    continue;
                }
                i++;

                // Check if the marker is SOI or TEM.
                if (marker == 0xD8 || marker == 0x01) {
                    continue;
                }
                // Check if the marker is EOI or SOS.
                if (marker == 0xD9 || marker == 0xDA) {
                    length = 0;
                    break;
                }

                // Get the length and check if it is reasonable.
                length = pack(tiffBytes, i, 2, false);
                if (length < 2 || (i + length) > tiffBytes.length) {
                    Log.e("ContentValues", "Invalid length");
                    return 0;
                }

                // Break if the marker is EXIF in APP1.
                if (marker == 0xE1 && length >= 8
                        && pack(tiffBytes, i + 2, 4, false) == 0x45786966
                        && pack(tiffBytes, i + 6, 2, false) == 0) {
                    // Skips the length field and the six-byte identifier, so i points at the TIFF
                    // header and length counts what is left of the segment.
                    i += 8;
                    length -= 8;
                    break;
                }

                // Skip other markers.
                i += length;
            } else {
                // No further marker found.
                length = 0;
                break;
            }
        }

        // A TIFF header alone takes eight bytes, so a remainder no longer than that cannot hold an
        // IFD.
        if (length <= 8) {
            Log.e("ContentValues", "Orientation not found");
            return 0;
        }

        // Check TIFF header.
        int tag = pack(tiffBytes, i, 4, false);
        if (tag != 0x49492A00 && tag != 0x4D4D002A) {
            Log.e("ContentValues", "Invalid byte order");
            return 0;
        }

        // Get the offset and check if it is reasonable.
        int littleEndian = (tag == 0x49492A00) ? 1 : 0;
        // The TIFF offset points at the IFD's two-byte entry count; adding 2 puts i on the first
        // entry, which is why the count is read at i - 2 below.
        int offset = pack(tiffBytes, i + 4, 4, littleEndian != 0) + 2;
        // The lower bound of 10 (8 plus 2) keeps the IFD past the eight-byte header, and the upper
        // bound keeps it inside the segment.
        if (offset < 10 || offset > length) {
            Log.e("ContentValues","Invalid offset");
            return 0;
        }
        i += offset;
        length -= offset;


        // Get the number of tags.
        int tagCount = pack(tiffBytes, i - 2, 2, littleEndian != 0);

        // Find the orientation tag.
        while (tagCount-- > 0 && length >= 12) {
            tag = pack(tiffBytes, i, 2, littleEndian != 0);
            if (tag == 0x0112) {
                int val = pack(tiffBytes, i + 8, 2, littleEndian != 0);
                // Only the four pure rotations are mapped; every other value, mirrored ones
                // included, falls to default and gives 0.
                switch (val) {
                    case 1:
                        return 0;
                    case 3:
                        return 180;
                    case 6:
                        return 90;
                    case 8:
                        return 270;
                    default:
                        Log.e("ContentValues","Unsupported orientation");
                        return 0;
                }
            }
            i += 12;
            length -= 12;
        }
        Log.e("ContentValues","Orientation not found");
        return 0;
    }

    /*
     * Pack bytes into an integer according to little endian or big endian.
     */
    private static  int pack(byte[] bytes, int offset, int length, boolean littleEndian) {
        // In little-endian mode reading starts at the last byte and steps backward, so the result
        // is built most-significant byte first; bytes {0x12, 0x34} give 0x1234 big-endian and
        // 0x3412 little-endian.
        int step = 1;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        }
        int value = 0;
        while (length-- > 0) {
            value = (value << 8) | (bytes[offset] & 0xFF);
            offset += step;
        }
        return value;
    }


    //这里将图片根据分辨率缩放
    public static Bitmap decodeOriented(byte[] data, int width, int height) {
        if (data == null) {
            // TODO: error hint
            return null;
        }
        // The orientation is read from the same raw bytes, so rotation is applied after decoding.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        int orientation = getExifOrientation(data);
        boolean preRotateEnabled = (orientation % 360 != 0);
        if (preRotateEnabled) {
            //如果有旋转则按照exif的方向旋转一下
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            // A rotation of 90 or 270 swaps width and height, which is why the sizes below are
            // read after this step.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        }
        int offsetX = 0;
        int offsetY = 0;
        float scale = 1;
        int bmW = bitmap.getWidth();
        int bmH = bitmap.getHeight();
        // When both sides exceed the target, the products compare the aspect ratios in integers:
        // the side with less excess sets the scale and the other side is trimmed evenly. Example:
        // 2000x1500 into 1000x1000 gives ew 2,000,000 > sh 1,500,000, so scale = 1000/1500,
        // offsetX = (2000 - 1500)/2 = 250, and the middle 1500x1500 is scaled to 1000x1000.
        if (bmW > width) {
            if (bmH > height) {
                int ew = bmW * height;
                int sh = width * bmH;
                if (ew <= sh) {
                    // 缩小高度
                    scale = width / (float) bmW;
                    float owh = bmH - (height * (float) bmW / width);
                    offsetY = (int) (owh / 2);

                } else {//缩小宽度
                    scale = height / (float) bmH;
                    float ohw = bmW - (width * (float) bmH / height);
                    offsetX = (int) (ohw / 2);
                }
            } else {
                // When only the width is too large, the sides are trimmed to about width with no
                // scaling; an oversized height alone is trimmed the same way below.
                offsetX = (bmW - width) / 2;
            }
        } else {
            if (bmH > height) {
                offsetY = (bmH - height) / 2;
                offsetX = 0;
            }
        }
        // A bitmap that already fits within the target in both directions is returned unchanged,
        // so the result may be smaller than width x height.
        if (offsetX > 0 || offsetY > 0 || scale != 1) {
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(scale, scale);
            bitmap = Bitmap.createBitmap(bitmap, offsetX, offsetY, bmW - offsetX * 2, bmH - offsetY * 2, scaleMatrix, true);
        }
        return bitmap;
    }
}
