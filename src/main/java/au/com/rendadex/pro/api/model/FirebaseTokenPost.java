/*
 * Body for the token post; serialised by field name, so the key is token.
 */
package au.com.rendadex.pro.api.model;

public class FirebaseTokenPost {

    private String  token;

    public String getFirebaseToken() {
        return token;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.token = firebaseToken;
    }
}
