/** Stand-in for the Dahua DSS SDK's DataAdapterInterface (vendor SDK, not served). */
package com.android.business.adapter;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

/**
 * Declares the platform calls that DataAdapteeImpl implements; each of them may throw
 * BusinessException.
 */
public interface DataAdapterInterface {
    void createDataAdapter(String className) throws BusinessException;

    void initServer(String ip, int port) throws BusinessException;

    UserInfo login(String userName, String password, String loginType, String clientMac, int clientType) throws BusinessException;

    void logout() throws BusinessException;

    int getDPSDKEntityHandle() throws BusinessException;

    void operatePTZ(ChannelInfo.PtzOperation operation, String channelId, int step, boolean stop) throws BusinessException;
}
