/*
 * Maps a numeric type code, given as a string, to a negative int type value, with 0 for any code
 * not listed.
 */
package com.example.innovation_sj.util;

/*
 * 图标转换工具类
 *
 * */
public class AvTypeUtils {
    static int type = 0;/*图标类型*/

    /*传入一个图标类型 转换成对应的类型值*/
    public static int avType(String Avtype) {
        // The shared static field is reset so that an unknown code returns 0 and not the previous
        // call's result. For example, avType("805") gives -4, then avType("999") gives 0.
        type = 0;
        // A null argument throws NullPointerException from the string switch. "400", "370" and
        // "800" all map to -2.
        switch (Avtype) {
            case "600":
                type = -3;
                break;
            case "805":
                type = -4;
                break;
            case "400":
            case "370":
            case "800":
                type = -2;
                break;
            case "357":
                type = -1;
                break;
            case "1886":
                type = -5;
                break;
            case "5010":
                type = -8;
                break;
            case "7906":
                type = -9;
                break;
            case "5041":
                type = -10;
                break;
        }

        return type;
    }
}
