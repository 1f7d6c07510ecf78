package request;

import java.util.Map;

/**
 * What OkHttpFetcher loads: the URL and the headers added to its request.
 */
public class RequestParams {

    public final String url;

    public final Map<String, String> headers;

    public RequestParams(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
