/*
 * Performs every API call through one OkHttp client: get and post build a request against
 * APIs.BASE_URL, and call adds the shared header map, runs it on the calling thread and parses the
 * envelope with Gson into Result<T>. Failures inside call come back as a Result with
 * CODE_NETWORK_ERROR and a message rather than an exception. initCommonHeader and initOAIDHeader
 * fill the header map, and each call reads it as it stands at that moment. encryptParam works on
 * its own and touches no request.
 */
package com.kafka.huochai.data.repository;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kafka.huochai.BuildConfig;
import com.kafka.huochai.app.CommonCodes;
import com.kafka.huochai.data.api.APIs;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's network layer: one OkHttp client, the common request headers, and synchronous GET and
 * POST calls that read the server's envelope {"code","msg","data"} into a {@link Result}.
 * Requesters call get/post off the main thread. An envelope code of 401 (token unknown or expired)
 * sends the local broadcast {@link CommonCodes#ACTION_TOKEN_INVALID}, on which MainActivity logs in
 * again.
 */
public final class DataRepository {

    /**
     * Envelope codes: CODE_OK is the only success, and CODE_TOKEN_INVALID makes call send the
     * token broadcast.
     */
    public static final int CODE_OK = 200;
    public static final int CODE_TOKEN_INVALID = 401;
    /** Code of a Result that never reached the server or could not be read. */
    public static final int CODE_NETWORK_ERROR = -1;

    /** Sent with every request; LaunchActivity and MainActivity put "x-access-token" here. */
    public static HashMap<String, String> requestHeaders = new HashMap<>();

    private static final DataRepository INSTANCE = new DataRepository();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Shared by all calls; a connect over 10 s or a read stall over 15 s ends as a failure Result
     * via the catch in call.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();

    private DataRepository() {
    }

    public static DataRepository getInstance() {
        return INSTANCE;
    }

    /** The app's identity headers: app tag, channel, version, platform and a device id kept in preferences. */
    public static void initCommonHeader() {
        requestHeaders.put("appTag", BuildConfig.APP_TAG);
        requestHeaders.put("channel", BuildConfig.FLAVOR_channel);
        requestHeaders.put("version", BuildConfig.VERSION_NAME);
        requestHeaders.put("versionCode", String.valueOf(BuildConfig.VERSION_CODE));
        requestHeaders.put("platform", "android");
        requestHeaders.put("deviceId", deviceId());
    }

    public static void initOAIDHeader(String oaid) {
        // A null OAID is stored as an empty string because call skips null values; the header is
        // then sent empty rather than left out.
        requestHeaders.put("oaid", oaid == null ? "" : oaid);
    }

    private static String deviceId() {
        SharedPreferences sp = Utils.getApp().getSharedPreferences("huochai_device", Context.MODE_PRIVATE);
        String id = sp.getString("deviceId", null);
        // First run: a random UUID is made and saved with apply(), which writes in the background.
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("deviceId", id).apply();
        }
        return id;
    }

    /**
     * Encodes data for the H5 pages' protocol: AES/CBC/PKCS5Padding under the MD5 of
     * CommonCodes.SECRET_KEY, a random IV put before the ciphertext, all in Base64.
     */
    public String encryptParam(String data) {
        try {
            // A fresh random IV each call, so equal inputs encode differently; a decoder must take
            // the IV from the first 16 decoded bytes.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5")
                    .digest(CommonCodes.SECRET_KEY.getBytes(StandardCharsets.UTF_8)), "AES"), new IvParameterSpec(iv));
            byte[] enc = c.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // Example: a 5-byte input pads to one 16-byte block, so IV plus ciphertext is 32 bytes
            // and 44 Base64 characters.
            byte[] all = new byte[16 + enc.length];
            System.arraycopy(iv, 0, all, 0, 16);
            System.arraycopy(enc, 0, all, 16, enc.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (Exception e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }

    /** GET APIs.BASE_URL + path with the query parameters; blocks until the answer is read. */
    public <T> Result<T> get(String path, Map<String, ?> query, Type type) {
        HttpUrl url = HttpUrl.parse(APIs.INSTANCE.getBASE_URL() + path);
        // path is joined to the base by plain concatenation; an unparsable result becomes a
        // failure Result and nothing is sent.
        if (url == null) return Result.failure("地址无效: " + path);
        HttpUrl.Builder b = url.newBuilder();
        if (query != null) {
            for (Map.Entry<String, ?> e : query.entrySet()) {
                // Null values are left out and others go through String.valueOf, so {page=1,
                // q=null} gives ?page=1.
                if (e.getValue() != null) b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return call(new Request.Builder().url(b.build()).get(), type);
    }

    /** POST the body as JSON to APIs.BASE_URL + path; blocks until the answer is read. */
    public <T> Result<T> post(String path, Map<String, ?> body, Type type) {
        RequestBody rb = RequestBody.create(gson.toJson(body == null ? new HashMap<>() : body), JSON);
        return call(new Request.Builder().url(APIs.INSTANCE.getBASE_URL() + path).post(rb), type);
    }

    private <T> Result<T> call(Request.Builder builder, Type type) {
        Headers.Builder hb = new Headers.Builder();
        // Copied at call time, so later changes to requestHeaders affect only later calls; null
        // keys or values are dropped.
        requestHeaders.forEach((k, v) -> { if (k != null && v != null) hb.add(k, v); });
        Result<T> result;
        try (Response response = client.newCall(builder.headers(hb.build()).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body returns CODE_NETWORK_ERROR and the envelope is
            // never read.
            if (!response.isSuccessful() || body == null) {
                return Result.failure("服务器错误: HTTP " + response.code());
            }
            // type is wrapped as Result<type>, so String.class reads data as a String; an empty
            // body parses to null, handled next.
            result = gson.fromJson(body.string(), TypeToken.getParameterized(Result.class, type).getType());
            if (result == null) return Result.failure("服务器无应答");
        } catch (Exception e) {
            // Also catches timeouts and JSON that does not fit the type; getMessage() may be null.
            return Result.failure("网络错误: " + e.getMessage());
        }
        // Sent outside the try, after the response is closed; the 401 Result is still returned to
        // the caller.
        if (result.code == CODE_TOKEN_INVALID) tokenInvalid();
        return result;
    }

    private static void tokenInvalid() {
        LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(new Intent(CommonCodes.ACTION_TOKEN_INVALID));
    }

    /** The server's envelope: data is present when isSuccess(); otherwise msg says why. */
    public static final class Result<T> {
        public T data;
        public int code;
        public String msg;

        public boolean isSuccess() {
            return code == CODE_OK;
        }

        static <T> Result<T> failure(String msg) {
            Result<T> r = new Result<>();
            r.code = CODE_NETWORK_ERROR;
            r.msg = msg;
            return r;
        }
    }
}
