/*
 * Read-only holder whose content field carries a video address; it has no setter.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 视频播放地址
 */
public class YytBean extends BaseModel {
    private String content;

    public String getContent() {
        return content;
    }
}
