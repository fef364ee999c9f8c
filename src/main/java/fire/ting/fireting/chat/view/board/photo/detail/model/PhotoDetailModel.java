/*
 * Runs the network calls behind a photo post's detail screen: loading the post and its comments,
 * writing a comment, and deleting or reporting the post. Each call builds a new ServerApi and
 * enqueues a Retrofit request. On a 2xx reply whose result item is "Y", it passes data or a
 * boolean to a callback; a reply with another result shows the server's message as a toast. Post
 * data and outcomes reach the screen through the PhotoDetailView given to the constructor, while
 * comments go straight into the IAdapter given to setCommentAdapter. Comment loading and uploading
 * show a loading dialog while they wait.
 */
package fire.ting.fireting.chat.view.board.photo.detail.model;

import android.content.Context;
import android.net.Uri;

import fire.ting.fireting.chat.adapter.IAdapter;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.photo.result.PhotoCommentResult;
import fire.ting.fireting.chat.server.photo.result.PhotoDetailResult;
import fire.ting.fireting.chat.server.result.MenuData;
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

public class PhotoDetailModel {
    private PhotoDetailView mView;
    /**
     * Target list for loaded comments. loadComments writes into it without a null check, so
     * setCommentAdapter must be called before any comments arrive.
     */
    private IAdapter<MenuData> commentAdapter;

    public PhotoDetailModel(PhotoDetailView mView) {
        this.mView = mView;
    }

    public void setCommentAdapter(IAdapter<MenuData> commentAdapter) {
        this.commentAdapter = commentAdapter;
    }


    /**
     * Fetches the post through the photo list procedure and hands non-null items to
     * mView.updateView. A result other than "Y" only shows a toast, and the view is not called.
     */
    public void loadItems(Context context, String postId, boolean reload) {
        String method = "proc_board_list_photo";
        String appIdx = ServerApi.APP_IDX;
        getPhotoDetail(context, method, appIdx, postId, menuItem -> {
            if (menuItem != null) {
                mView.updateView(menuItem);
            }
        });
    }

    /**
     * With init true the adapter is emptied first, so the list is replaced; with init false the
     * comments are appended. For example, 5 rows shown plus 3 received gives 8 rows. notifyAdapter
     * runs after the add, so the list redraws once with all the new rows.
     */
    public void loadComments(Context context, String postId, boolean init) {
        String method = "proc_board_reply_list";
        String boardType = "photo";
        getPhotoDetailComment(context, method, postId, boardType, menuItem -> {
            if (menuItem != null) {
                if (init)
                    commentAdapter.clearItems();
                commentAdapter.addItems(menuItem);
                commentAdapter.notifyAdapter();
            }
        });
    }

    /**
     * Deletes the post on the photo board as the stored member, then passes the server's yes or no
     * to mView.deletePost. The six-argument deletePost overload below sends the request.
     */
    public void deletePost(Context context, String postId) {
        String method = "proc_board_delete";
        String boardTable = "photo";
        String memberId = AppData.getInstance().getMemberId();
        deletePost(context, method, boardTable, memberId, postId, result -> mView.deletePost(result));

    }

    /**
     * The comment text is sent as wr_content and the post id as wr_parent, and no file is attached.
     */
    public void uploadComment(Context context, String postId, String comment) {
        String method = "proc_board_write_text";
        String appIdx = ServerApi.APP_IDX;
        String memberId = AppData.getInstance().getMemberId();
        String boardTable = "photo";
        String isComment = ServerApi.COMMENT_TEXT;
        uploadPhotoNew(context, method, appIdx, memberId, comment, boardTable, isComment, postId, null, result -> {
            // Only a successful upload reaches the view. A refused upload has already shown the
            // server's message in uploadPhotoNew.
            if (result) {
                mView.uploadComment(result);
            }
        });
    }

