// Stand-in for the Facebook SDK's AccessToken (sign-in service, not rebuilt): the token of the account the setting signin.account names.
package com.facebook;

public class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;
    final String account;

    public AccessToken(String token, String account) {
        this.token = token;
        this.account = account;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }
}
