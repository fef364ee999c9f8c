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

/**
 * Builds and sends the photo board requests and passes results to the view or the comment adapter.
 * setCommentAdapter must be called before loadComments delivers data.
 */
public class PhotoDetailModel {
    private PhotoDetailView mView;
    private IAdapter<MenuData> commentAdapter;

    public PhotoDetailModel(PhotoDetailView mView) {
        this.mView = mView;
    }

    public void setCommentAdapter(IAdapter<MenuData> commentAdapter) {
        this.commentAdapter = commentAdapter;
    }


    /**
     * The reload flag is not read; every call fetches the post again.
     */
    public void loadItems(Context context, String wrId, boolean reload) {
        String proc = "proc_board_list_photo";
        String bcCode = "12";
        String boardId = wrId;
        getPhotoDetail(context, proc, bcCode, boardId, menuItem -> {
            if (menuItem != null) {
                mView.updateView(menuItem);
            }
        });
    }

    /**
     * With init true the old comments are cleared first, so a refresh replaces the list; with init
     * false the new page is appended.
     */
    public void loadComments(Context context, String wrId, boolean init) {
        String proc = "proc_board_reply_list";
        String parentId = wrId;
        String table = "photo";
        getPhotoDetailComment(context, proc, parentId, table, menuItem -> {
            if (menuItem != null) {
                // commentAdapter is dereferenced here, so it must already be set.
                if (init)
                    commentAdapter.clearItems();
                commentAdapter.addItems(menuItem);
                commentAdapter.notifyAdapter();
            }
        });
    }

    public void deletePost(Context context, String wrid) {
        String proc = "proc_board_delete";
        String table = "photo";
        String uid = AppData.getInstance().getMemberId();
        String wrId = wrid;
        deletePost(context, proc, table, uid, wrId, result -> mView.deletePost(result));

    }

    /**
     * The mode argument is sent as the comment text, and no file is attached.
     */
    public void uploadComment(Context context, String mode, String parentId) {
        String proc = "proc_board_write_text";
        String boardCode = "12";
        String uId = AppData.getInstance().getMemberId();
        String table = "photo";
        String type = "1";
        uploadPhotoNew(context, proc, boardCode, uId, parentId, table, type, mode, null, result -> {
            // The view is told only on success; a failed upload gives no view call.
            if (result) {
                mView.uploadComment(result);
            }
        });
    }

    /**
     * Shows a loading dialog that is hidden when any reply arrives or the call fails. A null
     * fileUri sends no bf_file part.
     */
    public void uploadPhotoNew(Context context, String proc, String boardCode, String memId, String parentId, String table, String type, String content, Uri fileUri, UploadPostCallback callback) {
        AppUtil.getInstance().showLoadingDialog(context, "업로드중...");
        MultipartBody.Part body = null;
        if (fileUri != null) {
            File file = new File(fileUri.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("bf_file", file.getName(), requestFile);
        }
        // Each text field is sent as its own plain-text multipart part, in the order the service
        // method expects.
        RequestBody proc1 = RequestBody.create(MediaType.parse("text/plain"), proc);
        RequestBody boardCode1 = RequestBody.create(MediaType.parse("text/plain"), boardCode);
        RequestBody memberId = RequestBody.create(MediaType.parse("text/plain"), memId);
        RequestBody parentId1 = RequestBody.create(MediaType.parse("text/plain"), parentId);
        RequestBody table1 = RequestBody.create(MediaType.parse("text/plain"), table);
        RequestBody type1 = RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody wrContent = RequestBody.create(MediaType.parse("text/plain"), content);


        ServerApi serverApi = new ServerApi();

        serverApi.getCommonService(context).uploadNewContent(
                proc1,
                boardCode1,
                memberId,
                parentId1,
                table1,
                type1,
                wrContent,
                body).enqueue(new Callback<TalkPostResult>() {
            @Override
            public void onResponse(Call<TalkPostResult> call, Response<TalkPostResult> response) {
                if (response.isSuccessful()) {
                    // On a "Y" result the toast and callback run only when a callback was given.
                    // In the else branch the callback is called with no null check.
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
                // The dialog is hidden after the callback, so callback work runs while it is
                // still showing.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<TalkPostResult> call, Throwable t) {
                // A transport failure does not call the callback, so callers never learn of it.
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }

    /**
     * No loading dialog here. Non-2xx replies are ignored without a message.
     */
    public void getPhotoDetail(Context context, String proc, String boardCode, String wrId, PhotoDetailCallback callback) {
        ServerApi serverApi = new ServerApi();
        serverApi.getPhotoService(context).getPhotoDetail(proc, boardCode, wrId).enqueue(new Callback<PhotoDetailResult>() {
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

    public void getPhotoDetailComment(Context context, String proc, String wrId, String table, PhotoCommentCallback callback) {
        // The dialog is hidden when any reply arrives and in onFailure.
        AppUtil.getInstance().showLoadingDialog(context, "댓글목록 로딩중...");
        ServerApi serverApi = new ServerApi();
        serverApi.getPhotoService(context).getPhotoComment(proc, wrId, table).enqueue(new Callback<PhotoCommentResult>() {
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
     * The callback is called for both "Y" and other results but not on a transport failure. It is
     * not null-checked.
     */
    public void deletePost(Context context, String proc, String table, String uId, String wrId, UploadPostCallback uploadPostCallback) {
        ServerApi serverApi = new ServerApi();
        serverApi.getTalkService(context).deletePost(proc, table, uId, wrId).enqueue(new Callback<TalkPostResult>() {
            @Override
            public void onResponse(Call<TalkPostResult> call, Response<TalkPostResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        uploadPostCallback.onUploaded(true);
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        uploadPostCallback.onUploaded(false);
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
     * reporting. Board code "12" matches the one used for posts and comments.
     */
    public void ReportPost(Context context, String targetUid, String table, String reason, ReportCallback callback) {
        String proc = "proc_bc_report_board_member";
        String boardCode = "12";

        String uId = AppData.getInstance().getMemberDetail().getUId();

        ServerApi serverApi = new ServerApi();
        serverApi.getTalkService(context).setTalkReport(proc, boardCode, uId, targetUid, table, reason).enqueue(new Callback<TalkPostResult>() {
            @Override
            public void onResponse(Call<TalkPostResult> call, Response<TalkPostResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        // onComplete runs only on a "Y" result; rejected reports just show the
                        // server message.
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
