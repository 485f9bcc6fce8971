/*
 * Wraps a blocking loopj SyncHttpClient to call the word-cloud service. It saves, lists and
 * deletes clouds, orders prints, lists, uploads and deletes shape and background images, and posts
 * user info. Every request method first calls setHeaders, which adds or removes the Authorization
 * header on the one shared client. It then sends JSON or multipart data and parses the JSON reply
 * with Jackson into the response classes. Results return through IListener or Consumer/Runnable
 * callbacks, and because the client is synchronous those callbacks run before the request method
 * returns.
 */
package account;

import android.content.Context;
import android.net.Uri;

import android_ext.LibraryImages;
import android_ext.NetworkHelpers;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

import cz.msebera.android.httpclient.Consts;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

import dorvomex.StringHelpers;

public class AccountManager {
    /**
     * One client serves all requests, so any header added to it stays for later calls until it is
     * removed.
     */
    SyncHttpClient httpClient = new SyncHttpClient();
    /**
     * The account.host system property overrides the base address. It is read once per instance
     * when fields initialise, so it must be set before construction. It must end with a slash,
     * because the paths below are appended directly.
     */
    String HOST = System.getProperty("account.host", "https://service-host.example/");

    /**
     * The cloud collection endpoint; deleteCloud appends a cloud id to it as the last path
     * segment.
     */
    String URL = HOST + "api/word-clouds/";
    String PRINT_URL = HOST + "api/print2";
    String BACKGROUND_URL = HOST + "api/background";
    String BACKGROUND_LIBRARY_URL = HOST + "api/background/library";
    String SHAPE_URL = HOST + "api/shape";

    String USER_INFO_URL = HOST + "api/user-info";
    ObjectMapper mapper = new ObjectMapper();

    public AccountManager(){
        // Both timeouts become four times whatever the client held at construction.
        httpClient.setConnectTimeout(httpClient.getConnectTimeout() * 4);
        httpClient.setResponseTimeout(httpClient.getResponseTimeout() * 4);
        // Added once here and kept on the shared client, so every later request carries it.
        httpClient.addHeader("X-Client-Type", "android");
    }

    /**
     * Cloud-operation callbacks, given as a class with empty bodies rather than an interface, so
     * callers override only the events they need.
     */
    public static class IListener {
        public void onCloudSaved(WordCloudJson cloud){}
        public void onCloudSaveFailed(WordCloudJson cloud, SaveFailInfo info){}
        public void onCloudDeleted(String id){}
        public void onCloudDeleteFailed(String id){}
        public void onCloudsLoaded(WordCloudsJson response){}
        public void onCloudsLoadFailed(){}
    }

    /**
     * MaxClouds stays 0 unless the server answered 409 with a readable max_clouds field.
     */
    public static class SaveFailInfo{
        public SaveFailReason Reason;
        public int MaxClouds;
    }

    public enum SaveFailReason {
        Failure, TooManyClouds
    }

