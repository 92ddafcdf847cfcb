/*
 * Reads this device's IPv4 text and MAC text; the MAC comes from the wlan0 interface, then the
 * Wi-Fi manager, and every failure returns a fixed string instead of throwing.
 */
package com.example.innovation_sj.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机 IP 与 MAC 地址（登录时上报）。
 */
public class MacUtils {

    /** First non-loopback IPv4 address of this device, or "" when there is none. */
    public static String getLocalIpAddress() {
        try {
            // Interfaces and addresses are checked in enumeration order, so with several networks
            // the first IPv4 match wins; IPv6 and loopback addresses are skipped, and any
            // exception is printed and gives "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** wlan0's hardware address, else the Wi-Fi manager's, else "02:00:00:00:00:00". */
    public static String getMobileMAC(Context context) {
        try {
            NetworkInterface ni = NetworkInterface.getByName("wlan0");
            byte[] mac = ni == null ? null : ni.getHardwareAddress();
            if (mac != null && mac.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // %02x on a byte prints its unsigned value as two lowercase hex digits, joined
                    // by colons, e.g. bytes 0x0A then 0xAB give "0a:ab".
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return sb.toString();
            }
            // Reached only when wlan0 is absent or reports no bytes; the application context is
            // used for the Wi-Fi service.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            if (info != null && info.getMacAddress() != null) {
                return info.getMacAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }
}
