/*
 * Shows a one-column list of photo board posts inside a parent BoardListFragment and sends taps to
 * a detail screen or a new-post screen. onCreateView binds the views, builds the PhotoListModel
 * and PhotoListAdapter, wires them together and attaches the click handlers. onResume asks the
 * model to fetch the list from the server again, replacing what is shown. When a started detail or
 * new-post screen returns RESULT_OK, the model loads again in append mode. The model pushes each
 * result into the adapter and also updates state on the parent fragment.
 */
package fire.ting.fireting.chat.view.board.photo.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;
import fire.ting.fireting.chat.view.board.photo.detail.PhotoDetailActivity;
import fire.ting.fireting.chat.view.board.photo.list.adapter.PhotoListAdapter;
import fire.ting.fireting.chat.view.board.photo.list.model.PhotoListModel;
import fire.ting.fireting.chat.view.board.photo.reg.NewPhotoRegActivity;

public class PhotoListFragment extends Fragment {
    @BindView(R.id.rv_photo_list) RecyclerView rvPhotoList;
    @BindView(R.id.iv_photo_write) ImageView writeImg;
    private FragmentManager fm;
    private FragmentTransaction transaction;
    /**
     * Parent fragment, handed to the model so that each load result can set its wait state and its
     * own-post id.
     */
    public BoardListFragment fragment;
    /**
     * Id of the last tapped post; init resets it to empty and each item click overwrites it.
     */
    private String wrIdx;

    private PhotoListAdapter mPhotoListAdapter;
    private PhotoListModel mPhotoListModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_list, container, false);
        // Binding has to come first, because init and initView use rvPhotoList and writeImg, which
        // stay null until this call.
        ButterKnife.bind(this, view);

        // init must run before initListener, because initListener registers on the adapter that
        // init creates.
        init();
        initView();
        initListener();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so the list is fetched each time with isRefresh
        // true, which clears the old items before the new ones are added.
        mPhotoListModel.loadList(getContext(), true);
    }

    public void init() {
        // This fragment must be a child of a BoardListFragment; with any other parent the cast
        // throws.
        fragment = (BoardListFragment)getParentFragment();
        wrIdx = "";

        mPhotoListModel = new PhotoListModel(fragment);

        mPhotoListAdapter = new PhotoListAdapter(getContext());
        mPhotoListModel.setPhotoListAdapter(mPhotoListAdapter);

        rvPhotoList.setAdapter(mPhotoListAdapter);
    }

    public void initView() {
        // A span count of 1 lays the grid out as a single column.
        rvPhotoList.setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    public void initListener() {
        mPhotoListAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClicked(int position) {
                // The view holder passes only positions that are zero or greater.
                MenuData item = mPhotoListAdapter.getItem(position);
                wrIdx = item.getWrId();
                moveToDetail(wrIdx);
            }

            @Override
            public void onViewClicked(View view, int position) {

            }
        });

        writeImg.setOnClickListener(v -> {
            moveToNew();
        });
    }

    public void moveToDetail(String wrIdx) {
        // The detail screen is started only while the fragment is attached to an activity.
        if(getActivity() != null) {
            Intent intent = new Intent(getContext(), PhotoDetailActivity.class);
            intent.putExtra("wrIdx", wrIdx);
            startActivityForResult(intent, AppData.REQUEST_CODE_BOARD_DETAIL);
        }
    }

    public void moveToNew() {
        Intent intent = new Intent(getContext(), NewPhotoRegActivity.class);
        startActivityForResult(intent, AppData.REQUEST_CODE_NEW_BOARD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            // Other request codes and cancelled results are ignored; these two reload in append
            // mode, with isRefresh false.
            if(requestCode == AppData.REQUEST_CODE_BOARD_DETAIL || requestCode == AppData.REQUEST_CODE_NEW_BOARD) {
                mPhotoListModel.loadList(getContext(), false);
            }
        }
    }
}