    /**
     * Shows a loading dialog that is hidden when any reply arrives or the call fails. A null
     * fileUri sends no bf_file part.
     */
    public void uploadPhotoNew(Context context, String method, String appIdx, String memberId, String content, String boardTable, String isComment, String parentId, Uri fileUri, UploadPostCallback callback) {
        AppUtil.getInstance().showLoadingDialog(context, "업로드중...");
        // filePart stays null when no Uri is given, and the text parts are sent alone.
        MultipartBody.Part filePart = null;
        if (fileUri != null) {
            // The file is read from the Uri's path, so the Uri must point at a file on local
            // storage.
            File file = new File(fileUri.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            filePart = MultipartBody.Part.createFormData("bf_file", file.getName(), requestFile);
        }
        // Each text field becomes its own text/plain part. All seven strings, memberId included,
        // must be non-null because create reads their bytes before any request is made.
        RequestBody methodPart = RequestBody.create(MediaType.parse("text/plain"), method);
        RequestBody appIdxPart = RequestBody.create(MediaType.parse("text/plain"), appIdx);
        RequestBody memberIdPart = RequestBody.create(MediaType.parse("text/plain"), memberId);
        RequestBody contentPart = RequestBody.create(MediaType.parse("text/plain"), content);
        RequestBody boardTablePart = RequestBody.create(MediaType.parse("text/plain"), boardTable);
        RequestBody isCommentPart = RequestBody.create(MediaType.parse("text/plain"), isComment);
        RequestBody parentIdPart = RequestBody.create(MediaType.parse("text/plain"), parentId);


        ServerApi serverApi = new ServerApi();

        serverApi.getCommonService(context).uploadNewContent(
                methodPart,
                appIdxPart,
                memberIdPart,
                contentPart,
                boardTablePart,
                isCommentPart,
                parentIdPart,
                filePart).enqueue(new Callback<TalkPostResult>() {
            @Override
            public void onResponse(Call<TalkPostResult> call, Response<TalkPostResult> response) {
                // A non-2xx reply calls the callback with false and shows no message. The loading
                // dialog is hidden on every reply path once this branch finishes.
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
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
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<TalkPostResult> call, Throwable t) {
                // On a network failure the callback is not called, so the caller only sees the
                // toast and the hidden dialog.
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }

    /**
     * Unlike comment loading and uploading, this call shows no loading dialog. Only a 2xx reply
     * with result "Y" reaches the callback, with the body's menu item list; a non-2xx reply is
     * dropped without a message.
     */
    public void getPhotoDetail(Context context, String method, String appIdx, String postId, PhotoDetailCallback callback) {
        ServerApi serverApi = new ServerApi();
        serverApi.getPhotoService(context).getPhotoDetail(method, appIdx, postId).enqueue(new Callback<PhotoDetailResult>() {
            @Override
            public void onResponse(Call<PhotoDetailResult> call, Response<PhotoDetailResult> response) {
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
            public void onFailure(Call<PhotoDetailResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }

    /**
     * Sends the procedure name, post id and board type. On "Y" the body's MenuData list goes to
     * the callback, which loadComments uses to fill the adapter.
     */
    public void getPhotoDetailComment(Context context, String method, String postId, String boardType, PhotoCommentCallback callback) {
        // The dialog is hidden when any reply arrives and in onFailure.
        AppUtil.getInstance().showLoadingDialog(context, "댓글목록 로딩중...");
        ServerApi serverApi = new ServerApi();
        serverApi.getPhotoService(context).getPhotoComment(method, postId, boardType).enqueue(new Callback<PhotoCommentResult>() {
            @Override
            public void onResponse(Call<PhotoCommentResult> call, Response<PhotoCommentResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) {
                            callback.onDataLoaded(response.body().getMenuItem());
                        }
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
                // Runs after the callback has filled the adapter, so the dialog stays up until the
                // list is refreshed.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<PhotoCommentResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }

    /**
     * Uses the talk service rather than the photo service, and boardTable names the board. The
     * callback gets true or false only on a 2xx reply, and both cases show the server's message
     * first.
     */
    public void deletePost(Context context, String method, String boardTable, String memberId, String postId, UploadPostCallback callback) {
        ServerApi serverApi = new ServerApi();
        serverApi.getTalkService(context).deletePost(method, boardTable, memberId, postId).enqueue(new Callback<TalkPostResult>() {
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
     * The reporter id comes from the stored member detail, so that detail must be loaded before
     * reporting. The app_idx "12" matches the one used for posts and comments.
     */
    public void ReportPost(Context context, String boardTable, String postId, String reportType, ReportCallback callback) {
        String method = "proc_bc_report_board_member";
        String appIdx = ServerApi.APP_IDX;

        String memberId = AppData.getInstance().getMemberDetail().getUId();

        ServerApi serverApi = new ServerApi();
        // reportType is passed through unchanged. callback.onComplete runs only on result "Y"; a
        // refused report, a non-2xx reply or a network failure leaves the caller with at most a
        // toast.
        serverApi.getTalkService(context).setTalkReport(method, appIdx, memberId, boardTable, postId, reportType).enqueue(new Callback<TalkPostResult>() {
            @Override
            public void onResponse(Call<TalkPostResult> call, Response<TalkPostResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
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
