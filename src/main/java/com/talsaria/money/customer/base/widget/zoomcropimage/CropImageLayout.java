/*
 * Layout that stacks a zoomable crop image view under a border overlay and crops a picked image to
 * a requested output size. setImageURI resolves the URI to a file path where it can, only to read
 * the EXIF rotation; it then decodes a downsampled bitmap from the URI itself, rotates it upright
 * and shows it. The crop frame is the output aspect ratio scaled to fit the view. It is recomputed
 * whenever the view size or the output size changes, and crop asks the image view for a bitmap of
 * the output size. Style attributes fix the zoom limits, border look and crop shape at
 * construction.
 */
package com.talsaria.money.customer.base.widget.zoomcropimage;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.exifinterface.media.ExifInterface;

import com.talsaria.money.customer.base.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class CropImageLayout extends RelativeLayout {
    protected static final String TAG = "CropImageLayout";
    public final ZoomCropImageView cropImageView;
    public final CropImageBorderView borderView;
    /**
     * View size from onSizeChanged; it stays 0 until the first layout, which keeps updateCropSize
     * from running.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Requested crop size in pixels; both must be set nonzero through setOutputSize before a crop
     * frame is applied.
     */
    public int outputWidth;
    public int outputHeight;

    public static int readImageRotationDegree(String imagePath) {
        // Any other orientation, including the flipped ones, a null path or an unreadable file,
        // gives 0.
        int degree = 0;
        if (imagePath == null) {
            return degree;
        }
        try {
            // ORIENTATION_ROTATE_90 means the stored pixels must turn 90 degrees clockwise to
            // display upright; 180 and 270 work the same way.
            int orientation = new ExifInterface(imagePath).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    public static Bitmap rotaingBitmap(int degress, Bitmap bmp) {
        // Positive degrees rotate clockwise on screen, matching the EXIF values above. bmp must be
        // non-null, or getWidth throws NullPointerException.
        Matrix matrix = new Matrix();
        matrix.postRotate(degress);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    }

    public static Bitmap sampleBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
        int widthDevide;
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream boundsStream = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A URI that cannot be opened yields null before any decode is attempted.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        int width = options.outWidth;
        int height = options.outHeight;
        // Divides the image's short side by the requested short side, and below its long side by
        // the requested long side, so a landscape image on a portrait screen is not over-sampled.
        if (width < height) {
            if (reqWidth < reqHeight) {
                widthDevide = width / reqWidth;
            } else {
                widthDevide = width / reqHeight;
            }
        } else if (reqWidth < reqHeight) {
            widthDevide = height / reqWidth;
        } else {
            widthDevide = height / reqHeight;
        }
        // Takes the larger integer ratio: a 3000x4000 image for a 1080x1920 screen gives
        // max(3000/1080, 4000/1920) = max(2, 2) = 2. A 1000x800 image gives 0, and BitmapFactory
        // treats a sample size of 0 or 1 as full size.
        int sampleSize = Math.max(widthDevide, width < height ? reqWidth < reqHeight ? height / reqHeight : height / reqWidth : reqWidth < reqHeight ? width / reqHeight : width / reqWidth);
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inJustDecodeBounds = false;
        options2.inSampleSize = sampleSize;
        // The second pass decodes the pixels at that sample size; the URI is opened again because
        // the first stream is already used up.
        try (InputStream decodeStream = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(decodeStream, null, options2);
            // A stream that is no image decodes to null, which is returned as is.
            if (bitmap != null) {
                bitmap.getWidth();
                bitmap.getHeight();
            }
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        return bitmap;
    }

    public final void updateCropSize() {
        // Skipped until both the view size and the output size are known, which also keeps the
        // divisions below from dividing by zero.
        if (this.viewWidth != 0 && this.viewHeight != 0 && this.outputWidth != 0 && this.outputHeight != 0) {
            // Largest scale that fits the output shape inside the view: view 1080x1920 with output
            // 400x300 gives min(2.7, 6.4) = 2.7, so the frame is 1080x810.
            double scaleRatio = Math.min((1.0d * this.viewWidth) / this.outputWidth, (this.viewHeight * 1.0d) / this.outputHeight);
            int destWidth = (int) (this.outputWidth * scaleRatio);
            int destHeight = (int) (this.outputHeight * scaleRatio);
            // The image view and the border get the same size, so the drawn frame matches the
            // region being cropped.
            this.cropImageView.setCropSize(destWidth, destHeight);
            this.borderView.setCropSize(destWidth, destHeight);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        updateCropSize();
    }

    public CropImageLayout(Context context) {
        this(context, null);
    }

    public CropImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults: zoom limits 0.5 to 4.0, border color -1 (opaque white as an ARGB int), shape
        // 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CropImageLayout);
        float scaleMin = array.getFloat(R.styleable.CropImageLayout_base_zci_scaleMin, 0.5f);
        float scaleMax = array.getFloat(R.styleable.CropImageLayout_base_zci_scaleMax, 4.0f);
        float borderWidth = array.getDimension(R.styleable.CropImageLayout_base_zci_borderWidth, getResources().getDimension(R.dimen.base_default_border_width));
        int borderColor = array.getColor(R.styleable.CropImageLayout_base_zci_borderColor, -1);
        int shaderColor = array.getColor(R.styleable.CropImageLayout_base_zci_shaderColor, getResources().getColor(R.color.base_default_shader_color));
        int cropShape = array.getInt(R.styleable.CropImageLayout_base_zci_cropShape, 0);
        // Recycled only after every attribute is read; the TypedArray must not be used after this.
        array.recycle();
        this.cropImageView = new ZoomCropImageView(context);
        this.cropImageView.setScaleSize(scaleMin, scaleMax);
        this.cropImageView.setCropShape(cropShape);
        this.borderView = new CropImageBorderView(context);
        this.borderView.setBorderWidth(borderWidth);
        this.borderView.setBorderColor(borderColor);
        this.borderView.setShaderColor(shaderColor);
        this.borderView.setCropShape(cropShape);
        // -1 is MATCH_PARENT, so both children fill the layout; the border is added second so it
        // draws above the image.
        LayoutParams lp = new LayoutParams(-1, -1);
        addView(this.cropImageView, lp);
        addView(this.borderView, lp);
    }

    /**
     * Sets both the frame's aspect ratio and the size passed to the crop; for example, 400x300
     * gives a 4:3 frame.
     */
    public void setOutputSize(int w, int h) {
        this.outputWidth = w;
        this.outputHeight = h;
        updateCropSize();
    }

    public void setCropShape(int shape) {
        // The shape is set on both views so that the drawn outline and the crop agree.
        this.borderView.setCropShape(shape);
        this.cropImageView.setCropShape(shape);
    }

    public void setImageURI(Uri uri) {
        // The path only feeds the EXIF rotation read; decoding always goes through the URI, so a
        // path that stays null just means no rotation.
        String imageAbsolutePath = null;
        Context context = getContext();
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // External storage document ids look like volume:relative-path; "primary" maps to the
            // external storage root, and any other volume maps to storage/<volume>/<path>, e.g.
            // "1234-5678:DCIM/a.jpg" becomes "storage/1234-5678/DCIM/a.jpg".
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    // An id with nothing after the colon points at the root itself.
                    if (split.length > 1) {
                        imageAbsolutePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                    } else {
                        imageAbsolutePath = Environment.getExternalStorageDirectory().toString() + "/";
                    }
                } else {
                    imageAbsolutePath = "storage/" + docId.replace(":", "/");
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download documents are first looked up by display name and placed under the
                // Download folder of external storage.
                String[] uriColumns = {"_display_name"};
                Cursor cur = null;
                String fileName = null;
                try {
                    cur = context.getContentResolver().query(uri, uriColumns, null, null, null);
                    if (cur != null && cur.moveToFirst()) {
                        fileName = cur.getString(cur.getColumnIndexOrThrow("_display_name"));
                    }
                } catch (Throwable th) {
                    // Closes the cursor before rethrowing, so a failed query or read does not
                    // leave it open.
                    if (cur != null) {
                        cur.close();
                    }
                    throw th;
                }
                if (cur != null) {
                    cur.close();
                }
                if (fileName != null) {
                    imageAbsolutePath = Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName;
                } else {
                    // Without a name, the document id, with any "raw:" prefix removed, is appended
                    // as a numeric id to each downloads content URI in turn, until one yields a
                    // path.
                    String id = DocumentsContract.getDocumentId(uri);
                    if (id != null && id.startsWith("raw:")) {
                        id = id.substring(4);
                    }
                    if (id != null) {
                        String[] contentUriPrefixesToTry = {"content://downloads/public_downloads", "content://downloads/my_downloads", "content://downloads/all_downloads"};
                        int contentUriPrefixesToTry_length = contentUriPrefixesToTry.length;
                        for (int i = 0; i < contentUriPrefixesToTry_length; i++) {
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefixesToTry[i]), Long.parseLong(id));
                            imageAbsolutePath = DataColumnReader.getDataColumn(context, contentUri, null, null);
                            if (imageAbsolutePath != null) {
                                break;
                            }
                        }
                    }
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids look like image:42; the type picks the MediaStore table, and
                // the number is matched against its _id column.
                String docId2 = DocumentsContract.getDocumentId(uri);
                String[] split2 = docId2.split(":");
                String type2 = split2[0];
                Uri contentUri2 = null;
                if ("image".equals(type2)) {
                    contentUri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type2)) {
                    contentUri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type2)) {
                    contentUri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                String selection = "_id=?";
                String[] selectionArgs = {split2[1]};
                imageAbsolutePath = DataColumnReader.getDataColumn(context, contentUri2, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Any other content URI is queried directly for its data column; file URIs already
            // carry the path.
            imageAbsolutePath = DataColumnReader.getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imageAbsolutePath = uri.getPath();
        }
        // The screen size is the decode target, so the bitmap comes out near screen resolution
        // rather than full camera resolution.
        Display display = ((WindowManager) getContext().getSystemService("window")).getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int screenWidth = outSize.x;
        int screenHeight = outSize.y;
        int degree = readImageRotationDegree(imageAbsolutePath);
        Bitmap bitmap = sampleBitmap(getContext(), uri, screenWidth, screenHeight);
        // Turns the pixels upright according to EXIF before display, so zooming and cropping work
        // on what the user sees.
        Bitmap rotateBitmap = rotaingBitmap(degree, bitmap);
        this.cropImageView.setImageBitmap(rotateBitmap);
    }

    /**
     * Uses the size from setOutputSize; both values are 0 until it has been called.
     */
    public Bitmap crop() {
        return this.cropImageView.crop(this.outputWidth, this.outputHeight);
    }
}
