/*
 * Static helpers for file work on Android: saving a bitmap into the shared Pictures collection,
 * measuring and formatting sizes, deleting recursively, and copying files, directory trees and
 * asset files. Size formatting chains getFileSize into getFileSizeString, which rounds through
 * getSignificantFigures. The copy helpers rest on two byte-stream copiers, copyFile2File and
 * copyFile2FileFromAssets. The directory variants recurse, create target folders as they go, and
 * call a stream copier for each leaf. The copy and asset-read methods catch IOException and only
 * print it, so callers get no failure signal; saveBitmapToPublic throws instead.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Writes the bitmap as a PNG named by the current time in milliseconds, for example
     * <millis>.png, into the shared Pictures collection; the route taken depends on the platform
     * level.
     */
    public static void saveBitmapToPublic(Context context, Bitmap image) throws IOException {
        String savedImageURL = "";
        OutputStream fos = null;
        // From Android 10 (Q) the image goes through MediaStore with a relative path rather than a
        // direct path on external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");

            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment
                    .DIRECTORY_PICTURES);
            // IS_PENDING set to 1 keeps the new entry hidden from other apps while its bytes are
            // written; it is cleared below once compress has finished and the stream is closed.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            final ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            fos = resolver.openOutputStream(uri);
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

            values.clear();
            // Clearing the values first means only IS_PENDING goes into the update, which
            // publishes the finished image.
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
        } else {
            // Before Q the file is written straight into the public Pictures directory, and
            // savedImageURL holds that absolute path.
            savedImageURL = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator
                    + System.currentTimeMillis() + ".png";

            fos = new FileOutputStream(savedImageURL);

            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();

            // scanFile asks the media scanner to index the path as image/png, so galleries list
            // the file once.
            MediaScannerConnection.scanFile(context, new String[]{savedImageURL}, new String[]{"image/png"}, null);
        }

        // The pre-Q branch leaves fos open until here (closing the Q branch's stream again does
        // nothing); it is closed only when every step above returned without throwing.
        fos.close();
    }


    /**
     * 获取文件大小
     *
     * @param file 文件
     */
    public static long getFileSize(File file) {
        // 判断文件是否存在
        if (!file.exists()) {
            // A missing path counts as zero bytes rather than an error.
            return 0;
        }
        // 如果是文件则将其大小返回
        if (file.isFile()) {
            return file.length();
        }
        // 如果是目录则递归计算其内容的总大小
        long size = 0;
        // listFiles returns null when the directory cannot be listed; that case is skipped, so the
        // directory then counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                // Recursion sums nested directories depth-first; directories themselves add no
                // bytes of their own.
                size = size + getFileSize(f);
            }
        }
        return size;
    }


    /**
     * 获取文件大小
     *
     * @param fileSize 文件大小，单位为字节
     */
    public static String getFileSizeString(long fileSize) {
        // Units are 1024-based, and the largest unit not above the size is chosen. For example,
        // 1,234,567 bytes is at least 1,048,576, so it becomes about 1.1773 MB, rounded to 1.18MB.
        long kb = 1024L, mb = kb * 1024, gb = mb * 1024;
        if (fileSize >= gb) {
            return getSignificantFigures(1.0 * fileSize / 1024 / 1024 / 1024,3) + "GB";
        } else if (fileSize >= mb) {
            return getSignificantFigures(1.0 * fileSize / 1024 / 1024,3) + "MB";
        } else if (fileSize >= kb) {
            return getSignificantFigures(1.0 * fileSize / 1024,3) + "KB";
        } else {
            // Below 1024 the byte count is still rounded as a double, so 500 prints as 500.0B.
            return getSignificantFigures(fileSize,3) + "B";
        }
    }

    /**
     * 保留有效数字
     * @param d double
     * @param counts int
     * @return double
     */
    public static double getSignificantFigures(double d, int counts) {
        if(d == 0) {//保留有效数字为0时，最后返回0
            return 0;
        } else {//其他情况，保留d的counts位有效数字，逻辑：d * pow =保留counts位有效数字 / pow
            //按d的绝对值计算位数
            double pow = Math.pow(10, counts - (int) Math.ceil(Math.log10(d < 0 ? -d : d)));
            // pow shifts the value so that counts digits sit before the point. For 1.1773 with
            // counts 3, ceil(log10) is 1 and pow is 10^2. round(117.73) is 118, and 118 / 100
            // gives 1.18. Values with more integer digits than counts get a fractional pow, which
            // rounds them to tens or hundreds.
            d = Math.round(d * pow) / pow;
            return d;
        }
    }

    /**
     * 获取文件大小
     *
     * @param file 文件
     */
    public static String getFileSizeString(File file) {
        // The whole tree is walked through getFileSize before formatting, so a large directory is
        // listed in full on the calling thread.
        return getFileSizeString(getFileSize(file));
    }

    /**
     * 删除文件
     *
     * @param file 文件
     */
    public static void deleteFile(File file) {
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            file.delete();
        }
        // 如果文件夹对应的文件存在，并且是一个文件夹
        else if (file.exists() && file.isDirectory()) {
            // 遍历文件夹
            File files[] = file.listFiles();
            // Children are removed first because File.delete does not remove a non-empty
            // directory. A null listing skips straight to the directory's own delete. A path that
            // does not exist matches neither branch, and nothing happens.
            if (files != null) {
                for (File file2 : files) {
                    // 递规的方式删除文件夹
                    deleteFile(file2);
                }
            }
            // 删除文件夹本身
            file.delete();
        }
    }

    /**
     * 复制文件到指定文件
     *
     * @param fromPath
     * @param toPath
     */
    public static void copyFile2File(String fromPath, String toPath) {
        FileOutputStream fos = null;
        FileInputStream is = null;
        try {
            // The target is opened before the source, so it is created or truncated even if
            // opening fromPath then fails; an existing target is overwritten, not appended to.
            fos = new FileOutputStream(toPath);
            is = new FileInputStream(fromPath);
            byte[] buffer = new byte[1024];
            int r = 0;
            // Copies in 1 KB chunks, writing only the r bytes actually read, so the last partial
            // chunk is not padded.
            while ((r = is.read(buffer)) != -1) {
                fos.write(buffer, 0, r);
            }
            fos.flush();
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 复制文件到指定文件
     *
     * @param fromFile
     * @param toFile
     */
    public static void copyFile2File(File fromFile, File toFile) {
        copyFile2File(fromFile.getAbsolutePath(), toFile.getAbsolutePath());
    }

    /**
     * 复制文件到指定文件夹，如果文件夹不存会自动创建，支持复制文件夹到文件夹
     *
     * @param fromPath
     * @param toDir
     */
    public static void copyFile2Dir(String fromPath, String toDir) {
        // The target directory, with any missing parents, is created before anything is copied
        // into it.
        File fileDir = new File(toDir);
        if (!fileDir.exists() || !fileDir.isDirectory()) {//如果要复制文件的文件夹不存在
            fileDir.mkdirs();//新建改文件夹
        }
        File fromFile = new File(fromPath);
        // A file keeps its own name inside toDir: copying /a/b.txt to /c gives /c/b.txt and
        // overwrites any existing file there. A path that is neither a file nor a directory copies
        // nothing.
        if (fromFile.isFile()) {
            String path = toDir + File.separator + fromFile.getName();
            copyFile2File(fromPath, path);
        } else if (fromFile.isDirectory()) {
            // For a directory, a same-named subdirectory under toDir becomes the target of each
            // child, so /a/d copied to /c fills /c/d. The recursive call's mkdirs creates that
            // subdirectory when the first child arrives.
            File newFile = new File(fileDir, fromFile.getName());
            File[] childFiles = fromFile.listFiles();
            if (childFiles != null) {
                for (File childFile : childFiles) {
                    copyFile2Dir(childFile.getAbsolutePath(), newFile.getAbsolutePath());
                }
            }
        }
    }

    /**
     * 复制文件到指定文件夹，如果文件夹不存会自动创建，支持复制文件夹到文件夹
     *
     * @param fromFile
     * @param toDir
     */
    public static void copyFile2Dir(File fromFile, File toDir) {
        copyFile2Dir(fromFile.getAbsolutePath(), toDir.getAbsolutePath());
    }

    /**
     * 复制assets文件到给定文件
     *
     * @param context
     * @param fromAssetsPath assets文件路径
     * @param toPath         目标存储的文件路径
     */
    public static void copyFile2FileFromAssets(Context context, String fromAssetsPath, String toPath) {
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            // This is the same chunked copy as copyFile2File, but the source is read through the
            // AssetManager by its path inside the app's assets. The target is opened first, so it
            // is created or truncated before the asset is opened.
            fos = new FileOutputStream(toPath);
            is = context.getAssets().open(fromAssetsPath);
            byte[] buffer = new byte[1024];
            int r = 0;
            while ((r = is.read(buffer)) != -1) {
                fos.write(buffer, 0, r);
            }
            fos.flush();
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 复制assets文件到给定文件（如果旧文件存在，就覆盖旧的）
     *
     * @param context
     * @param fromAssetsPath assets文件路径
     * @param toFile         目标存储的文件
     */
    public static void copyFile2FileFromAssets(Context context, String fromAssetsPath, File toFile) {
        copyFile2FileFromAssets(context, fromAssetsPath, toFile.getAbsolutePath());
    }

    /**
     * 复制assets文件夹到给定文件夹，如果文件夹不存在，会自动创建
     *
     * @param context
     * @param fromAssetsPath assets文件夹路径
     * @param toDir          给定文件夹路径
     */
    public static void copyFile2DirFromAssets(Context context, String fromAssetsPath, String toDir) {
        File fileDir = new File(toDir);
        if (!fileDir.exists() || !fileDir.isDirectory()) {//如果要复制文件的文件夹不存在
            fileDir.mkdirs();//新建改文件夹
        }
        // The last path segment names the copy in toDir: fonts/a.ttf gives a.ttf, and a path
        // without '/' is used whole.
        String dirs[] = fromAssetsPath.split("/");
        String assetsFileName = dirs[dirs.length - 1];
        try {
            String[] newAssets = context.getAssets().list(fromAssetsPath);
            // AssetManager.list returns no entries for a single file, so an empty or null listing
            // is copied as one asset.
            if (newAssets == null || newAssets.length == 0) {//是一个文件
                String path = toDir + File.separator + assetsFileName;
                copyFile2FileFromAssets(context, fromAssetsPath, path);
            } else {//是一个文件夹
                // Child asset paths are joined with '/', as asset paths require, and copied into a
                // subdirectory named after this folder, which the recursive call creates.
                File newFile = new File(fileDir, assetsFileName);
                for (String newAsset : newAssets) {
                    String path = fromAssetsPath + "/" + newAsset;
                    copyFile2DirFromAssets(context, path, newFile.getAbsolutePath());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制assets文件夹到给定文件夹，如果文件夹不存在，会自动创建
     *
     * @param context
     * @param fromAssetsPath assets文件夹路径
     * @param toDir          给定文件夹
     */
    public static void copyFile2DirFromAssets(Context context, String fromAssetsPath, File toDir) {
        copyFile2DirFromAssets(context, fromAssetsPath, toDir.getAbsolutePath());
    }

    /**
     * 获取assets文件中的文件的字符串，默认编码utf-8
     * @param context
     * @param fileName
     */
    public static String getFileTextFromAssets(Context context, String fileName) {
        // Passes utf-8 as the charset and, like the three-argument form, returns null when reading
        // fails.
        return getFileTextFromAssets(context,fileName,"utf-8");
    }

    /**
     * 获取assets文件中的文件的字符串
     * @param context
     * @param fileName
     * @param charset
     * @return 读取失败时返回null
     */
    public static String getFileTextFromAssets(Context context, String fileName, String charset) {
        InputStream is = null;
        String text = null;
        try {
            is = context.getAssets().open(fileName);
            // The buffer is sized by available() and filled by a single read, then decoded with
            // charset. An unknown charset name throws UnsupportedEncodingException, which is an
            // IOException, so that case also returns null.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer, charset);

        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return text;
    }
}
