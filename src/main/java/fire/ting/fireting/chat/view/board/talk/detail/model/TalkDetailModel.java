/*
 * Runs the network requests behind a talk post's detail screen: loading the post and its comments,
 * posting a comment, and deleting or reporting the post. Each short public method fills in a fixed
 * server method name and board table, then calls a longer method that enqueues a Retrofit request
 * through a new ServerApi. A response counts as success only when the HTTP call succeeds and the
 * body's result code is "Y". The result then goes to a callback, which forwards it to the
 * TalkDetailView given to the constructor or, for comments, to the adapter set with
 * setCommentAdapter. Server messages and network failures are shown as toasts.
 */
package fire.ting.fireting.chat.view.board.talk.detail.model;

import android.content.Context;
import android.net.Uri;

import fire.ting.fireting.chat.adapter.IAdapter;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.server.talk.result.TalkCommentResult;
import fire.ting.fireting.chat.server.talk.result.TalkDetailResult;
import fire.ting.fireting.chat.server.talk.result.TalkPostResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.board.ReportCallback;
import fire.ting.fireting.chat.view.board.UploadPostCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalkDetailModel {
    /**
     * Receives loaded comments. It must be set through setCommentAdapter before a comment response
     * arrives, because loadComments uses it directly.
     */
    private IAdapter<MenuData> commentAdapter;

    /**
     * Receives post details and the outcomes of comment uploads and post deletions.
     */
    private TalkDetailView mView;

    public TalkDetailModel(TalkDetailView view) {
        mView = view;
    }

    public void setCommentAdapter(IAdapter<MenuData> adapter) {
        commentAdapter = adapter;
    }

    /**
     * Requests the post's detail through getTalkDetail and passes the item list to the view.
     */
    public void loadItems(Context context, String postId, boolean reload) {
        String method = "proc_board_list_text";
        String appIdx = ServerApi.APP_IDX;

        // This lambda runs only for a "Y" result, and a null list is dropped rather than sent to
        // the view.
        getTalkDetail(context, method, appIdx, postId, menuItem -> {
            if(menuItem != null) {
                mView.updateView(menuItem);
            }
        });
    }

    /**
     * Fetches the post's comments and appends them to the comment adapter. With reload true the
     * adapter is cleared first, so the list is replaced rather than extended. For example, loading
     * 5 comments and then reloading to get 6 leaves 6 rows, while the same call with reload false
     * would leave 11.
     */
    public void loadComments(Context context, String postId, boolean reload) {
        String method = "proc_board_reply_list";
        String boardType = "text";

        getTalkDetailComment(context, method, postId, boardType, menuItem -> {
            if(menuItem != null) {
                if(reload) {
                    commentAdapter.clearItems();
                }
                commentAdapter.addItems(menuItem);
                // The adapter is notified once, after both the clear and the add, so the list
                // redraws with its final contents.
                commentAdapter.notifyAdapter();
            }
        });
    }

    /**
     * Deletes the post as the current member and reports the true or false outcome to the view.
     */
    public void deletePost(Context context, String postId) {
        String method = "proc_board_delete";
        String boardTable = "text";
        String memberId = AppData.getInstance().getMemberId();

        // These arguments resolve to the deletePost overload below that takes the server method
        // name, and the lambda passes the outcome straight to the view.
        deletePost(context, method, boardTable, memberId, postId, uploaded -> {
            mView.deletePost(uploaded);
        });
    }

    /**
     * Comments are sent through the same upload call as new posts, with the comment text as
     * wr_content, the post id as wr_parent and no image.
     */
    public void uploadComment(Context context, String postId, String comment) {
        String method = "proc_board_write_text";
        String appIdx = ServerApi.APP_IDX;
        String memberId = AppData.getInstance().getMemberId();
        String boardTable = "text";
        String isComment = ServerApi.COMMENT_TEXT;
        // With a null Uri, uploadTalkNew builds no file part.
        Uri fileUri = null;

        uploadTalkNew(context, method, appIdx, memberId, comment, boardTable, isComment, postId, fileUri, uploaded -> {
            // Only a successful upload reaches the view, so a rejected comment leaves the screen
            // unchanged apart from the server's toast.
            if(uploaded) {
                mView.uploadComment(uploaded);
            }
        });
    }

    /**
     * Sends every field as a text/plain multipart part. The file part is added only when fileUri
     * is non-null; otherwise filePart stays null.
     */
    public void uploadTalkNew(Context context, String method, String appIdx, String memberId, String content, String boardTable, String isComment, String parentId, Uri fileUri, UploadPostCallback callback) {
        AppUtil.getInstance().showLoadingDialog(context, "업로드중...");
        MultipartBody.Part filePart = null;
        if (fileUri != null) {
            // The file is located from the Uri's path alone, so that path must name a readable
            // local file.
            File file = new File(fileUri.getPath());
            // The file is sent in a form field named bf_file, with its own file name as the upload
            // name.
            filePart = MultipartBody.Part.createFormData("bf_file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        // Each text field becomes its own text/plain part. The parts are passed to
        // uploadNewContent by position, so their order must match that method's parameters.
        RequestBody methodPart = RequestBody.create(MediaType.parse("text/plain"), method);
        RequestBody appIdxPart = RequestBody.create(MediaType.parse("text/plain"), appIdx);
        RequestBody memberIdPart = RequestBody.create(MediaType.parse("text/plain"), memberId);
        RequestBody contentPart = RequestBody.create(MediaType.parse("text/plain"), content);
        RequestBody boardTablePart = RequestBody.create(MediaType.parse("text/plain"), boardTable);
        RequestBody isCommentPart = RequestBody.create(MediaType.parse("text/plain"), isComment);
        RequestBody parentIdPart = RequestBody.create(MediaType.parse("text/plain"), parentId);
        ServerApi serverApi = new ServerApi();
        serverApi.getCommonService(context).uploadNewContent(methodPart, appIdxPart, memberIdPart, contentPart, boardTablePart, isCommentPart, parentIdPart, filePart).enqueue(new Callback<TalkPostResult>(){

            @Override
            public void onResponse(Call<TalkPostResult> call, Response<TalkPostResult> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP status with a result other than "Y" is a rejection by the
                    // server: its message is shown and the callback receives false.
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        // The success toast is shown only when a callback is present.
                        if (callback != null) {
                            AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                            callback.onUploaded(true);
                        }
                    } else {
                        callback.onUploaded(false);
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                } else if (callback != null) {
                    callback.onUploaded(false);
                }
                // The loading dialog closes once any response arrives or the network fails.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<TalkPostResult> call, Throwable t) {
                // A network failure shows a toast but does not call the callback, so the caller
                // gets no outcome.
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }

    /**
     * Fetches a post's detail items and hands them to the callback on a "Y" result. A rejection
     * shows the server's message. A non-2xx status or a failure never reaches the callback, and no
     * loading dialog is shown for this request.
     */
    public void getTalkDetail(Context context, String method, String appIdx, String postId, TalkDetailCallback callback) {
        ServerApi serverApi = new ServerApi();
        serverApi.getTalkService(context).getTalkDetail(method, appIdx, postId).enqueue(new Callback<TalkDetailResult>(){

            @Override
            public void onResponse(Call<TalkDetailResult> call, Response<TalkDetailResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) {
                            callback.onDataLoaded(response.body().getMenuItem());
                        }
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<TalkDetailResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }

    /**
     * Fetches the comment list for postId under boardType and passes it to the callback on a "Y"
     * result; loadComments uses that list to fill the adapter.
     */
    public void getTalkDetailComment(Context context, String method, String postId, String boardType, TalkCommentCallback callback) {
        // This dialog is hidden in the response and failure paths below.
        AppUtil.getInstance().showLoadingDialog(context, "댓글목록 로딩중...");
        ServerApi serverApi = new ServerApi();
        serverApi.getTalkService(context).getTalkComment(method, postId, boardType).enqueue(new Callback<TalkCommentResult>(){

            @Override
            public void onResponse(Call<TalkCommentResult> call, Response<TalkCommentResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) {
                            callback.onDataLoaded(response.body().getMenuItem());
                        }
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
                // Placing the hide after the branches covers success, rejection and non-2xx status
                // alike.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<TalkCommentResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }

    /**
     * Overload that sends the delete request. It shows the server's message for both a "Y" result
     * and a rejection before reporting true or false. A non-2xx status or a network failure leaves
     * the callback uncalled.
     */
    public void deletePost(Context context, String method, String boardTable, String memberId, String postId, UploadPostCallback callback) {
        ServerApi serverApi = new ServerApi();
        serverApi.getTalkService(context).deletePost(method, boardTable, memberId, postId).enqueue(new Callback<TalkPostResult>(){

            @Override
            public void onResponse(Call<TalkPostResult> call, Response<TalkPostResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        callback.onUploaded(true);
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        callback.onUploaded(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<TalkPostResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }
    
    /**
     * Reports a post with the given reportType for the signed-in member. The member is identified
     * by the UId from the member detail, not by the member id used for posting and deleting.
     */
    public void ReportPost(Context context, String boardTable, String postId, String reportType, ReportCallback callback) {
        String method = "proc_bc_report_board_member";
        String appIdx = ServerApi.APP_IDX;
        String memberId = AppData.getInstance().getMemberDetail().getUId();
        ServerApi serverApi = new ServerApi();
        serverApi.getTalkService(context).setTalkReport(method, appIdx, memberId, boardTable, postId, reportType).enqueue(new Callback<TalkPostResult>(){

            @Override
            public void onResponse(Call<TalkPostResult> call, Response<TalkPostResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        // The callback carries no outcome, so it runs only on a "Y" result; a
                        // rejection shows only the server's message.
                        callback.onComplete();
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<TalkPostResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }
}
