/** Stand-in for the Dahua DSS SDK's UserInfo (vendor SDK, not served): a logged-in user's extended attributes. */
package com.android.business.entity;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    private final Map<String, Object> mExtandAttributes = new HashMap<>();

    public Object getExtandAttributeValue(String key) {
        return mExtandAttributes.get(key);
    }
}
