/*
 * Stores each Serializable value with Java serialization in its own file, named after the key's
 * hash code; get builds a fresh instance per call, so instances share data only through those
 * files.
 */
package com.example.innovation_sj.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象缓存：每个 key 一个文件，存放在应用缓存目录的 ACache 子目录下。
 */
public class ACache {

    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        // The directory may not exist yet, so it is created first; a later write overwrites the
        // key's file, and failures are only printed.
        mDir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The object stored under key, or null when there is none or it cannot be read. */
    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public void clear() {
        // listFiles gives null when the directory does not exist, so clearing before any put does
        // nothing; only files directly inside are deleted.
        File[] files = mDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File file(String key) {
        // The decimal hash code names the file, e.g. key "a" (hash 97) is stored as "97"; keys
        // with equal hash codes use the same file.
        return new File(mDir, String.valueOf(key.hashCode()));
    }
}
