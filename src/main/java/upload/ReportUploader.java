package upload;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a report as JSON to the report address with the target as the last path segment. The
 * address is the system property "calvidor.report.url" (for example http://127.0.0.1:8765/); with
 * none set, nothing is sent. The post runs on OkHttp's threads; the callback, if any, gets the
 * result.
 */
public class ReportUploader {
    public static final String REPORT_URL_PROPERTY = "calvidor.report.url";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static ReportUploader instance;

    public final OkHttpClient client = new OkHttpClient();
    public final Gson gson = new Gson();

    public static synchronized ReportUploader getInstance(Context context) {
        if (instance == null) {
            instance = new ReportUploader();
        }
        return instance;
    }

    public void upload(String target, BaseReport report, Callback callback) {
        String address = System.getProperty(REPORT_URL_PROPERTY);
        if (TextUtils.isEmpty(address)) {
            return;
        }
        Request request = new Request.Builder()
                .url(HttpUrl.get(address).newBuilder().addPathSegment(target).build())
                .post(RequestBody.create(JSON, gson.toJson(report)))
                .build();
        client.newCall(request).enqueue(callback != null ? callback : closeResponse);
    }

    /**
     * Used when the caller passes no callback: the response is only closed.
     */
    public final Callback closeResponse = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            response.close();
        }
    };
}
