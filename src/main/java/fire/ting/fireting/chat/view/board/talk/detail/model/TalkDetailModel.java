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

/**
 * Talk board detail model: issues the server calls and pushes results to the view or the comment
 * adapter.
 */
public class TalkDetailModel {
    private IAdapter<MenuData> commentAdapter;

    private TalkDetailView mView;

    public TalkDetailModel(TalkDetailView mvar) {
        mView = mvar;
    }

    public void setCommentAdapter(IAdapter<MenuData> adapter) {
        commentAdapter = adapter;
    }

    /**
     * The reload flag is not used here; the view is only updated when the list is non-null.
     */
    public void loadItems(Context context, String item, boolean reload) {
        String proc = "proc_board_list_text";
        String boardType = "12";

        getTalkDetail(context, proc, boardType, item, menuItem -> {
            if(menuItem != null) {
                mView.updateView(menuItem);
            }
        });
    }

    /**
     * When reload is true the current comments are cleared before the new ones are appended;
     * otherwise they accumulate. A null list leaves the adapter untouched.
     */
    public void loadComments(Context context, String item, boolean reload) {
        String proc = "proc_board_reply_list";
        String item2 = "text";

        getTalkDetailComment(context, proc, item, item2, menuItem -> {
            if(menuItem != null) {
                if(reload) {
                    // Requires setCommentAdapter to have been called first, or this throws.
                    commentAdapter.clearItems();
                }
                commentAdapter.addItems(menuItem);
                commentAdapter.notifyAdapter();
            }
        });
    }

    public void deletePost(Context context, String item) {
        String proc = "proc_board_delete";
        String boardType = "text";
        String mbId = AppData.getInstance().getMemberId();
        String item2 = item;

        // The view is told the outcome whether the delete succeeded or not.
        deletePost(context, proc, boardType, mbId, item2, uploaded -> {
            mView.deletePost(uploaded);
        });
    }

    /**
     * Comments are sent through the same upload call as new posts, with the post id as boardId and
     * no image.
     */
    public void uploadComment(Context context, String item, String boardId) {
        String proc = "proc_board_write_text";
        String boardType = "12";
        String mbId = AppData.getInstance().getMemberId();
        String boardType2 = "text";
        String notice = "1";
        String message = item;
        Uri uri = null;

        // The view hears only about a successful upload; a failure shows just the server's toast.
        uploadTalkNew(context, proc, boardType, mbId, boardId, boardType2, notice, message, uri, uploaded -> {
            if(uploaded) {
                mView.uploadComment(uploaded);
            }
        });
    }

    /**
     * Sends every field as a text/plain multipart part. The file part is added only when item3 is
     * non-null; otherwise photoItem stays null.
     */
    public void uploadTalkNew(Context context, String menuItem, String boardType, String mbId, String boardId, String item, String notice, String cContentItem, Uri item3, UploadPostCallback menuItem2) {
        AppUtil.getInstance().showLoadingDialog(context, "업로드중...");
        final UploadPostCallback mCallback = menuItem2;
        MultipartBody.Part photoItem = null;
        if (item3 != null) {
            // Builds the file from the Uri's path, so the Uri must carry a real file path.
            File file = new File(item3.getPath());
            photoItem = MultipartBody.Part.createFormData("bf_file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        RequestBody procItem = RequestBody.create(MediaType.parse("text/plain"), menuItem);
        RequestBody boardTypeItem = RequestBody.create(MediaType.parse("text/plain"), boardType);
        RequestBody mbIdItem = RequestBody.create(MediaType.parse("text/plain"), mbId);
        RequestBody boardIdItem = RequestBody.create(MediaType.parse("text/plain"), boardId);
        RequestBody boardTypeItem2 = RequestBody.create(MediaType.parse("text/plain"), item);
        RequestBody noticeItem = RequestBody.create(MediaType.parse("text/plain"), notice);
        RequestBody mssageItem = RequestBody.create(MediaType.parse("text/plain"), cContentItem);
        ServerApi serverApi = new ServerApi();
        serverApi.getCommonService(context).uploadNewContent(procItem, boardTypeItem, mbIdItem, boardIdItem, boardTypeItem2, noticeItem, mssageItem, photoItem).enqueue(new Callback<TalkPostResult>(){

            @Override
            public void onResponse(Call<TalkPostResult> call, Response<TalkPostResult> response) {
                if (response.isSuccessful()) {
                    // The server marks success with the result string "Y"; any other value counts
                    // as failure.
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        // On success, a null callback also skips the toast.
                        if (mCallback != null) {
                            AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                            mCallback.onUploaded(true);
                        }
                    } else {
                        // On failure the callback is called without a null check, so callers must
                        // pass one.
                        mCallback.onUploaded(false);
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                } else if (mCallback != null) {
                    mCallback.onUploaded(false);
                }
                // The loading dialog closes once any response arrives or the network fails.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<TalkPostResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }

    /**
     * Loads the post detail without a loading dialog. Errors show a toast and never reach the
     * callback.
     */
    public void getTalkDetail(Context context, String item, String boardType, String boardId, TalkDetailCallback mMenuCallback) {
        ServerApi serverApi = new ServerApi();
        serverApi.getTalkService(context).getTalkDetail(item, boardType, boardId).enqueue(new Callback<TalkDetailResult>(){

            @Override
            public void onResponse(Call<TalkDetailResult> call, Response<TalkDetailResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (mMenuCallback != null) {
                            mMenuCallback.onDataLoaded(response.body().getMenuItem());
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

    public void getTalkDetailComment(Context context, String item, String boardId, String item2, TalkCommentCallback mMenuCallback) {
        // This dialog is hidden in the response and failure paths below.
        AppUtil.getInstance().showLoadingDialog(context, "댓글목록 로딩중...");
        ServerApi serverApi = new ServerApi();
        serverApi.getTalkService(context).getTalkComment(item, boardId, item2).enqueue(new Callback<TalkCommentResult>(){

            @Override
            public void onResponse(Call<TalkCommentResult> call, Response<TalkCommentResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (mMenuCallback != null) {
                            mMenuCallback.onDataLoaded(response.body().getMenuItem());
                        }
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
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
     * The callback is invoked without a null check and is not called at all on a network failure.
     */
    public void deletePost(Context context, String item, String boardType, String mbId, String boardId, UploadPostCallback mMenuCallback) {
        ServerApi serverApi = new ServerApi();
        serverApi.getTalkService(context).deletePost(item, boardType, mbId, boardId).enqueue(new Callback<TalkPostResult>(){

            @Override
            public void onResponse(Call<TalkPostResult> call, Response<TalkPostResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        mMenuCallback.onUploaded(true);
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        mMenuCallback.onUploaded(false);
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
     * The reporter id is the member detail's UId, unlike deletePost, which uses getMemberId.
     */
    public void ReportPost(Context context, String item, String mRBitem, String item2, ReportCallback mCallback) {
        String proc = "proc_bc_report_board_member";
        String boardType = "12";
        String mbId = AppData.getInstance().getMemberDetail().getUId();
        ServerApi serverApi = new ServerApi();
        serverApi.getTalkService(context).setTalkReport(proc, boardType, mbId, item, mRBitem, item2).enqueue(new Callback<TalkPostResult>(){

            @Override
            public void onResponse(Call<TalkPostResult> call, Response<TalkPostResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        // onComplete runs only on a "Y" result; a rejection shows just the
                        // message.
                        mCallback.onComplete();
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
