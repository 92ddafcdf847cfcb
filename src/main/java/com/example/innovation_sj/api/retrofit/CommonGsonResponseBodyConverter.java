/*
 * Converts a response body to the target type after first reading it as a plain CommonResponse to
 * check its code. A success response is parsed as it is. A failure with code 67 becomes a
 * SessionExpiredException, which reaches the subscriber's onError. Any other failure, or a success
 * whose data is an empty string, is parsed with the data key renamed so the data field stays
 * unset. The body is read into a string once so that it can be parsed twice.
 */
package com.example.innovation_sj.api.retrofit;

import com.example.innovation_sj.api.exception.SessionExpiredException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * ==========================================================
 * class 用以解析如{"code":"0","msg":"","data":""}即data:""的情况
 * =========================================================
 */

public class CommonGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CommonGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        Reader reader = null;
        try {
            String tempJsonString = responseBody.string();
            // This first pass uses a new default Gson and only looks at code and msg; the
            // configured gson and adapter do the real parse below.
            CommonResponse commonResponse = new Gson().fromJson(tempJsonString, CommonResponse.class);
            // A body ending exactly in "data":""} skips this branch: for
            // {"code":10000,"msg":"","data":""} the empty string cannot be read as the data type,
            // so the body goes to the rename path.
            if (commonResponse.isSuccess() && !tempJsonString.endsWith("\"data\":\"\"}")) {
                reader = new StringReader(tempJsonString);
                JsonReader jsonReader = gson.newJsonReader(reader);
                return adapter.read(jsonReader);
            } else {
                // 账号已经被顶或Token失效时
                if (commonResponse.isNeedLogin()) {
                    throw new SessionExpiredException(commonResponse.msg);
                } else {
                    // 数据不存在时 将data字段改名，避免按data类型解析
                    tempJsonString = tempJsonString.replace("\"data\":", "data_other:");
                    reader = new StringReader(tempJsonString);
                    JsonReader jsonReader = gson.newJsonReader(reader);
                    return adapter.read(jsonReader);
                }
            }

        } finally {
            // The reader and the body are closed on every path, including when
            // SessionExpiredException is thrown.
            if (reader != null) {
                reader.close();
            }
            responseBody.close();
        }
    }
}
