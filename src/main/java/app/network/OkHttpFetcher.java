/*
 * Fetches bytes for Glide over OkHttp. loadData builds a request from requestParams' URL and
 * headers, stores Glide's callback and enqueues the call. OkHttp later calls onResponse or
 * onFailure on its own thread, and these hand either a stream or an error to the stored callback.
 * cancel may run on a different thread from loadData, which is why call is volatile. Glide calls
 * cleanup after the data is used, and cleanup closes the stream and body that onResponse kept.
 */
package app.network;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;

import request.RequestParams;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

public class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
    public static final String TAG = "OkHttpFetcher";

    public final Call.Factory callFactory;
    public final RequestParams requestParams;

    /**
     * Volatile so that cancel(), which runs on a different thread from loadData, sees the call
     * that loadData assigned.
     */
    public volatile Call call;
    public InputStream responseStream;
    public ResponseBody responseBody;
    public DataFetcher.DataCallback<? super InputStream> callback;

    public OkHttpFetcher(Call.Factory callFactory, RequestParams requestParams) {
        this.callFactory = callFactory;
        this.requestParams = requestParams;
    }

    @Override
    public void cleanup() {
        try {
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (IOException ignored) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // Reads the volatile field once, so a reassignment cannot happen between the null check
        // and cancel().
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(requestParams.getUrl());
        for (Map.Entry<String, String> headerEntry : requestParams.getHeaders().entrySet()) {
            // addHeader keeps any earlier value for the same name, so each entry adds a header
            // rather than replacing one.
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // Stored before enqueue because the OkHttp callbacks may fire as soon as the call is
        // queued.
        this.callback = callback;

        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        responseBody = response.body();
        if (response.isSuccessful()) {
            // checkNotNull throws if a successful response has no body; OkHttp reports -1 when the
            // length is unknown.
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            // The wrapper raises an IOException while reading if the stream ends before
            // contentLength bytes have arrived.
            responseStream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(responseStream);
        } else {
            // A status outside 2xx becomes an HttpException carrying the status message and code.
            // responseBody is already assigned, so cleanup still closes it.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