    /**
     * Posts the serialized cloud as UTF-8 JSON. On success, onCloudSaved gets a new WordCloudJson
     * parsed from the reply, not the object passed in. Every failure hands back the original
     * cloud.
     */
    public void postCloud(Context context, final WordCloudJson cloud,
                          final IListener listener)
    {
        StringEntity entity =
            new StringEntity(cloud.serialize(), Consts.UTF_8);
        setHeaders();
        httpClient.post(context, URL, entity,
            "application/json; charset=utf-8",
            new JsonHttpResponseHandler()
        {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response){
                try {
                    WordCloudJson responseCloud =
                            mapper.readValue(response.toString(), WordCloudJson.class);
                    listener.onCloudSaved(responseCloud);
                } catch (Exception ex){
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    listener.onCloudSaveFailed(cloud, info(statusCode, null));
                }
            }

            // JsonHttpResponseHandler picks the onFailure overload by body shape: JSON object,
            // JSON array or unparsed text. Only the object form is passed to info, so max_clouds
            // is read from an object body alone.
            @Override
            public void onFailure(int statusCode, Header[] header,
                                  Throwable err, JSONObject response)
            {
                firebaseRecordExceptionUnlessOffline(err);
                listener.onCloudSaveFailed(cloud, info(statusCode, response));
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  Throwable err, JSONArray response)
            {
                firebaseRecordExceptionUnlessOffline(err);
                listener.onCloudSaveFailed(cloud, info(statusCode, null));
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  String str, Throwable err)
            {
                firebaseRecordExceptionUnlessOffline(err);
                listener.onCloudSaveFailed(cloud, info(statusCode, null));
            }

            // Example: 409 with {"max_clouds": 5} gives TooManyClouds and MaxClouds 5. A 409 with
            // no body, or a max_clouds that getInt can't read, gives TooManyClouds and 0. A 500
            // gives Failure and 0.
            private SaveFailInfo info(int statusCode, JSONObject response){
                SaveFailInfo info = new SaveFailInfo();
                info.Reason = SaveFailReason.Failure;
                if (statusCode == 409){
                    info.Reason = SaveFailReason.TooManyClouds;
                    if (response != null && response.has("max_clouds")){
                        try {
                            info.MaxClouds = response.getInt("max_clouds");
                        } catch (Exception ignored){}
                    }
                }
                return info;
            }

        });
    }

    /**
     * Deletes one cloud by id. A null or empty id returns at once, and neither listener callback
     * fires.
     */
    public void deleteCloud(Context context, final String id,
                          final IListener listener)
    {
        if (id == null || id.length() == 0)
            return;

        setHeaders();
        httpClient.delete(context, URL + id, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response){
                listener.onCloudDeleted(id);
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  Throwable err, JSONObject response)
            {
                firebaseRecordExceptionUnlessOffline(err);
                listener.onCloudDeleteFailed(id);
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  Throwable err, JSONArray response)
            {
                firebaseRecordExceptionUnlessOffline(err);
                listener.onCloudDeleteFailed(id);
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  String str, Throwable err)
            {
                firebaseRecordExceptionUnlessOffline(err);
                listener.onCloudDeleteFailed(id);
            }
        });
    }

    /**
     * Lists clouds with a GET on the collection. Only a JSON object body is parsed, into
     * WordCloudsJson, and a body Jackson rejects is reported as onCloudsLoadFailed.
     */
    public void fetchClouds(Context context, final IListener listener) {
        setHeaders();
        httpClient.get(context, URL, null, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    WordCloudsJson responseObject = mapper.readValue(
                            response.toString(), WordCloudsJson.class);
                    listener.onCloudsLoaded(responseObject);
                } catch (Exception ex){
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    listener.onCloudsLoadFailed();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  Throwable err, JSONArray response)
            {
                firebaseRecordExceptionUnlessOffline(err);
                listener.onCloudsLoadFailed();
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  Throwable err, JSONObject response)
            {
                firebaseRecordExceptionUnlessOffline(err);
                listener.onCloudsLoadFailed();
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  String str, Throwable err)
            {
                firebaseRecordExceptionUnlessOffline(err);
                listener.onCloudsLoadFailed();
            }

        });
    }

    public enum FailReason { Unknown, Network }
    /**
     * Orders a print. Network means the device reported no connection or the request failed with
     * an IOException. Unknown covers any other error and any reply Jackson can't map to
     * PrintResponseJson.
     */
    public void print(Context context, PrintRequestJson request,
                      Consumer<PrintResponseJson> onSuccess,
                      Consumer<FailReason> onFailure)
    {
        // isNetworkConnected returns a Boolean. Only an explicit false ends the call early, with
        // Network and no request sent; null lets the request go ahead.
        Boolean connected = NetworkHelpers.isNetworkConnected(context);
        if (connected != null && connected == false){
            onFailure.accept(FailReason.Network);
            return;
        }

        StringEntity entity = new StringEntity(request.serialize(), Consts.UTF_8);
        setHeaders();
        httpClient.post(context, PRINT_URL, entity,
            "application/json; charset=utf-8", new JsonHttpResponseHandler()
        {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    PrintResponseJson responseObject = mapper.readValue(
                            response.toString(), PrintResponseJson.class);
                    onSuccess.accept(responseObject);
                } catch (Exception ex){
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    onFailure.accept(FailReason.Unknown);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  String str, Throwable err)
            {
                firebaseRecordExceptionUnlessOffline(err);
                // The cause decides the reason: an IOException maps to Network, anything else,
                // including a null err, to Unknown.
                onFailure.accept((err instanceof IOException) ?
                        FailReason.Network : FailReason.Unknown);
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  Throwable err, JSONArray response)
            {
                firebaseRecordExceptionUnlessOffline(err);
                onFailure.accept((err instanceof IOException) ?
                        FailReason.Network : FailReason.Unknown);
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  Throwable err, JSONObject response)
            {
                firebaseRecordExceptionUnlessOffline(err);
                onFailure.accept((err instanceof IOException) ?
                        FailReason.Network : FailReason.Unknown);

            }
        });
    }

    /**
     * Lists images of one kind, each type selecting its own endpoint. The server may answer with a
     * JSON object, parsed as ImagesJson, or with a bare array whose elements each become one
     * ImageJson.
     */
    public void fetchImages(LibraryImages.Type type, Context context,
        Consumer<ImagesJson> onSuccess,
        Runnable onFailure)
    {
        try {
            setHeaders();
            String url = "";
            switch(type){
                case Shape: url = SHAPE_URL; break;
                case Image: url = BACKGROUND_URL; break;
                case LibraryImage: url = BACKGROUND_LIBRARY_URL; break;
            }
            httpClient.get(context, url,
                    new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        ImagesJson responseObject = mapper.readValue(
                                response.toString(), ImagesJson.class);
                        onSuccess.accept(responseObject);
                    } catch (Exception ex){
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        onFailure.run();
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray array){
                    try {
                        ImagesJson images = new ImagesJson();
                        images.images = new ImageJson[array.length()];
                        for (int i = 0; i < array.length(); ++i){
                            images.images[i] = new ImageJson(array.get(i).toString());
                        }
                        onSuccess.accept(images);
                    } catch (Exception ex){
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        onFailure.run();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] header,
                                      Throwable err, JSONArray response) {
                    firebaseRecordExceptionUnlessOffline(err);
                    onFailure.run();
                }

                @Override
                public void onFailure(int statusCode, Header[] header,
                                      Throwable err, JSONObject response) {
                    firebaseRecordExceptionUnlessOffline(err);
                    onFailure.run();
                }

                @Override
                public void onFailure(int statusCode, Header[] header,
                                      String str, Throwable err) {
                    firebaseRecordExceptionUnlessOffline(err);
                    onFailure.run();
                }
            });
        } catch (Exception ex){
            // Exceptions thrown while choosing the URL or sending are only recorded here; neither
            // onSuccess nor onFailure runs.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Deletes an uploaded image by its URL. Type Image targets the background endpoint, and every
     * other type, LibraryImage included, targets the shape endpoint.
     */
    public void deleteImage(
            Context context, String url, LibraryImages.Type type,
            Runnable onSuccess, Runnable onFailure){
        try {
            setHeaders();
            String requestUrl = type == LibraryImages.Type.Image ?
                    BACKGROUND_URL : SHAPE_URL;
            // force=true is always sent. Uri.encode escapes ':', '/', '?' and '&' in the image
            // URL, so a URL with its own query string stays a single url parameter value.
            requestUrl += "?force=true&url=" + Uri.encode(url);
            httpClient.delete(context, requestUrl, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // If onSuccess itself throws, the error is recorded and onFailure runs as
                    // well, so both callbacks can fire for one request.
                    try {
                        onSuccess.run();
                    } catch (Exception ex){
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        onFailure.run();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] header,
                                      String str, Throwable err) {
                    firebaseRecordExceptionUnlessOffline(err);
                    onFailure.run();
                }

                @Override
                public void onFailure(int statusCode, Header[] header,
                                      Throwable err, JSONArray response) {
                    firebaseRecordExceptionUnlessOffline(err);
                    onFailure.run();
                }

                @Override
                public void onFailure(int statusCode, Header[] header,
                                      Throwable err, JSONObject response) {
                    firebaseRecordExceptionUnlessOffline(err);
                    onFailure.run();
                }
            });
        } catch (Exception ex){
            // The image URL goes into the crash log before the exception, so the report shows
            // which delete failed.
            FirebaseCrashlytics.getInstance().log("delete image failure: " + url);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public enum ImageFailureReason { InvalidImage, TooManyImages, Network }
    /**
     * Uploads a local file as multipart form data with file and user_id fields. Image goes to the
     * background endpoint and any other type to the shape endpoint. On success the reply is parsed
     * into an ImageJson.
     */
    public void uploadImage(Context context, final String path, LibraryImages.Type type,
                            String userId, Consumer<ImageJson> onSuccess,
                            Consumer<ImageFailureReason> onFailure)
    {
        // The stream is opened here and closed once the request has returned. A missing or
        // unreadable file throws before any request and ends in the outer catch as Network.
        try (FileInputStream stream = new FileInputStream(path)) {
            RequestParams params = new RequestParams();
            String fileName = StringHelpers.getUriLastSegment(path);
            params.put("file", stream, fileName);
            params.put("user_id", userId);
            setHeaders();
            String url = type == LibraryImages.Type.Image ?
                    BACKGROUND_URL : SHAPE_URL;
            httpClient.post(context, url, params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        ImageJson responseObject = mapper.readValue(
                                response.toString(), ImageJson.class);
                        onSuccess.accept(responseObject);
                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        onFailure.accept(ImageFailureReason.Network);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] header,
                                      String str, Throwable err) {
                    firebaseRecordExceptionUnlessOffline(err);
                    onFailure.accept(ImageFailureReason.Network);
                }

                @Override
                public void onFailure(int statusCode, Header[] header,
                                      Throwable err, JSONArray response) {
                    if (response != null){
                        response.toString();
                    }
                    firebaseRecordExceptionUnlessOffline(err);
                    onFailure.accept(ImageFailureReason.Network);
                }

                @Override
                public void onFailure(int statusCode, Header[] header,
                                      Throwable err, JSONObject response) {
                    if (response != null){
                        response.toString();
                    }
                    firebaseRecordExceptionUnlessOffline(err);
                    // Only a JSON object error body holding max_shapes yields TooManyImages. All
                    // other failures, including a success body Jackson can't map, are reported as
                    // Network.
                    if (response != null && response.has("max_shapes")) {
                        onFailure.accept(ImageFailureReason.TooManyImages);
                    } else {
                        onFailure.accept(ImageFailureReason.Network);
                    }
                }
            });
        } catch (Exception ex){
            // Logs the path and user id, then records the exception. Local file errors also reach
            // onFailure as Network.
            FirebaseCrashlytics.getInstance().log("upload image failure: " + path + "; user id: " + userId);
            FirebaseCrashlytics.getInstance().recordException(ex);
            onFailure.accept(ImageFailureReason.Network);
        }
    }

    /**
     * Posts the user info as UTF-8 JSON and passes the reply, parsed into a new UserInfoJson, to
     * onSuccess. Any parse or HTTP failure runs onFailure.
     */
    public void postUserInfo(Context context, UserInfoJson user,
        final Consumer<UserInfoJson> onSuccess,
        final Runnable onFailure)
    {
        StringEntity entity = new StringEntity(user.serialize(), Consts.UTF_8);
        setHeaders();
        httpClient.post(context, USER_INFO_URL, entity,
            "application/json; charset=utf-8",
            new JsonHttpResponseHandler()
        {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response){
                try {
                    UserInfoJson responseObject =
                        mapper.readValue(response.toString(), UserInfoJson.class);
                    onSuccess.accept(responseObject);
                } catch (Exception ex){
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    onFailure.run();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  String str, Throwable err)
            {
                firebaseRecordExceptionUnlessOffline(err);
                onFailure.run();
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  Throwable err, JSONArray response)
            {
                firebaseRecordExceptionUnlessOffline(err);
                onFailure.run();
            }

            @Override
            public void onFailure(int statusCode, Header[] header,
                                  Throwable err, JSONObject response)
            {
                firebaseRecordExceptionUnlessOffline(err);
                onFailure.run();
            }
        });
    }

    /**
     * Runs before each request because the shared client keeps headers between calls. When signed
     * in, the ID token is sent as "Bearer <token>". If the user is not signed in, or reading the
     * token throws, the header is removed so a token from an earlier session is not sent.
     */
    private void setHeaders(){
        String token = null;
        try {
            if (AWSMobileClient.getInstance().isSignedIn()) {
                token = AWSMobileClient.getInstance().getTokens().getIdToken().
                        getTokenString();
            }
        } catch (Exception ex){
        }
        if (token != null) {
            httpClient.addHeader("Authorization", "Bearer " + token);
        } else {
            httpClient.removeHeader("Authorization");
        }
    }

    // Offline lookups are expected and not worth reporting
    private void firebaseRecordExceptionUnlessOffline(Throwable err){
        // Matches on the exception class. Only UnknownHostExceptions are skipped.
        if (err instanceof UnknownHostException)
            return;
        FirebaseCrashlytics.getInstance().recordException(err);
    }

}
