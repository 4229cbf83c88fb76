/*
 * Stand-in for the AWS storage upload the app's AWS SDK makes: the identity pool (Cognito
 * Identity GetId and GetCredentialsForIdentity, for users signed in to the stand-in user pool)
 * and the storage bucket (S3 PutObject, signed with the session the identity pool issued). It keeps
 * the identities, the sessions it issued and every uploaded file.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Storage {
    private static final long SESSION_SECONDS = 3600;

    private final StandInServer server;
    /** Identity id by the user-pool subject it was made for. */
    private final Map<String, String> identities = new LinkedHashMap<>();
    /** Expiry (epoch seconds) of each session token issued. */
    private final Map<String, Long> sessions = new LinkedHashMap<>();
    /** Uploaded files by "bucket/key". */
    private final Map<String, byte[]> objects = new LinkedHashMap<>();

    Storage(StandInServer server) {
        this.server = server;
    }

    synchronized void reset() {
        identities.clear();
        sessions.clear();
        objects.clear();
    }

    /** The file uploaded to the bucket under this key, or null. */
    public synchronized byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    /** Whether any bucket holds a file under this key. */
    synchronized boolean holds(String key) {
        for (String name : objects.keySet()) {
            if (name.endsWith("/" + key)) {
                return true;
            }
        }
        return false;
    }

    void register(StandInServer s) {
        s.route("POST", "/cognito-identity/", this::identity);
        s.route("POST", "/cognito-identity", this::identity);
        s.route("PUT", "/s3/{bucket}/{key}", this::putObject);
    }

    private StandInServer.Reply identity(StandInServer.Call call) {
        String target = String.valueOf(call.header("X-Amz-Target"));
        JsonObject request = call.json();
        String sub = signedInSubject(request.getAsJsonObject("Logins"));
        if (sub == null) {
            return error("NotAuthorizedException", "Invalid login token.");
        }
        if (target.endsWith(".GetId")) {
            JsonObject result = new JsonObject();
            result.addProperty("IdentityId", identities.computeIfAbsent(sub,
                    k -> request.get("IdentityPoolId").getAsString().split(":")[0] + ":" + UUID.randomUUID()));
            return StandInServer.Reply.json(result);
        }
        if (target.endsWith(".GetCredentialsForIdentity")) {
            String identityId = request.get("IdentityId").getAsString();
            if (!identityId.equals(identities.get(sub))) {
                return error("NotAuthorizedException", "Logins don't match the identity " + identityId);
            }
            long expires = System.currentTimeMillis() / 1000 + SESSION_SECONDS;
            String token = UUID.randomUUID().toString();
            sessions.put(token, expires);
            JsonObject credentials = new JsonObject();
            credentials.addProperty("AccessKeyId", "ASIA" + Long.toHexString(expires).toUpperCase());
            credentials.addProperty("SecretKey", UUID.randomUUID().toString());
            credentials.addProperty("SessionToken", token);
            credentials.addProperty("Expiration", expires);
            JsonObject result = new JsonObject();
            result.addProperty("IdentityId", identityId);
            result.add("Credentials", credentials);
            return StandInServer.Reply.json(result);
        }
        return error("UnknownOperationException", target);
    }

    /** The subject of the user-pool id token among the logins, or null when none is valid. */
    private String signedInSubject(JsonObject logins) {
        if (logins == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> login : logins.entrySet()) {
            if (login.getKey().startsWith("cognito-idp.")) {
                JsonObject claims = UserPool.claims(login.getValue().getAsString());
                boolean valid = "id".equals(claims.get("token_use").getAsString())
                        && claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000
                        && server.userPool.bySub(claims.get("sub").getAsString()) != null;
                return valid ? claims.get("sub").getAsString() : null;
            }
        }
        return null;
    }

    private StandInServer.Reply putObject(StandInServer.Call call) throws Exception {
        // Only the session token is checked. Neither the SigV4 request signature nor the per-chunk
        // signatures of an aws-chunked body are verified, and any bucket name is accepted. S3
        // rejects a bad signature with SignatureDoesNotMatch and answers NoSuchBucket for a bucket
        // that does not exist.
        Long expires = sessions.get(call.header("x-amz-security-token"));
        if (expires == null || expires < System.currentTimeMillis() / 1000) {
            StandInServer.Reply denied = StandInServer.Reply.status(403, "InvalidToken");
            // The body is still the JSON message object, only labelled XML, whereas S3 sends an
            // XML Error document with the code in it.
            denied.contentType = "application/xml";
            return denied;
        }
        byte[] content = "STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(call.header("x-amz-content-sha256"))
                ? unchunk(call.bytes) : call.bytes;
        objects.put(call.param("bucket") + "/" + call.param("key"), content);
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
            md5.append(String.format("%02x", b));
        }
        StandInServer.Reply reply = StandInServer.Reply.ok().header("ETag", "\"" + md5 + "\"");
        String encryption = call.header("x-amz-server-side-encryption");
        return encryption == null ? reply : reply.header("x-amz-server-side-encryption", encryption);
    }

    /** Decodes an aws-chunked body: "size-in-hex;chunk-signature=...\r\n" + data + "\r\n", until size 0. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (true) {
            int lineEnd = at;
            while (body[lineEnd] != '\r') {
                lineEnd++;
            }
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) {
                return out.toByteArray();
            }
            out.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
    }

    private static StandInServer.Reply error(String type, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("__type", type);
        body.addProperty("message", message);
        return StandInServer.Reply.json(400, body).header("x-amzn-ErrorType", type);
    }
}
