/*
 * Stand-in for the sign-in service (a Cognito user pool), answering the user-pool calls the app's
 * AWS SDK makes: sign-up with a confirmation code, confirm and resend, sign-in (SRP flow and token
 * refresh, with the new-password challenge for users made with a temporary password), forgot and
 * confirm password. It keeps users and codes and issues unsigned JWTs that the SDK can parse; it
 * does not check password proofs (sign-in is not rebuilt here).
 */
package standin;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserPool {
    /** The SRP group prime the SDK computes with (RFC 5054, 3072 bits). */
    private static final BigInteger N = new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD"
            + "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED"
            + "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F"
            + "83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B"
            + "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510"
            + "15728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7"
            + "ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200C"
            + "BBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16);
    private static final BigInteger G = BigInteger.valueOf(2);
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    static final class User {
        String username;
        String sub;
        String password;
        final Map<String, String> attributes = new LinkedHashMap<>();
        boolean confirmed;
        boolean mustChangePassword;
        String confirmationCode;
        String resetCode;
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextSub = 1;

    void register(StandInServer server) {
        server.route("POST", "/cognito/", this::dispatch);
        server.route("POST", "/cognito", this::dispatch);
    }

    synchronized void reset() {
        users.clear();
        sessions.clear();
    }

    /**
     * Adds a user as the pool's administrator would: confirmed, and with a temporary password the
     * user must replace at the first sign-in when temporary is true.
     */
    public synchronized void createUser(String email, String phoneNumber, String password, boolean temporary) {
        User user = newUser(email, password);
        user.attributes.put("email", email);
        if (phoneNumber != null) {
            user.attributes.put("phone_number", phoneNumber);
        }
        user.confirmed = true;
        user.mustChangePassword = temporary;
    }

    /** The last sign-up confirmation code sent to this user, as the e-mail would carry it. */
    public synchronized String confirmationCode(String username) {
        User user = find(username);
        return user == null ? null : user.confirmationCode;
    }

    /** The last forgot-password code sent to this user. */
    public synchronized String resetCode(String username) {
        User user = find(username);
        return user == null ? null : user.resetCode;
    }

    /** The subject (id) of the user with this name or alias, or null. */
    public synchronized String subOf(String name) {
        User user = find(name);
        return user == null ? null : user.sub;
    }

    /** The user a token's subject names, or null. */
    synchronized User bySub(String sub) {
        for (User user : users.values()) {
            if (user.sub.equals(sub)) {
                return user;
            }
        }
        return null;
    }

    private User newUser(String username, String password) {
        User user = new User();
        user.username = username;
        // Subjects are sequential and predictable, for example the first user gets
        // 00000000-0000-4000-8000-000000000001, whereas Cognito assigns random UUIDs.
        user.sub = String.format("00000000-0000-4000-8000-%012d", nextSub++);
        user.password = password;
        users.put(username, user);
        return user;
    }

    /** Finds a user by user name, or by the e-mail or phone number aliases. */
    private User find(String name) {
        if (name == null) {
            return null;
        }
        for (User user : users.values()) {
            if (name.equals(user.username) || name.equals(user.sub)
                    || name.equalsIgnoreCase(user.attributes.get("email"))
                    || name.equals(user.attributes.get("phone_number"))) {
                return user;
            }
        }
        return null;
    }

    private StandInServer.Reply dispatch(StandInServer.Call call) {
        String target = call.header("X-Amz-Target");
        String action = target == null ? "" : target.substring(target.indexOf('.') + 1);
        JsonObject in = call.json();
        try {
            switch (action) {
                case "SignUp":
                    return signUp(in);
                case "ConfirmSignUp":
                    return confirmSignUp(in);
                case "ResendConfirmationCode":
                    return resendCode(in);
                case "InitiateAuth":
                    return initiateAuth(in);
                case "RespondToAuthChallenge":
                    return respondToChallenge(in);
                case "ForgotPassword":
                    return forgotPassword(in);
                case "ConfirmForgotPassword":
                    return confirmForgotPassword(in);
                default:
                    return error("InvalidParameterException", "Unsupported action " + action);
            }
        } catch (PoolError e) {
            return error(e.type, e.getMessage());
        }
    }

    private StandInServer.Reply signUp(JsonObject in) {
        String username = in.get("Username").getAsString();
        if (find(username) != null) {
            throw new PoolError("UsernameExistsException", "An account with the given email already exists.");
        }
        // The password is stored as given, with no length or character rules. Cognito rejects a
        // password that breaks the pool's policy with InvalidPasswordException.
        User user = newUser(username, in.get("Password").getAsString());
        if (in.has("UserAttributes")) {
            in.getAsJsonArray("UserAttributes").forEach(a -> user.attributes.put(
                    a.getAsJsonObject().get("Name").getAsString(), a.getAsJsonObject().get("Value").getAsString()));
        }
        // Codes here stay valid until used or replaced, while Cognito's confirmation and reset
        // codes expire after a limited time.
        user.confirmationCode = newCode();
        JsonObject out = new JsonObject();
        out.addProperty("UserConfirmed", false);
        out.addProperty("UserSub", user.sub);
        out.add("CodeDeliveryDetails", delivery(user));
        return StandInServer.Reply.json(out);
    }

    private StandInServer.Reply confirmSignUp(JsonObject in) {
        User user = existing(in);
        if (user.confirmationCode == null || !user.confirmationCode.equals(in.get("ConfirmationCode").getAsString())) {
            throw new PoolError("CodeMismatchException", "Invalid verification code provided, please try again.");
        }
        user.confirmed = true;
        user.confirmationCode = null;
        return StandInServer.Reply.json(new JsonObject());
    }

    private StandInServer.Reply resendCode(JsonObject in) {
        User user = existing(in);
        user.confirmationCode = newCode();
        JsonObject out = new JsonObject();
        out.add("CodeDeliveryDetails", delivery(user));
        return StandInServer.Reply.json(out);
    }

    private StandInServer.Reply forgotPassword(JsonObject in) {
        User user = existing(in);
        user.resetCode = newCode();
        JsonObject out = new JsonObject();
        out.add("CodeDeliveryDetails", delivery(user));
        return StandInServer.Reply.json(out);
    }

    private StandInServer.Reply confirmForgotPassword(JsonObject in) {
        User user = existing(in);
        if (user.resetCode == null || !user.resetCode.equals(in.get("ConfirmationCode").getAsString())) {
            throw new PoolError("CodeMismatchException", "Invalid verification code provided, please try again.");
        }
        user.password = in.get("Password").getAsString();
        user.resetCode = null;
        user.confirmed = true;
        return StandInServer.Reply.json(new JsonObject());
    }

    private StandInServer.Reply initiateAuth(JsonObject in) {
        String flow = in.get("AuthFlow").getAsString();
        JsonObject parameters = in.getAsJsonObject("AuthParameters");
        if (flow.startsWith("REFRESH_TOKEN")) {
            // Any refresh token whose payload names a known subject is accepted, with no expiry or
            // revocation check. Cognito's refresh tokens expire after the app client's configured
            // validity and can be revoked.
            User user = bySub(claims(parameters.get("REFRESH_TOKEN").getAsString()).get("sub").getAsString());
            if (user == null) {
                throw new PoolError("NotAuthorizedException", "Invalid Refresh Token");
            }
            JsonObject out = new JsonObject();
            out.add("AuthenticationResult", tokens(user, false));
            return StandInServer.Reply.json(out);
        }
        User user = find(parameters.get("USERNAME").getAsString());
        if (user == null) {
            throw new PoolError("UserNotFoundException", "User does not exist.");
        }
        if (!user.confirmed) {
            throw new PoolError("UserNotConfirmedException", "User is not confirmed.");
        }
        // Any B of the group works for the SDK's side of the exchange; the proof is not checked.
        BigInteger b = new BigInteger(256, random);
        JsonObject challenge = new JsonObject();
        challenge.addProperty("USERNAME", user.username);
        challenge.addProperty("USER_ID_FOR_SRP", user.username);
        challenge.addProperty("SALT", new BigInteger(128, random).toString(16));
        challenge.addProperty("SRP_B", G.modPow(b, N).toString(16));
        challenge.addProperty("SECRET_BLOCK", Base64.getEncoder().encodeToString(newCode().getBytes(StandardCharsets.UTF_8)));
        JsonObject out = new JsonObject();
        out.addProperty("ChallengeName", "PASSWORD_VERIFIER");
        out.add("ChallengeParameters", challenge);
        return StandInServer.Reply.json(out);
    }

    private StandInServer.Reply respondToChallenge(JsonObject in) {
        String challenge = in.get("ChallengeName").getAsString();
        JsonObject responses = in.getAsJsonObject("ChallengeResponses");
        User user = find(responses.get("USERNAME").getAsString());
        if (user == null) {
            throw new PoolError("UserNotFoundException", "User does not exist.");
        }
        if ("NEW_PASSWORD_REQUIRED".equals(challenge)) {
            String session = in.has("Session") ? in.get("Session").getAsString() : null;
            // A challenge session here lasts until it is used once or the pool is reset, whereas
            // Cognito's challenge sessions expire after a short time.
            if (session == null || !user.username.equals(sessions.remove(session))) {
                throw new PoolError("NotAuthorizedException", "Invalid session for the user.");
            }
            user.password = responses.get("NEW_PASSWORD").getAsString();
            user.mustChangePassword = false;
        } else if (user.mustChangePassword) {
            String session = newCode() + newCode();
            sessions.put(session, user.username);
            JsonObject parameters = new JsonObject();
            parameters.addProperty("USER_ID_FOR_SRP", user.username);
            parameters.addProperty("requiredAttributes", "[]");
            parameters.addProperty("userAttributes", StandInServer.GSON.toJson(user.attributes));
            JsonObject out = new JsonObject();
            out.addProperty("ChallengeName", "NEW_PASSWORD_REQUIRED");
            out.addProperty("Session", session);
            out.add("ChallengeParameters", parameters);
            return StandInServer.Reply.json(out);
        }
        JsonObject out = new JsonObject();
        out.add("AuthenticationResult", tokens(user, true));
        out.add("ChallengeParameters", new JsonObject());
        return StandInServer.Reply.json(out);
    }

    private User existing(JsonObject in) {
        User user = find(in.get("Username").getAsString());
        if (user == null) {
            throw new PoolError("UserNotFoundException", "Username/client id combination not found.");
        }
        return user;
    }

    private JsonObject delivery(User user) {
        JsonObject details = new JsonObject();
        details.addProperty("AttributeName", "email");
        details.addProperty("DeliveryMedium", "EMAIL");
        details.addProperty("Destination", user.attributes.getOrDefault("email", user.username));
        // No e-mail or SMS is sent; the code is only printed and kept for confirmationCode and
        // resetCode. The delivery details always name e-mail, whereas Cognito can deliver by SMS
        // depending on the pool's settings.
        System.out.println("Stand-in user pool: code for " + user.username + ": "
                + (user.resetCode != null ? user.resetCode : user.confirmationCode));
        return details;
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private JsonObject tokens(User user, boolean withRefresh) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject id = new JsonObject();
        id.addProperty("sub", user.sub);
        id.addProperty("cognito:username", user.username);
        // These tokens lack the iss, aud and auth_time claims that every Cognito ID token carries,
        // and the access token below lacks the client_id and scope claims Cognito includes.
        user.attributes.forEach(id::addProperty);
        id.addProperty("token_use", "id");
        id.addProperty("iat", now);
        id.addProperty("exp", now + TOKEN_LIFETIME_SECONDS);
        JsonObject access = new JsonObject();
        access.addProperty("sub", user.sub);
        access.addProperty("username", user.username);
        access.addProperty("token_use", "access");
        access.addProperty("iat", now);
        access.addProperty("exp", now + TOKEN_LIFETIME_SECONDS);
        JsonObject result = new JsonObject();
        result.addProperty("IdToken", jwt(id));
        result.addProperty("AccessToken", jwt(access));
        if (withRefresh) {
            JsonObject refresh = new JsonObject();
            refresh.addProperty("sub", user.sub);
            refresh.addProperty("nonce", newCode());
            result.addProperty("RefreshToken", jwt(refresh));
        }
        result.addProperty("ExpiresIn", TOKEN_LIFETIME_SECONDS);
        result.addProperty("TokenType", "Bearer");
        return result;
    }

    private static String jwt(JsonObject claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString("stand-in".getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject claims(String jwt) {
        String[] parts = jwt.split("\\.");
        return com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static StandInServer.Reply error(String type, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("__type", type);
        body.addProperty("message", message);
        return StandInServer.Reply.json(400, body).header("x-amzn-ErrorType", type);
    }

    private static final class PoolError extends RuntimeException {
        final String type;

        PoolError(String type, String message) {
            super(message);
            this.type = type;
        }
    }
}
