// Stand-in for the Facebook SDK's GraphRequest (Graph API, not rebuilt): the "me" request answers with the profile of the
// signed-in account (name from signin.account, picture from signin.photo).
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the me request locally, with no network call, and the id holds the token string rather
 * than a user id as the Graph API gives.
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        // The callback is dropped and never called, unlike the SDK.
        return new GraphRequest(accessToken);
    }

    private final AccessToken accessToken;
    private Bundle parameters = new Bundle();

    GraphRequest(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public GraphResponse executeAndWait() {
        if (accessToken == null) {
            return new GraphResponse(null, new FacebookRequestError("An active access token must be used to query information about the current user."));
        }
        String fields = parameters.getString("fields", "");
        Matcher width = Pattern.compile("picture\\.width\\((\\d+)\\)").matcher(fields);
        int size = width.find() ? Integer.parseInt(width.group(1)) : 50;
        String photo = System.getProperty("signin.photo");
        try {
            JSONObject data = new JSONObject()
                    .put("width", size)
                    .put("height", size)
                    .put("is_silhouette", photo == null)
                    .put("url", photo == null ? "" : photo);
            JSONObject me = new JSONObject()
                    .put("id", accessToken.getToken())
                    .put("name", accessToken.account)
                    .put("picture", new JSONObject().put("data", data));
            return new GraphResponse(me.toString(), null);
        } catch (JSONException e) {
            return new GraphResponse(null, new FacebookRequestError(e.getMessage()));
        }
    }
}
