/*
 * Builds each request of the app on top of AsyncHttpClient and sends the stored login token as the
 * authorization header. Most paths wrap the caller's handler so that a 401 becomes a local
 * force-logout broadcast. postString sends a UTF-8 JSON body and picks a login-aware wrapper by
 * handler type. postForm sends RequestParams as a form or as a JSON stream. GETs also pick their
 * wrapper by handler type, and getCached either answers from the file cache or fetches and
 * refreshes it.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.util.Log;

import com.syrorix.xilin.SyrorixApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONObject;

import cz.msebera.android.httpclient.entity.ByteArrayEntity;

public class SyrorixHttpClient extends AsyncHttpClient {

    public SyrorixHttpClient() {
        // Zero retries, so a failed request is reported straight to the handler rather than sent
        // again.
        this.setMaxRetriesAndTimeout(0,1000);

        // The token is read once, when the client is built, from SpUtil under "tocken" with "" as
        // the default. A client keeps the token it was built with, so one built before login sends
        // an empty value.
        this.addHeader("authorization",""+ SpUtil.getString(SyrorixApplication.getInstance(), "tocken",""));
        Log.d("nfnf","SyrorixHttpClienttocken set");
    }

    public void postString(Context context, String url, String jsonString, AsyncHttpResponseHandler handler) {
        Log.d("nfnf","url:"+url+"  params:"+jsonString);

        // A file handler needs a file wrapper so that the body streams into its target file. Any
        // other handler gets the byte wrapper.
        if (handler instanceof FileAsyncHttpResponseHandler) {
            try {
                // url is a path appended to the API base (a full URL keeps only its path). The
                // wrapper gets url as given for its login check.
                this.post(context, ServerConfig.api(url), new ByteArrayEntity(jsonString.getBytes("UTF-8")), "application/json",
                        new LoginAwareFileHandler(this, ((FileAsyncHttpResponseHandler) handler).getTargetFile(), handler,
                                url,
                                context));

            } catch (UnsupportedEncodingException e) {
                // When encoding fails, no request is sent and the handler gets no callback at all.
                // UTF-8 is a standard Java charset, so this branch is not reached in practice.
                Log.e("ContentValues", "unsupported coding!!!");
                e.printStackTrace();
            }
        } else {

            try {
                // The body is jsonString's UTF-8 bytes, sent as application/json. For example,
                // {"a":1} becomes a 7-byte body.
                this.post(context, ServerConfig.api(url), new ByteArrayEntity(jsonString.getBytes("UTF-8")), "application/json",
                        new LoginAwareBinaryHandler(this, handler,
                                url,
                                context));
            } catch (UnsupportedEncodingException e) {
                Log.e("ContentValues", "unsupported coding!!!");
                e.printStackTrace();
            }
        }
    }

    public void postJson(Context context, String url, JSONObject jsonObject, AsyncHttpResponseHandler handler) {
        // jsonObject.toString runs twice, once for the log and once for the body. Both give the
        // same text for an unchanged object.
        Log.d("nfnf", url +":"+ jsonObject.toString());
        postString(context, url, jsonObject.toString(), handler);

    }

    /** POST with an empty body. */
    public void postJson(Context context, String url, AsyncHttpResponseHandler handler) {
        // postString turns the empty string into a zero-length body, still sent as
        // application/json.
        postString(context, url, "", handler);
    }

    /** POST of the params as a JSON object. */
    public RequestHandle postJson(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        // setUseJsonStreamer makes the library encode the params as a JSON object body instead of
        // a form. It changes this params object itself, so reusing it later keeps JSON mode.
        params.setUseJsonStreamer(true);
        // It then follows the form path, so it gets ForceLogoutBinaryResponseHandler rather than
        // the login-aware wrapper.
        return postForm(context, url, params, handler);
    }

    public void post(Context context, String url, JSONObject jsonObject, AsyncHttpResponseHandler handler) {
        postString(context, url, jsonObject.toString(), handler);
    }

    public void post(Context context, String url, JSONArray jsonArray, AsyncHttpResponseHandler handler) {
        postString(context, url, jsonArray.toString(), handler);
    }

    /**
     * Despite the overload name, the string is sent as the raw JSON body through postString, not
     * as form data.
     */
    public void post(Context context, String url, String jsonString, AsyncHttpResponseHandler handler) {
        postString(context, url, jsonString, handler);
    }

    public void postString(Context context, String url, JSONArray jsonArray, AsyncHttpResponseHandler handler) {
        postString(context, url, jsonArray.toString(), handler);
    }

    public void requestWithJson(Context context, String url, JSONObject jsonObject, AsyncHttpResponseHandler handler) {
        postJson(context, url, jsonObject, handler);
    }

    /** POST of the params as a form (multipart when they hold a file or stream). */
    public RequestHandle postForm(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        Log.d("nfnf", url + " params:" + params.toString());
        // The handler is wrapped by ForceLogoutBinaryResponseHandler whatever its type, and the
        // url is resolved with ServerConfig.api like the JSON posts.
        return super.post(context, ServerConfig.api(url), params, new ForceLogoutBinaryResponseHandler(this, handler, context));
    }

    public RequestHandle postParams(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        return postForm(context, url, params, handler);
    }

    public RequestHandle postRequest(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        return postForm(context, url, params, handler);
    }

    public RequestHandle postParams(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        // This path sends the caller's handler unwrapped, so a 401 reaches it as an ordinary
        // failure and no logout broadcast is sent. No Context is passed, so the request is not
        // tied to one for cancelling.
        return super.post(ServerConfig.api(url), params, handler);
    }

    public RequestHandle upload(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        // upload, uploadFile and requestWithoutContext all forward to this unwrapped post.
        return postParams(url, params, handler);
    }

    public RequestHandle uploadFile(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        return postParams(url, params, handler);
    }

    public RequestHandle requestWithoutContext(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        return postParams(url, params, handler);
    }

    public RequestHandle getJson(Context context, String url, AsyncHttpResponseHandler handler) {
        // These aliases reach get(Context, String, handler), which passes url to the library as
        // given, without ServerConfig.api. The url must therefore already be a complete address.
        return get(context, url, handler);
    }

    public RequestHandle fetch(Context context, String url, AsyncHttpResponseHandler handler) {
        return get(context, url, handler);
    }

    public RequestHandle query(Context context, String url, AsyncHttpResponseHandler handler) {
        return get(context, url, handler);
    }

    public RequestHandle request(Context context, String url, AsyncHttpResponseHandler handler) {
        return get(context, url, handler);
    }

    public RequestHandle request(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        // The params overloads reach get(Context, String, RequestParams, handler), which sends the
        // params as the query string.
        return get(context, url, params, handler);
    }

    public RequestHandle requestWithParams(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        return get(context, url, params, handler);
    }

    public RequestHandle sendRequest(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        return get(context, url, params, handler);
    }

    // The int of these is getCached's type: 1 answers from the cache only.
    public RequestHandle get(Context context, String url, RequestParams params, int type, AsyncHttpResponseHandler handler) {
        return getCached(context, url, params, type, handler);
    }

    public RequestHandle request(Context context, String url, RequestParams params, int type, AsyncHttpResponseHandler handler) {
        return getCached(context, url, params, type, handler);
    }

    public RequestHandle fetchWithParams(Context context, String url, RequestParams params, int type, AsyncHttpResponseHandler handler) {
        return getCached(context, url, params, type, handler);
    }

    public RequestHandle getPage(Context context, String url, RequestParams params, int type, AsyncHttpResponseHandler handler) {
        return getCached(context, url, params, type, handler);
    }

    public RequestHandle get(Context context, String url, AsyncHttpResponseHandler handler) {
        Log.d("nfnf",url);
        // The wrapper is chosen by handler type. A file handler keeps its target file through
        // ForceLogoutFileHandler, and anything else gets ForceLogoutBinaryHandler.
        if (handler instanceof FileAsyncHttpResponseHandler) {
            FileAsyncHttpResponseHandler fileHandler = (FileAsyncHttpResponseHandler) handler;
            Log.d("nfnf","filepathaaa:"+fileHandler.getTargetFile());
            return super.get(context, url, new ForceLogoutFileHandler(this, fileHandler.getTargetFile(), handler, context));
        } else {
            return super.get(context, url, new ForceLogoutBinaryHandler(this, handler, context));
        }
    }

    // type 1 answers from the local cache only; any other type requests and refreshes the cache
    public RequestHandle getCached(Context context, String url,  RequestParams params, int type, AsyncHttpResponseHandler handler) {
        Log.d("nfnf",url);
        Log.d("nfnf",params.toString());
        // Type 1 never touches the network. The callback runs at once on the calling thread,
        // before this method returns, with status 200 and null headers, and no onStart or onFinish
        // is sent.
        if (type==1){
            // The key must match CachingBinaryHandler's: the decimal text of (url +
            // params.toString()).hashCode(). A missing file (null) and an empty one both count as
            // a miss, and on a hit the file is read three times.
            if (AppUtils.readFileBytes(context,""+(url+params.toString()).hashCode())!=null&&AppUtils.readFileBytes(context,""+(url+params.toString()).hashCode()).length!=0){
                handler.onSuccess(200,null,AppUtils.readFileBytes(context,""+(url+params.toString()).hashCode()));
            }else{
                // A miss is still reported as a success, with an empty byte array, so the handler
                // must treat zero length as nothing cached rather than parse it.
                handler.onSuccess(200,null,"".getBytes());
            }
            // This path returns null, so callers that keep the RequestHandle must check for null.
            return null;
        }else {

            // Any other type, such as 0 or 2, fetches with params as the query string.
            // CachingBinaryHandler then hands the result on and overwrites the cached file for the
            // same key.
            return super.get(context, url, params, new CachingBinaryHandler(this, handler, context, url, params));
        }
    }
    public RequestHandle get(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        Log.d("nfnf",url+" params:"+params.toString());
        // Uses the same split by handler type as the get without params, but with the
        // ResponseHandler wrappers and the params added to the request.
        if (handler instanceof FileAsyncHttpResponseHandler) {
            FileAsyncHttpResponseHandler fileHandler = (FileAsyncHttpResponseHandler) handler;
            Log.d("nfnf","filepathaaa:"+fileHandler.getTargetFile());
            return super.get(context, url, params, new ForceLogoutFileResponseHandler(this, fileHandler.getTargetFile(), handler, context));
        } else {
            return super.get(context, url, params, new ForceLogoutBinaryResponseHandler(this, handler, context));
        }
    }
}
