package com.example.innovation_sj;

import com.example.innovation_sj.server.AppServer;

import java.io.IOException;

/**
 * The app-server stand-in for tests: started once on a free loopback port, and app.server set to it before the
 * app's first request (RetrofitManager builds its Retrofit once), app.rsa.publicKey to its public key. Tests share it.
 */
public class TestServer {
    private static AppServer sServer;

    public static synchronized AppServer get() {
        if (sServer == null) {
            try {
                sServer = new AppServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server", sServer.url());
            System.setProperty("app.rsa.publicKey", sServer.publicKey());
        }
        return sServer;
    }
}
