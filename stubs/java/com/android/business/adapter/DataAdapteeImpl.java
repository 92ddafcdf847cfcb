/** Stand-in for the Dahua DSS SDK's DataAdapteeImpl (vendor SDK, not served; no platform is reachable here): the server settings are kept, login and device calls fail with BusinessException. */
package com.android.business.adapter;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

public class DataAdapteeImpl implements DataAdapterInterface {
    private static final DataAdapteeImpl INSTANCE = new DataAdapteeImpl();
    private String mIp;
    private int mPort;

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
        throw new BusinessException("无法连接视频平台 " + mIp + ":" + mPort);
    }

    @Override
    public void logout() {
    }

    @Override
    public int getDPSDKEntityHandle() throws BusinessException {
        throw new BusinessException("未登录视频平台");
    }

    @Override
    public void operatePTZ(ChannelInfo.PtzOperation operation, String channelId, int step, boolean stop)
            throws BusinessException {
        throw new BusinessException("未登录视频平台");
    }
}
