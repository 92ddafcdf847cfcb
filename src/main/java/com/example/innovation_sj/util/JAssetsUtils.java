/*
 * Reads a file bundled under the APK's assets folder through the context's class loader. It
 * returns the whole content decoded as UTF-8, or an empty string when reading fails with an
 * IOException.
 */
package com.example.innovation_sj.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JAssetsUtils {
    public static String getJsonDataFromAssets(Context context, String fileName) {
        ClassLoader mcl = context.getClass().getClassLoader();
        // The file must exist, because getResourceAsStream returns null for a missing resource and
        // the read below would then throw.
        InputStream stream = mcl.getResourceAsStream("assets/" + fileName);
        String jsonString = "";
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte b[] = new byte[1024 * 8];
            int len;
            // Copies the stream in 8 KB chunks until read returns -1 at end of stream. The finally
            // block closes the stream on both success and failure.
            while((len = stream.read(b)) != -1) {
                bos.write(b, 0, len);
            }
            bos.close();

            jsonString = new String(bos.toByteArray(), "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            return jsonString;
        }finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return jsonString;
    }
}
