package com.example.innovation_sj.common;

import android.os.Environment;

/**
 * Files where the signature pad saves the signatures of the dinner records.
 */
public class ConstantsKey {

    private static final String SIGN_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/innovation_sj/sign/";

    /** 厨师签名 (new record) */
    public static final String COOK_SIGN_PATH = SIGN_DIR + "cook_sign.png";
    /** 举办者签名 */
    public static final String HELD_SIGN_PATH = SIGN_DIR + "held_sign.png";
    /** 厨师签名 (editing a record) */
    public static final String EDIT_SIGN_PATH = SIGN_DIR + "edit_sign.png";
}
