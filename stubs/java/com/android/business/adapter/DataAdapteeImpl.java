/** Stand-in for the Dahua DSS SDK's DataAdapteeImpl (vendor SDK, not served; no platform here): the server settings are kept; login succeeds for a non-empty address, user and password (a platform that answers) and gives an entity handle until logout; PTZ calls fail with BusinessException. */
package com.android.business.adapter;

import android.text.TextUtils;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

public class DataAdapteeImpl implements DataAdapterInterface {
    private static final DataAdapteeImpl INSTANCE = new DataAdapteeImpl();
    private String mIp;
    private int mPort;
    private boolean mLoggedIn;

    public static DataAdapterInterface getInstance() {
        return INSTANCE;
    }

    @Override
    public void createDataAdapter(String className) {
    }

    @Override
    public void initServer(String ip, int port) {
        mIp = ip;
        mPort = port;
    }

    @Override
    public UserInfo login(String userName, String password, String loginType, String clientMac, int clientType)
            throws BusinessException {
        mLoggedIn = !TextUtils.isEmpty(mIp) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
        if (!mLoggedIn) {
            throw new BusinessException("无法登录视频平台 " + mIp + ":" + mPort);
        }
        return new UserInfo();
    }

    @Override
    public void logout() {
        mLoggedIn = false;
    }

    @Override
    public int getDPSDKEntityHandle() throws BusinessException {
        if (mLoggedIn) {
            return 1;
        }
        throw new BusinessException("未登录视频平台");
    }

    @Override
    public void operatePTZ(ChannelInfo.PtzOperation operation, String channelId, int step, boolean stop)
            throws BusinessException {
        throw new BusinessException("未登录视频平台");
    }
}
