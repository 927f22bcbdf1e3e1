/*
 * Glide data fetcher that loads a model URL over OkHttp and hands the body back as an InputStream.
 * loadData builds a request from the model's URL and headers, stores Glide's callback and enqueues
 * the call through Firebase Performance's OkHttp wrapper. OkHttp then calls onResponse or
 * onFailure on its own thread, and those report to the stored callback. cancel aborts the
 * in-flight call, and cleanup closes the stream and body once Glide is done.
 */
package app.net.glide;

import androidx.annotation.NonNull;

import ce.ModelUrl;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import re.ResponseBodyStream;
import re.ResponseUtil;

/**
 * A simple [DataFetcher] that fetches an [InputStream] using the okhttp3 library.
 */
public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    public final ModelUrl url;

    /**
     * Volatile so that a cancel on another thread sees the call set by loadData.
     */
    public volatile Call call;

    /**
     * Body of the last response, kept so that cleanup can close it.
     */
    public ResponseBody response;

    /**
     * Stream given to Glide. cleanup closes it before the body.
     */
    public ResponseBodyStream responseStream;

    /**
     * Set in loadData and cleared in cleanup. onResponse and onFailure dereference it, so they
     * rely on loadData having run first.
     */
    public DataFetcher.DataCallback<? super InputStream> callback;

    public OkHttpStreamFetcher(Call.Factory callFactory, ModelUrl url) {
        this.callFactory = callFactory;
        this.url = url;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.e(url.toUrlString());
        // Every header of the model is copied onto the request before it is built.
        for (Map.Entry<String, String> entry : url.headers.getHeaders().entrySet()) {
            requestBuilder.a(entry.getKey(), entry.getValue());
        }
        Request request = new Request(requestBuilder);

        // Stored before enqueue, because the response may arrive on another thread as soon as the
        // call is queued.
        this.callback = callback;

        this.call = callFactory.newCall(request);

        FirebasePerfOkHttpClient.enqueue(this.call, this);
    }

    @Override
    public void cleanup() {
        // The stream is closed first. An IOException from closing it is swallowed so that the body
        // below still gets closed.
        try {
            InputStream stream = responseStream;
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
            // Ignored
        }

        ResponseBody body = response;
        if (body != null) {
            body.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // Read once into a local so that the null check and the cancel act on the same call.
        Call localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public wd.a_2 getDataSource() {
        return wd.a_2.REMOTE;
    }

    @Override
    public void onFailure(@NonNull RealCall call, @NonNull IOException e) {
        // Network errors, including those from a cancelled call, go straight to Glide as a failed
        // load.
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull RealCall call, @NonNull Response response) {
        // The body is saved before the success check so that cleanup closes it on both paths.
        ResponseBody responseBody = response.h;
        this.response = responseBody;

        // When response.p is true, the body is wrapped in a stream sized by its content length.
        // Otherwise the load fails with an HttpException built from response.d and response.e.
        if (response.p) {
            ResponseUtil.requireBody(responseBody);
            long contentLength = responseBody.contentLength();
            InputStream inputStream = this.response.source().inputStream();
            responseStream = new ResponseBodyStream(inputStream, contentLength);
            callback.onDataReady(responseStream);
        } else {
            callback.onLoadFailed(new HttpException(
                    response.d,
                    response.e
            ));
        }
    }
}
