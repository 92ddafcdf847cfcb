/*
 * Starts a live video view for one AvBean by logging in to one of two video SDKs, chosen by
 * systemType. For -1 it asks for the phone-state permission, then points the DataAdapteeImpl
 * adapter at the bean's extranet IP and port. It then logs in on a worker thread and reports to
 * the caller's Handler as message 0 carrying a Boolean. For -2 it resolves the host in the bean's
 * address to an IP and logs in through VMSNetSDK on a worker thread. On success it stores the
 * server info in TempData and opens NewLiveActivity; otherwise it sends message 1.
 */
package com.example.innovation_sj.util;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.business.adapter.DataAdapteeImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.example.dhcommonlib.util.PreferencesHelper;
import com.example.innovation_sj.hikvision.NewLiveActivity;
import com.example.innovation_sj.hikvision.TempData;
import com.example.innovation_sj.model.AvBean;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hikvision.vmsnetsdk.ServInfo;
import com.hikvision.vmsnetsdk.VMSNetSDK;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class TvOpenUtils {
    static Intent intent;
    /**
     * Assigned only in the -1 permission callback, right before setIPPort and dhLogin use it, so
     * neither may run before that assignment.
     */
    private DataAdapterInterface dataAdapterInterface;
    /**
     * Recreated on every OpenTv call and dismissed by the login code when that login ends.
     */
    private ProgressDialog mProgressDialog;
    private Context context;
    private AvBean avBean;
    /**
     * Receives message 0, whose obj is a Boolean login result, from the -1 path, and an empty
     * message 1 from a failed -2 login.
     */
    private Handler handler;

    public TvOpenUtils(Context context,
                       AvBean avBean,
                       Handler handler) {
        this.context = context;
        this.avBean = avBean;
        this.handler = handler;

    }

    /**
     * The avBean and context parameters shadow the fields set in the constructor, so this call
     * uses its own arguments; only handler comes from the constructor. A systemType other than -1
     * or -2 builds the dialog but does nothing else.
     */
    public void OpenTv(int systemType, AvBean avBean, Context context) {
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle("");
        mProgressDialog.setMessage("加载中......");
        mProgressDialog.setIndeterminate(true);
        switch (systemType) {
            case -1:
                // READ_PHONE_STATE is requested first because dhLogin reads the device ID from
                // TelephonyManager.
                PermissionsUtil.requestPermission(context, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        mProgressDialog.show();
                        dataAdapterInterface = DataAdapteeImpl.getInstance();
                        // The adapter has to be created and pointed at the server before dhLogin
                        // calls login on it.
                        setIPPort(avBean.getExtranetIp(), avBean.getExtranetProt());
                        dhLogin(avBean, context);
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        mProgressDialog.dismiss();
                        Toast.makeText(context, "用户拒绝了权限", Toast.LENGTH_LONG).show();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
                break;
            case -2:

                mProgressDialog.show();
                // DNS resolution in checkAddressFormat and the SDK login both touch the network,
                // so they run off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                        String macAddress = wifiManager.getConnectionInfo().getMacAddress();
                        // servAddr is static, so it is shared by every instance. The last login
                        // here overwrites it; NewLiveActivity gets this call's own address.
                        String addr = checkAddressFormat(avBean.getExtranetIp());
                        servAddr = addr;
                        String servIp = clearDomainAddress(addr);
                        ServInfo servInfo = new ServInfo();

                        boolean flag = VMSNetSDK.getInstance().login(addr, avBean.getMonitorUser(), avBean.getMonitorPwd(), macAddress, servInfo
                                , servIp);
                        if (flag) {
                            mProgressDialog.dismiss();
                            // The server info filled in by login is placed in the TempData
                            // singleton before the activity is started.
                            TempData.getInstance().setLoginData(servInfo);
                            Intent intent = new Intent(context, NewLiveActivity.class);
                            intent.putExtra("mCameraID", avBean.getNodeNumber());
                            intent.putExtra("DeviceId", avBean.getCDeviceIndexCode());
                            intent.putExtra("name", avBean.getMonitorName());
                            intent.putExtra("servAddr", addr);
                            context.startActivity(intent);
                        } else {
                            mProgressDialog.dismiss();
                            handler.sendEmptyMessage(1);
                        }
                    }
                }).start();
                break;
        }

    }

    /**
     * Holds "" until a -2 login runs, and null if that login's address was empty.
     */
    public static String servAddr = "";

    private static String clearDomainAddress(String input) {
        if (TextUtils.isEmpty(input)) return null;
        if (input.contains("http://") || input.contains("https://")){
            String[] temps = input.split("//");
            if(temps.length >= 2) {
                input = temps[1];
            }
        }
        String output=input;
        if (input.contains(":")){
            String[] temps = input.split(":");
            output = temps[0];
        }else if (!input.contains(":") && input.contains("/")){
            String[] temps = input.split("/");
            output = temps[0];
        }
        return output;
    }

    /**
     * Resolves a host name to its textual IP with InetAddress, which may block on DNS; a literal
     * IP comes back as it is. An unknown host returns "" after printing the stack trace, and empty
     * input returns null.
     */
    public static String inetAddress(String a){
        if(TextUtils.isEmpty(a)) {
            return null;
        }
        String b = "";
        try {
            b = InetAddress.getByName(a).getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return b;
    }

    public static String checkAddressFormat(String input) {
        if(TextUtils.isEmpty(input)) {
            return null;
        }
        String head = "";
        if (input.contains("http://") || input.contains("https://")){
            String[] temps = input.split("//");
            head = temps[0]+"//";
            if(temps.length >= 2) {
                input = temps[1];
            }
        }
        if (input.contains(":")){
            // Only the first two colon-separated parts are kept, so any text after a second ":" is
            // dropped.
            String[] temps = input.split(":");
            String mIp = inetAddress(temps[0].toLowerCase());
            head += mIp;
            if(temps.length >= 2) {
                head += ":"+temps[1];
            }
            input = head;
        }else if (!input.contains(":") && input.contains("/")){
            String[] temps = input.split("/");
            String mIp = inetAddress(temps[0].toLowerCase());
            head += mIp;
            if(temps.length >= 2) {
                // Appends everything from the first "/" onward, so the path stays unchanged.
                head += input.substring(temps[0].length());
            }
            input = head;
        }else{
            String mIp = inetAddress(input.toLowerCase());
            head += mIp;
            input = head;
        }
        return input;
    }

    /**
     * Creates the adapter by class name, then sets the server only when a port is given. A
     * non-numeric port throws NumberFormatException, which this catch does not handle.
     */
    private void setIPPort(String ip, String port) {
        try {
            dataAdapterInterface.createDataAdapter("com.android.business.adapter.DataAdapteeImpl");
            if (!TextUtils.isEmpty(port)) {
                dataAdapterInterface.initServer(ip, Integer.parseInt(port));
            }
        } catch (BusinessException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 登录
     */
    private void dhLogin(AvBean avBean, Context context) {
        // The device ID lookup and the login run on a worker thread, and the result returns only
        // through the handler message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String unicode = telephonyManager.getDeviceId();
                UserInfo u = null;
                try {
                    // Any exception from login is printed and leaves u null, which is then
                    // reported as a failed login.
                    u = dataAdapterInterface.login(avBean.getMonitorUser(), avBean.getMonitorPwd(), "1", unicode,2);
                } catch (BusinessException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is dismissed on both success and failure, before the result message
                // is sent.
                mProgressDialog.dismiss();
                if (u != null) {
                    // The group ID may come back as a String or a Long. Any other type, or a
                    // missing value, is saved as an empty string under USER_GROUPID.
                    Object objGroupId = u.getExtandAttributeValue("groupId");
                    String groupId = "";
                    if (objGroupId instanceof String) {
                        groupId = (String) objGroupId;
                    } else if (objGroupId instanceof Long) {
                        groupId = objGroupId.toString();
                    }
                    PreferencesHelper.getInstance(context).set("USER_GROUPID", groupId);
                }
                Message msg = new Message();
                msg.what = 0;
                // obj is true on success and false on failure. The receiver tells this path apart
                // from the -2 failure because what is 0 here.
                msg.obj = (u != null);
                handler.sendMessage(msg);
            }
        }).start();
    }
}
