package com.privilin.cloud.mobile.sdk.util;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * Swallows and prints a close failure, so closing the first stream in a finally block never
     * stops the second from being closed.
     */
    private static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 从assets 目录中复制文件
    public static void copyFilesFromAssets(Context context, String oldPath, File newFile) {
        InputStream is = null;
        FileOutputStream fos = null;
        // Any IOException, including a missing asset, is rethrown unchecked so the caller sees the
        // failure; newFile may hold a partial copy.
        try {
            int byteCount = 0;
            is = context.getApplicationContext().getAssets().open(oldPath);// 获取文件的字节流
            // FileOutputStream without append truncates an existing newFile.
            fos = new FileOutputStream(newFile.getAbsolutePath());// 创建文件
            byte[] buffer = new byte[1024];
            // read returns -1 only at end of stream; writing just byteCount bytes keeps a short
            // last chunk from adding stale buffer bytes.
            while ((byteCount = is.read(buffer)) != -1) {// 循环从输入流读取 buffer字节
                fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to copy asset " + oldPath, e);
        } finally {
            close(is);
            close(fos);
        }
    }

    // 复制文件
    public static void copyFiles(Context context, String oldPath, File newFile) {
        FileInputStream is = null;
        FileOutputStream fos = null;
        // Here oldPath is a file-system path, not an asset name; failures are rethrown the same
        // way.
        try {
            is = new FileInputStream(new File(oldPath));// 读取原文件
            fos = new FileOutputStream(newFile.getAbsolutePath());// 创建文件
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {// 循环从输入流读取 buffer字节
                fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to copy file " + oldPath, e);
        } finally {
            close(is);
            close(fos);
        }

    }
}
